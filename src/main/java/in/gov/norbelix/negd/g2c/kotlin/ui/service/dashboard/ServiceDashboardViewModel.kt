/*
 * Keeps the ordered list of dashboard items for the service dashboard and drives its updates. The
 * list starts as placeholders, and a loaded or failed item later takes the place of each one.
 * Loading work is handed to helper objects that each receive this ViewModel, and results come back
 * through updateMainUIListAndEmitUpdate. That method swaps every item that accepts the new one,
 * emits the whole list on a shared flow that replays the latest event, then stores it. The
 * configure functions attach click handlers that call back into this ViewModel. The save methods
 * write server responses to preferences and storage, and the database helpers block their caller
 * until the IO work returns.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard

import android.app.Activity
import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.api.Resource
import app.api.SuccessResource

import app.home.cards.BannerLoadedState
import app.home.cards.BannerShimmerState
import cards.CategoriesFailedState
import app.home.cards.HeaderLoadingState
import app.home.cards.LoadedCategoriesState
import app.home.cards.LoadedServicesState
import app.home.cards.Loaded as RetryableServicesState
import app.home.cards.LoadedSeeAllState as ServiceCardListState
import app.home.cards.ServiceEmptyState
import app.home.cards.LoadedNearbyState as ServiceListState
import app.home.cards.ServiceLoginRegisterState
import cards.ServiceSectionState
import app.home.cards.ServiceTagLoadedState
import app.home.cards.ServiceTagLoadingState
import app.home.cards.FailedState
import app.home.cards.ShimmerHeaderState
import app.home.cards.ShimmerLoadingState
import app.home.cards.StateHomeState

import app.dashboard.AllServicesLoadLambda
import app.dashboard.BannerFetchLambda
import app.dashboard.BannerClickHandler2 as BannerItemClick
import app.dashboard.BannerLoader
import app.dashboard.BannerServicePoster
import app.dashboard.EmitBookmarkedItemLambda as BookmarkIconClick
import app.dashboard.BookmarkUpdateLambda
import app.dashboard.EmitObjectLambda as BookmarkedServiceClick
import app.dashboard.EmitStringLambda as BookmarkedViewAllClick
import app.dashboard.CardServicesAsyncLoader
import app.dashboard.CardServicesLoader
import app.dashboard.CardServicesLoader2
import app.dashboard.CategoryClickHandler as CategoryClick
import app.dashboard.CategoriesRefreshLambda as CategoryRetryClick
import app.dashboard.DashboardAction
import app.dashboard.DashboardLoadLambda
import app.dashboard.FetchNewServicesCoroutine
import app.dashboard.GetBookmarkedServicesTask
import app.dashboard.InitSupervisorCoroutine
import app.dashboard.InsertCardServices
import app.dashboard.InsertRecentServices
import app.dashboard.InsertRecommendedServices
import app.dashboard.InsertServiceTagsLambda
import app.dashboard.LoadBookmarkedServices
import app.dashboard.LoadNearbyServices
import app.dashboard.LoadTransactionHistory
import app.dashboard.DashboardViewClickHandler as LoginRegisterClick
import app.dashboard.MainUiUpdateLambda
import app.dashboard.NearbyServicesSupervisor
import app.dashboard.OnDashboardUpdate
import app.dashboard.PopularServicesLoader
import app.dashboard.RecentServicesLoader
import app.dashboard.RecentServicesQuery
import app.dashboard.RecommendedServicesFetcher
import app.dashboard.RecommendedServicesLoader
import app.dashboard.TypeSelectLambda as RetryClick
import app.dashboard.TabClickLambda as RetryableServiceClick
import app.dashboard.ServiceTypeClickLambda as RetryableViewAllClick
import app.dashboard.SaveServiceCategories
import app.dashboard.MainDashboardEventHandler as ServiceCardItemClick
import app.dashboard.EmitStringLambda as ServiceCardViewAllClick
import app.dashboard.ServiceCategoriesLoader
import app.dashboard.ServiceDataLoader
import app.dashboard.NearbyServiceClickHandler as ServiceListItemClick
import app.dashboard.EmitAllServicesLambda as ServiceListViewAllClick
import app.dashboard.MainDashboardEventHandler as ServiceSectionClick
import app.dashboard.ServiceTagDataLoader
import app.dashboard.ServiceTagOpenLambda as ServiceTagItemClick
import app.dashboard.ServiceTagMappingLambda
import app.dashboard.ServiceTagViewAllClick
import app.dashboard.SharedFlowEmitter
import app.dashboard.EmitStatesEventAction as StateServiceClick
import app.dashboard.EmitStringLambda as StateViewAllClick
import app.dashboard.SupervisedStateTabLoader
import app.dashboard.TagMappingLoadLambda
import app.dashboard.TransactionHistorySaver

import app.files.DialogUtils
import app.files.launchDefault
import app.files.launchIO

import app.repository.ApiRepository
import repository.StorageRepository

import app.ui.ExceptionUtils

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

import org.apache.commons.lang3.StringUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * ViewModel for the service dashboard. Keeps the list of dashboard [MainUI] items and
 * emits the updated list whenever an item is replaced.
 */
class ServiceDashboardViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {
    /**
     * Dashboard events; the latest one is replayed to new collectors.
     */
    val _mainServiceDashboardSharedFlow = MutableSharedFlow<DashboardAction>(replay = 1)

    /**
     * Service Dashboard MainUI update event flow
     */
    val mainServiceDashboardSharedFlow: SharedFlow<DashboardAction> = _mainServiceDashboardSharedFlow

    // UI State: List of MainUI items for Service Dashboard
    private var _mainServiceDashboardUIList: MutableList<MainUI<out ViewDataBinding>>

    // Single-permit semaphore guarding updates of the UI list
    private val semaphore = Semaphore(permits = 1)

    /**
     * getTransactionHistory posts an empty success here for users who are not logged in, without
     * making any request.
     */
    val liveDataMyTransactionsList = MutableLiveData<Resource<*>>()
    var bannerServiceLiveData = MutableLiveData<Pair<ServiceData, String>>()
    val showMessageLiveData = MutableLiveData<Pair<String, Boolean>>()

    val categoryDataList: MutableList<CategoryData> = mutableListOf()
    var popularServiceList: List<PopularServicesData> = arrayListOf()
    var trendingServiceList: MutableList<ServiceCardData> = arrayListOf()
    var whatsNewServiceList: MutableList<ServiceCardData> = arrayListOf()
    /**
     * Gates refreshMainDashboardOnResume: while this is false, a resume refresh does nothing.
     */
    var isUiInitialised = false


    /**
     * The order built here fixes where each kind of item sits, because later updates replace items
     * in place and never reorder or add them. The list holds six items for a logged-in user and
     * seven otherwise.
     */
    init {
        // Initial state with shimmer placeholders
        _mainServiceDashboardUIList = buildList<MainUI<out ViewDataBinding>> {
            // The state item is built from the saved state selection, so a selection made before
            // launch shows from the first frame; the empty default is passed through when nothing
            // is saved.
            add(StateHomeState(getStringSharedPref("PrefSelectedStateIdHome", "")).configure())

            // The login / register item is only shown to users who are not logged in
            if (!isUserLoggedIn()) {
                add(ServiceLoginRegisterState.DEFAULT.configure())
            }
            // These placeholders stay until an update brings an item they accept in
            // canBeReplacedWith; a placeholder that no loader replaces stays on screen.
            add(BannerShimmerState.DEFAULT)
            add(ShimmerHeaderState.INSTANCE)
            add(ServiceTagLoadingState.DEFAULT)
            add(HeaderLoadingState.DEFAULT)
            add(ShimmerLoadingState.INSTANCE)
        }.toMutableList()
    }

    /**
     * Each configure mutates the state in place and returns the same object, so it can be chained
     * directly onto a constructor call.
     */
    private fun ServiceSectionState.configure(): ServiceSectionState {
        onServiceClick = ServiceSectionClick(this@ServiceDashboardViewModel)
        return this
    }

    /**
     * JvmName only changes the name of the compiled JVM method; Kotlin callers still call it
     * configure.
     */
    @JvmName("configureState")
    private fun ServiceTagLoadedState.configure(): ServiceTagLoadedState {
        onServiceTagItemClick = ServiceTagItemClick(this@ServiceDashboardViewModel)
        // The view-all tap does not act directly: it wraps the tag in a ServiceTagViewAllClick and
        // sends it through the shared flow for a collector to handle.
        onViewAllClick = { tag: ServiceTagData -> emitToMainDashboard(ServiceTagViewAllClick(tag)) }
        return this
    }

