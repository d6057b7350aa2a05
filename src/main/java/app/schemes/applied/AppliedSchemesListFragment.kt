/*
 * Shows availed schemes in a searchable list. onViewCreated binds five view model LiveData streams
 * to observer classes, builds the SchemeAdapter and RecyclerView, and only then asks the view
 * model to load. setViewClickListeners wires the toolbar button, the search text and keyboard
 * action, and imageView2. updateStateViews swaps between the list and the toolbar's empty, error
 * and offline panels, and onItemClick opens ApplicationDetailsActivity for the tapped entity.
 */
package app.schemes.applied

import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchListBinding4
import app.login.BaseFragment
import app.scheme.adapter.OnSchemeClickListener
import app.scheme.adapter.SchemeAdapter
import app.ui.DelayedTextWatcher
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse.SchemeAvailedEntity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.schemes.AppliedSchemesListFragmentViewModel

class AppliedSchemesListFragment : BaseFragment<AppliedSchemesListFragmentViewModel, SearchListBinding4>(),
    OnSchemeClickListener {

    /**
     * Exposed to Java as a plain field; null until onViewCreated builds the adapter.
     */
    @JvmField
    var adapter: SchemeAdapter? = null
    /**
     * Assigned in setViewClickListeners, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchTextWatcher: DelayedTextWatcher
    override fun getLayoutId(): Int {
        return R.layout.fragment_applied_schemes
    }

    override fun onViewCreated() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not stacked
        // up when the view is recreated.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.loaderLiveData.observe(viewLifecycleOwner, LoaderObserver(this))
        viewModel.schemeListLiveData.observe(viewLifecycleOwner, AvailedSchemesObserver(this))
        viewModel.filteredSchemeListLiveData.observe(viewLifecycleOwner, SchemeListObserver(this))
        viewModel.isEmptySchemesRemoved.observe(viewLifecycleOwner, VisibilityObserver(this))
        // The adapter starts with two empty lists and is attached before loading begins.
        adapter = SchemeAdapter(ArrayList(), ArrayList(), this, 1)
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding.recyclerView.adapter = adapter
        // Requested last, once every observer and the adapter exist.
        viewModel.getAvailedSchemes()
    }

    override fun setViewClickListeners() {
        // The same listener class is reused with 0 for the toolbar action button and 1 for
        // imageView2.
        viewDataBinding.toolbarView.actionButton.setOnClickListener(FragmentClickListener(this, 0))
        // Text changes reach SearchTextWatcher only through the DelayedTextWatcher wrapper built
        // with 800L.
        searchTextWatcher = DelayedTextWatcher(800L, SearchTextWatcher(this))
        viewDataBinding.searchInput.addTextChangedListener(searchTextWatcher)
        viewDataBinding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this, 10))
        viewDataBinding.imageView2.setOnClickListener(FragmentClickListener(this, 1))
    }

    // viewState: 0 shows the empty history, -1 the loading error with message, any other value the offline state
    fun updateStateViews(
        isSchemesLoading: Boolean,
        viewState: Int = 0,
        message: String = ""
    ) {
        // When isSchemesLoading is false, viewState and message are ignored: the list is shown and
        // the state panel and progress are hidden.
        if (!isSchemesLoading) {
            viewDataBinding.toolbarView.container.visibility = View.GONE
            viewDataBinding.toolbarView.progressView.visibility = View.GONE
            viewDataBinding.recyclerView.visibility = View.VISIBLE
        } else {
            // For example, updateStateViews(true, -1, "Timeout") shows the loading error title
            // with "Timeout" as subtitle, while updateStateViews(true) falls to 0, the empty
            // history.
            when (viewState) {
                0 -> {
                    viewDataBinding.toolbarView.container.visibility = View.VISIBLE
                    viewDataBinding.toolbarView.titleView.setText(R.string.no_scheme_history)
                    viewDataBinding.toolbarView.subtitleView.visibility = View.GONE
                    viewDataBinding.toolbarView.iconView.setImageResource(R.drawable.ic_scheme)
                    viewDataBinding.recyclerView.visibility = View.GONE
                    // Only the empty-history state shows the action button; its click goes to
                    // FragmentClickListener(this, 0).
                    viewDataBinding.toolbarView.actionButton.visibility = View.VISIBLE
                    viewDataBinding.toolbarView.actionButton.setText(R.string.explore)
                }
                -1 -> {
                    viewDataBinding.toolbarView.container.visibility = View.VISIBLE
                    viewDataBinding.recyclerView.visibility = View.GONE
                    viewDataBinding.toolbarView.titleView.setText(R.string.loading_error)
                    // The subtitle is shown only in this branch; the others hide it so an earlier
                    // message is not left on screen.
                    viewDataBinding.toolbarView.subtitleView.visibility = View.VISIBLE
                    viewDataBinding.toolbarView.subtitleView.text = message
                    viewDataBinding.toolbarView.iconView.setImageResource(R.drawable.ic_network_error)
                    viewDataBinding.toolbarView.actionButton.visibility = View.GONE
                }
                else -> {
                    viewDataBinding.toolbarView.container.visibility = View.VISIBLE
                    viewDataBinding.recyclerView.visibility = View.GONE
                    viewDataBinding.toolbarView.titleView.setText(R.string.no_internet_connection)
                    viewDataBinding.toolbarView.subtitleView.visibility = View.GONE
                    viewDataBinding.toolbarView.iconView.setImageResource(R.drawable.ic_no_connection)
                    // Only the offline branch sets iconView's content description.
                    viewDataBinding.toolbarView.iconView.contentDescription =
                        getString(R.string.no_connection_error_message)
                    viewDataBinding.toolbarView.actionButton.visibility = View.GONE
                }
            }
            // Whichever panel is chosen, the progress view ends up hidden.
            viewDataBinding.toolbarView.progressView.visibility = View.GONE
        }

    }

    /**
     * The entity is sent under the key "application_availed_detail"; putExtra accepts it only if
     * SchemeAvailedEntity is Parcelable or Serializable.
     */
    override fun onItemClick(availedData: SchemeAvailedEntity) {
        var intent = Intent(activity, ApplicationDetailsActivity::class.java)
        intent.putExtra("application_availed_detail", availedData)
        startNewActivity(intent, true)
    }
}
