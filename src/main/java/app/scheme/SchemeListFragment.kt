/*
 * Shows a searchable, paged list of schemes with bookmarking, and passes item taps to the host
 * activity. The trimmed search text and a page number go to SchemeListViewModel. Observer classes
 * built with this fragment receive the list, pagination, bookmark list and bookmark toggle
 * results. schemeList is the list instance given to the adapter, and a fresh search empties it in
 * place. showErrorState draws error and empty states in the toolbar binding, and updateResultCount
 * writes the count header.
 */
package app.scheme

import app.ui.showShortToast
import android.content.Context
import `in`.gov.norbelix.negd.g2c.R
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding2
import app.login.BaseFragment
import app.schemes.SchemeAdapter
import app.schemes.SchemeItemListener
import app.ui.AppUtils
import app.ui.DelayedTextWatcher
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.SimpleActionClickListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel
import schemelist.SchemeActions

class SchemeListFragment :
    BaseFragment<SchemeListViewModel, ListScreenBinding2>(), SchemeItemListener {
    /**
     * Set only in onAttach when the host implements SchemeActions; otherwise it stays null and
     * item taps do nothing.
     */
    var navigationListener: SchemeActions? = null
    var schemeAdapter: SchemeAdapter? = null
    /**
     * Handed to SchemeAdapter in onViewCreated; being a val, it is emptied rather than replaced
     * when a new search starts.
     */
    val schemeList = ArrayList<SchemeHitsItem>()
    var debounceWatcher: DelayedTextWatcher? = null


    fun loadFirstPage() {
        // Clears earlier results and the count header before asking for page 0.
        callSchemeListApi(0, true)
    }

    fun updateResultCount(show: Boolean = true, count: Int = 0) {
        // When shown, a count of 12 renders as the results label, then 12 in colour #0157A0, then
        // the schemes suffix.
        if (show.not()) {
            viewDataBinding.titleText.visibility = View.GONE
        } else {
            viewDataBinding.titleText.visibility = View.VISIBLE
            AppUtils.setHtmlText(
                viewDataBinding.titleText,
                "${getString(R.string.txt_yuva_results)} <font " +
                        "color=#0157A0>$count</font> " +
                        getString(R.string.schemes_div)
            )
        }
    }

    fun showErrorState(show: Boolean, errorCode: Int = 0) {
        val toolbarB = viewDataBinding.toolbarBinding
        // Hiding clears both the error container and the action layout.
        if (show.not()) {
            toolbarB.container.visibility = View.GONE
            toolbarB.actionLayout.visibility = View.GONE
        } else {
            // -1 shows the no-internet view but leaves containerLayout as it is. 0 is the
            // empty-result view with a modify-search button. 400 and 414 reuse the no-internet
            // texts and hide containerLayout. Any other code shows a server error with no action
            // button.
            when (errorCode) {
                -1 -> {
                    toolbarB.container.visibility = View.VISIBLE
                    toolbarB.title.setText(R.string.error_no_internet)
                    toolbarB.subtitle.visibility = View.VISIBLE
                    toolbarB.subtitle.setText(R.string.error_check_internet)
                    toolbarB.icon.setImageResource(R.drawable.ic_no_internet)
                    toolbarB.actionButton.setText(R.string.txt_try_again)
                    toolbarB.actionButton.visibility = View.VISIBLE
                }

                0 -> {
                    toolbarB.container.visibility = View.VISIBLE
                    toolbarB.title.setText(R.string.txt_no_result)
                    toolbarB.subtitle.visibility = View.GONE
                    toolbarB.icon.setImageResource(R.drawable.ic_no_result)
                    toolbarB.actionButton.visibility = View.VISIBLE
                    toolbarB.actionButton.setText(R.string.txt_modify_search)
                    viewDataBinding.containerLayout.visibility = View.GONE
                }

                400, 414 -> {
                    toolbarB.container.visibility = View.VISIBLE
                    toolbarB.title.setText(R.string.error_no_internet)
                    toolbarB.subtitle.visibility = View.VISIBLE
                    toolbarB.subtitle.setText(R.string.error_check_internet)
                    toolbarB.icon.setImageResource(R.drawable.ic_no_internet)
                    toolbarB.actionButton.setText(R.string.txt_try_again)
                    toolbarB.actionButton.visibility = View.VISIBLE
                    viewDataBinding.containerLayout.visibility = View.GONE
                }

                else -> {
                    toolbarB.container.visibility = View.VISIBLE
                    toolbarB.title.setText(R.string.error_there_some_problem)
                    toolbarB.subtitle.visibility = View.GONE
                    toolbarB.icon.setImageResource(R.drawable.ic_server_error)
                    toolbarB.actionButton.visibility = View.GONE
                    viewDataBinding.containerLayout.visibility = View.GONE
                }
            }
            // Runs after every branch, so actionLayout is hidden whenever an error state is shown.
            toolbarB.actionLayout.visibility = View.GONE
        }
    }

    fun callSchemeListApi(page: Int, clear: Boolean) {
        if (clear) {
            schemeList.clear()
            // INVISIBLE rather than GONE keeps the header's space while it is blank.
            viewDataBinding.titleText.visibility = View.INVISIBLE
            viewDataBinding.titleText.text = ""
        }
        // Trimmed, so "  farm " is sent as "farm" and blank input goes out as an empty query.
        val query = viewDataBinding.inputEditText.text.toString().trim()
        viewModel.getRecommendedList(page, query)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_scheme_list
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SchemeActions) {
            navigationListener = context
        }
    }

    override fun onBookmarkClick(scheme: SchemeHitsItem, isSelected: Boolean) {
        if (viewModel.isUserLoggedIn()) {
            // Falls back to an empty list when the adapter does not exist yet.
            val bookmarkedList = schemeAdapter?.bookmarkedSchemeList ?: arrayListOf()
            viewModel.setUnsetSchemeBookmarkListData(scheme, bookmarkedList)
        } else {
            // Users who are not logged in get a login prompt instead of a bookmark change.
            showLoginPopup()
        }
    }

    override fun onItemClick(position: Int, slug: String, schemeName: String, scheme: SchemeHitsItem) {
        navigationListener?.sendAnalyticsEvent("Scheme Details Item")
        navigationListener?.startSchemeDetails(slug, schemeName, true)
    }

    /**
     * Ministry and nodal taps have no effect here.
     */
    override fun onMinistryNodalClick(position: Int, ministryNodal: String?, beneficiaryState: String?) {
    }

    override fun onViewCreated() {
        viewDataBinding.containerLayout.visibility = View.GONE
        schemeAdapter = SchemeAdapter(schemeList, arrayListOf(), this)
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding.recyclerView.adapter = schemeAdapter


        // Each observer is bound to viewLifecycleOwner, so LiveData stops delivering once the view
        // is destroyed. All of them are registered before the requests below are sent.
        viewModel.recommendedLiveData.observe(
            viewLifecycleOwner,
            SchemeListObserver(this)
        )

        viewModel.paginationLiveData.observe(
            viewLifecycleOwner,
            LoadMoreObserver(this)
        )

        viewModel.bookmarkSchemesLiveDataList.observe(
            viewLifecycleOwner, BookmarkListObserver(this)
        )
        viewModel.updateBookmarkSchemesLiveData.observe(
            viewLifecycleOwner, BookmarkToggleObserver(this)
        )

        // Bookmarks are requested with an empty argument, then page 0 is loaded without clearing
        // the list.
        viewModel.getSchemeBookmarkedList("")

        callSchemeListApi(0, false)

        // updating view counts
        val viewCountHashMap = viewModel.getSchemesViewCountFromDatabase()
        // The counts are read as a map inside this call and applied only if the adapter exists.
        if (schemeAdapter != null) {
            schemeAdapter!!.updateSchemeViewCounts(viewCountHashMap)
        }


    }

    override fun setViewClickListeners() {

        // Scroll events go to SchemeScrollListener, which holds this fragment.
        viewDataBinding.recyclerView.addOnScrollListener(SchemeScrollListener(this))


        // The clear icon and the error action button share SearchClearClickListener and are told
        // apart by the integers 0 and 1.
        viewDataBinding.iconImage.setOnClickListener(SearchClearClickListener(this, 0))


        viewDataBinding.toolbarBinding.actionButton.setOnClickListener(
            SearchClearClickListener(
                this,
                1
            )
        )

        viewDataBinding.logoImage.setOnClickListener( SimpleActionClickListener(
            5))



        // Text changes reach SearchTextWatcher only through DelayedTextWatcher, built with 800.
        // The reference is kept in debounceWatcher.
        debounceWatcher = DelayedTextWatcher(800, SearchTextWatcher(this))
        viewDataBinding.inputEditText.addTextChangedListener(debounceWatcher)
        // The keyboard's editor action is handled separately from text changes.
        viewDataBinding.inputEditText.setOnEditorActionListener(
            SearchEditorActionListener(
                this,
                3
            )
        )

    }

    /** Short toast for the observers' bookmark messages. */
    fun showShortToastMessages(message: String) {
        // requireActivity throws IllegalStateException if an observer calls this while the
        // fragment is detached.
        requireActivity().showShortToast(message)
    }
}