    private fun LoadedServicesState.configure(): LoadedServicesState {
        onViewAllClick = BookmarkedViewAllClick(this@ServiceDashboardViewModel)
        onServiceClick = BookmarkedServiceClick(this@ServiceDashboardViewModel)
        onServiceBookmarkIconClick = BookmarkIconClick(this@ServiceDashboardViewModel)
        return this
    }

    @JvmName("configureState")
    private fun ServiceListState.configure(): ServiceListState {
        onViewAllClick = ServiceListViewAllClick(this@ServiceDashboardViewModel)
        onServiceClick = ServiceListItemClick(this@ServiceDashboardViewModel)
        return this
    }

    @JvmName("configureState")
    private fun ServiceCardListState.configure(): ServiceCardListState {
        onViewAllClick = ServiceCardViewAllClick(this@ServiceDashboardViewModel)
        onServiceClick = ServiceCardItemClick(this@ServiceDashboardViewModel)
        return this
    }

    @JvmName("configureState")
    private fun BannerLoadedState.configure(): BannerLoadedState {
        onBannerItemClick = BannerItemClick(this@ServiceDashboardViewModel)
        return this
    }

    private fun ServiceLoginRegisterState.configure(): ServiceLoginRegisterState {
        // The handler is assigned through the type rather than the instance, so every instance
        // shares one handler and a later ViewModel's configure replaces it.
        ServiceLoginRegisterState.onLoginRegisterClick = LoginRegisterClick(this@ServiceDashboardViewModel)
        return this
    }

    private fun StateHomeState.configure(): StateHomeState {
        onViewAllClick = StateViewAllClick(this@ServiceDashboardViewModel)
        onStateServiceClick = StateServiceClick(this@ServiceDashboardViewModel)
        return this
    }

    @JvmName("configureState")
    private fun LoadedCategoriesState.configure(): LoadedCategoriesState {
        onServiceCategoryClick = CategoryClick(this@ServiceDashboardViewModel)
        return this
    }

    private fun CategoriesFailedState.configure(): CategoriesFailedState {
        onServiceCategoryRetryClick = CategoryRetryClick(this@ServiceDashboardViewModel)
        return this
    }

    @JvmName("configureState")
    private fun RetryableServicesState.configure(): RetryableServicesState {
        onServiceClick = RetryableServiceClick(this@ServiceDashboardViewModel)
        onViewAllClick = RetryableViewAllClick(this@ServiceDashboardViewModel)
        onRetryClick = RetryClick(this@ServiceDashboardViewModel)
        return this
    }

    /**
     * The states the collectors build go through these, so their click handlers point at this
     * ViewModel too.
     */
    fun configure(state: RetryableServicesState): RetryableServicesState = state.configure()

    /**
     * Like the other public overloads, this forwards to the private extension, so outside callers
     * get the same handlers as states built in this class.
     */
    fun configure(state: ServiceListState): ServiceListState = state.configure()

    fun configure(state: ServiceCardListState): ServiceCardListState = state.configure()

    fun configure(state: BannerLoadedState): BannerLoadedState = state.configure()

    fun configure(state: LoadedCategoriesState): LoadedCategoriesState = state.configure()

    fun configure(state: ServiceTagLoadedState): ServiceTagLoadedState = state.configure()

    /** The failed state retries through its own click router; it has no handler to set. */
    fun configure(state: FailedState): FailedState = state

    /**
     * runBlocking holds the calling thread until the loader returns, while the work runs on
     * Dispatchers.IO. Because viewModelScope's Job is in the context, the work is a child of that
     * scope and is cancelled with it. The other runBlocking helpers below follow this pattern.
     */
    fun getAllCardServices(cardNo: Int): List<ServiceCardData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { CardServicesLoader(this@ServiceDashboardViewModel, cardNo).invoke() }

    fun getAllCategories(): List<CategoryData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { ServiceCategoriesLoader(this@ServiceDashboardViewModel).invoke() }

    fun getAllRecommendedServices(): List<PopularServicesData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { RecommendedServicesLoader(this@ServiceDashboardViewModel).invoke() }

