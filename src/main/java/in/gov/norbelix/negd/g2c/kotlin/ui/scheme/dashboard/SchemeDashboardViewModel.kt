/*
 * Backs a scheme dashboard screen: it loads scheme lists, trending and recommended schemes,
 * facets, bookmarks, availed schemes, banners and eligibility and apply configs, and publishes
 * them to the UI through LiveData holding Loading, Success or Error resources. Reads of locally
 * stored data run through runBlocking on Dispatchers.IO, so callers wait for the result. Network
 * refreshes are launched in viewModelScope as separate coroutine objects that receive this view
 * model and report back through its public methods and LiveData. Recommended schemes are requested
 * with a JSON array of filter entries built from the user's profile, saved preferences or the
 * device location. A refresh is skipped when the same query is already stored or the cached data
 * is less than a day old. initGpsTracker must run before any call that reaches gpsTracker!!.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ErrorResource
import app.api.LoadingResource
import app.api.Resource
import app.api.SuccessResource
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.scheme.dashboard.AllBannersFetcher
import app.scheme.dashboard.AllSchemesFetcher
import app.scheme.dashboard.AvailedSchemesLoader
import app.scheme.dashboard.BookmarkSaver
import app.scheme.dashboard.BookmarkToggleTask
import app.scheme.dashboard.DashboardBannerLoader
import app.scheme.dashboard.EligibilityConfigLoader
import app.scheme.dashboard.EligibilityConfigReloader
import app.scheme.dashboard.FetchAllSchemeFacets
import app.scheme.dashboard.FetchBookmarksCoroutine
import app.scheme.dashboard.FetchCachedSchemes
import app.scheme.dashboard.FetchRecommendedSchemes
import app.scheme.dashboard.FetchSchemeConfig
import app.scheme.dashboard.FetchSchemeConfigCoroutine
import app.scheme.dashboard.FetchSchemeListCoroutine
import app.scheme.dashboard.FilteredSchemeListFetcher
import app.scheme.dashboard.GetAvailedSchemes
import app.scheme.dashboard.GetRecommendedSchemesData
import app.scheme.dashboard.GetSchemesFacets
import app.scheme.dashboard.FilteredSchemeAllFetcher as HeaderSchemesFetcher
import app.scheme.dashboard.LoadAllSchemesCoroutine
import app.scheme.dashboard.MapMyIndiaLocationCallback
import app.scheme.dashboard.ProcessTrendingSchemesCoroutine
import app.scheme.dashboard.RecommendedSchemesCollector
import app.scheme.dashboard.RecommendedSchemesFetcher
import app.scheme.dashboard.SaveAvailedSchemesCoroutine
import app.scheme.dashboard.SaveBookmarkData
import app.scheme.dashboard.SaveRecommendedListCoroutine
import app.scheme.dashboard.SaveRecommendedSchemesCoroutine
import app.scheme.dashboard.SaveSchemesFacets
import app.scheme.dashboard.SaveTrendingSchemesCoroutine
import app.scheme.dashboard.SchemeBookmarkFetcher
import app.scheme.dashboard.SchemeFacetEntriesFetcher
import app.scheme.dashboard.SchemeFacetsFetcher
import app.scheme.dashboard.SchemeFacetsSaver
import app.scheme.dashboard.SchemeLoadTimeSaver
import app.scheme.dashboard.SchemeLocationFetcher
import app.scheme.dashboard.SchemesBookmarkFetcher
import app.scheme.dashboard.SearchSchemes
import app.scheme.dashboard.SetSchemeBookmark
import app.scheme.dashboard.SupervisedDashboardLoader
import app.scheme.dashboard.SupervisedDashboardRefresher
import app.scheme.dashboard.TrendingSchemesFetcher
import app.scheme.dashboard.TrendingSchemesLoader
import app.scheme.dashboard.TrimBookmarkNames
import app.scheme.dashboard.UpdateBookmarksCoroutine
import app.files.FormUtils
import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeBookmarkData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHits
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended.SchemesRecommendedData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.utils.GpsTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import app.helpers.parseSchemeEligibilityConfigs
import app.repository.ServiceMarker
import repository.StorageRepository
import app.ui.CodecHelper
import app.ui.ExceptionUtils

/**
 * Both repositories go to BaseViewModel, and its storageRepository is used throughout for
 * preferences and cached scheme data. The LiveData fields are handed out through getters, and the
 * coroutine objects write to them from outside this class.
 */
