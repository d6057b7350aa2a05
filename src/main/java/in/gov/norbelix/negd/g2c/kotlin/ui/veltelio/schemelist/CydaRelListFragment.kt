/*
 * Shows a searchable list of schemes. The list view model is observed through two streams, the
 * full list and search results, and each stream has its own observer class. Typing in the input
 * goes through DelayedTextWatcher to SearchTextWatcher. A tapped item is handed to the
 * activity-scoped CydaRelViewModel so the activity can act on it. showErrorLayout picks what
 * appears in place of, or above, the list: a count title, an offline state, a generic error, or an
 * empty-search state.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist

import app.ui.showLongToast
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding5
import app.veltelio.coroutines.OnSchemeClickListener
import app.veltelio.coroutines.SchemeListAdapter
import app.veltelio.coroutines.SearchStateObserver
import app.veltelio.coroutines.CydaRelStateObserver
import app.veltelio.coroutines.ClearSearchClickListener
import app.veltelio.coroutines.SearchTextWatcher
import app.login.BaseFragment
import app.ui.AppUtils
import app.ui.DelayedTextWatcher
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.CydaRelViewModel

class CydaRelListFragment :
    BaseFragment<CydaRelListViewModel, ListScreenBinding5>(),
    OnSchemeClickListener {

    /**
     * This is scoped to the activity, so a tapped scheme reaches the CydaRelViewModel that
     * CydaRelActivity observes.
     */
    private val sharedViewModel: CydaRelViewModel by activityViewModels()
    /**
     * Assigned in setViewClickListeners; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchTextWatcher: DelayedTextWatcher
    /**
     * Assigned in onViewCreated before loading starts, so observers that fill the adapter find it
     * set.
     */
    lateinit var schemeAdapter: SchemeListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_dbt_scheme_list
    }

    override fun setViewClickListeners() {
        // Footer and close icon share one listener class and differ only in the int passed to it.
        viewDataBinding.footer.setOnClickListener(ClearSearchClickListener(this, 0))
        viewDataBinding.closeIcon.setOnClickListener(ClearSearchClickListener(this, 1))
        searchTextWatcher = DelayedTextWatcher(800L, SearchTextWatcher(this))
        viewDataBinding.input.addTextChangedListener(searchTextWatcher)
        viewDataBinding.input.setOnEditorActionListener(
            SearchEditorActionListener(
                this,
                12
            )
        )
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the fragment's view is
     * destroyed, even if the fragment itself lives on.
     */
    override fun onViewCreated() {
        viewModel.velteLioListSchemeData.observe(
            viewLifecycleOwner,
            CydaRelStateObserver(this)
        )
        viewModel.dbtSearchSchemesListSchemeData.observe(
            viewLifecycleOwner,
            SearchStateObserver(this)
        )
        schemeAdapter =
            SchemeListAdapter(arrayListOf(), this)
        viewDataBinding.list.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding.list.adapter = schemeAdapter
        // Loading starts only after both observers and the adapter are in place.
        viewModel.loadVelteLio()
    }

    override fun onItemClick(cydaRelData: CydaRelData) {

        // postValue hands the value to the main thread later; if two taps are posted before
        // dispatch, only the last one reaches the activity's observer.
        sharedViewModel.velteLioListClickLiveData.postValue(cydaRelData)
    }


    /**
     * Example: (true, 5, 2) shows the count 5, takes the else branch, hides progress, toasts "no
     * result" and returns with the list kept. (true, 0, -1) hides the title and shows the network
     * message with no footer.
     */
    fun showErrorLayout(
        isOpenConnected: Boolean,
        size: Int = 0,
        errorType: Int = 0
    ) {
        // The count title is updated before the connection check, so it changes even when the
        // later state is skipped.
        if (size != 0) {
            viewDataBinding.titleView.visibility = View.VISIBLE
            AppUtils.setHtmlTextWithColor(
                viewDataBinding.titleView,
                R.string.airports_list_title,
                R.color.mtw,
                size.toString()
            )
        } else {
            viewDataBinding.titleView.visibility = View.GONE
        }

        // When offline, both the state container and progress are hidden, and the method returns
        // without picking an error layout.
        if (!isOpenConnected) {
            viewDataBinding.container.visibility = View.GONE
            viewDataBinding.progress.visibility = View.GONE

            return
        }
        when (errorType) {
            -1 -> {
                viewDataBinding.container.visibility = View.VISIBLE
                viewDataBinding.actionView.setText(R.string.page_not_loaded)
                viewDataBinding.subtitle.visibility = View.VISIBLE
                viewDataBinding.subtitle.setText(R.string.network_issues_msg)
                viewDataBinding.icon.setImageResource(R.drawable.network)
                viewDataBinding.footer.visibility = View.GONE
            }
            // Only this generic error state shows the footer as a try-again button, which uses the
            // footer's clear-search listener.
            0 -> {
                viewDataBinding.container.visibility = View.VISIBLE
                viewDataBinding.actionView.setText(R.string.at_the_moment)
                viewDataBinding.subtitle.visibility = View.GONE
                viewDataBinding.icon.setImageResource(R.drawable.error_state)
                viewDataBinding.footer.visibility = View.VISIBLE
                viewDataBinding.footer.setText(R.string.try_again)
            }
            else -> {
                // With items still listed, only a toast is shown instead of the empty state
                if (size != 0) {
                    viewDataBinding.progress.visibility = View.GONE
                    requireActivity().showLongToast(R.string.no_search_result)

                    return
                }
                viewDataBinding.container.visibility = View.VISIBLE
                viewDataBinding.actionView.setText(R.string.no_search_result)
                viewDataBinding.subtitle.visibility = View.GONE
                viewDataBinding.icon.setImageResource(R.drawable.search)
                viewDataBinding.footer.visibility = View.GONE
            }
        }
        // Reached only by the three branches that fill the container; the early returns hide
        // progress on their own.
        viewDataBinding.progress.visibility = View.GONE
    }

}
