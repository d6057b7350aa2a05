/*
 * Runs a scheme dashboard screen. It builds the explore, search and banner lists, wires click,
 * radio, text and scroll listeners, and subscribes helper observer objects to the view model's
 * LiveData streams, passing each one this fragment. Clicks come in through onClick and the
 * listener interface overrides, and they end as intents to list, detail, expanded or web-view
 * activities, with analytics sent through sendSchemeClickEvent. The selectedTab string and the
 * three ExploreAdapter fields are shared state: the stored tab decides which adapter is shown and
 * which extras the expanded screen receives. onViewCreated must run before setupBanner, because
 * setupBanner dereferences itemDecoration with !!, and search state set by handleSearchResponse is
 * undone by resetSearch.
 */
package app.scheme.dashboard

import app.ui.showShortToast
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.files.startShimmerAnimation
import app.caldaro.callbacks.BannerAdapter
import app.login.BaseFragment
import app.sidemenu.callbacks.ClickHandler
import app.sidemenu.callbacks.RadioCheckedListener
import app.databinding.SchemeListBinding
import app.filter.ui.DialogClickListener as DialogCancelListener
import app.filter.ui.FilterDialogClickListener as LocationSettingsClickListener
import androidx.activity.result.contract.ActivityResultContracts
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import app.api.Resource as ApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardExpandedActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeWalkthrough
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListActivity
import java.io.Serializable
import scheme.list.SchemeListIncludeListener
import app.scheme2.ExploreAdapter
import app.scheme2.ExploreClickListener
import app.scheme2.SchemeHitsClickListener
import app.scheme2.SearchSchemeAdapter
import app.scheme2.SearchSchemeClickListener
import sorting.SortUtils
import app.ui.AppUtils
import app.ui.DelayedTextWatcher
import app.ui.PageIndicatorDecoration
import app.files.performClickAnimation
import app.files.DialogUtils
import app.files.SpacingItemDecoration
import app.webview2.getSchemeCommonWebIntent

/**
 * The fragment itself is the click, explore, search, hits and include listener handed to its
 * adapters and included layouts, so the callback overrides below are reached from those views
 * rather than called directly.
 */
