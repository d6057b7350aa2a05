/*
 * Shows a paged list of schemes that the user can narrow by search text, facet filters and a sort
 * order, and each change reloads the list from page zero. onViewCreated wires the adapter and the
 * helper observers and listeners, then picks a starting filter and title from the
 * "all_scheme_list_from" extra before the first load. The query state lives in searchQuery,
 * filterQuery, baseFilterQuery and sortOption, and callSchemeListApi sends all four to the view
 * model, 20 items per page. Filters come back from FiltersActivity under request code 100, and
 * request code 120 results either carry a new search or filter or trigger a bookmark refresh.
 * showErrorLayout and updateResultCount are the only places that change the empty-state views and
 * the result count.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding4
import app.home.cards.RadioCheckListener
import app.schemelist.BookmarkListObserver
import app.schemelist.BookmarkToastObserver
import app.ui.showLongToast
import app.schemelist.ErrorStateObserver
import app.schemelist.SchemeListClickHandler
import app.schemelist.SchemeListObserver
import app.schemelist.SchemeListScrollListener
import app.schemelist.SchemeSearchWatcher
import app.schemes.SchemeAdapter
import app.sidemenu.callbacks.ItemClickListener
import app.ui.logAnalyticsSchemeEvent
import app.ui.AppUtils
import app.ui.DelayedTextWatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHits
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.FiltersActivity

class AllSchemeListActivity : BaseActivity<AllSchemeListViewModel, ListScreenBinding4>(),
    View.OnClickListener {
    /**
     * Holds the last sort sheet so a second tap on the footer does not open another one while it
     * is still showing.
     */
    var sortDialog: BottomSheetDialog?=null
    /**
     * Created lazily by getCurrentPage and replaced through setCurrentPage.
     */
    private var currentPage: SchemeHits.Page? = null
    var isResumedOnce: Boolean = false
    /**
     * Facets as last returned by FiltersActivity, including their selected entries; the back
     * button rebuilds it from defaultFacetList.
     */
    var facetList: ArrayList<SchemeFacetResponse> = ArrayList<SchemeFacetResponse>()
    val defaultFacetList: ArrayList<SchemeFacetResponse> = ArrayList<SchemeFacetResponse>()
    val schemeList: ArrayList<SchemeHitsItem> = ArrayList()
    var schemeAdapter: SchemeAdapter? = null
    /**
     * The encoded filter sent with each request, while baseFilterQuery keeps the fixed filter the
     * screen was opened with, so clearing user filters can fall back to it.
     */
    var filterQuery: String = ""
    var baseFilterQuery: String = ""
    var searchQuery: String = ""
    var screenTitle: String = ""
    var isSchemeListLoading: Boolean = false
    var isBookmarkRefreshPending: Boolean = false
    var isLastPage: Boolean = false
    var isFilterSortHidden: Boolean = false
    /**
     * "multiple_sort" is the value the relevancy radio button stands for; the other sort values
     * are "schemename-asc" and "schemename-desc".
     */
    var sortOption: String = "multiple_sort"
    var isRecommendedFiltered: Boolean = false
    var searchDebounceTimer: DelayedTextWatcher? = null

    /**
     * countText is turned off when the filter screen is launched, and coming back here turns it on
     * again so the filter button can be used once more.
     */
    override fun onResume() {
        super.onResume()
        viewDataBinding.countText.isEnabled = true
        isResumedOnce = false
        AppUtils.sendScreenNameAnalytics(this, "All Scheme Screen")
    }

    override fun setViewClickListeners() {
        viewDataBinding.searchInput.setOnClickListener(this)
        viewDataBinding.toolbarLayout.backButton.setOnClickListener(this)
        viewDataBinding.countText.setOnClickListener(this)
        viewDataBinding.footerText.setOnClickListener(this)
        viewDataBinding.infoButton.setOnClickListener(this)
        viewDataBinding.messageText.setOnClickListener(this)
        viewDataBinding.closeButton.setOnClickListener(this)

        // Text changes reach SchemeSearchWatcher only after an 800 ms pause, so typing does not
        // start a request for every keystroke.
        val schemeSearchWatcher = SchemeSearchWatcher(this)
        searchDebounceTimer = DelayedTextWatcher(
            800L,
            schemeSearchWatcher
        )
        viewDataBinding.searchInput.addTextChangedListener(searchDebounceTimer)
        viewDataBinding.searchInput.setOnEditorActionListener(
            SearchEditorActionListener(
                this,
                21
            )
        )

    }

    /**
     * The order matters: the adapter and the observers are attached before the first reload, so
     * the first results land in a list that is already wired.
     */
    override fun onViewCreated() {
        viewDataBinding.closeButton.visibility = View.VISIBLE
        viewDataBinding.toolbarLayout.titleText.text = getString(R.string.all_schemes)
        viewDataBinding.listView.layoutManager = LinearLayoutManager(this)
        // The adapter receives schemeList itself, so the clear in callSchemeListApi works on the
        // same list object the adapter was built with.
        schemeAdapter = SchemeAdapter(
            schemeList,
            ArrayList(),
            SchemeListClickHandler(this)
        )
        viewDataBinding.listView.adapter = schemeAdapter

        viewDataBinding.countText.setOnClickListener(this)
        viewDataBinding.footerText.setOnClickListener(this)
        viewDataBinding.infoButton.setOnClickListener(this)

        val listScrollListener = SchemeListScrollListener(this)
        viewDataBinding.listView.addOnScrollListener(listScrollListener)

        viewModel.getLiveDataObserver().observe(this, SchemeListObserver(this))
        viewModel.getErrorLiveDataObserver().observe(this, ErrorStateObserver(this))

        viewModel.bookmarkSchemesLiveDataList.observe(
            this,
            BookmarkListObserver(this)
        )
        viewModel.updateBookmarkSchemesLiveData.observe(
            this,
            BookmarkToastObserver(this)
        )

        screenTitle = getString(R.string.all_schemes)
        viewModel.allSchemeListFrom = intent.getStringExtra("all_scheme_list_from")?:""
        // Each source screen sets its own title and starting filter. Any other value, the missing
        // extra included, loads the unfiltered list without clearing.
        when (intent.getStringExtra("all_scheme_list_from")?:"") {
            "from_scheme_dashboard_explore" -> {
                // These extras are read with !!, so opening from this source without a title,
                // identifier or label throws.
                screenTitle = intent.getStringExtra("all_scheme_list_title")!!
                // The first element of the result becomes filterQuery and the third becomes
                // baseFilterQuery.
                val encodedQuery = viewModel.createFilterEncodedQuery(
                    intent.getStringExtra("identifier")!!,
                    intent.getStringExtra("label")!!, false
                )
                // The filter bar stays hidden even though a filter is applied, because here the
                // filter is fixed by the source screen and not picked by the user.
                baseFilterQuery = encodedQuery.third
                filterQuery = encodedQuery.first
                setFilterBarVisible(false)
                reloadSchemes()
            }
            "from_scheme_detail", "from_bookmark_scheme_detail" -> {
                handleIntentExtras(intent)
            }
            "from_find_scheme_for_you" -> {
                // The view model turns the raw query passed in the extra into the encoded filter,
                // and baseFilterQuery keeps the raw form for the back button.
                baseFilterQuery = intent.getStringExtra("find_scheme_filter_query")!!
                filterQuery = viewModel.createFilterEncodedQuery(intent.getStringExtra("find_scheme_filter_query")!!).first
                reloadSchemes()
            }
            "from_recommended_scheme_list" -> {
                screenTitle = intent.getStringExtra("all_scheme_list_title")!!
                baseFilterQuery = intent.getStringExtra("scheme_other_filter_query")?:""
                filterQuery =  baseFilterQuery
                // Recommended lists hide the filter and sort bar, and isFilterSortHidden keeps
                // showFilterSortLayout from showing it again later.
                viewDataBinding.bottomLayout.visibility = View.GONE
                isFilterSortHidden = true
                reloadSchemes()
            }
            "from_trending_scheme_list" -> {
                viewDataBinding.emptyLayout.visibility = View.GONE
                screenTitle = intent.getStringExtra("all_scheme_list_title")!!
                isFilterSortHidden = true
                reloadSchemes()
            }
            else -> {
                reloadSchemes(reset = false)
            }
        }
        viewModel.getSchemeBookmarkedList()
        viewDataBinding.toolbarLayout.titleText.text = screenTitle
        viewModel.getConfigs()


        //calculating scheme view count change
        val schemesViewCountItem =
            viewModel.getSchemesViewCountFromDatabase()
        // The stored view counts are passed to the adapter once, when the screen is created.
        schemeAdapter?.updateSchemeViewCounts(schemesViewCountItem)
    }


    /**
     * Used both for the starting intent and for results under request code 120, and a non-empty
     * "search" extra takes priority over "filter".
     */
    private fun handleIntentExtras(intentData: Intent) {
        val searchQueryParam = intentData.getStringExtra("search")
        if (!searchQueryParam.isNullOrEmpty()) {
            searchQuery = intentData.getStringExtra("search") ?: searchQuery
            // The reload happens only when the text really changes, so the same search passed back
            // again does not refetch.
            if (searchQuery != viewDataBinding.searchInput.text.toString()) {
                viewDataBinding.searchInput.setText(searchQuery.toString())
                // Called right after setText, whose change reaches the delayed watcher, so the
                // explicit reload below is the one that runs for this text.
                searchDebounceTimer?.removeMessages()
                reloadSchemes(reset = true)
            }
        } else {
            val filterQueryParam = intentData.getStringExtra("filter")
            if (!filterQueryParam.isNullOrEmpty()) {
                // The identifier is read from the activity's own starting intent, not from
                // intentData, while the category and label come from intentData.
                var identifier = intent.getStringExtra("identifier") ?: ""
                if (viewModel.isMinistryStateClickAvailable(identifier)) {
                    identifier = intentData.getStringExtra("filter_category") ?: ""
                    // The category "ministry" is renamed to the facet identifier
                    // "nodalMinistryName", so filter_category "ministry" with filter "X" selects
                    // entry "X" in the nodalMinistryName facet; other categories pass through
                    // unchanged.
                    identifier = if (identifier == "ministry") "nodalMinistryName" else identifier
                    selectFacetEntry(identifier, intentData.getStringExtra("filter") ?: "")
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_button -> {
                finish()
            }
            R.id.search_input -> {
                showKeyboard()
                viewDataBinding.searchInput.requestFocus()
            }
            R.id.clear_button -> {
                // Clear search query and reset state
                searchQuery = ""
                viewDataBinding.searchInput.setText("")
                searchDebounceTimer?.removeMessages()

                reloadSchemes(reset = true)
                hideKeyboard()
            }
            // Returns the screen to its starting state: it clears search, user facets and
            // selections, then puts back the source screen's base filter before reloading from
            // page zero.
            R.id.back_button -> {
                viewDataBinding.toolbarLayout.titleText.text = screenTitle
                filterQuery = ""
                viewModel.selectedFacetsHashMap.clear()
                facetList.clear()
                facetList.addAll(defaultFacetList)
                // filterQuery was just set to empty, so this always hides the bar at this point.
                setFilterBarVisible(filterQuery.isNotEmpty())
                viewDataBinding.searchInput.setText("")
                viewDataBinding.searchInput.setText("")
                searchDebounceTimer?.removeMessages()
                searchQuery = ""
                hideKeyboard()
                // The base filter is rebuilt from the starting extras if an identifier was passed,
                // or from the stored raw query for the find-scheme source; otherwise filterQuery
                // stays empty.
                if (baseFilterQuery.isNotEmpty()) {
                    if (intent.hasExtra("identifier")) {
                        val encodedQuery = viewModel.createFilterEncodedQuery(
                            intent.getStringExtra("identifier")!!,
                            intent.getStringExtra("label")!!
                        )
                        baseFilterQuery = encodedQuery.third
                        filterQuery = encodedQuery.first
                        setFilterBarVisible(false)
                    } else if (viewModel.allSchemeListFrom == "from_find_scheme_for_you") {
                        filterQuery = viewModel.createFilterEncodedQuery(baseFilterQuery).first
                    }
                }
                isRecommendedFiltered = false
                reloadSchemes(reset = true)
            }
            R.id.count_text -> {
                // There is nothing to filter until facets have been loaded, so the tap does
                // nothing.
                if (facetList.size == 0)
                    return
                // Turned off to block a second launch while the filter screen opens, and onResume
                // turns it on again.
                viewDataBinding.countText.isEnabled = false
                logSchemeEvent("Filter Button")
                val intent = Intent(this, FiltersActivity::class.java)
                intent.putExtra(
                    "Scheme_List_Data",
                    facetList as java.io.Serializable
                )
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra(
                    "default_facet_list",
                    defaultFacetList as java.io.Serializable
                )
                // Tells the filter screen whether any facet is already selected, based on the view
                // model's selection map.
                intent.putExtra(
                    "filter_is_selected",
                    !viewModel.selectedFacetsHashMap.isEmpty()
                )
                // The result returns to onActivityResult under code 100 as a "facet_list" extra.
                startActivityForResult(intent, 100)
                overridePendingTransition(R.anim.slide_up, R.anim.no_change)
            }

            R.id.footer_text -> {
                viewDataBinding.footerText.isEnabled = false
                // Only build a new sort sheet when none is currently showing
                if (sortDialog == null || !sortDialog!!.isShowing) {
                    val bottomSheetDialog = BottomSheetDialog(this)
                    val view = layoutInflater.inflate(R.layout.sort_by_bottom_sheet, null)
                    val sortListItems = view.findViewById<RadioGroup>(R.id.sort_radio_layout)

                    // Initialize radio button states based on the current sortOption
                    view.findViewById<RadioButton>(R.id.radio_sort_relevancy).isChecked =
                        sortOption == "multiple_sort"
                    view.findViewById<RadioButton>(R.id.radio_sort_name_asc).isChecked =
                        sortOption == "schemename-asc"
                    view.findViewById<RadioButton>(R.id.radio_sort_name_desc).isChecked =
                        sortOption == "schemename-desc"

                    sortListItems.setOnCheckedChangeListener(RadioCheckListener(1, this, bottomSheetDialog))
                    view.findViewById<ImageView>(R.id.sort_bottom_sheet_close)
                        .setOnClickListener(ItemClickListener(28, this, bottomSheetDialog))
                    bottomSheetDialog.setCancelable(true)
                    bottomSheetDialog.setContentView(view)
                    // The sheet opens fully expanded, not at the peek height.
                    bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetDialog.show()
                    sortDialog = bottomSheetDialog
                    viewDataBinding.footerText.isEnabled = true
                }
                logSchemeEvent("Sort Button")
            }
            R.id.messageText -> {
                startActivity(
                    Intent(
                        this,
                        GlobalSearchActivity::class.java
                    )
                )
            }
        }
    }


    /**
     * Despite its name, this only shows or hides shareButton.
     */
    fun setFilterBarVisible(isVisible: Boolean) {
        viewDataBinding.shareButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    override fun getLayoutId(): Int {
        return R.layout.list_screen_4
    }

    override fun getContainerId(): Int {
        return 0
    }

    /**
     * Never returns null: the first call creates an all-zero page, and later calls return whatever
     * setCurrentPage stored, unless null was stored, in which case a new zero page is created.
     */
    fun getCurrentPage(): SchemeHits.Page {
        if (currentPage == null) {
            currentPage = SchemeHits.Page(0, 0.0f, 0, 0, 0)
        }
        return currentPage!!
    }

    fun setCurrentPage(page: SchemeHits.Page?) {
        currentPage = page
    }

    /**
     * Showing is ignored for screens that hid the bar at start, such as recommended and trending
     * lists.
     */
    fun showFilterSortLayout(isVisible: Boolean) {
        if (!isFilterSortHidden && isVisible) {
            viewDataBinding.bottomLayout.visibility = View.VISIBLE
        } else {
            viewDataBinding.bottomLayout.visibility = View.GONE
        }
    }

    /**
     * Called after the debounce. Texts of one or two characters do nothing: "ab" keeps the current
     * list, "abc" reloads with that search, and an emptied field reloads without a search.
     */
    fun triggerSchemeSearch() {
        if (viewDataBinding.searchInput.text != null) {
            searchQuery = viewDataBinding.searchInput.text.toString()
            // Search starts from three characters, an emptied field reloads the full list
            if (searchQuery.length >= 3) {
                reloadSchemes(reset = true)
            }
            if (searchQuery.isEmpty()) {
                reloadSchemes(reset = true)
            }
        }
    }

    /**
     * With reset, the old rows and the result count are cleared before the request, so a new query
     * does not add to stale results. Without reset, the rows already loaded stay in place.
     */
    fun callSchemeListApi(page: Int, reset: Boolean) {
        if (reset) {
            schemeList.clear()
            viewDataBinding.tvNumber.visibility = View.INVISIBLE
            viewDataBinding.tvNumber.text = ""
        }
        // The recommended source uses a separate call that also takes isRecommendedFiltered, and
        // every other source uses the general list call. Both ask for 20 items at the given page.
        if (intent.getStringExtra("all_scheme_list_from") == "from_recommended_scheme_list")
            viewModel.recommendedSchemeListApiCall(
                searchQuery,
                filterQuery,
                sortOption,
                page,
                20,
                isNetworkConnected(),
                isRecommendedFiltered
            )
        else viewModel.schemeListApiCall(
            searchQuery, filterQuery, sortOption,
            page, 20, isNetworkConnected()
        )
    }

    /**
     * With a base filter, user facets are merged into it. Otherwise they are encoded alone, and
     * the boolean second element decides whether the filter bar shows.
     */
    fun applyFilterQuery() {
        val result = if (baseFilterQuery.isNotEmpty()) {
            viewModel.createFilterEncodedQuery(baseFilterQuery, facetList)
        } else viewModel.createFilterEncodedQuery(facetList)
        setFilterBarVisible(result.second)
        // A reload happens only when the encoded query differs, so closing the filter screen
        // without changes does not refetch.
        if (result.first != filterQuery) {
            filterQuery = result.first
            reloadSchemes(reset = true)
        }
    }

    fun logSchemeEvent(eventNameSuffix: String) {
        // For example "Filter Button" is logged as event "Filter Button_ASLS_And" under
        // "ASLS_And".
        this.logAnalyticsSchemeEvent("${eventNameSuffix}_ASLS_And", "ASLS_And")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                // A cancelled filter screen or a missing intent leaves facetList and the query
                // unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    // The returned list replaces facetList, so defaultFacetList remains the only
                    // reset source.
                    facetList =
                        data.getSerializableExtra("facet_list") as ArrayList<SchemeFacetResponse>
                    applyFilterQuery()
                }
            }

            120 -> {
                // Without data, only the adapter's bookmark state is refreshed from the view
                // model's stored bookmarks, and no reload happens.
                if (data != null) {
                    handleIntentExtras(data)
                } else {
                    schemeAdapter?.updateSchemeBookmarkDataList(viewModel.getSchemeBookmarksList())
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Marks one facet entry as selected by identifier and label and then re-applies filters. If no
     * loaded facet matches, it builds the query straight from the pair and reloads without
     * clearing.
     */
    fun selectFacetEntry(identifier: String, label: String) {
        val facet = facetList.find {
            it!!.identifier == identifier
        }

        if (facet != null) {
            // A label with no matching entry still goes on to applyFilterQuery, which reloads only
            // if the encoded query changed.
            val entry = facet.entries.find { it!!.label == label }
            if (entry != null) {
                entry.isSelected = true
                if (facet.selectedEntries == null)
                    facet.selectedEntries = ArrayList()
                // The entry is added only once, so selecting the same label twice does not
                // duplicate it in selectedEntries.
                if ((facet.selectedEntries ?: ArrayList()).contains(entry) == false)
                    facet.selectedEntries?.add(entry)
            }
            applyFilterQuery()
        } else {
            val filterResult =
                viewModel.createFilterEncodedQuery(identifier, label)
            filterQuery = filterResult.first
            setFilterBarVisible(filterResult.second)
            reloadSchemes()
        }
    }

    /**
     * isVisible false hides the error content and the spinner. Otherwise errorState chooses the
     * message: -1 is no connection, 0 is no results for the filters, 400 and 414 share the
     * connectivity message, and any other code is a general server error.
     */
    fun showErrorLayout(errorState: Int, isVisible: Boolean) {
        if (isVisible.not()) {
            viewDataBinding.contentLayout.visibility = View.GONE
            viewDataBinding.loadingBar.visibility = View.GONE
        } else {

            when (errorState) {
                -1 -> {
                    viewDataBinding.contentLayout.visibility = View.VISIBLE
                    viewDataBinding.subtitleText.text = getString(R.string.no_internet_title)
                    viewDataBinding.titleText.visibility = View.VISIBLE
                    viewDataBinding.titleText.text = getString(R.string.err_server)
                    viewDataBinding.backButton.setImageResource(R.drawable.ic_no_internet)
                    viewDataBinding.messageText.run {
                        text = getString(R.string.check_internet_connectivity)
                        visibility = View.VISIBLE
                    }
                }

                0 -> {
                    viewDataBinding.contentLayout.visibility = View.VISIBLE
                    viewDataBinding.subtitleText.text = getString(R.string.no_data_found)
                    viewDataBinding.titleText.visibility = View.GONE
                    viewDataBinding.backButton.setImageResource(R.drawable.ic_no_scheme_found)
                    viewDataBinding.messageText.run {
                        visibility = View.VISIBLE
                        text = getString(R.string.err_filter_no_data_found_msg)
                    }
                    // The filter and sort bar is hidden along with the empty result.
                    viewDataBinding.bottomLayout.visibility = View.GONE
                }

                400, 414 -> {
                    viewDataBinding.contentLayout.visibility = View.VISIBLE
                    viewDataBinding.subtitleText.text = getString(R.string.no_internet_title)
                    viewDataBinding.titleText.visibility = View.VISIBLE
                    viewDataBinding.titleText.text = getString(R.string.err_server)
                    viewDataBinding.backButton.setImageResource(R.drawable.ic_no_internet)
                    viewDataBinding.messageText.text = getString(R.string.check_internet_connectivity)
                    viewDataBinding.messageText.visibility = View.VISIBLE
                    viewDataBinding.bottomLayout.visibility = View.GONE
                }

                else -> {
                    // When rows are already on screen, for example a failed next page, the list
                    // stays, a toast is shown and the full-screen error is skipped; the spinner is
                    // hidden first because the return skips the final hide.
                    if (schemeList.size != 0) {
                        viewDataBinding.loadingBar.visibility = View.GONE
                        showLongToast(R.string.server_error_msg)
                        return
                    } else {
                        viewDataBinding.contentLayout.visibility = View.VISIBLE
                        viewDataBinding.subtitleText.text = getString(R.string.server_error_msg)
                        viewDataBinding.titleText.visibility = View.GONE
                        viewDataBinding.backButton.setImageResource(R.drawable.ic_error_occurred)
                        viewDataBinding.messageText.visibility = View.GONE
                        viewDataBinding.bottomLayout.visibility = View.GONE
                    }
                }
            }
            viewDataBinding.loadingBar.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setResult(RESULT_CANCELED)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Always asks for page zero, and the default reset of false keeps the rows already in the
         * list.
         */
        fun AllSchemeListActivity.reloadSchemes(reset: Boolean = false) {
            callSchemeListApi(DEFAULT_VALUE, reset)
        }

        /**
         * When visible, the count is shown as text in the deep_space_sparkle color through the
         * settle_transactions string, so a count of 12 is passed in as "12".
         */
        fun AllSchemeListActivity.updateResultCount(resultCount: Int = 0, isVisiblily: Boolean = true) {
            if (isVisiblily.not()) {
                viewDataBinding.tvNumber.visibility = View.GONE
            } else {
                viewDataBinding.tvNumber.visibility = View.VISIBLE
                AppUtils.setHtmlTextWithColor(
                    viewDataBinding.tvNumber,
                    R.string.settle_transactions,
                    R.color.deep_space_sparkle,
                    resultCount.toString()
                )

            }
        }
    }
}
