/*
 * Shows a searchable list of schemes and lets users bookmark them. onViewCreated builds the
 * adapter over schemeList, registers three LiveData observers that are each handed this fragment,
 * and then requests data through searchSchemes. Later searches come from the delayed text watcher
 * and the editor action listener set up in setViewClickListeners. updateResultCount and
 * showErrorState drive the count title and the toolbar's error panel, and item clicks go to the
 * host's SchemeActions callback.
 */
package app.scheme.list

import app.ui.showShortToast
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding2
import app.login.BaseFragment
import app.schemes.SchemeAdapter
import app.schemes.SchemeItemListener
import app.ui.AppUtils
import app.ui.DelayedTextWatcher
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.SimpleActionClickListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel
import schemelist.SchemeActions

class SchemeListFragment :
    BaseFragment<SchemeListViewModel, ListScreenBinding2>(),
    SchemeItemListener {

    /**
     * Set in onAttach only when the host context implements SchemeActions; while it is null, the
     * item click calls do nothing.
     */
    var callback: SchemeActions? = null
    /**
     * Created in onViewCreated and null before that, which is why callers use safe calls.
     */
    var adapter: SchemeAdapter? = null
    /**
     * Passed to the adapter as its first list and cleared when a search resets all selections.
     */
    val schemeList = ArrayList<SchemeHitsItem>()

    var searchTextWatcher: DelayedTextWatcher? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_scheme_list
    }

    /**
     * Logged-in users toggle the bookmark against the adapter's original list, or against an empty
     * list if there is no adapter yet; everyone else sees the login popup.
     */
    override fun onBookmarkClick(scheme: SchemeHitsItem, isSelected: Boolean) {
        if (viewModel.isUserLoggedIn()) {
            viewModel.setUnsetSchemeBookmarkListData(scheme, adapter?.getOriginalSchemeList() ?: ArrayList())
        } else {
            showLoginPopup()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SchemeActions) {
            this.callback = context
        }
    }

    /**
     * The adapter is built and attached before the observers are registered and before
     * searchSchemes requests data; stored view counts are applied after that request is made.
     */
    override fun onViewCreated() {
        viewDataBinding.containerLayout.visibility = View.GONE
        adapter = SchemeAdapter(schemeList, ArrayList(), this)
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding.recyclerView.adapter = adapter
        viewModel.bookmarkSchemesLiveDataList.observe(viewLifecycleOwner, SchemeStateObserver(this))
        viewModel.filteredBookmarkSchemesLiveData.observe(viewLifecycleOwner, SchemeListObserver(this))
        viewModel.updateBookmarkSchemesLiveData.observe(viewLifecycleOwner, SchemeBookmarkObserver(this))
        searchSchemes()
        val schemeCounts = viewModel.getSchemesViewCountFromDatabase()
        adapter?.updateSchemeViewCounts(schemeCounts)
    }

    override fun setViewClickListeners() {
        // The same listener class serves two views, told apart by the second argument: 0 for the
        // icon and 1 for the back button.
        viewDataBinding.iconImage.setOnClickListener(SearchClearClickListener(this, 0))
        viewDataBinding.toolbarBinding.backButton.setOnClickListener(SearchClearClickListener(this, 1))
        viewDataBinding.logoImage.setOnClickListener(SimpleActionClickListener(5))

        // SearchTextWatcher is wrapped in a DelayedTextWatcher constructed with 800L, and the
        // wrapper is kept in searchTextWatcher.
        searchTextWatcher = DelayedTextWatcher(800L, SearchTextWatcher(this))
        viewDataBinding.inputEditText.addTextChangedListener(searchTextWatcher)
        viewDataBinding.inputEditText.setOnEditorActionListener(SearchEditorActionListener(this, 2))
    }

    /**
     * Requests schemes for the trimmed search text, so "  farm " is sent as "farm" and an empty
     * box sends an empty query. With clearAllSelections, the local list and the count title are
     * cleared first, and the title is made INVISIBLE, which keeps its space, rather than GONE.
     */
    fun searchSchemes(clearAllSelections: Boolean = false) {
        if (clearAllSelections) {
            schemeList.clear()
            viewDataBinding.titleText.visibility = View.INVISIBLE
            viewDataBinding.titleText.text = ""
        }
        viewModel.getSchemeBookmarkedList(viewDataBinding.inputEditText.text.toString().trim())
    }

    /**
     * When showCounts is false the title is removed from the layout. Otherwise it is rendered as
     * HTML, so a count of 12 gives the result_count text, then 12 in colour #0157A0, then the
     * results text.
     */
    fun updateResultCount(showCounts: Boolean = true, count: Int = 0) {
        if (!showCounts) {
            viewDataBinding.titleText.visibility = View.GONE
        } else {
            viewDataBinding.titleText.visibility = View.VISIBLE
            viewDataBinding.titleText.let {
                AppUtils.setHtmlText(
                    it,
                    getString(R.string.result_count) + " <font color=#0157A0>$count</font> " + getString(
                        R.string.results
                    )
                )
            }
        }
    }

    /**
     * The back button is hidden in every case. With no error, the container and error view are
     * hidden. Otherwise the container shows a message chosen by code: -1, 400 and 414 give service
     * unavailable with a retry subtitle, 0 gives no connection without a subtitle, and any other
     * code gives a generic error.
     */
    fun showErrorState(error: Boolean, errorCode: Int = 0) {
        viewDataBinding.toolbarBinding.backButton.visibility = View.GONE
        if (!error) {
            viewDataBinding.toolbarBinding.containerLayout.visibility = View.GONE
            viewDataBinding.toolbarBinding.errorView.visibility = View.GONE
        } else {
            when (errorCode) {
                -1 -> {
                    viewDataBinding.toolbarBinding.containerLayout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.titleText.text = getString(R.string.service_unavailable)
                    viewDataBinding.toolbarBinding.subtitleText.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.subtitleText.text = getString(R.string.retry_thereafter)
                    viewDataBinding.toolbarBinding.iconImage.setImageResource(R.drawable.ic_wrong_rounded)
                }
                400, 414 -> {
                    viewDataBinding.toolbarBinding.containerLayout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.titleText.text = getString(R.string.service_unavailable)
                    viewDataBinding.toolbarBinding.subtitleText.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.subtitleText.text = getString(R.string.retry_thereafter)
                    viewDataBinding.toolbarBinding.iconImage.setImageResource(R.drawable.ic_wrong_rounded)
                }
                0 -> {
                    viewDataBinding.toolbarBinding.containerLayout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.titleText.text = getString(R.string.no_connection_short)
                    viewDataBinding.toolbarBinding.subtitleText.visibility = View.GONE
                    viewDataBinding.toolbarBinding.iconImage.setImageResource(R.drawable.ic_no_internet)
                }
                else -> {
                    viewDataBinding.toolbarBinding.containerLayout.visibility = View.VISIBLE
                    viewDataBinding.toolbarBinding.titleText.text = getString(R.string.some_error)
                    viewDataBinding.toolbarBinding.subtitleText.visibility = View.GONE
                    viewDataBinding.toolbarBinding.iconImage.setImageResource(R.drawable.ic_error_circle)
                }
            }
            viewDataBinding.toolbarBinding.errorView.visibility = View.GONE
        }
    }

    /**
     * Sends an analytics event first, then asks the host to open the scheme details by slug and
     * name.
     */
    override fun onItemClick(position: Int, slug: String, schemeName: String, scheme: SchemeHitsItem) {
        this.callback?.let { it.sendAnalyticsEvent("Scheme Details Item") }
        this.callback?.startSchemeDetails(slug, schemeName, true)
    }

    override fun onMinistryNodalClick(position: Int, ministryNodal: String, beneficiaryState: String) {
        // Do nothing
    }

    /** Short toast for the observers' bookmark messages. */
    fun showShortToastMessages(message: String) {
        requireActivity().showShortToast(message)
    }
}
