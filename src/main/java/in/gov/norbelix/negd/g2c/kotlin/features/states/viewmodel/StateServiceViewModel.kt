/*
 * Holds the services of one selected State and turns them into StateUiState values on a replaying
 * shared flow. fetchServices loads, sorts and stores the base list, and every other operation
 * starts from it: filterServices narrows it by department or category, the search collector
 * matches names, and the count getters group it. Filter choices are also written to shared
 * preferences as comma-joined strings, and applyFiltersIfSaved reads them back. Assigning
 * currentState or filterMap resets cached counts or emits a matching state, so they are not plain
 * fields.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.viewmodel

import androidx.lifecycle.viewModelScope
import uistate.AllServices
import uistate.BannerLoaded
import app.states.model.FiltersCleared
import uistate.FilteredServices
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI.Categories.Loading
import uistate.NoFilteredServices
import uistate.NoSearchResults
import uistate.NoServices
import uistate.SearchResults
import uistate.ServicesError
import uistate.ServicesLoaded
import uistate.StateReset
import uistate.StateSelected
import uistate.StateUiState
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.State
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.UIService
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import apiresult.ApiError
import apiresult.ApiSuccess
import app.files.getUserLocale
import app.files.launchDefault
import app.files.launchIO
import app.repository.ApiRepository
import repository.StorageRepository

class StateServiceViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(
    storageRepository, apiRepository
) {

    /**
     * Holds the current query text. collectLatest in handleServiceSearch drops the handling of an
     * older value as soon as a newer one arrives.
     */
    val searchFlow = MutableStateFlow("")
    /**
     * Assigned once in init through handleServiceSearch, so it is always set before any caller can
     * read it.
     */
    lateinit var searchJob: Job
    /**
     * With replay = 5, a collector that subscribes late still receives the last five states, for
     * example Loading followed by ServicesLoaded.
     */
    private val _uiStateFlow =
        MutableSharedFlow<StateUiState>(replay = 5)
    val uiStateFlow: SharedFlow<StateUiState> = _uiStateFlow

    /**
     * Every assignment runs this setter, including the banner copy made in getBanner and the one
     * in saveSelectedState, so all of them drop the count caches and the stored filters.
     */
    var currentState: State? = null
        set(value) {
            // A new state invalidates the cached counts and the active filters.
            departmentNamesWithCountAppended = emptyList()
            categoryNamesWithCountAppended = emptyList()
            filterMapStore.clear()
            field = value
        }


    /**
     * Holds the result of the last filterServices run. A blank search falls back to it while
     * filters are active.
     */
    var uiServicesList: List<UIService> = emptyList()
    /**
     * Cache of "name^count" entries, built on the first call of the getter and emptied whenever
     * currentState changes.
     */
    private var categoryNamesWithCountAppended: List<String> = emptyList()
    private var departmentNamesWithCountAppended: List<String> = emptyList()
    /**
     * The sorted list from fetchServices, with upcoming services removed for live users;
     * filtering, search and counts all read it.
     */
    private var originalUIServiceList: List<UIService> = emptyList()
    /**
     * Keys are the department and category key strings passed to filterServices; values are the
     * selected names.
     */
    private var filterMapStore: HashMap<String, List<String>> = hashMapOf()
    /**
     * The getter returns the backing map itself, so filterMap[key] = list mutates it in place
     * without running the setter.
     */
    var filterMap: HashMap<String, List<String>>
        get() {
            return filterMapStore
        }
        set(value) {
            // The new map is stored only after the matching UI state has been emitted.
            launchDefault {
                if (!value.isEmpty()) {
                    _uiStateFlow.emit(FiltersCleared)
                } else {
                    _uiStateFlow.emit(AllServices(originalUIServiceList))
                    // An empty map also clears the persisted filters by writing two empty strings.
                    saveFilters(emptyList(), emptyList())
                }
                filterMapStore = value
            }
        }

    init {
        handleServiceSearch()
    }

    // Live users don't get upcoming services (department type "U").
    private fun checkForUpComingServices(list: List<UIService>): List<UIService> {
        // For example, a live user with services of types "S", "U" and "u" keeps only the "S" one,
        // because the match ignores case.
        return if (this.isLiveUser()) {
            list.filter { !it.dept_type.equals("U", ignoreCase = true) }.toMutableList()
        } else {
            list
        }
    }

    /**
     * Resolves to the comma-joined string written by saveFilters, or null if nothing was ever
     * saved.
     */
    private fun getSavedCategoriesToFilterOrNullAsync(): Deferred<String?> {
        return viewModelScope.async {
            storageRepository.getStringSharedPreference("categoriesToFilter", null)
        }
    }

    private fun getSavedDepartmentsToFilterOrNullAsync(): Deferred<String?> {
        return viewModelScope.async {
            storageRepository.getStringSharedPreference("departmentsToFilter", null)
        }
    }

    /**
     * Case-insensitive substring match on the unfiltered list, so "pass" matches "Passport
     * Renewal" even when a filter would hide it.
     */
    internal fun getServicesWithMatchingNameFromAllServices(totalString: String): List<UIService> {
        return originalUIServiceList.filter { it.name.contains(totalString, true) }
    }

    private fun handleServiceSearch() {
        // Started with CoroutineStart.LAZY, so searchFlow is not collected until searchJob is
        // started.
        searchJob = launchDefault(CoroutineStart.LAZY) {
            searchFlow.collectLatest { searchedString: String ->
                println("searched service $searchedString")
                // A blank query shows the full list when no filter is active, otherwise the last
                // filtered list. Nothing is emitted while that list is empty.
                if (searchedString.isBlank()) {
                    val listToShow = if (filterMap.isEmpty()) originalUIServiceList else uiServicesList
                    if (listToShow.isNotEmpty()) {
                        _uiStateFlow.emit(SearchResults(listToShow))
                    }
                } else {
                    // A non-blank query ignores active filters and searches every loaded service.
                    val listWithMatchingName = getServicesWithMatchingNameFromAllServices(
                        searchedString
                    )
                    if (listWithMatchingName.isEmpty()) {
                        _uiStateFlow.emit(NoSearchResults)
                    } else {
                        _uiStateFlow.emit(SearchResults(listWithMatchingName))
                    }
                }
            }
        }
    }

    /**
     * Each list is joined with commas, e.g. ["Health", "Tax"] becomes "Health,Tax". An empty list
     * becomes an empty string, which applyFiltersIfSaved treats as "no filter".
     */
    internal fun saveFilters(
        departmentsToFilter: List<String>,
        categoriesToFilter: List<String>,
    ) {
        launchIO {
            val departmentsSaveString: String = departmentsToFilter.joinToString(",")
            val categoriesSaveString: String = categoriesToFilter.joinToString(",")
            storageRepository.setStringSharedPreference(
                "categoriesToFilter",
                categoriesSaveString
            )
            storageRepository.setStringSharedPreference(
                "departmentsToFilter",
                departmentsSaveString
            )
        }
    }

    /**
     * Restores the persisted filters into the map under the given keys. It then filters with
     * alreadySaved = true, so the same values are not written back.
     */
    fun applyFiltersIfSaved(departmentSting: String, servicesCategoryString: String) {
        launchIO {
            // Each read is awaited before the next one starts, so the two preference reads run one
            // after the other.
            val savedCategoriesString = getSavedCategoriesToFilterOrNullAsync().await()
            val savedDepartmentsString = getSavedDepartmentsToFilterOrNullAsync().await()
            val categories = if (savedCategoriesString.isNullOrBlank()) {
                emptyList()
            } else {
                savedCategoriesString.split(",")
            }
            val departments = if (savedDepartmentsString.isNullOrBlank()) {
                emptyList()
            } else {
                savedDepartmentsString.split(",")
            }
            // Only non-empty lists are stored. If both are empty the map stays empty and
            // filterServices returns without emitting anything.
            if (categories.isNotEmpty()) {
                filterMap[servicesCategoryString] = categories
            }
            if (departments.isNotEmpty()) {
                filterMap[departmentSting] = departments
            }
            filterServices(departmentSting, servicesCategoryString, true)
        }
    }

    /**
     * Loading is always emitted first. A null state leaves currentState unchanged and emits
     * nothing further.
     */
    fun fetchCurrentState(state: State?) {
        launchIO {
            _uiStateFlow.emit(Loading)
            state?.let {
                currentState = it
                _uiStateFlow.emit(StateSelected(it))
            }
        }
    }

    fun fetchServices(state: State) {
        launchIO {
            _uiStateFlow.emit(Loading)
            when (val servicesResult = apiRepository.getServices(
                state,
                getUserLocale()
            )) {
                is ApiSuccess -> {
                    // Sorting by name happens before removing upcoming services, so the stored
                    // list stays in name order.
                    originalUIServiceList =
                        checkForUpComingServices(servicesResult.data.sortedBy { it.name })
                    if (originalUIServiceList.isEmpty()) {
                        _uiStateFlow.emit(NoServices)
                    } else {
                        _uiStateFlow.emit(
                            ServicesLoaded(originalUIServiceList)
                        )
                    }
                }

                is ApiError -> {
                    // Leaves originalUIServiceList as it was before this call.
                    _uiStateFlow.emit(ServicesError(servicesResult.message))
                }
            }
        }
    }

    fun filterServices(
        departmentSting: String,
        servicesCategoryString: String,
        alreadySaved: Boolean = false,
    ) {
        // With no active filter nothing is saved or emitted, and uiServicesList keeps its previous
        // value.
        if (filterMap.isEmpty()) return
        val departments = filterMap[departmentSting] ?: emptyList()
        val categories = filterMap[servicesCategoryString] ?: emptyList()
        if (!alreadySaved) {
            saveFilters(
                departmentsToFilter = departments,
                categoriesToFilter = categories
            )
        }
        // A service is kept when either its department or its category is selected. With
        // departments ["Transport"] and categories ["Health"], a Health service from any
        // department passes.
        launchDefault {
            uiServicesList = originalUIServiceList.filter { service ->
                val isDepartmentType = departments.contains(service.departmentName)
                val isDepartmentCategory = categories.contains(service.departmentCategory)
                isDepartmentType || isDepartmentCategory
            }

            if (uiServicesList.isNotEmpty()) {
                _uiStateFlow.emit(FilteredServices(uiServicesList))
            } else {
                _uiStateFlow.emit(NoFilteredServices)
            }
        }

    }

    fun getBanner(state: State) {
        launchIO {
            // If a banner URL is already known, the network call is skipped.
            if (currentState?.bannerUrl != null) return@launchIO
            val bannerResult = apiRepository.getBanner(
                state,
                getUserLocale()
            )

            if (bannerResult is ApiSuccess) {
                if (bannerResult.data?.isNotBlank() == true) {
                    // The copy carries bannerUrl, so later calls return early. Because it goes
                    // through the setter, it also clears the count caches and the stored filters.
                    currentState = state.copy(bannerUrl = bannerResult.data)
                    _uiStateFlow.emit(BannerLoaded(bannerResult.data))
                }
            } else if (bannerResult is ApiError) {

            }

        }
    }

    fun getCategoryNamesWithCountAppended(): List<String> {
        // Only a non-empty cache is reused, so an empty service list is recounted on every call.
        if (categoryNamesWithCountAppended.isNotEmpty()) return categoryNamesWithCountAppended
        val namesDistinct = originalUIServiceList.map { it.departmentCategory }.distinct()
        val namesWithCountAppended = mutableListOf<String>()
        namesDistinct.forEach { name ->
            val stringWithCount = "$name^${originalUIServiceList.count {
                it.departmentCategory == name
            }}"
            namesWithCountAppended.add(stringWithCount)
        }
        categoryNamesWithCountAppended = namesWithCountAppended
        return namesWithCountAppended
    }

    fun getDepartmentNamesWithCountAppended(): List<String> {
        // Works the same way as the category variant, but groups by departmentName.
        if (departmentNamesWithCountAppended.isNotEmpty()) return departmentNamesWithCountAppended
        val namesDistinct = originalUIServiceList.map { it.departmentName }.distinct()
        val namesWithCountAppended = mutableListOf<String>()
        namesDistinct.forEach { name ->
            val stringWithCount = "$name^${originalUIServiceList.count {
                it.departmentName == name
            }}"
            namesWithCountAppended.add(stringWithCount)
        }
        departmentNamesWithCountAppended = namesWithCountAppended
        return namesWithCountAppended
    }

    fun saveSelectedState(state: State) {
        // The setter clears the in-memory filters before the persisted ones are cleared inside the
        // coroutine. StateSelected is emitted before Loading.
        currentState = state
        launchIO {
            saveFilters(emptyList(), emptyList())
            _uiStateFlow.emit(StateSelected(currentState!!))
            _uiStateFlow.emit(Loading)
        }
    }

    /**
     * Clears only the persisted filters and emits StateReset. currentState and the in-memory
     * filter map are left unchanged.
     */
    fun stateReset() {
        launchDefault {
            saveFilters(emptyList(), emptyList())
            _uiStateFlow.emit(StateReset)
        }
    }

}