class SchemeDashboardFragment : BaseFragment<SchemeDashboardViewModel,
        SchemeListBinding>(), View.OnClickListener,
    ExploreClickListener, SearchSchemeClickListener,
    SchemeHitsClickListener, SchemeListIncludeListener {

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires; the RequestPermission contract hands the callback
     * a granted or denied Boolean.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        AudioSearchPermissionCallback(this)
    )
    /**
     * Null until onViewCreated creates all three explore adapters; updateExploreSchemes and
     * openSchemeExpandedActivity read their schemeList to decide what is shown or forwarded.
     */
    var categoriesAdapter: ExploreAdapter? = null
    var stateAdapter: ExploreAdapter? = null
    var ministriesAdapter: ExploreAdapter? = null
    /**
     * Expected values are "categories", "state" and "ministries"; any other value makes
     * updateExploreSchemes treat the explore content as unavailable.
     */
    var selectedTab = "categories"
    /**
     * One instance is kept so setupBanner can remove it before adding it again, which keeps the
     * banner list from carrying the decoration twice.
     */
    val bannerDecoration: PageIndicatorDecoration = PageIndicatorDecoration()
    /**
     * Attached to the banner list in onViewCreated so a horizontal fling settles on a single
     * banner page.
     */
    val snapHelper = PagerSnapHelper()
    /**
     * Stays null until onViewCreated builds it from a dimension resource; setupBanner uses !! on
     * it, so setupBanner must not run before onViewCreated.
     */
    var itemDecoration: SpacingItemDecoration? = null
    var searchAdapter: SearchSchemeAdapter? = null
    /**
     * Created in setViewClickListeners with an 800 ms delay; resetSearch calls its removeMessages
     * after clearing the text.
     */
    var searchDebouncer: DelayedTextWatcher? = null
    val audioSearchQueryCallback = SearchSuggestionClickHandler(this)


    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.scheme_list
    }

    /**
     * Opens the full scheme list with no extras, so the list screen falls back to its default
     * source.
     */
    fun startSchemeActivity() {
        startNewActivity(Intent(context, AllSchemeListActivity::class.java), true)
    }

    /**
     * The title is compared with localized string resources, so callers must pass the exact text
     * of one of them; any other title opens the list with no extras.
     */
    fun startSchemeActivity(title: String) {
        val intent = Intent(activity, AllSchemeListActivity::class.java)
        if (title == getString(R.string.recommended_schemes)) {
            intent.putExtra("all_scheme_list_from", "from_recommended_scheme_list")
            intent.putExtra("all_scheme_list_title", title)
            intent.putExtra("scheme_other_filter_query", viewModel.getRecommendedSchemeQuery())
        } else if (title == getString(R.string.trending_schemes)) {
            intent.putExtra("all_scheme_list_from", "from_trending_scheme_list")
            intent.putExtra("all_scheme_list_title", title)
            // Sends the data already held by the trending LiveData's current value as a
            // Serializable extra, while the recommended branch sends a query from the view model
            // instead.
            intent.putExtra(
                "data_trending_scheme_list",
                (viewModel.getTrendingSchemesLiveData().value as ApiResponse<SchemeListResponseData>)
                    .data as Serializable?
            )
        }
        requireActivity()
        startNewActivity(intent, true)
    }

    /**
     * Shows search results over the dashboard, and does nothing when data is null. A null hits
     * object or null hits list both give an empty adapter and a count of 0; three hits give the
     * text "3 schemes available".
     */
    fun handleSearchResponse(data: SchemeListResponseData?) {
        if (data != null) {
            viewDataBinding.loadingView.includedHeader.rootLayout
                .setBackgroundResource(R.drawable.search_header_bg)
            val count: Int
            if (data.data.hits == null) {
                searchAdapter?.setSearchSchemeList(emptyList())
                count = 0
            } else {
                searchAdapter?.setSearchSchemeList(data.data.hits.hits ?: emptyList())
                count = (data.data.hits.hits ?: emptyList()).size
            }
            viewDataBinding.header.visibility = View.VISIBLE
            viewDataBinding.header.isFocusable = true
            viewDataBinding.header.isFocusableInTouchMode = true
            viewDataBinding.schemesCount.text = "$count schemes available"
            // Main content stops taking focus and input while the search header is shown;
            // resetSearch turns both back on.
            viewDataBinding.mainContent.isFocusable = false
            viewDataBinding.mainContent.isEnabled = false
        }
    }

    /**
     * Only the state and ministries tabs add extras; with "categories" selected the expanded
     * activity starts with no list, title or identifier. A null adapter sends an empty ArrayList
     * instead of null.
     */
    fun openSchemeExpandedActivity() {
        val activity = requireActivity()
        val intent = Intent(activity, SchemeDashboardExpandedActivity::class.java)
        if (selectedTab == "state") {
            intent.putExtra("scheme_full_list", stateAdapter?.schemeList ?: ArrayList<Any>())
            intent.putExtra("scheme_list_title", "state")
            intent.putExtra("identifier", "beneficiaryState")
        } else if (selectedTab == "ministries") {
            intent.putExtra("scheme_full_list", ministriesAdapter?.schemeList ?: ArrayList<Any>())
            intent.putExtra("scheme_list_title", "ministries")
            intent.putExtra("identifier", "nodalMinistryName")
        }
        startNewActivity(intent, true)
    }

    /**
     * Rebuilds the banner carousel from a list of items that is sorted by id before it is
     * submitted.
     */
    fun setupBanner(list: List<Any>) {
        val bannerRecycler = viewDataBinding.schemeHeader.bannerRecycler
        // Both decorations are removed first because addItemDecoration stacks them, and calling
        // this more than once would otherwise add repeated spacing and indicators.
        bannerRecycler.removeItemDecoration(bannerDecoration)
        bannerRecycler.removeItemDecoration(itemDecoration!!)
        // Page indicator and spacing are only shown when there is more than one banner
        if (list.size > 1) {
            bannerRecycler.addItemDecoration(bannerDecoration)
            bannerRecycler.addItemDecoration(itemDecoration!!)
        }
        // A fresh adapter is made on each call, so earlier click handlers and items are dropped
        // with the old adapter.
        val bannerAdapter = BannerAdapter(BannerSchemeClickHandler(this))
        bannerAdapter.submitList(SortUtils.sortListById(list))
        bannerRecycler.adapter = bannerAdapter
        // The shimmer is hidden in both branches; only the banner header depends on whether any
        // banner arrived.
        if (list.isEmpty()) {
            viewDataBinding.bannerShimmer.root.visibility = View.GONE
            viewDataBinding.schemeHeader.root.visibility = View.GONE
        } else {
            viewDataBinding.bannerShimmer.root.visibility = View.GONE
            viewDataBinding.schemeHeader.root.visibility = View.VISIBLE
        }
    }

    /**
     * viewType 0 reloads recommended schemes and 2 rechecks login before calling all scheme APIs;
     * every other value is ignored.
     */
    override fun onErrorTryAgainClick(viewType: Int) {
        when (viewType) {
            0 -> viewModel.getRecommendedSchemeData(isNetworkConnected())
            2 -> {
                viewModel.isUserLoggedIn()
                viewModel.callSchemeApis(isNetworkConnected())
            }
        }
    }

    /**
     * Wires views that need the fragment as their listener; the numeric arguments are codes passed
     * through to the listener classes.
     */
    override fun setViewClickListeners() {
        viewDataBinding.container.setOnClickListener(this)
        viewDataBinding.loadingView.includedHeader.searchInput.setTextColor(
            requireActivity().getColor(
                R.color.black_222222
            )
        )
        viewDataBinding.exploreSchemes.retryButton.setOnClickListener(this)
        viewDataBinding.exploreSchemes.emptyLayout.setOnClickListener(this)
        viewDataBinding.exploreSchemes.seeAllView.setOnClickListener(this)
        viewDataBinding.exploreSchemes.filterGroup.radioGroup
            .setOnCheckedChangeListener(RadioCheckedListener(this, 3))

        // The debouncer must exist before it is added as a text watcher below; typing triggers the
        // delayed handler, while the keyboard action goes through the editor action listener
        // instead.
        searchDebouncer = DelayedTextWatcher(800L, SearchDelayedTextWatcher(this))
        viewDataBinding.loadingView.includedHeader.searchInput
            .setOnEditorActionListener(
                SearchEditorActionListener(this, 22)
            )
        viewDataBinding.loadingView.includedHeader.searchInput
            .addTextChangedListener(searchDebouncer)
        viewDataBinding.loadingView.includedHeader.micButton
            .setOnClickListener(this)
        viewDataBinding.scrollContainer.setOnScrollChangeListener(
            FragmentScrollChangeListener(this)
        )
    }

    /**
     * Prepares every list and placeholder, then registers all observers, and only after that
     * starts the banner request.
     */
    override fun onViewCreated() {
        val act = requireActivity()
        viewModel.initGpsTracker(act)
        val binding = viewDataBinding

        binding.loadingView.toolbar.visibility = View.GONE
        binding.loadingView.includedHeader.searchInput
            .hint = getString(R.string.search_scheme_hint)
        val includedHeader = binding.loadingView.includedHeader
        includedHeader.setIsSearchVisible(true)
        includedHeader.setIsMicVisible(true)

        // The sort section is shown only to logged-in users.
        if (!viewModel.isUserLoggedIn())
            binding.schemeSort.mainView.visibility =
                View.GONE

        includedHeader.searchButton
            .setOnClickListener(
                ClickHandler(
                    this, 23
                )
            )

        // Forces pending binding values to be applied now, so the included layouts are bound
        // before their adapters are set up below.
        binding.executePendingBindings()

        // Included sections start with empty lists and use this fragment as both of their
        // listeners; data arrives later through the observers.
        binding.schemeSearch.setupAdapter(
            arrayListOf(), this, this
        )
        binding.schemeSort.setupAdapter(
            viewModel.getSchemeBookmarkList() as ArrayList<Any>,
            this, this
        )

        binding.schemeBanner.setupAdapter(
            arrayListOf(), this, this
        )

        binding.calraNix.setupAdapter(
            arrayListOf(), this, this
        )

        binding.schemeTabs.setupAdapter(
            arrayListOf(), this, this
        )
        // The tabs section stays hidden no matter what data arrives.
        binding.schemeTabs.mainView.visibility = View.GONE

        // The explore list starts on categoriesAdapter, matching the default selectedTab.
        binding.exploreSchemes.exploreList.layoutManager =
            LinearLayoutManager(context)
        categoriesAdapter = ExploreAdapter(
            arrayListOf(), "schemeCategory", this
        )
        binding.exploreSchemes.exploreList.adapter = categoriesAdapter

        // The state and ministries adapters are not attached here; updateExploreSchemes swaps them
        // in when their tab is selected.
        stateAdapter = ExploreAdapter(
            arrayListOf(), "beneficiaryState", this
        )

        ministriesAdapter = ExploreAdapter(
            arrayListOf(), "nodalMinistryName", this
        )
        binding.recyclerList.layoutManager =
            LinearLayoutManager(context)
        searchAdapter = SearchSchemeAdapter(this)
        binding.recyclerList.adapter = searchAdapter

        val llShimmerChild = binding.exploreSchemes.llShimmerChild
        val sflContainer = binding.exploreSchemes.sflContainer
        // Inflates two placeholder rows into the shimmer container; inflating with a null parent
        // means the XML root's layout params are not applied.
        for (i in 0..1) {
            llShimmerChild.addView(
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.scheme_explore_item, null
                    )
            )
        }
        sflContainer.startShimmerAnimation()
        llShimmerChild.visibility = View.VISIBLE

        binding.schemeHeader.bannerRecycler.layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        // The dimension is truncated toward zero, so 12.5 pixels becomes 12.
        itemDecoration = SpacingItemDecoration(
            resources.getDimension(R.dimen.app_banner_margin)
                .toInt()
        )
        binding.schemeHeader.bannerRecycler.addItemDecoration(
            itemDecoration!!
        )
        snapHelper.attachToRecyclerView(
            binding.schemeHeader.bannerRecycler
        )

        // Each observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed
        // and a new one is registered on the next onViewCreated.
        viewModel?.getLiveDataObserver()
            ?.observe(viewLifecycleOwner, ExploreSchemesObserver(this))
        viewModel?.getStateLiveDataObserver()
            ?.observe(viewLifecycleOwner, ExploreSchemesObserver2(this))
        viewModel?.getMinistryLiveDataObserver()
            ?.observe(viewLifecycleOwner, SortedSchemesObserver(this))
        viewModel?.getSearchSchemeLiveData()
            ?.observe(viewLifecycleOwner, SchemeListStateObserver(this))
        viewModel?.getAllSchemesLiveData()
            ?.observe(viewLifecycleOwner, ResponseTypeLogger.instance)
        viewModel.getAllFacetsLiveData()
            .observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.getRecommendedSchemesLiveData()
            .observe(viewLifecycleOwner, RecommendedSchemesObserver(this))
        viewModel.getTrendingSchemesLiveData()
            .observe(viewLifecycleOwner, TrendingSchemesObserver(this))
        viewModel.getAvailedSchemesLiveData()
            .observe(viewLifecycleOwner, AvailedSchemesObserver(this))
        viewModel.getBookmarkSchemesLiveDataList()
            .observe(viewLifecycleOwner, SchemeListResultObserver(this))
        viewModel.getLiveDataBannerList()
            .observe(viewLifecycleOwner, SchemeBannerObserver(this))
        viewModel.getUpdateBookmarkSchemesLiveData()
            .observe(viewLifecycleOwner, SchemeDetailsObserver(this))
        // Runs after every observer is registered, so the banner result has a subscriber when it
        // is posted.
        viewModel.isUserLoggedIn()
        viewModel.getBanners()
    }

    /**
     * The name gets a fixed suffix, so "Trending View All" is sent as "Trending View All_SDS_And".
     */
    fun sendSchemeClickEvent(name: String) {
        DialogUtils.sendClickSchemeEventAnalytics(
            activity, name + "_SDS_And", "clicked", "SDS_And"
        )
    }

    /**
     * Shows the adapter for selectedTab and picks between content, shimmer and error. The shimmer
     * is hidden first and shown again only while loading with no items; "see all" is hidden for
     * categories and shown for the other tabs.
     */
    fun updateExploreSchemes(isLoading: Boolean) {
        viewDataBinding.exploreSchemes.llShimmerChild.visibility =
            View.GONE
        val exploreSchemesAvailable = when (selectedTab) {
            "categories" -> {
                viewDataBinding.exploreSchemes.exploreList.adapter =
                    categoriesAdapter
                viewDataBinding.exploreSchemes.seeAllView.visibility =
                    View.GONE
                viewDataBinding.exploreSchemes.seeAllView.contentDescription =
                    getString(
                        R.string.voice_assistance_text,
                        getString(R.string.see_all),
                        getString(R.string.schemes),
                        getString(R.string.categories)
                    )
                // True only when the adapter exists and its list has items; a null adapter counts
                // as empty.
                !categoriesAdapter?.schemeList.isNullOrEmpty()
            }

            "state" -> {
                viewDataBinding.exploreSchemes.exploreList.adapter =
                    stateAdapter
                viewDataBinding.exploreSchemes.seeAllView.visibility =
                    View.VISIBLE
                viewDataBinding.exploreSchemes.seeAllView.contentDescription =
                    getString(
                        R.string.voice_assistance_text,
                        getString(R.string.see_all),
                        getString(R.string.state),
                        getString(R.string.schemes)
                    )
                !stateAdapter?.schemeList.isNullOrEmpty()
            }

            "ministries" -> {
                viewDataBinding.exploreSchemes.exploreList.adapter =
                    ministriesAdapter
                viewDataBinding.exploreSchemes.seeAllView.visibility =
                    View.VISIBLE
                viewDataBinding.exploreSchemes.seeAllView.contentDescription =
                    getString(
                        R.string.voice_assistance_text,
                        getString(R.string.see_all),
                        getString(R.string.ministries),
                        getString(R.string.schemes)
                    )
                !ministriesAdapter?.schemeList.isNullOrEmpty()
            }

            else -> false
        }
        // Example: tab "state", empty stateAdapter, isLoading false, no network gives the error
        // layout with the retry button, "see all" hidden and the no-internet message replacing the
        // generic one.
        if (!exploreSchemesAvailable) {
            if (isLoading) {
                viewDataBinding.exploreSchemes.exploreContent.visibility = View.GONE
                viewDataBinding.exploreSchemes.seeAllView.visibility = View.GONE
                viewDataBinding.exploreSchemes.llShimmerChild.visibility = View.VISIBLE

            } else {
                viewDataBinding.exploreSchemes.errorLayout
                    .visibility = View.VISIBLE
                viewDataBinding.exploreSchemes.seeAllView.visibility = View.GONE
                viewDataBinding.exploreSchemes.exploreContent.visibility = View.VISIBLE
                viewDataBinding.exploreSchemes.retryButton.visibility = View.VISIBLE
                viewDataBinding.exploreSchemes.errorMessage
                    .setText(R.string.error_content)
                if (!isNetworkConnected())
                    viewDataBinding.exploreSchemes.errorMessage
                        .setText(R.string.no_internet_error)
            }
        } else {
            // In this branch seeAllView is left as the tab set it above.
            viewDataBinding.exploreSchemes.emptyLayout.visibility =
                View.VISIBLE
            viewDataBinding.exploreSchemes.errorLayout.visibility =
                View.GONE
            viewDataBinding.exploreSchemes.exploreContent.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val isHomeDashboard = context is HomeDashboardActivity
    }

    /**
     * Most ids run their action through performClickAnimation. view_all_schemes opens the list
     * straight away, traled_view_all only sends analytics, and calraNixClose clears the search.
     * Four ids share the expanded-screen action, so the target list depends on selectedTab. A null
     * view has no id and matches nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cl_find_scheme -> if (view != null) {
                view.performClickAnimation(FindSchemesClickAction(this))
            }

            R.id.tv_trending_schemes -> if (view != null) {
                view.performClickAnimation(TrendingViewAllClickAction(this))
            }

            R.id.tv_recommended_schemes -> if (view != null) {
                view.performClickAnimation(RecommendedViewAllHandler(this))
            }

            R.id.cl_scheme_search -> if (view != null) {
                view.performClickAnimation(SearchClickAction(this))
            }

            R.id.explore_all_schemes -> if (view != null) {
                view.performClickAnimation(ViewAllSchemesClickAction(this))
            }

            R.id.traled_view_all -> sendSchemeClickEvent("Bookmarked View All")

            R.id.tv_see_all_explore -> if (view != null) {
                view.performClickAnimation(OpenExpandedSchemeAction(this))
            }

            R.id.tv_see_all_categories -> if (view != null) {
                view.performClickAnimation(OpenExpandedSchemeAction(this))
            }

            R.id.view_all_schemes -> startNewActivity(
                Intent(context, AllSchemeListActivity::class.java),
                true
            )

            R.id.tv_view_all_state, R.id.tv_view_all_ministries -> if (view != null) {
                view.performClickAnimation(OpenExpandedSchemeAction(this))
            }

            R.id.calraNixClose -> resetSearch()

            R.id.tv_view_all -> if (view != null) {
                view.performClickAnimation(StartSchemeActivityAction(this))
            }
        }
    }

    /**
     * Opens the filtered scheme list for one category, sending "Categories_" plus the label as the
     * analytics name, the fixed identifier "schemeCategory", the label and the category name as
     * the title.
     */
    override fun onExploreCategoryItemClick(
        categoryName: String,
        categoryResponse: SchemeFacetResponse.SchemeFacetEntry
    ) {
        sendSchemeClickEvent(
            "Categories_" + categoryResponse.label
        )
        val intent = Intent(context, AllSchemeListActivity::class.java)
        intent.putExtra(
            "all_scheme_list_from",
            "from_scheme_dashboard_explore"
        )
        intent.putExtra("identifier", "schemeCategory")
        intent.putExtra("label", categoryResponse.label)
        intent.putExtra("all_scheme_list_title", categoryName)
        startNewActivity(intent, true)
    }

    /**
     * Same flow as the category click but with the identifier supplied by the caller; eventName
     * "State" with label "Goa" sends "State_Goa".
     */
    override fun onExploreSchemeItemClick(
        name: String,
        label: String,
        identifier: String,
        eventName: String
    ) {
        sendSchemeClickEvent(
            eventName + "_" + label
        )
        val intent = Intent(context, AllSchemeListActivity::class.java)
        intent.putExtra(
            "all_scheme_list_from",
            "from_scheme_dashboard_explore"
        )
        intent.putExtra("identifier", identifier)
        intent.putExtra("label", label)
        intent.putExtra("all_scheme_list_title", name)
        startNewActivity(intent, true)
    }

    /**
     * Clears any active search so the dashboard is not left in search mode when the user comes
     * back.
     */
    override fun onPause() {
        super.onPause()
        resetSearch()
    }

    /**
     * The safe cast means the search app bar is hidden only when the host is
     * HomeDashboardActivity; other hosts skip that step. The login check and API resume run on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as? HomeDashboardActivity)?.changeSearchAppBarVisibility(false)
        UmangApplication.isNetworkReady = true
        viewModel.isUserLoggedIn()
        viewModel.resumeSchemeApis(isNetworkConnected())
        hideKeyboard()
    }

    /**
     * The search is cleared before opening the detail page. The slug uses !!, so a hit without
     * _source throws here; a missing scheme name becomes an empty string.
     */
    override fun onSearchSchemeItemClick(scheme: SchemeHitsItem) {
        resetSearch()
        viewDataBinding.loadingView.includedHeader.searchInput.clearFocus()

        val label = getString(R.string.scheme_detail)
        val slug = scheme._source!!.slug
        val schemeName = scheme._source?.schemeName ?: ""
        openSchemeWebView(label, slug, schemeName)
    }

    /**
     * Takes the name from fields rather than _source, unlike the search-result click above.
     */
    override fun onSchemeItemClick(slug: String, scheme: SchemeHitsItem) {
        val label = getString(R.string.scheme_detail)
        openSchemeWebView(label, slug, scheme.fields?.schemeName ?: "")
    }

    /**
     * Bookmark toggling needs a logged-in user; otherwise only the login popup is shown.
     */
    override fun onSchemeBookmarkClick(scheme: SchemeHitsItem) {
        if (viewModel.isUserLoggedIn()) viewModel.setUnsetSchemeBookmarkListData(scheme)
        else showLoginPopup()
    }

    /**
     * 0 recommended, 1 bookmarked, 2 trending, 3 availed; only 0 and 2 send analytics. Any other
     * viewType opens SchemeListActivity with no source extra.
     */
    override fun onViewAllClick(viewType: Int) {
        val intent = Intent(activity, SchemeListActivity::class.java)
        when (viewType) {
            0 -> {
                sendSchemeClickEvent("Recommended View All")
                intent.putExtra("all_scheme_list_from", "from_recommended_scheme_list")
            }

            1 -> intent.putExtra("all_scheme_list_from", "from_bookmark_scheme_list")

            2 -> {
                sendSchemeClickEvent("Trending View All")
                intent.putExtra("all_scheme_list_from", "from_trending_scheme_list")
            }

            3 -> intent.putExtra("all_scheme_list_from", "from_availed_scheme_list")
        }
        requireActivity()
        startNewActivity(intent, true)
    }

    /**
     * The entity is passed whole as an extra, which the putExtra overloads allow only for
     * Parcelable or Serializable types.
     */
    override fun openApplicationDetailsOnClick(availedData: SchemeAvailedResponse.SchemeAvailedEntity) {
        val intent = Intent(activity, ApplicationDetailsActivity::class.java)
        intent.putExtra("application_availed_detail", availedData)
        startNewActivity(intent, true)
    }

    override fun sendClickAnalyticsEvent(eventName: String) {
        sendSchemeClickEvent(eventName)
    }

    /**
     * Undoes handleSearchResponse: it restores the gradient header, hides the results header,
     * empties the input, purges the debouncer and re-enables main content. It is called on pause,
     * on the close button and on a search-result click.
     */
    fun resetSearch() {
        hideKeyboard()
        viewDataBinding.loadingView.includedHeader.rootLayout
            .setBackgroundResource(R.drawable.bg_app_gradient)
        viewDataBinding.header.visibility = View.GONE
        viewDataBinding.loadingView.includedHeader.searchInput
            .setText("")
        searchDebouncer?.removeMessages()
        viewDataBinding.mainContent.isFocusable = true
        viewDataBinding.mainContent.isEnabled = true
        viewDataBinding.loadingView.includedHeader.searchInput
            .clearFocus()
    }




    override fun onDestroyView() {
        super.onDestroyView()
        val walkthroughStep = SchemeWalkthrough.initialValue
    }

    /**
     * Both buttons receive listener objects built with the code 1; the positive one takes the
     * fragment as well.
     */
    fun showGpsDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("GPS is settings")
        builder.setMessage("GPS is not enabled. Do you want to go to settings menu?")
        builder.setPositiveButton("Settings", LocationSettingsClickListener(this, 1))
        builder.setNegativeButton("Cancel", DialogCancelListener(1))
        builder.show()
    }

    override fun showLocationGpsDialog() {
        showGpsDialog()
    }

    /**
     * Skipped when the fragment is not attached, since activity is then null.
     */
    override fun showLocationPermissionDialog() {
        activity?.let {
            AppUtils.showPermissionSettings(it)
        }
    }

    /**
     * Only two labels start anything, and both are compared with localized strings. The
     * scheme-detail label builds the page address from the slug and uses request code 120. The
     * find-scheme label opens the journey page with code 1223. Any other label returns without
     * starting an activity.
     */
    fun openSchemeWebView(
        label: String,
        slug: String = "",
        schemeName: String = ""
    ) {
        Intent(activity, CommonWebViewActivity::class.java)
        val intent: Intent
        val requestCode: Int
        // Only this branch sets is_start_all_scheme; both branches trim the scheme name, so " PM
        // Kisan " is sent as "PM Kisan".
        if (label == getString(R.string.scheme_detail)) {
            intent = requireActivity().getSchemeCommonWebIntent(
                "https://web.norbelix.gov.in/scheme_detail/$slug",
                "cwb_from_scheme_detail",
                label,
                slug
            )
            intent.putExtra("is_start_all_scheme", true)
            intent.putExtra("scheme_name", schemeName.trim())
            requestCode = 120
        } else {
            if (label != getString(R.string.find_scheme)) {
                return
            }
            intent = requireActivity().getSchemeCommonWebIntent(
                "https://web.norbelix.gov.in/scheme_detail/user/journey",
                "from_find_scheme",
                label,
                slug
            )
            intent.putExtra("scheme_name", schemeName.trim())
            requestCode = 1223
        }
        startNewActivityForResult(intent, requestCode, true)
    }

    // 120: returning from a scheme detail page, 1223: returning from the find-scheme journey
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request codes match those set in openSchemeWebView; other codes go to the
        // superclass.
        when (requestCode) {
            120 -> {
                // On RESULT_OK the full list opens. A non-empty "search" extra wins over "filter",
                // and the filter category is forwarded only with a filter. If both are empty, only
                // the source extra is sent.
                if (resultCode == Activity.RESULT_OK) {
                    val intent = Intent(context, AllSchemeListActivity::class.java)
                    intent.putExtra("all_scheme_list_from", "from_bookmark_scheme_detail")
                    if (!data?.getStringExtra("search").isNullOrEmpty()) {
                        intent.putExtra("search", data?.getStringExtra("search"))
                    } else if (!data?.getStringExtra("filter").isNullOrEmpty()) {
                        intent.putExtra("filter", data?.getStringExtra("filter"))
                        intent.putExtra(
                            "filter_category",
                            data?.getStringExtra("filter_category")
                        )
                    }
                    startNewActivity(intent, true)
                }
            }

            1223 -> {
                // Needs RESULT_OK, non-null data and a non-empty query; otherwise nothing opens.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (!data.getStringExtra("find_scheme_filter_query").isNullOrEmpty()) {
                        val intent = Intent(context, AllSchemeListActivity::class.java)
                        intent.putExtra("all_scheme_list_from", "from_find_scheme_for_you")
                        intent.putExtra(
                            "find_scheme_filter_query",
                            data.getStringExtra(
                                "find_scheme_filter_query"
                            )
                        )
                        startNewActivity(intent, true)
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /** Short toast for the observers' bookmark messages. */
    fun showShortToastMessages(message: String) {
        requireActivity().showShortToast(message)
    }

    /**
     * Overload for string resources, so callers can pass an id instead of resolved text.
     */
    fun showShortToastMessages(@androidx.annotation.StringRes message: Int) {
        requireActivity().showShortToast(message)
    }
}