    fun getBannerDataFromDb(): List<BannerData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { BannerLoader(this@ServiceDashboardViewModel).invoke() }

    /**
     * For a live user, any service whose depttype is "U" in either case is dropped: depttype
     * values ["U", "u", "S"] leave only the "S" service. For any other user the same list is
     * returned.
     */
    private fun checkForUpComingServices(list: List<ServiceData>): List<ServiceData> {
        var finalList = list
        // Live users don't get upcoming ("U") services
        if (isLiveUser()) {
            finalList = list
                .filterNot { it.depttype.equals("U", ignoreCase = true) }
        }
        return finalList
    }

    /**
     * Returns before the event is emitted, because the emit happens inside a launched coroutine.
     */
    fun emitToMainDashboard(event: DashboardAction) {
        launchDefault { SharedFlowEmitter(this@ServiceDashboardViewModel, event).invoke() }
    }

    private fun getBanners() {
        viewModelScope.launch { BannerFetchLambda(this@ServiceDashboardViewModel).invoke() }
    }

    private fun getBookmarkedServicesFromDb(): List<BookmarkedServiceData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { GetBookmarkedServicesTask(this@ServiceDashboardViewModel).invoke() }

    /**
     * Sorts the list it is given in place and returns that same object, so the caller's list is
     * reordered as well.
     */
    private fun getDateSortedList(list: MutableList<TransactionHistoryData>): List<TransactionHistoryData> {
        var lst = list
        // Sorting transactions by date, newest first
        Collections.sort(lst) { o1, o2 ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // A fresh formatter is made for each comparison. DateFormat.parse(String) starts at
            // the first character and ignores any text after a matching prefix, so a value with
            // trailing text still parses.
            val date = try { o1.tdatezone?.let { dateFormat.parse(it) } } catch (ex: ParseException) { null }
            // A null tdatezone and a string that fails to parse both give null here, so they sort
            // the same way.
            val date1 = try { o2.tdatezone?.let { dateFormat.parse(it) } } catch (ex: ParseException) { null }
            // A missing or unparseable date is placed after the dated entries.
            if (date != null && date1 != null) date1.compareTo(date) else (if (date == null) 1 else 0) - (if (date1 == null) 1 else 0)
        }
        return lst
    }

    /**
     * Unlike its neighbours, this returns nothing. Whatever the loader does with the nearby
     * services, it does through this ViewModel, and the caller waits until it finishes.
     */
    fun getNearbyServices() {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { LoadNearbyServices(this@ServiceDashboardViewModel).invoke() }
    }

    fun getRecentServices(): List<RecentlyUsedServiceData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { RecentServicesQuery(this@ServiceDashboardViewModel).query() }

    fun getServiceDataByIdFromDb(serviceId: String): ServiceData? =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { ServiceDataLoader(this@ServiceDashboardViewModel, serviceId).invoke() }

    /**
     * The local list is declared outside the coroutine but is only assigned inside it, once the
     * database read returns.
     */
    private fun getServiceTagData() {
        var serviceTagList: List<ServiceTagData> = emptyList()
        viewModelScope.launch {
            // The stored tags are shown first, so the tag row leaves its loading placeholder
            // without waiting for the network.
            serviceTagList = getServiceTagDataFromDb(false).toMutableList()
            updateMainUIListAndEmitUpdate(ServiceTagLoadedState(serviceTagList).configure())
            // Then the server's tag list, stored and shown in their place.
            TagMappingLoadLambda(this@ServiceDashboardViewModel, Ref.ObjectRef<List<ServiceTagData>>().apply { element = serviceTagList }).invoke()
        }
    }

    fun getServiceTagDataFromDb(isCertificate: Boolean): List<ServiceTagData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { ServiceTagDataLoader(this@ServiceDashboardViewModel, isCertificate).invoke() }

    private fun insertAllServiceCategories(list: List<CategoryData>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { SaveServiceCategories(this@ServiceDashboardViewModel, list).invoke() }
    }

