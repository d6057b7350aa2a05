/*
 * Holds the services of the selected state, plus the search and filter state over them.
 * originalUIServiceList keeps every service while uiServicesList holds the filtered view, and
 * results reach the UI through _uiStateFlow, which replays its latest value to new collectors.
 * Most work is handed to helpers in app.states.model that receive this view model and run on IO or
 * default coroutines, and a lazy search job is created at construction. Assigning currentState
 * clears the cached count lists and filterMap, so filters and counts are rebuilt for the new
 * state.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.files.launchDefault
import app.files.launchIO
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.states.model.DepartmentsFilterLoader
import app.states.model.FilterSaver
import app.states.model.FiltersResetter
import app.states.model.SearchFlowObserver
import app.states.model.emitCurrentState
import app.states.model.fetchBanner
import app.states.model.filterServicesByDepartment
import app.states.model.loadSavedFilters
import app.states.model.readSavedCategories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class StateServiceViewModel @Inject constructor(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker,
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Latest fetchServices coroutine; an earlier fetch is cancelled before the next one starts.
     */
    private var fetchServicesJob: Job? = null

    /**
     * For a live user, returns a new list without services whose dept_type is "U" in any case;
     * types [U, S, u] keep only the S service. Other users get the input list back unchanged.
     */
    fun checkForUpComingServices(servicesList: List<UIService>): List<UIService> {

        var upComingService: ArrayList<UIService>
        if (isLiveUser()) {
            upComingService = ArrayList()
            val isDeptNonUEnabled = servicesList.filter { !it.dept_type.equals("U", true) }
            upComingService.addAll(isDeptNonUEnabled)
            return upComingService
        }
        return servicesList
    }

    /**
     * Returns a Deferred started in viewModelScope; callers await it for the result of
     * readSavedCategories.
     */
    fun getSavedCategoriesToFilterOrNullAsync() =
        viewModelScope.async { readSavedCategories(this@StateServiceViewModel)
        }

    /**
     * Same pattern as the categories version, with the result of DepartmentsFilterLoader.
     */
    fun getSavedDepartmentsToFilterOrNullAsync() =
        viewModelScope.async { DepartmentsFilterLoader(this@StateServiceViewModel)()
        }

    /**
     * With no filters set, searches every service; otherwise only the filtered uiServicesList.
     * Matching is a case-insensitive substring test, so an empty query returns the whole list
     * searched.
     */
    fun getServicesWithMatchingName(searchedService: String): List<UIService> {


        val listOfServicesToSearchFrom =
            if (filterMap.isEmpty()) originalUIServiceList else uiServicesList

        return listOfServicesToSearchFrom.filter { service ->
            service.name.contains(searchedService, true)
        }
    }

    /**
     * Assigned by handleServiceSearch from init, so it is set before any caller can reach it.
     */
    lateinit var searchJob: Job
    /**
     * Current search text, starting empty; as a StateFlow it drops a value equal to the previous
     * one.
     */
    val searchFlow = MutableStateFlow("")

    private fun getServicesWithMatchingNameFromAllServices(searchedService: String): List<UIService> {

        return originalUIServiceList.filter { service ->
            service.name.contains(searchedService, true)
        }
    }

    private fun handleServiceSearch() {
        // CoroutineStart.LAZY means SearchFlowObserver does not run until the job is started or
        // joined.
        searchJob = launchDefault(CoroutineStart.LAZY) {
            SearchFlowObserver(this@StateServiceViewModel)()
        }
    }

    /**
     * replay = 1 hands the latest list to a collector that subscribes late; up to 16 further
     * values can queue before emit suspends.
     */
    val _uiStateFlow = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)
    val uiStateFlow: SharedFlow<Any> = _uiStateFlow


    fun saveFilters(
        chosenDepartments: List<String>, chosenCategories: List<String>
    ) {
        launchIO() {
            FilterSaver(chosenDepartments, chosenCategories, this@StateServiceViewModel)()
        }
    }

    fun applyFiltersIfSaved(
        departmentSting: String,
        servicesCategoryString: String
    ) {
        launchIO() {
            loadSavedFilters(this@StateServiceViewModel, servicesCategoryString, departmentSting)
        }
    }

    var currentState: State? = null
        set(value) {
            // Cached names and filters belong to the previously selected state
            departmentNamesWithCountAppended = listOf()
            categoryNamesWithCountAppended = listOf()
            filterMap.clear()
            field = value
        }

    var uiServicesList: List<UIService> = emptyList()

    private var categoryNamesWithCountAppended = listOf<String>()
    private var departmentNamesWithCountAppended = listOf<String>()
    var originalUIServiceList = listOf<UIService>()
    /**
     * Keyed by the strings callers pass to filterServices as departmentSting and
     * servicesCategoryString; only a full reassignment reaches this setter, not clear() or put.
     */
    var filterMap: HashMap<String, List<String>> = hashMapOf()
       set(value) {
            field = value
            // An empty new map restores the unfiltered list and emits it on a separate coroutine,
            // so uiServicesList changes after the setter has returned.
            launchDefault {
                if (value.isEmpty()) {
                    uiServicesList = originalUIServiceList
                    _uiStateFlow.emit(uiServicesList)
                }
            }
        }

    init {
        handleServiceSearch()
    }

    fun fetchCurrentState(state: State?) {
        launchIO() {
            emitCurrentState(this@StateServiceViewModel, state)
        }
    }

    fun fetchServices(state: State) {
        fetchServicesJob?.cancel()
        fetchServicesJob = launchIO {
            app.states.model.fetchServices(this@StateServiceViewModel, state)
        }
    }

    /**
     * Does nothing until at least one filter key is set; a missing key counts as no selection, so
     * setting only departments filters with an empty category list. Filters are saved unless the
     * call replays saved ones (fromSaved), and the filtering runs on its own coroutine.
     */
    fun filterServices(departmentSting: String, servicesCategoryString: String, fromSaved: Boolean = false) {

        if (filterMap.isEmpty()) return

        val selectedDepartments = filterMap[departmentSting] ?: emptyList()

        val selectedCategories = filterMap[servicesCategoryString] ?: emptyList()

        if (!fromSaved) {
            saveFilters(
                selectedDepartments, selectedCategories
            )
        }

        launchDefault {
            filterServicesByDepartment(this@StateServiceViewModel, selectedDepartments, selectedCategories)
        }
    }


    fun getBanner(state: State) {
        launchIO() {
            fetchBanner(this@StateServiceViewModel, state)
        }
    }


    // Entries are "name^count", counted over all services of the state
    fun getCategoryNamesWithCountAppended(): List<String> {

        // The cached list is reused until currentState changes; an empty result is recomputed on
        // every call. Categories Health, Health, Tax give "Health^2" and "Tax^1", in first-seen
        // order.
        if (categoryNamesWithCountAppended.isNotEmpty()) return categoryNamesWithCountAppended

        val originalCategories = originalUIServiceList.map { it.departmentCategory }.distinct()

        return originalCategories.map { catName ->
            val count = originalUIServiceList.count { it.departmentCategory == catName }
            "$catName^$count"
        }.also { categoryNamesWithCountAppended = it }
    }

    /**
     * Same as the category version, over departmentName, with its own cache cleared by the
     * currentState setter.
     */
    fun getDepartmentNamesWithCountAppended(): List<String> {

        if (departmentNamesWithCountAppended.isNotEmpty()) return departmentNamesWithCountAppended

        val distinctDepartments = originalUIServiceList.map { it.departmentName }.distinct()

        return distinctDepartments.map { depName ->
            val count = originalUIServiceList.count { it.departmentName == depName }
            "$depName^$count"
        }.also { departmentNamesWithCountAppended = it }
    }

    /**
     * Assigning currentState first clears filters and cached counts; the id is then stored under
     * both preference keys on an IO coroutine.
     */
    fun saveSelectedState(state: State) {
        this.currentState = state
        launchIO() {
            currentState?.let {
                storageRepository.setStringSharedPreference("PrefSelectedStateId", it.stateId)
                storageRepository.setStringSharedPreference("PrefSelectedStateIdHome", it.stateId)
            }
        }
    }

    fun stateReset() {
        launchDefault {
            // clear() skips the filterMap setter; the saved filters are cleared as well.
            filterMap.clear()
            uiServicesList = originalUIServiceList
            FiltersResetter(this@StateServiceViewModel)()
        }
    }
}