class SchemeDashboardViewModel(
        storageRepository: StorageRepository,
        apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Category facet entries. Only the facet helpers below post to this field and to the state and
     * ministry lists that follow.
     */
    private var liveDataList = MutableLiveData<List<SchemeFacetResponse.SchemeFacetEntry>>()
    private var liveDataStateList = MutableLiveData<List<SchemeFacetResponse.SchemeFacetEntry>>()
    private var liveDataMinistryList = MutableLiveData<List<SchemeFacetResponse.SchemeFacetEntry>>()
    /**
     * Assigned only in initGpsTracker; null until then.
     */
    var locationProvider: FusedLocationProviderClient? = null
    /**
     * Eligibility configs keyed by scheme slug. An empty map means "not loaded yet", so every
     * loader returns early once it holds entries, and getSchemeEligibility treats an empty map as
     * "no scheme eligible".
     */
    val schemeEligibilityConfigMap = HashMap<String, JSONObject>()

    var searchLiveDataList = MutableLiveData<Resource<*>>()
    private var allSchemesLiveDataList = MutableLiveData<Resource<*>>()
    var allFacetsLiveDataList = MutableLiveData<Resource<*>>()

    var recommendedSchemesLiveDataList: MutableLiveData<Resource<*>> = MutableLiveData()
    var trendingSchemesLiveDataList: MutableLiveData<Resource<*>> = MutableLiveData()
    private val bookmarkSchemesLiveDataList: MutableLiveData<Resource<*>> = MutableLiveData()
    private val updateBookmarkSchemesLiveData: MutableLiveData<Resource<*>> = MutableLiveData()
    /**
     * Public mutable list that is shared with the coroutine objects; this class never reads it.
     */
    var allStoredSchemesList: MutableList<SchemeHitsItem> = ArrayList()
    private var availedSchemesLiveData = MutableLiveData<Resource<*>>()
    private var recommendedQuery = ""
    private var liveDataBannerList = MutableLiveData<Resource<*>>()
    /**
     * -1 means no count has been set yet; only setTotalCount changes it.
     */
    private var totalCount = -1
    var gpsTracker: GpsTracker? = null
    /**
     * Read by the recommended-scheme flows: when true they post a generic error instead of trying
     * the location fallback. It is public so outside code can set it.
     */
    var isClientError = false

    /**
     * Last recommended list read from storage. The guest flow checks it to keep showing cached
     * results instead of raising a location error.
     */
    var recommendedSchemes: List<SchemeHitsItem> = ArrayList()

    /**
     * Skips the load when the map already holds configs. Otherwise EligibilityConfigLoader runs in
     * viewModelScope; this method does not read the stored copy first.
     */
    fun getSchemeEligibilityConfigList() {
        if (schemeEligibilityConfigMap.isNotEmpty()) {
            return
        }
        viewModelScope.launch(block = EligibilityConfigLoader(this))
    }

    /**
     * Tries the stored JSON array first and only launches EligibilityConfigReloader when that
     * leaves the map empty. A stored value that is empty or fails to parse falls through to the
     * reload.
     */
    fun getSchemeEligibilityConfigs() {
        if (schemeEligibilityConfigMap.isNotEmpty()) {
            return
        }
        val eligibilityConfig = storageRepository.getSchemeEligibilityConfig("") ?: ""
        if (eligibilityConfig.isNotEmpty()) {
            try {
                JSONArray(eligibilityConfig).parseSchemeEligibilityConfigs(
                        schemeEligibilityConfigMap)
            } catch (ex: Exception) {
                schemeEligibilityConfigMap.clear()
                ExceptionUtils.printException(ex)
            }
        }
        if (schemeEligibilityConfigMap.isNotEmpty()) {
            return
        }
        viewModelScope.launch(block = EligibilityConfigReloader(this))
    }

    /**
     * Blocks the caller until SchemeFacetEntriesFetcher returns the entries for the given facet
     * identifier. Because viewModelScope's context is added in, the blocking coroutine runs as a
     * child of the view model's job.
     */
    private fun getSelectedFacets(identifier:String): List<SchemeFacetResponse.SchemeFacetEntry> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO,
                    SchemeFacetEntriesFetcher(this, identifier))

    /**
     * Posts only when there are entries, so an empty result leaves the observers' last state list
     * in place.
     */
    private fun schemeStatesListApiCall() {
        val stateList = getSelectedFacets("beneficiaryState")
        if (stateList.isNotEmpty())
            liveDataStateList.postValue(stateList)
    }

    private fun schemeMinistriesListApiCall() {
        val state = getSelectedFacets("nodalMinistryName")
        if (state.isNotEmpty())
            liveDataMinistryList.postValue(state)
    }

    private fun schemeCategoriesListApiCall() {
        val list = (getSelectedFacets("schemeCategory"))
        if (list.isNotEmpty()) {
            liveDataList.postValue(list)
        }
    }

    /**
     * Unlike the three single-facet calls, this posts every list even when it is empty. Observers
     * are cleared when storage holds no facets.
     */
    fun postFacetsData() {
        liveDataList.postValue(getSelectedFacets("schemeCategory"))
        liveDataStateList.postValue(getSelectedFacets("beneficiaryState"))
        liveDataMinistryList.postValue(getSelectedFacets("nodalMinistryName"))
    }

    fun getSchemeStates() {
        // Calling state scheme list api.
        schemeStatesListApiCall()
    }

    fun getSchemeMinistries() {
        // Calling ministry scheme list api.
        schemeMinistriesListApiCall()
    }

    fun getSchemeCategories() {
        // Calling categories scheme list api.
        schemeCategoriesListApiCall()
    }

    fun getLiveDataObserver(): MutableLiveData<List<SchemeFacetResponse.SchemeFacetEntry>> {
        return liveDataList
    }

    fun getMinistryLiveDataObserver(): MutableLiveData<List<SchemeFacetResponse.SchemeFacetEntry>> {
        return liveDataMinistryList
    }

    fun getStateLiveDataObserver(): MutableLiveData<List<SchemeFacetResponse.SchemeFacetEntry>> {
        return liveDataStateList
    }

    fun getSearchSchemeLiveData(): MutableLiveData<Resource<*>> {
        return searchLiveDataList
    }

    fun getAllSchemesLiveData(): MutableLiveData<Resource<*>> {
        return allSchemesLiveDataList
    }

    fun getUpdateBookmarkSchemesLiveData(): MutableLiveData<Resource<*>> {
        return updateBookmarkSchemesLiveData
    }

    /**
     * Returns true when data must be refetched. That is the case when no time is stored under
     * keyToCheck, when the stored text does not match the English-locale pattern (the parse throws
     * and the catch falls through), or when a whole day or more has passed. For example, a time
     * saved 23 hours ago gives a difference of 0 and returns false, while one saved 30 hours ago
     * gives 1 and returns true.
     */
    private fun fetchAllSchemeData(keyToCheck: String): Boolean {
        try {
            val inputFormat = SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)
            val lastSavedTime = storageRepository.getStringSharedPreference(keyToCheck, "")
            if (!lastSavedTime.isNullOrEmpty()
                    && getDaysDifference(inputFormat.parse(lastSavedTime), Calendar.getInstance().time) < 1) {
                return false
            }
            return true
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return true
    }

    /**
     * Counts whole days by integer division of the millisecond gap by 86,400,000, so 47 hours
     * counts as 1. A null date gives 0, which callers read as "still fresh".
     */
    private fun getDaysDifference(fromDate: Date?, toDate: Date?): Int {
        return if (fromDate == null || toDate == null)
            0
        else
            ((toDate.time - fromDate.time) / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * The constructor's argument order differs from this method's parameter order.
     * createSchemeHitsPage(20, 10, 3f, 5, 48) builds Page(from = 20, pageNumber = 3f, size = 10,
     * totalSize = 48, totalPage = 5). A totalSize of 0 or less yields an all-zero page, whatever
     * the other arguments are.
     */
    private fun createSchemeHitsPage(from: Int, size: Int, pageNumber: Float, totalPage: Int,
                                     totalSize: Int = 0): SchemeHits.Page {
        if (totalSize > 0) {
            return SchemeHits.Page(from, pageNumber, size, totalSize, totalPage)
        }
        return SchemeHits.Page(0, 0f, 0, 0, 0)
    }

    /**
     * Offline variant of getAllSchemeData. When there is no network it returns without posting
     * anything, so the UI keeps whatever it shows.
     */
    fun getAllCacheSchemeData(isNetworkConnected: Boolean = true) {
        val isChanged = fetchAllSchemeData("scheme_last_load_time")
        // The freshness check runs first. The blocking storage read in isSchemeListAvailable
        // happens only when the data is under a day old.
        if (!isChanged && isSchemeListAvailable()) {
            return
        }
        if (!isNetworkConnected) return
        allSchemesLiveDataList.postValue(LoadingResource<Any>(true))
        trendingSchemesLiveDataList.postValue(LoadingResource<Any>(true))
        viewModelScope.launch(block = FetchCachedSchemes(this, isNetworkConnected))
    }

    /**
     * Refreshes the full scheme list at most once a day, or sooner when nothing is stored.
     * Offline, it posts an empty ErrorResource so the screen can leave its loading state.
     */
    fun getAllSchemeData(isNetworkConnected: Boolean = true) {
        val isChanged = fetchAllSchemeData("scheme_last_load_time")
        if (!isChanged && isSchemeListAvailable()) {
            return
        }
        if (!isNetworkConnected) {
            allSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
            return
        }
        allSchemesLiveDataList.postValue(LoadingResource<Any>(true))
        // Trending is set to loading as well, since saveSchemesData reloads trending after the new
        // list is saved.
        trendingSchemesLiveDataList.postValue(LoadingResource<Any>(true))
        viewModelScope.launch(block = FetchSchemeListCoroutine(this))
    }

    /**
     * Blocking read of every stored scheme through AllSchemesFetcher. It backs
     * isSchemeListAvailable.
     */
    private fun getSchemes(): List<SchemeHitsItem> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, AllSchemesFetcher(this))

    fun isSchemeListAvailable(): Boolean {
        return getSchemes().isNotEmpty()
    }

    private fun getAllSchemesData() {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, LoadAllSchemesCoroutine(this))
    }

    /**
     * Both calls block, so the trending load starts only after SchemeLoadTimeSaver has finished
     * with the response.
     */
    fun saveSchemesData(response: SchemeListResponseData.Data) {
        saveAllSchemesData(response)
        getTrendingSchemeData(true)
    }

    private fun saveAllSchemesData(response: SchemeListResponseData.Data) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, SchemeLoadTimeSaver(response, this))
    }

    fun getAllTrendingSchemeData() {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, ProcessTrendingSchemesCoroutine(this))
    }

    fun saveSchemesFacets(response: SchemeListResponseData.Data) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, SchemeFacetsSaver(response, this))
    }

    /**
     * Blocks until TrendingSchemesLoader finishes. The flag passes through, so the loader gets the
     * same online or offline view as the caller.
     */
    fun getTrendingSchemeData(isNetworkConnected: Boolean = true) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO,
                TrendingSchemesLoader(this, isNetworkConnected))
    }

    fun updateTrendingSchemeList(list: List<SchemeHitsItem>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, SaveTrendingSchemesCoroutine(this, list))
    }

    fun getTrendingSchemesLiveData(): MutableLiveData<Resource<*>> {
        return trendingSchemesLiveDataList
    }

    fun getTrendingSchemeList(): List<SchemeHitsItem> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, TrendingSchemesFetcher(this))

    /**
     * Blocking read through SchemeBookmarkFetcher. getBookmarkSchemeData, below, uses a different
     * fetcher, SchemesBookmarkFetcher.
     */
    private fun getBookmarkLit(): List<SchemeHitsItem> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, SchemeBookmarkFetcher(this))

    fun getBookmarkSchemeData(): List<SchemeHitsItem> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, SchemesBookmarkFetcher(this))

    fun updateBookmarkSchemeData(data: List<SchemeHitsItem>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, UpdateBookmarksCoroutine(this, data))
    }

    /**
     * Shows cached recommendations at once when storage has any, then always goes on to the guest
     * or logged-in query builder. That builder may skip the network call when the stored query
     * matches.
     */
    fun getRecommendedSchemeData(isNetworkConnected: Boolean = true) {
        val recommendedSchemeData = getRecommendedSchemeData()
        recommendedSchemes = recommendedSchemeData.recommendedSchemeHitsItemList
        if (recommendedSchemeData.recommendedSchemeHitsItemList.isNotEmpty()) {
            // Sets isBookmark on each cached item in place before posting, so the success resource
            // already carries the bookmark state.
            updateBookmarkDataIntoList(getBookmarkSchemeData(), recommendedSchemes)

            // Wraps the cached list in a response shaped like a server reply, with empty facets
            // and summary and status 200. Consumers can then treat cached and fetched data the
            // same way. A missing page falls back to an all-zero page.
            val data = SchemeListResponseData.Data(listOf(), SchemeHitsResponse(
                recommendedSchemes, listOf(),
                recommendedSchemeData.page ?: SchemeHits.Page(0, 0f, 0, 0, 0)
            ), "",
                    SchemeListResponseData.Data.Summary(listOf(), listOf(), "",
                            listOf(), 0))
            recommendedSchemesLiveDataList.postValue(SuccessResource(SchemeListResponseData(data,
                "", "", "", 200)))
        } else {
            if (!isNetworkConnected) {
                val error = ErrorApiResponse()
                recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(error))
                return
            }
            // Clearing the stored query makes the equality checks in the query builders fail, so a
            // fresh request is sent when nothing is cached.
            storageRepository.setStringSharedPreference("scheme_recommended_query", "")
            recommendedSchemesLiveDataList.postValue(LoadingResource<Any>(true))
        }
        if (isUserLoggedIn()) {
            getRecommendedSchemeDataIfLoggedIn3(isNetworkConnected)
        } else {
            getRecommendedSchemeDataIfGuest(isNetworkConnected)
        }
    }

    private fun getRecommendedSchemeData(): SchemesRecommendedData =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, RecommendedSchemesFetcher(this))

    private fun getRecommendedSchemeList(): List<SchemeHitsItem> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, GetRecommendedSchemesData(this))

    /**
     * Returns false when there is no tracker or no fix. Otherwise it returns true, whether or not
     * a state lookup was started. The previous coordinates are compared before the new ones
     * overwrite them in preferences, so that order must be kept.
     */
    private fun getAndSaveLocation(callFetchAddress: Boolean = false): Boolean {
        gpsTracker ?: return false
        gpsTracker!!.getLocation()
        var getSchemeList = true
        if (gpsTracker!!.canGetLocation()) {
            val latitude = gpsTracker!!.latitude
            val longitude = gpsTracker!!.longitude
            var schemeLoadNeeded = false
            var previousLatitude = storageRepository.getStringSharedPreference("PrefUserLat", "")!!
            if (previousLatitude.isNotEmpty()) {
                // Both Location objects get an empty provider name; only their coordinates are
                // used for distanceTo.
                val locationA = Location("")
                val locationB = Location("")
                locationB.latitude = latitude
                locationB.longitude = longitude
                locationA.latitude = if (getStringSharedPref("PrefUserLat", "0.0").isNotEmpty())
                    getStringSharedPref("PrefUserLat", "0.0").toDouble() else 0.0
                locationA.longitude = if (getStringSharedPref("PrefUserLon", "0.0").isNotEmpty())
                    getStringSharedPref("PrefUserLon", "0.0").toDouble() else 0.0
                // distanceTo returns metres, and dividing by 1000 gives kilometres. A move of
                // 55,000 m gives 55, which is more than 40 and triggers a state lookup. A move of
                // 12,000 m gives 12, which triggers a lookup only if no current_state_name is
                // stored.
                val distance = locationB.distanceTo(locationA) / 1000
                if (distance > 40) {
                    schemeLoadNeeded = true
                } else {
                    val userStateName = storageRepository.getStringSharedPreference("current_state_name", "")!!
                    if (userStateName.isEmpty()) {
                        schemeLoadNeeded = true
                    }
                }
            } else {
                schemeLoadNeeded = true
            }
            storageRepository.setStringSharedPreference("PrefUserLat", "" + latitude)
            storageRepository.setStringSharedPreference("PrefUserLon", "" + longitude)
            if (schemeLoadNeeded) {
                // Runs the reverse geocode only when the stored state may be stale: on the first
                // fix, after a move of more than 40 km, or when no state name is saved.
                getUserState("" + latitude, "" + longitude, callFetchAddress)
            }
        } else {
            getSchemeList = false
        }
        return getSchemeList
    }

    /**
     * Asynchronous GET to the reverse-geocode URL built by CodecHelper. MapMyIndiaLocationCallback
     * receives the JSON reply along with this view model and the callFetchAddress flag. The tag
     * allows AndroidNetworking to cancel the request by name.
     */
    private fun getUserState(lat: String, long: String, callFetchAddress: Boolean) {
        AndroidNetworking.get(CodecHelper.instance.getReverseGeoCodeUrl(lat, long))
                .setTag("Nearby API")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(MapMyIndiaLocationCallback(this, callFetchAddress))
    }

    /**
     * Returns the age from FormUtils.getAge on the trimmed dob as a string, or "" when dob is
     * missing or the result is negative. An empty result means no age filter is added.
     */
    private fun getAgeFromProfile(generalPdData: GeneralPdData?): String {
        var age = ""
        generalPdData?.let {
            if (!it.dob.isNullOrEmpty()) {
                val ageFormProfile = FormUtils.getAge(generalPdData.dob?.trim() ?: "")
                if (ageFormProfile >= 0)
                    age = ageFormProfile.toString()
            }
        }
        return age
    }

    /**
     * Maps exactly "M" to "Male" and "F" to "Female", case-sensitively. Any other value gives "",
     * and no gender filter is then added.
     */
    private fun getGenderFromProfile(generalPdData: GeneralPdData?): String {
        var gender = ""
        generalPdData?.let {
            if (!it.gndr.isNullOrEmpty()) {
                if (it.gndr.equals("M"))
                    gender = "Male"
                else if (it.gndr.equals("F")) {
                    gender = "Female"
                }
            }
        }
        return gender
    }

    /**
     * When the profile's st value parses as an integer, it goes through getStateNameFromId. If
     * that throws or gives an empty name, the raw st text is used instead. A non-empty result is
     * then passed to getSchemeStateNameByName with the selected locale, default "en", to get the
     * name the scheme filter expects.
     */
    private fun getStateFromProfile(generalPdData: GeneralPdData?): String {
        var state = ""
        generalPdData?.let {
            if (it.st != null) {
                try {
                    it.st?.toInt()
                    state = FormUtils.getStateNameFromId(UmangApplication.instance, it.st)
                } catch (ex: Exception) {
                    // st is not a numeric state id; fall back to the raw value below
                }
                if (state.isEmpty()) {
                    state = it.st ?: ""
                }
                if (state.isNotEmpty()) {
                    state = FormUtils.getSchemeStateNameByName(UmangApplication.instance
                            , state, storageRepository.getStringSharedPreference("PrefSelectedLocale", "en"))
                }
            }
        }
        return state
    }

    /**
     * Guest query: the state comes from current_state_name, then temp_state. Without a state it
     * either keeps cached results or posts a location error. With a state it sends a
     * beneficiaryState filter plus an "All" entry.
     */
    private fun getRecommendedSchemeDataIfGuest(isNetworkConnected: Boolean = true) {
        if (!isNetworkConnected) return
        val headerRequest = JSONArray()
        var state = getStringSharedPref("current_state_name", "")
        if (state.isNullOrEmpty()) {
            // Get previously selected state
            state = getStringSharedPref("temp_state", "")
        }
        if (state.isNullOrEmpty()) {
            state = ""
        }
        if (state.isEmpty()) {
            // Cached recommendations were already posted by the caller, so a missing state should
            // not replace them with an error.
            if (recommendedSchemes.isNotEmpty()) {
                return
            }
            if (isClientError) {
                recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                return
            }

            // Error codes: 1002 means location permission is missing, 1001 means no location fix
            // could be read, and 1003 means a fix was read but no state name is available yet. In
            // the 1003 case getAndSaveLocation(true) may already have started the reverse-geocode
            // request.
            if (!gpsTracker!!.checkPermissions()) {
                recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse(1002,
                        "", "", R.string.scheme_loc_permission_error)))
            } else if (!getAndSaveLocation(true)) {
                recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse(1001,
                        "", "", R.string.error_get_loc)))
            } else {
                recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse(1003,
                        "", "", R.string.error_in_loc)))
            }
            return
        } else {

            // Row unique values
            val headerbuilderState = """{"identifier":"beneficiaryState",
                                "value":"$state"}""".trimMargin()
            val headerInnerJsonState = JSONObject(headerbuilderState)
            headerRequest.put(headerInnerJsonState)

            // Column unique values
            val headerbuilderState1 = """{"identifier":"beneficiaryState",
                                "value":"All"}""".trimMargin()
            val headerInnerJsonState1 = JSONObject(headerbuilderState1)
            headerRequest.put(headerInnerJsonState1)
        }

        if (headerRequest.length() == 0) {
            val error = ErrorApiResponse()
            recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(error))
            return
        }
        // Skips the network call when cached results exist and the stored query is the same filter
        // array. A cleared query never matches.
        if (recommendedSchemes.isNotEmpty() && storageRepository
                        .getStringSharedPreference("scheme_recommended_query", "").equals(headerRequest.toString())) {
            return
        }
        viewModelScope.launch(block = RecommendedSchemesCollector(this, headerRequest))
    }

    /**
     * Logged-in query. Profile age, gender and state take priority; when none of them is known it
     * falls back to the saved or previously chosen state, then to the home-screen state id, and
     * finally to location error codes. For example, age 34 and gender "M" with no state gives
     * [{"identifier":"age-general","min":"34","max":"34"},{"identifier":"gender","value":"Male"},{"identifier":"gender","value":"All"}].
     */
    private fun getRecommendedSchemeDataIfLoggedIn3(isNetworkConnected: Boolean = true) {
        if (!isNetworkConnected) return
        if (!gpsTracker!!.checkPermissions()) {
            getAndSaveLocation()
        }

        val headerRequest = JSONArray()
        val generalPdData = getUserGeneralPdData()
        val age = getAgeFromProfile(generalPdData)
        val gender = getGenderFromProfile(generalPdData)
        val state = getStateFromProfile(generalPdData)

        // Get current location state
        var savedState = getStringSharedPref("current_state_name", "")
        if (savedState.isNullOrEmpty()) {
            // Get previously selected state
            savedState = getStringSharedPref("temp_state", "")
        }
        if (savedState.isNullOrEmpty()) {
            savedState = ""
        }

        if (age.isNotEmpty() || gender.isNotEmpty() || state.isNotEmpty()) {
            if (age.isNotEmpty()) {
                // Row unique values
                val headerbuilderAge = """{"identifier":"age-general",
                                "min":"$age",
                                "max":"$age"}""".trimMargin()
                val headerJsonObjectAge = JSONObject(headerbuilderAge)
                headerRequest.put(headerJsonObjectAge)
            }
            if (gender.isNotEmpty()) {
                // Row unique values
                val headerbuilderGender = """{"identifier":"gender",
                                "value":"$gender"}""".trimMargin()
                val headerInnerJson = JSONObject(headerbuilderGender)
                headerRequest.put(headerInnerJson)

                // Column unique values
                val headerbuilderGender1 = """{"identifier":"gender",
                                "value":"All"}""".trimMargin()
                val headerInnerJson1 = JSONObject(headerbuilderGender1)
                headerRequest.put(headerInnerJson1)
            }
            if (state.isNotEmpty()) {
                // Row unique values
                val headerbuilderState = """{"identifier":"beneficiaryState",
                                "value":"$state"}""".trimMargin()
                val headerInnerJsonState = JSONObject(headerbuilderState)
                headerRequest.put(headerInnerJsonState)

                // Column unique values
                val headerbuilderState1 = """{"identifier":"beneficiaryState",
                                "value":"All"}""".trimMargin()
                val headerInnerJsonState1 = JSONObject(headerbuilderState1)
                headerRequest.put(headerInnerJsonState1)
            }
        } else {
            if (savedState.isNotEmpty()) {
                // Row unique values
                val headerbuilderState = """{"identifier":"beneficiaryState",
                                "value":"$savedState"}""".trimMargin()
                val headerInnerJsonState = JSONObject(headerbuilderState)
                headerRequest.put(headerInnerJsonState)

                // Column unique values
                val headerbuilderState1 = """{"identifier":"beneficiaryState",
                                "value":"All"}""".trimMargin()
                val headerInnerJsonState1 = JSONObject(headerbuilderState1)
                headerRequest.put(headerInnerJsonState1)
            } else {
                // A home-screen state id counts as chosen only when it is neither "-1", the
                // default meaning unset, nor empty. It is turned into a name and then into the
                // scheme filter's name for the selected locale.
                if (!storageRepository.getStringSharedPreference("PrefSelectedStateIdHome", "-1")
                                .equals("-1")
                        && storageRepository.getStringSharedPreference("PrefSelectedStateIdHome",
                                "-1")!!.isNotEmpty()) {

                    val application = UmangApplication.instance
                    val stateName = FormUtils.getSchemeStateNameByName(
                            application,
                            FormUtils.getStateNameFromId(application,
                                    storageRepository.getStringSharedPreference("PrefSelectedStateIdHome", "-1")),
                            storageRepository.getStringSharedPreference("PrefSelectedLocale", "en")
                    )

                    val headerbuilderState = """{"identifier":"beneficiaryState",
                                "value":"$stateName"}""".trimMargin()
                    val headerInnerJsonState = JSONObject(headerbuilderState)
                    headerRequest.put(headerInnerJsonState)

                    // Column unique values
                    val headerbuilderState1 = """{"identifier":"beneficiaryState",
                                "value":"All"}""".trimMargin()
                    val headerInnerJsonState1 = JSONObject(headerbuilderState1)
                    headerRequest.put(headerInnerJsonState1)
                } else {
                    // No usable state from any source. The error codes are the same as in the
                    // guest flow: 1002 for missing permission, 1001 when no fix is read, and 1003
                    // otherwise.
                    if (isClientError) {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                        return
                    }

                    if (!gpsTracker!!.checkPermissions()) {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse(1002,
                                "", "", R.string.scheme_loc_permission_error)))
                    } else if (!getAndSaveLocation(true) && !isClientError) {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse(1001,
                                "", "", R.string.error_get_loc)))
                    } else {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse(1003,
                                "", "", R.string.error_in_loc)))
                    }
                    return
                }
            }
        }

        if (headerRequest.length() == 0) {
            val error = ErrorApiResponse()
            recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(error))
            return
        }
        // Unlike the guest flow, this skips the request whenever the query matches, even when
        // nothing is cached. The caller clears the stored query in that case, so the match cannot
        // happen then.
        val oldQuery = storageRepository.getStringSharedPreference("scheme_recommended_query", "")
        if (oldQuery.equals(headerRequest.toString())) {
            return
        }
        recommendedSchemesLiveDataList.postValue(LoadingResource<Any>(true))
        viewModelScope.launch(block = FetchRecommendedSchemes(this, headerRequest))
    }

    /**
     * Builds the same profile-based filters as getRecommendedSchemeDataIfLoggedIn3, but recomputes
     * each profile helper at every use. Its only stored fallback is current_state_name. It sends
     * the request through HeaderSchemesFetcher, the import alias of FilteredSchemeAllFetcher,
     * without checking the stored query first.
     */
    private fun getRecommendedSchemeDataIfLoggedIn2(isNetworkConnected: Boolean = true) {
        if (!isNetworkConnected) return
        if (!gpsTracker!!.checkPermissions()) {
            getAndSaveLocation()
        }

        val headerRequest = JSONArray()
        val generalPdData = getUserGeneralPdData()
        if (getAgeFromProfile(generalPdData).isNotEmpty() ||
                getGenderFromProfile(generalPdData).isNotEmpty() ||
                getStateFromProfile(generalPdData).isNotEmpty()) {
            if (getAgeFromProfile(generalPdData).isNotEmpty()) {
                // Row unique values
                val headerbuilderAge = """{"identifier":"age-general",
                                "min":"${getAgeFromProfile(generalPdData)}",
                                "max":"${getAgeFromProfile(generalPdData)}"}""".trimMargin()
                val headerJsonObjectAge = JSONObject(headerbuilderAge)
                headerRequest.put(headerJsonObjectAge)
            }
            if (getGenderFromProfile(generalPdData).isNotEmpty()) {
                // Row unique values
                val headerbuilderGender = """{"identifier":"gender",
                                "value":"${getGenderFromProfile(generalPdData)}"}""".trimMargin()
                val headerInnerJson = JSONObject(headerbuilderGender)
                headerRequest.put(headerInnerJson)

                // Column unique values
                val headerbuilderGender1 = """{"identifier":"gender",
                                "value":"All"}""".trimMargin()
                val headerInnerJson1 = JSONObject(headerbuilderGender1)
                headerRequest.put(headerInnerJson1)
            }
            if (getStateFromProfile(generalPdData).isNotEmpty()) {
                // Row unique values
                val headerbuilderState = """{"identifier":"beneficiaryState",
                                "value":"${getStateFromProfile(generalPdData)}"}""".trimMargin()
                val headerInnerJsonState = JSONObject(headerbuilderState)
                headerRequest.put(headerInnerJsonState)

                // Column unique values
                val headerbuilderState1 = """{"identifier":"beneficiaryState",
                                "value":"All"}""".trimMargin()
                val headerInnerJsonState1 = JSONObject(headerbuilderState1)
                headerRequest.put(headerInnerJsonState1)
            }
        } else {
            val state = storageRepository.getStringSharedPreference("current_state_name", "")
            if (!state.isNullOrEmpty() && state.isNotEmpty()) {
                // Row unique values
                val headerbuilderState = """{"identifier":"beneficiaryState",
                                "value":"$state"}""".trimMargin()
                val headerInnerJsonState = JSONObject(headerbuilderState)
                headerRequest.put(headerInnerJsonState)

                // Column unique values
                val headerbuilderState1 = """{"identifier":"beneficiaryState",
                                "value":"All"}""".trimMargin()
                val headerInnerJsonState1 = JSONObject(headerbuilderState1)
                headerRequest.put(headerInnerJsonState1)
            } else {
                if (!storageRepository.getStringSharedPreference("PrefSelectedStateIdHome", "-1")
                                .equals("-1")
                        && storageRepository.getStringSharedPreference("PrefSelectedStateIdHome",
                                "-1")!!.isNotEmpty()) {

                    val stateName = FormUtils.getSchemeStateNameByName(
                            UmangApplication.instance,
                            FormUtils.getStateNameFromId(UmangApplication.instance,
                                    storageRepository.getStringSharedPreference("PrefSelectedStateIdHome", "-1")),
                            storageRepository.getStringSharedPreference("PrefSelectedLocale", "en")
                    )

                    val headerbuilderState = """{"identifier":"beneficiaryState",
                                "value":"$stateName"}""".trimMargin()
                    val headerInnerJsonState = JSONObject(headerbuilderState)
                    headerRequest.put(headerInnerJsonState)

                    // Column unique values
                    val headerbuilderState1 = """{"identifier":"beneficiaryState",
                                "value":"All"}""".trimMargin()
                    val headerInnerJsonState1 = JSONObject(headerbuilderState1)
                    headerRequest.put(headerInnerJsonState1)
                } else {
                    if (isClientError) {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                        return
                    }

                    // Posts error codes 0 or default ones here, not the 1001–1003 codes used by
                    // the other flows.
                    if (!gpsTracker!!.checkPermissions()) {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                    } else if (!getAndSaveLocation(true) && !isClientError) {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse(0,
                                "", "", R.string.error_get_loc)))
                    } else {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                    }
                    return
                }
            }
        }

        if (headerRequest.length() == 0) {
            val error = ErrorApiResponse()
            recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(error))
            return
        }
        recommendedSchemesLiveDataList.postValue(LoadingResource<Any>(true))
        viewModelScope.launch(block = HeaderSchemesFetcher(this, headerRequest))
    }

    /**
     * Sends only a single beneficiaryState entry, with no "All" entry and no age or gender. The
     * state comes from the profile's st value, then current_state_name, then the home-screen state
     * id. The request goes through FilteredSchemeListFetcher.
     */
    private fun getRecommendedSchemeDataIfLoggedIn(isNetworkConnected: Boolean = true) {
        if (!isNetworkConnected) return
        getAndSaveLocation()
        val headerRequest = JSONArray()
        val generalPdData = getUserGeneralPdData()
        var stateName: String? = ""
        if (generalPdData != null && generalPdData.st != null
                && generalPdData.st?.isNotEmpty()!!) {
            // Resolve the state name from st only if it is a numeric id.
            try {
                generalPdData.st?.toInt()
                stateName = FormUtils.getStateNameFromId(UmangApplication.instance,
                        generalPdData.st)
            } catch (ex: Exception) {
                ExceptionUtils.printException(ex)
            }
            if (stateName!!.isEmpty()) {
                stateName = generalPdData.st
            }
        } else {
            val state = storageRepository.getStringSharedPreference("current_state_name", "")
            if (!state.isNullOrEmpty() && state.isNotEmpty()) {
                stateName = storageRepository.getStringSharedPreference("current_state_name", "")
            } else {
                // Last step, check for prefSelectedStateHome
                if (!storageRepository.getStringSharedPreference("PrefSelectedStateIdHome", "-1").equals("-1")
                        && storageRepository.getStringSharedPreference("PrefSelectedStateIdHome", "-1")!!.isNotEmpty()) {
                    stateName = (FormUtils.getStateNameFromId(UmangApplication.instance,
                            storageRepository.getStringSharedPreference("PrefSelectedStateIdHome", "-1")))
                } else {
                    if (isClientError) {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                        return
                    }
                    if (!getAndSaveLocation() && !isClientError) {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse
                        (0, "", "", R.string.feedback_empty_rating_error)))
                    } else {
                        recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                    }
                    return
                }
            }
        }

        if (!stateName.isNullOrEmpty()) {
            // Row unique values
            val headerbuilderState = """{"identifier":"beneficiaryState",
                                "value":"$stateName"}""".trimMargin()
            val headerInnerJsonState = JSONObject(headerbuilderState)
            headerRequest.put(headerInnerJsonState)
        } else {
            val error = ErrorApiResponse()
            recommendedSchemesLiveDataList.postValue(ErrorResource<Any>(error))
            return
        }
        viewModelScope.launch(block = FilteredSchemeListFetcher(this, headerRequest))
    }

    /**
     * Hands the refresh to SupervisedDashboardRefresher through launchIO, passing along the
     * connectivity flag.
     */
    fun resumeSchemeApis(isNetworkConnected: Boolean) {
        launchIO(block = SupervisedDashboardRefresher(this, isNetworkConnected))
    }

    private fun setBookmark(bookmarkList: List<SchemeHitsItem>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, SaveBookmarkData(this, bookmarkList))
    }

    /**
     * Blocks until BookmarkToggleTask finishes and returns its three-value result to the caller.
     */
    fun addRemoveSchemeBookmark(schemeData: SchemeHitsItem): Triple<Boolean, Int, String> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, BookmarkToggleTask(this, schemeData))

    fun getSchemesFacets(): List<SchemeFacetResponse> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, GetSchemesFacets(this))

    fun getSchemeBookmarkList(): List<SchemeHitsItem> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, TrimBookmarkNames(this))

    /**
     * Guests get an error carrying err_availed_scheme and no request is made. For a logged-in user
     * the cached response, which may be null, is read before the loading state is posted and is
     * then given to AvailedSchemesLoader.
     */
    fun getAvailedSchemes() {
        if (!isUserLoggedIn()) {
            availedSchemesLiveData.postValue(ErrorResource<Any>(ErrorApiResponse(0,
                    "", "", R.string.err_availed_scheme)))
            return
        }
        val loadAvailedSchemes = getSchemeAvailedData()
        availedSchemesLiveData.postValue(LoadingResource<Any>(true))
        viewModelScope.launch(block = AvailedSchemesLoader(this, loadAvailedSchemes))
    }

    fun getSchemeAvailedData(): SchemeAvailedResponse? =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, GetAvailedSchemes(this))

    fun getAvailedSchemesLiveData(): MutableLiveData<Resource<*>> {
        return availedSchemesLiveData
    }

    /**
     * Replaces the LiveData instance itself. Observers attached to the old instance stop receiving
     * updates, so this must run before the UI starts observing.
     */
    fun setAvailedSchemesLiveData(availedSchemesLiveData: MutableLiveData<Resource<*>>) {
        this.availedSchemesLiveData = availedSchemesLiveData
    }

    fun updateSchemeAvailedData(response: SchemeAvailedResponse) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, SaveAvailedSchemesCoroutine(this, response))
    }

    fun getRecommendedSchemeQuery(): String {
        return storageRepository.getStringSharedPreference("scheme_recommended_query", "") ?: ""
    }

    fun updateRecommendedSchemeList(recommendedSchemeList: List<SchemeHitsItem>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO,
                SaveRecommendedListCoroutine(this, recommendedSchemeList))
    }

    fun updateRecommendedSchemeData(schemeHits: SchemeHitsResponse) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO,
                SaveRecommendedSchemesCoroutine(this, schemeHits))
    }

    fun getRecommendedSchemesLiveData(): MutableLiveData<Resource<*>> {
        return recommendedSchemesLiveDataList
    }

    /**
     * Loading is posted first so the UI updates before SearchSchemes runs the query.
     */
    fun searchSchemeList(searchQuery: String) {
        searchLiveDataList.postValue(LoadingResource<Any>(true))
        viewModelScope.launch(block = SearchSchemes(this, searchQuery))
    }

    /**
     * The request holds only the scheme's slug. The full item is passed separately to
     * SetSchemeBookmark.
     */
    fun setUnsetSchemeBookmarkListData(scheme: SchemeHitsItem) {
        val schemeBookmarkRequest = SchemeBookmarkRequest(scheme.fields.slug)
        viewModelScope.launch(block = SetSchemeBookmark(this, schemeBookmarkRequest, scheme))
    }

    private fun updateSchemeBookmarkData(scheme: ArrayList<SchemeHits.Item>) {
        storageRepository.insertSchemeBookmarks(scheme)
    }

    fun updateBookmarkList(updatedBookmarkList: List<SchemeHits.Item>) {
        storageRepository.insertSchemeBookmarks(updatedBookmarkList)
    }

    fun getSchemeBookmarkDataList(): List<SchemeBookmarkData> {
        return storageRepository.schemeBookmarkDataList.filterNotNull()
    }

    fun getBookmarkSchemesLiveDataList(): MutableLiveData<Resource<*>> {
        return bookmarkSchemesLiveDataList
    }

    fun getSchemeBookmarksList(): List<SchemeHits.Item> {
        return storageRepository.allBookmarks
    }

    fun getSchemeBookmarkListData() {
        val bookmarkList = getBookmarkSchemeData()
        viewModelScope.launch(block = FetchBookmarksCoroutine(this, bookmarkList))
    }

    /**
     * Sets isBookmark on each item of listToUpdate in place and returns the same list. For
     * example, with bookmarks holding slugs "a" and "c", items "a", "b" and "c" become true, false
     * and true. Each item scans the whole bookmark list, so the cost grows with both sizes.
     */
    fun updateBookmarkDataIntoList(bookmarkList: List<SchemeHitsItem>,
                                   listToUpdate: List<SchemeHitsItem>): List<SchemeHitsItem> {
        listToUpdate.forEach { data ->
            run {
                data.isBookmark = bookmarkList.firstOrNull {
                    it.fields.slug == data.fields.slug
                } != null
            }
        }
        return listToUpdate
    }

    /**
     * The cast requires the repository to return an ArrayList. If no bookmark has the slug,
     * remove(null) changes nothing and the unchanged list is stored again.
     */
    fun removeSchemeBookmarkData(schemeData: SchemeHits.Item) {
        val bookmarkList = getSchemeBookmarksList() as ArrayList<SchemeHits.Item>
        val scheme = bookmarkList.firstOrNull {
            it.fields.slug == schemeData.fields.slug
        }
        bookmarkList.remove(scheme)
        updateSchemeBookmarkData(bookmarkList)
    }

    /**
     * Removes the first bookmark whose slug matches, then saves the rest through BookmarkSaver,
     * blocking until the save ends. The cast requires TrimBookmarkNames to return a mutable list.
     */
    fun removeSchemeBookmark(schemeData: SchemeHitsItem) {
        val bookmarkList = getSchemeBookmarkList() as MutableList<SchemeHitsItem>
        val scheme = bookmarkList.firstOrNull {
            it.fields.slug == schemeData.fields.slug
        }
        bookmarkList.remove(scheme)
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, BookmarkSaver(this, bookmarkList))
    }

    /**
     * A null from the repository becomes "", so callers never get null, even when they pass a
     * non-empty default.
     */
    fun getEncryptedSharedPreferenceValue(key: String, defaultValue: String): String {
        return storageRepository.getEncryptedStringPreference(key, defaultValue)?: ""
    }

    fun getSharedPreferenceValue(key: String, defaultValue: String): String {
        return storageRepository.getStringSharedPreference(key, defaultValue)?: ""
    }

    fun setSharedPreferenceValue(key: String, value: String) {
        storageRepository.setStringSharedPreference(key, value)
    }


    /**
     * With permission but no saved latitude, SchemeLocationFetcher runs first to get a position.
     * In every other case the recommended flow starts at once and works with whatever state is
     * stored.
     */
    fun getLocation(isNetworkConnected: Boolean = true) {
        if (gpsTracker!!.checkPermissions()) {
            if (storageRepository.getStringSharedPreference("PrefUserLat", "").isNullOrEmpty()) {
                viewModelScope.launch(block = SchemeLocationFetcher(this, isNetworkConnected))
            } else {
                getRecommendedSchemeData(isNetworkConnected)
            }
        } else {
            getRecommendedSchemeData(isNetworkConnected)
        }
    }

    /**
     * Must run before getLocation or any recommended-scheme flow, since they dereference
     * gpsTracker with !!.
     */
    fun initGpsTracker(context: Context) {
        locationProvider = LocationServices.getFusedLocationProviderClient(context)
        gpsTracker = GpsTracker(context)
    }

    /**
     * Hands the first dashboard load to SupervisedDashboardLoader through launchIO.
     * resumeSchemeApis uses SupervisedDashboardRefresher instead.
     */
    fun callSchemeApis(isNetworkConnected: Boolean) {
        launchIO(block = SupervisedDashboardLoader(this, isNetworkConnected))
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    fun getTotalCount(): Int {
        return totalCount
    }

    /**
     * Swaps the instance getBanners posts to. Observers of the previous instance no longer receive
     * banner updates.
     */
    fun setLiveDataBannerList(liveDataBannerList: MutableLiveData<Resource<*>>) {
        this.liveDataBannerList = liveDataBannerList
    }

    fun getLiveDataBannerList(): MutableLiveData<Resource<*>> {
        return liveDataBannerList
    }

    fun getBannerDataFromDb(): List<BannerData> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, AllBannersFetcher(this))

    fun getBanners() {
        liveDataBannerList.postValue(LoadingResource<Any>(true))
        viewModelScope.launch(block = DashboardBannerLoader(this))
    }

    private var schemeApplyConfigList: JSONObject? = null

    /**
     * Reads the stored apply config into schemeConfigList, then adds stored eligibility entries to
     * the map. Each array element is keyed by its first JSON key, so {"abc":{...}} is stored under
     * "abc"; objects with no keys are skipped. The two try blocks are separate, so a bad config
     * does not stop the eligibility parse.
     */
    private fun getConfigs() {
        try {
            if ((storageRepository.getSchemeConfig("") ?: "").count() > 0) {
                schemeConfigList = JSONObject(storageRepository.getSchemeConfig(""))
            }
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
        try {
            val eligibilityConfig = storageRepository.getSchemeEligibilityConfig("") ?: ""
            if (eligibilityConfig.count() > 0) {
                val schemeEligibilityConfigs = JSONArray(eligibilityConfig)
                val count = schemeEligibilityConfigs.length()
                for (i in 0 until count) {
                    val keys = schemeEligibilityConfigs.getJSONObject(i).keys()
                    if (keys.hasNext()) {
                        val key = keys.next()
                        schemeEligibilityConfigMap[key] = schemeEligibilityConfigs.getJSONObject(i)
                    }
                }
            }
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    var schemeConfigList: JSONObject? = null

    fun fetchSchemeConfigList() {
        viewModelScope.launch(block = FetchSchemeConfigCoroutine(this))
    }

    /**
     * Returns null until a config is loaded. A known slug gets its own object. Any other slug gets
     * a new object holding only the shared "global" array, and getJSONArray throws if the config
     * has no "global" key.
     */
    fun getSchemeConfig(slug: String): JSONObject? {
        return schemeConfigList?.let {
            if (it.has(slug)) {
                it.getJSONObject(slug)
            } else {
                JSONObject().put("global", it.getJSONArray("global"))
            }
        }
    }

    /**
     * Loads the stored apply config once. The network fetch through FetchSchemeConfig is skipped
     * when eligibility configs are already in the map, even if the stored apply config was missing
     * or failed to parse.
     */
    fun getSchemeAllConfigs() {
        if (schemeConfigList != null) {
            return
        }
        try {
            val schemeConfig = storageRepository.getSchemeConfig("") ?: ""
            if (schemeConfig.count() > 0) {
                schemeConfigList = JSONObject(schemeConfig)
            }
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
        if (schemeEligibilityConfigMap.isNotEmpty()) {
            return
        }
        viewModelScope.launch(block = FetchSchemeConfig(this))
    }

    /**
     * True only when the slug is a key in the eligibility map. An unloaded, empty map returns
     * false for every slug.
     */
    fun getSchemeEligibility(slug: String): Boolean {
        if (schemeEligibilityConfigMap.isNotEmpty()) {
            return schemeEligibilityConfigMap.containsKey(slug)
        }
        return false
    }

    /**
     * Reads the slug's "apply" flag, and getBoolean throws if the slug's object lacks it. An
     * unknown slug, or a config that is not loaded, returns false.
     */
    fun getSchemeApply(slug: String): Boolean {
        return schemeConfigList?.let {
            if (it.has(slug)) {
                it.getJSONObject(slug).getBoolean("apply")
            } else {
                false
            }
        }?: false
    }

    /**
     * Cached facets are posted before the freshness check, so the filters fill at once. A fetch
     * follows only when the facets are a day old or more, or none are stored.
     */
    fun getAllFacetsData() {
        postFacetsData()
        val isChanged = fetchAllSchemeData("scheme_facet_last_load_time")
        if (!isChanged && isSchemeFacetsAvailable()) {
            return
        }
        allFacetsLiveDataList.postValue(LoadingResource<Any>(true))
        viewModelScope.launch(block = FetchAllSchemeFacets(this))
    }

    fun isSchemeFacetsAvailable(): Boolean {
        return getAllFacets().isNotEmpty()
    }

    private fun getAllFacets(): List<SchemeFacetResponse> =
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, SchemeFacetsFetcher(this))

    /**
     * Blocks until SaveSchemesFacets has stored the list. The stored facets are what
     * getSelectedFacets and isSchemeFacetsAvailable read.
     */
    fun setSchemesFacets(facetEntryList: List<SchemeFacetResponse>) {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO, SaveSchemesFacets(this, facetEntryList))
    }

    fun getAllFacetsLiveData(): MutableLiveData<Resource<*>> {
        return allFacetsLiveDataList
    }

}