    private fun insertCardService(list: List<ServiceCardData>, cardNo: Int) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { InsertCardServices(this@ServiceDashboardViewModel, list, cardNo).invoke() }
    }

    fun insertRecentService(list: List<RecentlyUsedServiceData>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { InsertRecentServices(this@ServiceDashboardViewModel, list).invoke() }
    }

    fun insertRecommendedService(list: List<PopularServicesData>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { InsertRecommendedServices(this@ServiceDashboardViewModel, list).invoke() }
    }

    fun postTrendingListFromDb(cardNo: Int): List<ServiceCardData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { CardServicesAsyncLoader(this@ServiceDashboardViewModel, cardNo).load() }

    fun postUpcomingListFromDb(cardNo: Int): List<ServiceCardData> =
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { CardServicesLoader2(this@ServiceDashboardViewModel, cardNo).load() }

    /**
     * Saves the bookmarked services response: MPIN flags, the bookmarked services and the
     * bookmarked state of each service, and emits the bookmarked services item.
     */
    suspend fun saveBookmarkedResponse(response: ServiceResponse) {
        // Nothing is saved or shown unless rs is "SU" in any case. Of the failures, only an rc of
        // exactly "403" reaches handleError; rc is compared case-sensitively, while rs is not.
        if (!response.rs.equals("SU", true)) {
            if (response.rc == "403") {
                handleError(403)
            }
            return
        }
        // An mpinflag of "true" in any case turns both MPIN dialog preferences off. Any other
        // value turns them on, and the raw flag is stored next.
        if (response.pd.mpinflag.equals("true", true)) {
            getStorageRepository().setStringSharedPreference(
                "PrefShowMpinDialog",
                "false"
            )
            getStorageRepository().setStringSharedPreference(
                "PrefMpinDialogMandatory",
                "false"
            )
        } else {
            getStorageRepository().setStringSharedPreference(
                "PrefShowMpinDialog",
                "true"
            )
            getStorageRepository().setStringSharedPreference(
                "PrefMpinDialogMandatory",
                "true"
            )
        }
        getStorageRepository().setStringSharedPreference(
            "PrefUserMpinSet",
            response.pd.mpinflag
        )

        try {
            // The list is saved before the UI is updated. If saving throws, the dashboard item is
            // not replaced and no per-service flag is written; the exception is only printed.
            getStorageRepository().saveAllBookmarkedServices(response.pd.favouriteServiceList ?: emptyList())
            val bookmarkedServices = response.pd.favouriteServiceList ?: arrayListOf()
            if (bookmarkedServices.isEmpty()) {
                // An empty or missing list shows the empty item in place of whatever bookmarks
                // item accepts it.
                updateMainUIListAndEmitUpdate(ServiceEmptyState.DEFAULT)
            } else {
                val loadedState = LoadedServicesState(bookmarkedServices)
                    .configure()

                updateMainUIListAndEmitUpdate(loadedState)
            }

            // Each returned service is flagged as bookmarked one by one after the list is saved;
            // an empty list writes no flags.
            response.pd.favouriteServiceList.orEmpty().forEach { item ->
                getStorageRepository().saveBookmarkedService(true, item.serviceId)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * Saves the primary service categories if there are any.
     */
    fun saveCategoriesResponse(response: ServiceResponse) {
        // Only a non-empty list is saved. A null or empty list leaves the stored categories as
        // they were.
        if (!response.pd.primaryCategoryList.isNullOrEmpty()) {
            insertAllServiceCategories(response.pd.primaryCategoryList)
        }
    }

    /**
     * Saves the services response (RC API0052): support texts, directory flag and the added services.
     */
    fun saveServiceResponse(response: ServiceResponse) {
        // Only an rc of "API0052", in any case, is processed; any other response is ignored
        // completely, preferences included.
        if (response.rc.equals("API0052", true)) {
            val pd = response.pd

            // The four preferences share one try block, so if one write throws, the ones after it
            // are skipped. The service list below is still processed.
            try {
                getStorageRepository().setStringSharedPreference(
                    "PrefAppShareTxt",
                    pd.shareText
                )
                getStorageRepository().setStringSharedPreference(
                    "PrefEmailSupportTxt",
                    pd.emailSupport
                )
                getStorageRepository().setStringSharedPreference(
                    "PrefPhoneSupportTxt",
                    pd.phoneSupport
                )
                getStorageRepository().setStringSharedPreference(
                    "PrefShowServiceDirectory",
                    pd.dirsershow
                )
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }

            val itemsToBeAdded = pd.addServiceList ?: emptyList()
            // When the response has a delete list, this is that same list object, so the adds in
            // the loop below change the response too.
            val itemsToBeDeleted = pd.deleteServiceList ?: arrayListOf()
            // The bookmarked ids are read once, with a blocking call, before the loop.
            val bookmarkedIds = getBookmarkedServicesFromDb().map { it.serviceId }

            // Each added item is changed in place before saving. Its name has its whitespace
            // collapsed, so "  a   b " becomes "a b", and its bookmark flag is set from the stored
            // ids.
            for (i in 0 until itemsToBeAdded.size) {
                val item = itemsToBeAdded[i]
                item.serviceName = StringUtils.normalizeSpace(item.serviceName)
                // otherState is only wrapped when it does not already start with a bar. "12|34"
                // becomes "|12|34|", while "|12" is left as it is because it already starts with a
                // bar. A null or empty value is left alone.
                if (!item.otherState.isNullOrEmpty() && !item.otherState.startsWith("|")) {
                    item.otherState = "|" + item.otherState + "|"
                }
                // The catalogue carries no bookmarks: an added service is bookmarked when the stored
                // bookmarked list (the server's, kept from the last fetch) holds it.
                item.serviceIsBookmarked = item.serviceId in bookmarkedIds

                try {
                    // The item is queued for deletion when DialogUtils reports its Android
                    // platform entry as none. If either DialogUtils call throws, the item stays in
                    // the add list.
                    if (DialogUtils.isServicePlatformNone(DialogUtils.getAndroidPlatformObject(item.platformList)))
                        itemsToBeDeleted.add(item)
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }

            try {
                // Matching is by service id. With added ids [a, b, c] and delete ids [b], only a
                // and c are saved, and for a live user the upcoming filter then runs on those.
                val deletedIds = itemsToBeDeleted.map { it.serviceId }
                val itemsToBeSaved = itemsToBeAdded.filterNot { it.serviceId in deletedIds }
                // When every added item is filtered out, saveAllServices is not called at all.
                if (itemsToBeSaved.isNotEmpty())
                    getStorageRepository().saveAllServices(checkForUpComingServices(itemsToBeSaved))
                // This writes the same preference that saveBookmarkedResponse sets from mpinflag,
                // so whichever of the two runs last decides the stored value. A null recflag is
                // stored as an empty string.
                getStorageRepository().setStringSharedPreference(
                    "PrefShowMpinDialog",
                    response.pd.recflag ?: ""
                )
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    private fun saveTransactionHistoryList(list: List<TransactionHistoryData>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { TransactionHistorySaver(this@ServiceDashboardViewModel, list).invoke() }
    }

    private fun showLoading() {
        launchIO { MainUiUpdateLambda(this@ServiceDashboardViewModel).invoke() }
    }

    fun sortCategoryList(list: List<CategoryData>): List<CategoryData> {
        var lst = list
        // An empty input is returned as it is; otherwise the result is a new list, built from a
        // copy, and the input is left unchanged.
        if (!list.isNullOrEmpty()) {
            val temp: MutableList<CategoryData> = list.toMutableList()
            lst = arrayListOf()
            var myGovCategory: CategoryData? = null
            var welfareCategory: CategoryData? = null
            var governmentCategory: CategoryData? = null
            var serviceCategory: CategoryData? = null
            var topUsedCategory: CategoryData? = null
            var popularCategory: CategoryData? = null

            //Sorting Service Categories list in ascending order
            temp.sortWith(Comparator { o1, o2 ->
                o1.categoryName.compareTo(o2.categoryName, true)
            })

            // If two entries share one of these ids, the later one in sorted order overwrites the
            // earlier match, so only that one is moved.
            for (i in 0 until temp.size) {
                when {
                    temp[i].categoryId.equals("4", true)
                        -> topUsedCategory = temp[i]
                    temp[i].categoryId.equals("151", true)
                        -> popularCategory = temp[i]

                    temp[i].categoryId.equals("1", true) -> governmentCategory =
                        temp[i]
                    temp[i].categoryId.equals("6", true) -> welfareCategory = temp[i]
                    temp[i].categoryId.equals("144", true) -> serviceCategory = temp[i]

                    temp[i].categoryId.equals("148", true) -> myGovCategory = temp[i]
                }
            }

            // The ids below are moved to fixed slots after the alphabetical sort. Example: sorted
            // ids [151, 148, 4, 9] become [4, 151, 148, 9] after the first two moves, then [4,
            // 151, 9, 148] once 148 is moved to the end. Each insert index is capped at the size, so
            // with earlier slots unfilled the category goes last.
            if (topUsedCategory != null) {
                temp.removeAt(temp.indexOf(topUsedCategory))
                temp.add(0, topUsedCategory)
            }

            if (popularCategory != null) {
                temp.removeAt(temp.indexOf(popularCategory))
                temp.add(minOf(1, temp.size), popularCategory)
            }

            if (governmentCategory != null) {
                temp.removeAt(temp.indexOf(governmentCategory))
                temp.add(minOf(2, temp.size), governmentCategory)
            }

            if (serviceCategory != null) {
                temp.removeAt(temp.indexOf(serviceCategory))
                temp.add(minOf(3, temp.size), serviceCategory)
            }

            if (welfareCategory != null) {
                temp.removeAt(temp.indexOf(welfareCategory))
                temp.add(minOf(4, temp.size), welfareCategory)
            }

            if (myGovCategory != null) {
                temp.removeAt(temp.indexOf(myGovCategory))
                // Inserting at the current size appends, so this category always ends up last,
                // even after the earlier moves.
                temp.add(temp.size, myGovCategory)
            }

            lst.clear()
            for (category in temp) {
                lst.add(category)
            }
        }
        return lst
    }

    /**
     * Marks each card service as bookmarked when it is among the bookmarked services and saves the cards.
     */
    fun updateBookmarkServiceCard(list: List<ServiceCardData>, cardNo: Int) {
        // The bookmarks are read once with a blocking call; each card then searches that list, so
        // the work grows with cards times bookmarks.
        val bookmarkedServices = getBookmarkedServicesFromDb()
        for (cardService in list) {
            // The flag is set on the caller's own card objects before they are saved. With
            // bookmarked ids [x] and card ids [x, y], card x becomes true and card y false.
            cardService.serviceIsBookmarked =
                bookmarkedServices.firstOrNull { it.serviceId == cardService.serviceId } != null
        }
        insertCardService(list, cardNo)
    }

    /**
     * Replaces every item that can be replaced with [newItem], emits the new list and stores it.
     */
    suspend fun updateMainUIListAndEmitUpdate(newItem: MainUI<out ViewDataBinding>) {
        // The permit covers the whole replace, emit and store sequence, so two updates cannot
        // interleave. Each one builds on the list the previous one stored.
        semaphore.withPermit {
            // Build replaced list by iterating and replacing each compatible item
            val replacedList = _mainServiceDashboardUIList.map { current ->
                if (current.canBeReplacedWith(newItem)) {
                    newItem
                } else {
                    current
                }
            }

            // The flow replays one value and, by default, suspends when its buffer is full. A
            // collector that is still busy can therefore make this emit wait while the permit is
            // held, which delays every other update.
            _mainServiceDashboardSharedFlow.emit(
                OnDashboardUpdate(replacedList, false)
            )

            // The list is emitted before it is stored, so until this block runs,
            // getMainServiceDashboardUIList still returns the previous list.
            synchronized(_mainServiceDashboardUIList) {
                // Clearing and refilling happen under the same lock the reader uses, so a reader
                // never sees the list half cleared.
                _mainServiceDashboardUIList.clear()
                _mainServiceDashboardUIList.addAll(replacedList)
            }
        }
    }

    fun updateServiceTagData(list: MutableList<ServiceTagData>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) { InsertServiceTagsLambda(this@ServiceDashboardViewModel, list).invoke() }
    }

    /**
     * Bookmarks or removes the bookmark of a service.
     */
    fun addRemoveBookmarkService(context: Context, serviceData: BookmarkedServiceData, isBookmark: Boolean) {
        val msisdn = getStorageRepository().getStringSharedPreference("PrefMobileNumber", "") ?: ""
        // The bookmark action is sent as "y" to add the bookmark and "n" to remove it.
        val request = BookmarkRequest(msisdn, serviceData.serviceId, if (isBookmark) "y" else "n")

        // If the common parameters fail to initialise, the failure is printed and the request is
        // still sent.
        try {
            request.initCommonParams(context, getStorageRepository())
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
        viewModelScope.launch { BookmarkUpdateLambda(this@ServiceDashboardViewModel, request, context, isBookmark, serviceData).invoke() }
    }

    fun callServiceApis(context: Context) {
        // All five loads are launched and none is awaited, so they run concurrently and their
        // results reach the list in whatever order they finish.
        getAllServiceCategories()
        getAllServices()
        getRecommendedService()
        getBanners()
        getServiceTagData()
    }

    fun getAllServiceCategories() {
        viewModelScope.launch { DashboardLoadLambda(this@ServiceDashboardViewModel).invoke() }
    }

    fun getAllServices() {
        viewModelScope.launch { AllServicesLoadLambda(this@ServiceDashboardViewModel).invoke() }
    }

    fun getBookmarkedServiceList(context: Context) {
        viewModelScope.launch { LoadBookmarkedServices(this@ServiceDashboardViewModel, context).invoke() }
    }

    /**
     * The copy is taken under the lock the store step uses, so it is either the whole old list or
     * the whole new one.
     */
    fun getMainServiceDashboardUIList(): List<MainUI<out ViewDataBinding>> = synchronized(_mainServiceDashboardUIList) {
        _mainServiceDashboardUIList.toList() // Return defensive copy
    }

    fun getNewServices() {
        viewModelScope.launch { FetchNewServicesCoroutine(this@ServiceDashboardViewModel).run() }
    }

    fun getPopularService() {
        viewModelScope.launch { PopularServicesLoader(this@ServiceDashboardViewModel).load() }
    }

    fun getRecommendedService() {
        viewModelScope.launch { RecommendedServicesFetcher(this@ServiceDashboardViewModel).invoke() }
    }

    fun getServiceById(serviceId: String, actionUrl: String) {
        viewModelScope.launch { BannerServicePoster(this@ServiceDashboardViewModel, serviceId, actionUrl).invoke() }
    }

    /**
     * Fetches the service tag mapping data for the given tag.
     */
    fun getServiceTagMappingData(serviceTagData: ServiceTagData) {
        viewModelScope.launch { ServiceTagMappingLambda(this@ServiceDashboardViewModel, serviceTagData).invoke() }
    }

    /**
     * Fetches the user's transaction history; users who are not logged in get an empty list.
     */
    fun getTransactionHistory(context: Context) {
        if (!isUserLoggedIn()) {
            // postValue can be called from any thread and delivers the value on the main thread.
            liveDataMyTransactionsList.postValue(SuccessResource(emptyList<TransactionHistoryData>()))
            return
        }

        val request = TransactionHistoryRequest()
        // Unlike in addRemoveBookmarkService, an exception from initCommonParams here is not
        // caught, so it reaches the caller and no load is launched.
        request.initCommonParams(context, getStorageRepository())
        viewModelScope.launch { LoadTransactionHistory(this@ServiceDashboardViewModel, request).invoke() }
    }


    /**
     * Loads the main dashboard on Dispatchers.IO.
     */
    fun loadMainDashboard(activity: Activity) {
        launchIO { InitSupervisorCoroutine(this@ServiceDashboardViewModel, activity).run() }
    }

    fun recentListApiCall() {
        viewModelScope.launch { RecentServicesLoader(this@ServiceDashboardViewModel).load() }
    }

    fun refreshMainDashboardOnResume() {
        // Resume refreshes are ignored until isUiInitialised is set, so resuming before the first
        // load does not start a second one.
        if (!isUiInitialised)
            return
        launchIO { SupervisedStateTabLoader(this@ServiceDashboardViewModel).load() }
    }

    fun refreshServiceApis(context: Context) {
        launchIO { NearbyServicesSupervisor(this@ServiceDashboardViewModel).invoke() }
    }

    /**
     * The preference is read again on each call, so a changed selection produces a fresh state
     * item that replaces the old one.
     */
    suspend fun updateStateServiceTab() {
        updateMainUIListAndEmitUpdate(StateHomeState(getStringSharedPref("PrefSelectedStateIdHome", "")).configure())
    }
}
