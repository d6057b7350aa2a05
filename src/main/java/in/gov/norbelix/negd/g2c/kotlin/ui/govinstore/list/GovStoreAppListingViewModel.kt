/*
 * Builds the ordered list of sections on the GovStore app listing page and sends each change to
 * the screen through a shared flow. The list starts with placeholder items. Each setup method
 * fetches one section from the API repository, sets its click callbacks through a configure
 * overload, and swaps it into the list under a one-permit semaphore before emitting a new
 * snapshot. Clicks become MainDashboardEvent values on a second shared flow. Fetched section data
 * is kept in fields so a list/grid toggle can rebuild sections without fetching again, and filter
 * lists come from local storage before falling back to the API.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.list

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.repository.ApiRepository
import repository.StorageRepository
import ih.CrashReporter
import ih.Logger
import `in`.gov.norbelix.negd.g2c.UmangApplication
import app.api.Resource.Status as ApiStatus
import app.files.launchDefault
import app.repository.getAllGovStoreAppsStateNameWithID
import app.repository.getAllGovStoreCategoriesOrSectors
import app.repository.getAllGovStoreSectorsAndCategories
import app.repository.getAllGovStoreStateList
import app.repository.getAppSuggestionsGovStoreGlobalSearch
import app.repository.getAppSuggestionsGovStoreGlobalSearchWithFilters
import app.repository.getEssentialGovApps
import app.repository.getGovStoreBanners
import app.repository.getTopApps
import app.repository.getTopAppsByState
import app.repository.insertAllGovStoreCategoriesOrSectors
import app.repository.insertAllGovStoreStateList
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppListResponse.EssentialGovtApps
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppListResponse.TopApps
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppListResponse.TopAppsByState
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppSections
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreBannersResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreGlobalSearchAppsSuggestionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse.CategoryOrSectorResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse.StateWithIdResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse.GovStoreFindAppByCategoryResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import oe.AppsSectionPagingSource
import oe.CategoryOrSectorComparator
import oe.FilteredAppsPagingSource
import oe.MainDashboardEvent
import oe.SectionListsUpdate
import te.BannerUiItem
import te.BannersListUiItem
import te.CategoriesUiItem
import te.EssentialAppsGridUiItem
import te.EssentialAppsUiItem
import te.ProgressUiItem
import te.SortLayoutUiItem
import te.StatesUiItem
import te.TopAppsByStateGridUiItem
import te.TopAppsByStateUiItem
import te.TopAppsGridUiItem
import te.TopAppsUiItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class GovStoreAppListingViewModel(storageRepository: StorageRepository,apiRepository: ApiRepository) : BaseViewModel(storageRepository,apiRepository) {

    /**
     * These placeholders fix the order of sections. Updates only replace entries whose
     * canBeReplacedWith accepts the new item, so a section with no matching entry here is never
     * added. Writers are serialized by the semaphore, and reads and rebuilds are guarded by
     * synchronized on this list.
     */
    private var _govStoreListPageUIList :MutableList<MainUI<out ViewDataBinding>> = mutableListOf(ProgressUiItem,
        SortLayoutUiItem,
        CategoriesUiItem,StatesUiItem,
        BannerUiItem)
    /**
     * A MutableSharedFlow with default settings has no replay and no buffer. Emit suspends until
     * every current collector takes the update, and an update emitted while nothing collects is
     * lost, so the screen must collect before loadGovStoreAppListSections runs to see every
     * section.
     */
    val _govinStoreAppSectionListsPageSharedFlow = MutableSharedFlow<SectionListsUpdate>()
    val govinStoreAppSectionListsPageSharedFlow : SharedFlow<SectionListsUpdate> = _govinStoreAppSectionListsPageSharedFlow

    //Top Apps
    var topAppsList: TopApps? = TopApps(listOf())

    //Top Apps of State
    var topAppsByStateList: TopAppsByState? = TopAppsByState(listOf())
    /**
     * Assigned in init before any use and refreshed by getUserState. The state section's "view
     * all" callbacks read it when clicked, so they use the state current at click time, not the
     * state at item creation.
     */
    var currentUserState: String

    //Essential Govt Apps
    var essentialGovtAppsList: EssentialGovtApps? = EssentialGovtApps(listOf())
    /**
     * Any value other than 0 is treated as grid; changeLayoutTypeOfAppSections only writes 0 or 1.
     * Until the setup methods run, the three section data fields hold empty lists, so a toggle
     * before loading builds sections with no apps. After a failed fetch a field is null and that
     * section is skipped on toggle.
     */
    var currentSelectedViewType = 0 // 0 -> List View, 1 -> Grid View

    var departmentFilterStack : ArrayDeque<String> = ArrayDeque()
    var stateFilterStack : ArrayDeque<String> = ArrayDeque()
    var ratingFilterStack : ArrayDeque<Int> = ArrayDeque()

    /**
     * One permit, so updateMainUIListAndEmitUpdate and removeItemFromMainUIList run one at a time
     * across coroutines. Without it, two updates could each map the same old list, and the second
     * write would drop the first one's replacement.
     */
    private val semaphore = Semaphore(1)

    init {
        // Same lookup as getUserState but without the profile fallback: "current_state_name" if
        // non-empty, otherwise "temp_state", which may itself be empty.
        currentUserState = getStringSharedPref("current_state_name","").ifEmpty {
            getStringSharedPref("temp_state", "")
        }
    }

    /**
     * Each configure overload sets callbacks on the item and returns the same instance, so the
     * call can be nested inside updateMainUIListAndEmitUpdate. A banner click opens the detail of
     * that banner's app id.
     */
    private fun configure(item:BannersListUiItem): BannersListUiItem {
        item.onBannerClick = { banner -> emitToMainDashboard(MainDashboardEvent.OpenAppDetail(banner.appId)) }

        return item
    }

    /**
     * The list variants get view-all, open and install callbacks; the grid variants below set no
     * install callback.
     */
    private fun configure(item: TopAppsUiItem):TopAppsUiItem {
        item.onViewAllClick = { emitToMainDashboard(MainDashboardEvent.ViewAllApps(GovStoreAppSections.TopApps)) }
        item.onAppClick = { app -> emitToMainDashboard(MainDashboardEvent.OpenAppDetail(app.appid)) }
        item.onInstallAppClick = { app -> emitToMainDashboard(MainDashboardEvent.InstallApp(app)) }

        return item
    }
    private fun configure(item: TopAppsGridUiItem):TopAppsGridUiItem {
        item.onViewAllClick = { emitToMainDashboard(MainDashboardEvent.ViewAllApps(GovStoreAppSections.TopApps)) }
        item.onAppClick = { app -> emitToMainDashboard(MainDashboardEvent.OpenAppDetail(app.appid)) }

        return item
    }
    private fun configure(item: TopAppsByStateUiItem):TopAppsByStateUiItem {
        // The section key is built from currentUserState at click time. For example, if
        // getUserState later returns a different state, "view all" opens that state's list even on
        // an item built earlier.
        item.onViewAllClick = { emitToMainDashboard(MainDashboardEvent.ViewAllApps(GovStoreAppSections.TopAppsByState(currentUserState))) }
        item.onAppClick = { app -> emitToMainDashboard(MainDashboardEvent.OpenAppDetail(app.appid)) }
        item.onInstallAppClick = { app -> emitToMainDashboard(MainDashboardEvent.InstallApp(app)) }

        return item
    }
    private fun configure(item: TopAppsByStateGridUiItem):TopAppsByStateGridUiItem {
        item.onViewAllClick = { emitToMainDashboard(MainDashboardEvent.ViewAllApps(GovStoreAppSections.TopAppsByState(currentUserState))) }
        item.onAppClick = { app -> emitToMainDashboard(MainDashboardEvent.OpenAppDetail(app.appid)) }

        return item
    }
    private fun configure(item: EssentialAppsUiItem):EssentialAppsUiItem {
        item.onViewAllClick = { emitToMainDashboard(MainDashboardEvent.ViewAllApps(GovStoreAppSections.EssentialGovApps)) }
        item.onAppClick = { app -> emitToMainDashboard(MainDashboardEvent.OpenAppDetail(app.appid)) }
        item.onInstallAppClick = { app -> emitToMainDashboard(MainDashboardEvent.InstallApp(app)) }

        return item
    }
    private fun configure(item: EssentialAppsGridUiItem):EssentialAppsGridUiItem {
        item.onViewAllClick = { emitToMainDashboard(MainDashboardEvent.ViewAllApps(GovStoreAppSections.EssentialGovApps)) }
        item.onAppClick = { app -> emitToMainDashboard(MainDashboardEvent.OpenAppDetail(app.appid)) }

        return item
    }
    private fun configure(item: SortLayoutUiItem):SortLayoutUiItem {
        item.onSortDropDownClick = { emitToMainDashboard(MainDashboardEvent.ShowSortOptions) }
        // Each toggle button only acts when the other layout is active, so tapping the layout
        // already selected does nothing.
        item.onListViewClick = { if (currentSelectedViewType != 0) changeLayoutTypeOfAppSections() }
        item.onGridViewClick = { if (currentSelectedViewType == 0) changeLayoutTypeOfAppSections() }

        return item
    }

    //Top Apps of State
    suspend fun getTopAppsByStateList(state:String,page:Int,size:Int):TopAppsByState? {
         // The repository returns a flow. firstOrNull skips LOADING emissions and waits for the
         // first settled result, or yields null if the flow ends without one. Exceptions are
         // reported to CrashReporter and turned into null, so callers treat null as failure.
         return try {
            val response = getApiRepository().getTopAppsByState(state, page, size)
                .firstOrNull { it.status != ApiStatus.LOADING }

            if (response?.status == ApiStatus.SUCCESS) {
                 response.data
            } else if (response?.status != ApiStatus.ERROR) {
                Logger.e("Error fetching Top apps of the state List: ${response?.errorApiResponse}")
                null
            } else {
                null
            }
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.e("Exception while fetching Top apps of the state List: " + e.message)
            null
        }
    }

    //Top Apps
    suspend fun getTopAppsList(page: Int, size: Int): TopApps? {
        // Same pattern as getTopAppsByStateList without a state: page and size go straight to the
        // repository, a SUCCESS yields its data, and other outcomes and exceptions yield null.
        return try {
            val response = getApiRepository()
                .getTopApps(page, size)
                .firstOrNull { it.status != ApiStatus.LOADING }

            if (response?.status == ApiStatus.SUCCESS) {
                response.data
            } else if (response?.status != ApiStatus.ERROR) {
                Logger.e("Error fetching Top Apps List: ${response?.errorApiResponse}")
                null
            } else {
                null
            }
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.e("Exception while fetching Top Apps List: " + e.message)
            null
        }
    }

    //Essential Govt Apps
    suspend fun getGovtEssentialAppsList(page: Int, size: Int): EssentialGovtApps? {
        // Uses early returns instead of an expression. Only a SUCCESS response returns data; every
        // other path falls through to the final null.
        try {
            val response = getApiRepository()
                .getEssentialGovApps(page, size)
                .firstOrNull { it.status != ApiStatus.LOADING }

            if (response?.status == ApiStatus.SUCCESS) {
                return response.data
            } else if (response?.status != ApiStatus.ERROR) {
                Logger.e("Error fetching Essential Government Apps List: ${response?.errorApiResponse}")
            }
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.e("Exception while fetching Essential Government Apps List: " + e.message)
        }
        return null
    }

    //Banners
    suspend fun getGovStoreBannersList(sequenceNo:Int): List<GovStoreBannersResponse>? {
        // sequenceNo goes straight to the repository. The result is null on failure, and a SUCCESS
        // whose data is null also gives null.
        return try {
            val response = getApiRepository()
                .getGovStoreBanners(sequenceNo)
                .firstOrNull { it.status != ApiStatus.LOADING }

            if (response?.status == ApiStatus.SUCCESS) {
                response.data
            } else if (response?.status != ApiStatus.ERROR) {
                Logger.e("Error fetching govStore banners: ${response?.errorApiResponse}")
                null
            } else {
                null
            }
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.e("Exception while fetching GovStore Banner List: " + e.message)
            null
        }
    }

    //GovStore Categories List
    suspend fun getGovStoreCategoriesOrSectorsListFromApi(): List<CategoryOrSectorResponse>? {
        // On SUCCESS the list is saved through insertAllGovStoreCategoriesOrSectors before it is
        // returned, so fetchCategoriesOrSectorsListForFilters finds it in the database next time.
        // ERROR, any other status, a flow that ends early and exceptions all give null. An
        // exception while saving also lands in the catch and gives null, even though the fetch
        // succeeded.
        return try {
            val response = getApiRepository()
                .getAllGovStoreSectorsAndCategories()
                .firstOrNull { it.status != ApiStatus.LOADING }

            if (response?.status == ApiStatus.SUCCESS) {
                response.data?.let { sectorsCategories->
                    getStorageRepository().insertAllGovStoreCategoriesOrSectors(sectorsCategories)
                }
                response.data
            }  else if (response?.status == ApiStatus.ERROR) {
                Logger.logE("GovStoreCategoriesList","Error fetching Categories or Sectors List: ${response.errorApiResponse}")
                null
            } else {
                Logger.logE("GovStoreCategoriesList", "Unexpected status while fetching GovStore Categories or Sectors List: ${response?.status}")
                null
            }
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.logE("GovStoreCategoriesList", "Exception while fetching Categories or Sectors List: " + e.message)
            null
        }
    }

    //GovStore Categories List
    private fun getGovStoreCategoriesOrSectorsListFromDb(): List<CategoryOrSectorResponse>? {
        // Reads the stored categories and returns null on exception. The caller treats an empty
        // result the same as null and asks the API.
        return try {
            getStorageRepository().getAllGovStoreCategoriesOrSectors()
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.logE("GovStoreCategoriesList", "Exception while fetching Categories or Sectors List from DB: " + e.message)
            null
        }
    }

    //GovStore State List
    suspend fun getGovStoreStateListFromApi(): List<StateWithIdResponse>? {
        // Mirrors the categories fetch: a successful state list is saved with
        // insertAllGovStoreStateList before it is returned, and a failure while saving also ends
        // in the catch with null.
        return try {
            val response = getApiRepository()
                .getAllGovStoreAppsStateNameWithID()
                .firstOrNull { it.status != ApiStatus.LOADING }

            if(response?.status == ApiStatus.SUCCESS) {
                response.data?.let { states->
                    getStorageRepository().insertAllGovStoreStateList(states)
                }
                response.data
            }   else if (response?.status == ApiStatus.ERROR) {
                Logger.logE("GovStoreStatesList","Error fetching State List: ${response.errorApiResponse}")
                null
            } else {
                Logger.logE("GovStoreStatesList", "Unexpected status while fetching GovStore State List: ${response?.status}")
                null
            }
        }   catch(e: Exception) {
            CrashReporter.printException(e)
            Logger.logE("GovStoreStatesList", "Exception while fetching State List: " + e.message)
            null
        }
    }

    //GovStore State List
    private fun getGovStoreStateListFromDb(): List<StateWithIdResponse>? {
        // Stored state list, or null on exception; fetchStatesListForFilters falls back to the API
        // on null or empty.
        return try {
            getStorageRepository().getAllGovStoreStateList()
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.logE("GovStoreStatesList", "Exception while fetching State List from DB: " + e.message)
            null
        }
    }

    //Setup Top Apps View
    suspend fun setupTopAppsView() {
        //Top Apps view
        topAppsList = getTopAppsList(0, 10)
        // Fetches page 0 with 10 apps. On success the item type follows currentSelectedViewType,
        // and the method returns before the failure log. On failure topAppsList is left null, so
        // later layout switches skip this section.
        topAppsList?.let { topAppsRes ->
            if (currentSelectedViewType == 0) {
                updateMainUIListAndEmitUpdate(configure(TopAppsUiItem(topAppsRes)))
            } else if (currentSelectedViewType != 0) {
                updateMainUIListAndEmitUpdate(configure(TopAppsGridUiItem(topAppsRes)))
            }
            return
        }
        Logger.e("Failed to fetch Top Apps")
    }

    //Setup Top Apps of State View
    suspend fun setupTopAppsByStateView() {
        //Top Apps of State view
        currentUserState = getUserState()
        // With no known state no state section can be built, so the StatesUiItem placeholder is
        // removed, which also emits an update, instead of being left on screen.
        if(currentUserState.isNullOrEmpty()) {
            removeItemFromMainUIList(StatesUiItem)
            return
        }

        // The result is kept for layout switches. A null result also removes the StatesUiItem
        // placeholder.
        topAppsByStateList = getTopAppsByStateList(currentUserState, 0, 10)
        topAppsByStateList?.let { topAppsOfStateRes ->

            if (currentSelectedViewType == 0) {
                updateMainUIListAndEmitUpdate(configure(TopAppsByStateUiItem(topAppsOfStateRes)))
            } else if (currentSelectedViewType != 0) {
                updateMainUIListAndEmitUpdate(configure(TopAppsByStateGridUiItem(topAppsOfStateRes)))
            }
            return
        } ?: run {
            Logger.e("Failed to fetch Top Apps by State")
            removeItemFromMainUIList(StatesUiItem)
            return
        }
    }

    //Setup Essential Govt Apps View
    suspend fun setupEssentialGovtAppsView() {
        //Essential Govt Apps view
        essentialGovtAppsList = getGovtEssentialAppsList(0,10)
        // On failure only a log is written. Nothing is emitted, and the list keeps whatever entry
        // it had.
        essentialGovtAppsList?.let {essentialGovtAppListRes ->

            if (currentSelectedViewType == 0) {
                updateMainUIListAndEmitUpdate(configure(EssentialAppsUiItem(essentialGovtAppListRes)))
            } else if (currentSelectedViewType != 0) {
                updateMainUIListAndEmitUpdate(configure(EssentialAppsGridUiItem(essentialGovtAppListRes)))
            }
            return
        } ?: run {
            Logger.e("Failed to fetch Essential Government Apps")
            return
        }
    }

    //Setup Banners
    suspend fun setUpBanners() {
        //Banners
        getGovStoreBannersList(2)?.let{ listOfBanners ->
            updateMainUIListAndEmitUpdate(configure(BannersListUiItem(listOfBanners)))
            return
        } ?: run{
            // Reached only when the banner fetch returned null. Nothing is emitted, so the list
            // keeps its earlier entries.
            Logger.e("Failed to fetch GovStore Banners")
            return
        }
    }

    //Setup Govt Sort Layout UI Item View
    suspend fun setUpSortAndLayoutDisplayOptionsView() {
        //Sort Options
        updateMainUIListAndEmitUpdate(configure(SortLayoutUiItem))
        return
    }

    //Update Main UI List and Emit the updated list
    suspend fun updateMainUIListAndEmitUpdate(newItem: MainUI<out ViewDataBinding>) {
        // The permit is taken before the list is read and released in finally, so an exception or
        // cancellation during emit still frees it.
        semaphore.acquire()
        try {
            // Builds a new list of the same length and order: each entry that accepts newItem is
            // replaced and all others are kept. For example, with [Progress, SortLayout,
            // Categories, States, Banner], a TopAppsUiItem replaces only the entries whose
            // canBeReplacedWith accepts it; if none does, the emitted list equals the old one.
            val updatedList = _govStoreListPageUIList.map { item ->
                if (item.canBeReplacedWith(newItem)) newItem else item
            }

            // The snapshot is emitted before it is stored. While collectors are still receiving
            // it, getGovStoreListPageUIList returns the previous list.
            _govinStoreAppSectionListsPageSharedFlow.emit(
                SectionListsUpdate(updatedList, forceRefresh = false)
            )

            // The clear and addAll pair is locked together so getGovStoreListPageUIList never
            // copies a half-rebuilt list.
            synchronized(_govStoreListPageUIList) {
                _govStoreListPageUIList.clear()
                _govStoreListPageUIList.addAll(updatedList)
            }
        } finally {
            semaphore.release()
        }
    }

    /**
     * Removes the first entry equal to item. If none matches, the list is unchanged but a snapshot
     * is still emitted. Unlike updates, the list is changed before the emit.
     */
    suspend fun removeItemFromMainUIList(item: MainUI<out ViewDataBinding>) {
        semaphore.acquire()
        try {
            synchronized(_govStoreListPageUIList) { _govStoreListPageUIList.remove(item) }
            _govinStoreAppSectionListsPageSharedFlow.emit(
                SectionListsUpdate(_govStoreListPageUIList.toList())
            )
        } finally {
            semaphore.release()
        }
    }

    //onClick Layout Type view
    fun changeLayoutTypeOfAppSections() {
        // Runs in viewModelScope so the click handler returns at once. It flips the mode first,
        // then rebuilds all three sections from stored data, giving up to three separate
        // emissions. Example: mode 0 becomes 1, then grid items are offered for top apps, top apps
        // by state and essential apps in that order.
        viewModelScope.launch {
            //Top Apps view
            if (currentSelectedViewType != 0) {
                currentSelectedViewType = 0
                switchLayoutOfTopAppsView()
            } else if (currentSelectedViewType == 0) {
                currentSelectedViewType = 1
                switchLayoutOfTopAppsView()
            }

            //Top Apps of State view
            switchLayoutOfTopAppsByStateView()

            //Essential Govt Apps view
            switchLayoutOfEssentialGovtAppsView()
        }
    }

    /**
     * Rebuilds from topAppsList without fetching again. Does nothing if the last fetch left it
     * null.
     */
    suspend fun switchLayoutOfTopAppsView() {
        if (currentSelectedViewType == 0) {
            topAppsList?.let { appsResList ->
                updateMainUIListAndEmitUpdate(configure(TopAppsUiItem(appsResList)))
            }
        } else {
            topAppsList?.let { appsResList ->
                updateMainUIListAndEmitUpdate(configure(TopAppsGridUiItem(appsResList)))
            }
        }
    }

    /**
     * Same as switchLayoutOfTopAppsView for the state section, using topAppsByStateList. A rebuilt
     * item only appears if some entry in the list still accepts it.
     */
    suspend fun switchLayoutOfTopAppsByStateView() {
        if (currentSelectedViewType == 0) {
            topAppsByStateList?.let { gridAppsList ->
                updateMainUIListAndEmitUpdate(configure(TopAppsByStateUiItem(gridAppsList)))
            }
        } else {
            topAppsByStateList?.let { gridAppsList ->
                updateMainUIListAndEmitUpdate(configure(TopAppsByStateGridUiItem(gridAppsList)))
            }
        }
    }

    /**
     * Same rebuild for essential apps from essentialGovtAppsList; a null field means no emission.
     */
    suspend fun switchLayoutOfEssentialGovtAppsView() {
        if (currentSelectedViewType == 0) {
            essentialGovtAppsList?.let { listView ->
                updateMainUIListAndEmitUpdate(configure(EssentialAppsUiItem(listView)))
            }
        } else {
            essentialGovtAppsList?.let { listView ->
                updateMainUIListAndEmitUpdate(configure(EssentialAppsGridUiItem(listView)))
            }
        }
    }

    //States list for the filters, from DB first, else from API
    suspend fun fetchStatesListForFilters(): List<StateWithIdResponse> {
        // The database is tried first. A null or empty result falls through to the API, whose
        // success also fills the database for later calls.
        var stateList: List<StateWithIdResponse>? = getGovStoreStateListFromDb()

        if(stateList.isNullOrEmpty()){
            stateList = getGovStoreStateListFromApi()
        }

        // The return inside run exits the function with an empty list, so callers always get a
        // non-null list.
        return stateList?: run {
            Logger.logE("GovStoreStatesList", "Failed to fetch States List for Filters")
            return emptyList()
        }
    }

    //Categories or sectors list for the filters, from DB first, else from API
    suspend fun fetchCategoriesOrSectorsListForFilters(): List<CategoryOrSectorResponse> {
        // Same database-then-API order as for states. Whichever source answers, the result is
        // sorted with CategoryOrSectorComparator before it is returned.
        var categoriesList: List<CategoryOrSectorResponse>? = getGovStoreCategoriesOrSectorsListFromDb()

        if(categoriesList.isNullOrEmpty()){
            categoriesList = getGovStoreCategoriesOrSectorsListFromApi()
        }

        return categoriesList?.sortedWith(CategoryOrSectorComparator()) ?: run {
            Logger.logE("GovStoreStatesList", "Failed to fetch States List for Filters")
            return emptyList()
        }
    }

    //get app sections section wise
    fun getAppsSectionExpandedPager(
        appSection: GovStoreAppSections,
        sortingOrder: String?
    ) = Pager(
        config = PagingConfig(
            pageSize = 10
        ),
        initialKey = 0,
        pagingSourceFactory = {
            AppsSectionPagingSource(
                appSection,
                sortingOrder,
                this
            )
        }
    ).flow.cachedIn(viewModelScope)

    //Find apps by name in GovStore, with optional filters
    suspend fun getAppByNameFromGovStore(
        searchTerm: String,
        department:String? = null,
        state:String? = null,
        rating:Int? = null
    ): GovStoreFindAppByCategoryResponse? {
        // Returns the data only on SUCCESS. ERROR, any other status, a flow that ends without a
        // settled result, and exceptions all return null.
        return try {
            val response = getApiRepository().getAppSuggestionsGovStoreGlobalSearchWithFilters(
                searchTerm, department, state, rating
            )
                .firstOrNull { it.status != ApiStatus.LOADING }

            when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error fetching App by Name from GovStore: ${response.errorApiResponse}")
                    null
                }
                else -> {
                    Logger.e("Unexpected status while fetching App by Name from GovStore: ${response?.status}")
                    null
                }
            }
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.e("Exception while fetching App by Name from GovStore: " + e.message)
            null
        }
    }

    //Filtered apps list pager
    fun getFilteredAppsListPager(
        department: String?,
        state: String?,
        rating: Int?,
        sortingOrder: String?
    ) = Pager(
        config = PagingConfig(
            pageSize = 15
        ),
        initialKey = 0,
        pagingSourceFactory = {
            FilteredAppsPagingSource(
                department,
                state,
                rating,
                sortingOrder,
                this
            )
        }
    ).flow.cachedIn(viewModelScope)

    //GovStore global search suggestions
    suspend fun getAppSuggestionsForGovStoreSearch(searchQuery: String): List<GovStoreGlobalSearchAppsSuggestionResponse> {
        return try {
            // The repository call may return null. The safe call then leaves response null, which
            // lands in the else branch. This method never returns null: every failure, and a
            // SUCCESS without data, gives an empty list, so callers cannot tell "no matches" from
            // a failure.
            val response = getApiRepository().getAppSuggestionsGovStoreGlobalSearch(searchQuery)
                ?.firstOrNull { it.status != ApiStatus.LOADING }

            when (response?.status) {
                ApiStatus.SUCCESS -> {
                    response.data ?: emptyList()
                }
                ApiStatus.ERROR -> {
                    Logger.e("Error fetching GovStore Global Search Suggestions: ${response.errorApiResponse}")
                    emptyList()
                }
                else -> {
                    Logger.e("Unexpected status while fetching GovStore Global Search Suggestions: ${response?.status}")
                    emptyList()
                }
            }
        } catch (e: Exception) {
            CrashReporter.printException(e)
            Logger.e("Exception while fetching GovStore Global Search Suggestions: " + e.message)
            emptyList()
        }
    }


    //load govin Store App sections list
    fun loadGovStoreAppListSections() {
        // One coroutine runs the setups in sequence. Sections appear one emission at a time in
        // this order, and a slow call delays every later section. The state section runs last and
        // may remove the StatesUiItem placeholder.
        viewModelScope.launch {
            //setUpBanners
            setUpBanners()

            //setUpSortAndLayoutDisplayOptionsView
            setUpSortAndLayoutDisplayOptionsView()

            //setupTopAppsView
            setupTopAppsView()

            //setupEssentialGovtAppsView
            setupEssentialGovtAppsView()

            //setupTopAppsByStateView
            setupTopAppsByStateView()

        }
    }

    //get User State
    fun getUserState(): String {
        // A non-empty "current_state_name" wins, then "temp_state". Only if both are empty and the
        // user is logged in does the profile's stname fill it, with null becoming "". The result
        // is also stored in currentUserState.
        currentUserState = getStringSharedPref("current_state_name", "").takeIf { !it.isNullOrEmpty() }
            ?: getStringSharedPref("temp_state", "")

        if (currentUserState.isEmpty() && isUserLoggedIn()) {
            // The state of the user's stored profile.
            currentUserState = getUserGeneralPdData().stname ?: ""
        }

        return currentUserState
    }


    /** What the page asks its screen to do (open an app, view a section, sort ...). */
    val mainDashboardEvents = MutableSharedFlow<MainDashboardEvent>()

    /**
     * Click callbacks are plain lambdas, so the suspending emit is handed to launchDefault. The
     * flow has no replay, so an event emitted while nothing collects is lost.
     */
    fun emitToMainDashboard(event: MainDashboardEvent) {
        launchDefault(block = {
            mainDashboardEvents.emit(event)
        })

    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while updates continue.
     */
    fun getGovStoreListPageUIList(): List< MainUI<out ViewDataBinding>> {
        synchronized(_govStoreListPageUIList){
            return _govStoreListPageUIList.toList()
        }
    }
}
