/*
 * Drives a scheme list screen by choosing, per request, between paging locally stored schemes,
 * paging the cached recommended or trending lists, or fetching from the network. Each path posts
 * Loading and Error resources to liveDataList. Filter queries are built as a JSON array of facet
 * selections and URL-encoded, while selectedFacetsHashMap keeps the selected labels per facet
 * identifier. Stored scheme configs are parsed into JSON by getConfigs, and the config getters
 * return null or false until it has run. Bookmarks are fetched from or toggled on the server and
 * kept in local storage, and most storage reads block the calling thread through runBlocking on
 * the IO dispatcher.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.api.ErrorResource
import app.api.LoadingResource
import app.api.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHits
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import app.repository.AppRepository
import app.repository.ServiceMarker
import app.repository.UmangRepository
import app.dashboard.toResource
import app.schemelist.AllSchemesPager
import app.schemelist.BookmarkEmitter
import app.schemelist.LoadBookmarkDbLambda
import app.schemelist.SchemeBookmarkToggler
import app.schemelist.SchemeListEmitter
import app.schemelist.SchemeListFetcher
import app.schemelist.SchemeSearchPager
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import repository.StorageRepository

import app.helpers.parseSchemeEligibilityConfigs

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import org.json.JSONArray
import org.json.JSONObject

/**
 * Both repositories are cast to AppRepository or UmangRepository at each use, so a different
 * implementation makes those calls throw ClassCastException.
 */
class AllSchemeListViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {
    /**
     * Parsed once from stored config: an object keyed by scheme slug, plus a "global" array that
     * getSchemeConfig falls back to.
     */
    private var schemeConfigList: JSONObject? = null
    private var schemeEligibilityConfigList: JSONObject? = null
    private var schemeApplyConfigList: JSONObject? = null

    var liveDataList = MutableLiveData<Resource<*>>()
    private var errorDataList = MutableLiveData<Int>()
    /**
     * Filled once by getSchemeEligibilityConfigList; getSchemeEligibility only checks whether a
     * slug is a key here.
     */
    val schemeEligibilityConfigMap = hashMapOf<String, JSONObject>()
    /**
     * Maps a facet identifier to its selected labels, with no duplicate labels under one
     * identifier.
     */
    val selectedFacetsHashMap = hashMapOf<String, ArrayList<String>>()
    var allStoredSchemesList: MutableList<SchemeHitsItem> = arrayListOf()
    var allStoredSchemesAscList: MutableList<SchemeHitsItem> = arrayListOf()
    var allStoredSchemesDescList: MutableList<SchemeHitsItem> = arrayListOf()

    val updateBookmarkSchemesLiveData = MutableLiveData<Resource<*>>()
    val bookmarkSchemesLiveDataList = MutableLiveData<Resource<*>>()
    var allStoredFacetList: MutableList<SchemeFacetResponse> = arrayListOf()
    /**
     * Source tag that decides routing in schemeListApiCall, isMinistryStateClickAvailable and
     * isStartAllSchemesFromWeb; the empty default takes each of their fallback branches.
     */
    var allSchemeListFrom = ""

    /**
     * Replaced by the recommended or trending cache reads, and searched by searchScheme.
     */
    var allSchemeHitsItemList: List<SchemeHitsItem> = arrayListOf<SchemeHitsItem>()
    var currentSchemePageDetail: SchemeHits.Page? = null

    fun getLiveDataObserver(): MutableLiveData<Resource<*>> {
        return liveDataList
    }

    fun getErrorLiveDataObserver(): MutableLiveData<Int>{
        return errorDataList
    }

    /**
     * Stores and returns the page; the arguments are reordered for the Page constructor, e.g.
     * from=20, size=10, pageNumber=3f, totalPage=5, totalSize=47 gives Page(20, 3f, 10, 47, 5). A
     * totalSize of 0 or less stores an all-zero page. Once this has run, currentSchemePageDetail
     * is non-null, which schemeListApiCall needs before it will page from the database.
     */
    fun createSchemeHitsPage(
        from: Int,
        size: Int,
        pageNumber: Float,
        totalPage: Int,
        totalSize: Int = 0
    ): SchemeHits.Page {
        if(totalSize>0){
            currentSchemePageDetail = SchemeHits.Page(from, pageNumber, size, totalSize, totalPage)
        }else{
            currentSchemePageDetail = SchemeHits.Page( 0, 0f, 0, 0, 0)
        }
        return currentSchemePageDetail!!
    }

    private fun getSchemeConfigList(){
        try{
            // Any failure, including a failed cast or malformed JSON, is caught and printed, and
            // schemeConfigList keeps its previous value.
            val schemeConfig = (storageRepository as AppRepository).getSchemeConfig("")
            if(!schemeConfig.isNullOrEmpty())
                schemeConfigList = JSONObject(schemeConfig)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun getSchemeEligibilityConfigList(){
        try{
            // Returns early once the map is filled, so repeated getConfigs calls do not parse the
            // eligibility config again.
            if(schemeEligibilityConfigMap.isNotEmpty())
                return

            val schemeConfig = (storageRepository as AppRepository).getSchemeEligibilityConfig("")
            if(!schemeConfig.isNullOrEmpty())
                JSONArray(schemeConfig).parseSchemeEligibilityConfigs(
                    schemeEligibilityConfigMap
                )
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun getSchemeConfig(slug: String): JSONObject? {
        // Returns the slug's own object when present; otherwise it returns a new object holding
        // only the "global" array, and getJSONArray throws JSONException if "global" is absent. It
        // returns null before getConfigs has loaded the config.
        return if(schemeConfigList!=null) if(schemeConfigList!!.has(slug)) schemeConfigList!!.getJSONObject(slug) else JSONObject().put("global", schemeConfigList!!.getJSONArray("global")) else null
    }

    fun getConfigs(){
        getSchemeConfigList()
        getSchemeEligibilityConfigList()
    }

    fun getSchemeEligibility(slug: String): Boolean {
        return if(schemeEligibilityConfigMap.isNotEmpty()) schemeEligibilityConfigMap.containsKey(slug) else false
    }

    fun getSchemeApply(slug: String): Boolean {
        // Reads the slug's "apply" flag; getBoolean throws JSONException when that key is missing.
        // Unknown slugs and unloaded config give false.
        return if(schemeConfigList!=null) if(schemeConfigList!!.has(slug)) schemeConfigList!!.getJSONObject(slug).getBoolean("apply") else false else false
    }

    /**
     * Builds the filter only from selected facet entries; the flag is true when at least one entry
     * was selected, e.g. one selected "state" entry gives an encoded one-element array and true,
     * while none gives "" and false.
     */
    fun createFilterEncodedQuery(currentArrayFacetList: ArrayList<SchemeFacetResponse> = arrayListOf()): Pair<String, Boolean> {
        val filterQueryData = createFilterJsonArray( JSONArray(), currentArrayFacetList)
        val stringFilterQuery = if (filterQueryData.length() == 0) "" else filterQueryData.toString()
        return Pair(URLEncoder.encode(stringFilterQuery, StandardCharsets.UTF_8.toString()), stringFilterQuery.isNotEmpty())
    }

    fun createFilterEncodedQuery(
        jsonFilterQuery: String,
        currentArrayFacetList: ArrayList<SchemeFacetResponse> = arrayListOf()
    ): Pair<String, Boolean> {

        // An empty base query returns at once without walking the facets, so selectedFacetsHashMap
        // is not updated and the flag only reflects earlier selections.
        if(jsonFilterQuery.isEmpty())
            return Pair("", selectedFacetsHashMap.isNotEmpty())

        // JSONArray throws JSONException unless jsonFilterQuery is JSON array text; selected
        // facets are appended after its existing elements.
        val filterQueryData = createFilterJsonArray(JSONArray(jsonFilterQuery), currentArrayFacetList)
        val stringFilterQuery = if (filterQueryData.length() == 0) "" else filterQueryData.toString()
        // Unlike the other overload, the flag comes from selectedFacetsHashMap and not from
        // whether the query is empty.
        return Pair(URLEncoder.encode(stringFilterQuery, StandardCharsets.UTF_8.toString()), selectedFacetsHashMap.isNotEmpty())
    }

    /**
     * Appends to and returns the same array it is given, and brings selectedFacetsHashMap in line
     * with each entry's isSelected. Only three type/display pairs are handled and other facets are
     * ignored. E.g. a ListFacet "state" with A selected and B unselected adds
     * {"identifier":"state","value":"A"}, records A and removes B.
     */
    private fun createFilterJsonArray(filterQueryData: JSONArray, currentArrayFacetList: ArrayList<SchemeFacetResponse> = arrayListOf()): JSONArray {
            currentArrayFacetList.forEach {
              val fieldName = it.identifier
                    if (it.type == "RefinementSelectFacet" && it.display == "ListFacet") {
                        it.entries.forEach {
                            if (it.isSelected) {
                                val fieldValue = it.label
                                val filterQuery = """{"identifier":"$fieldName",
                                "value":"$fieldValue"}""".trimMargin()
                                filterQueryData.put(JSONObject(filterQuery))
                                addSelectedFacet(fieldName, it.label)
                            }else {
                                removeSelectedFacet(fieldName, it.label)
                            }
                        }
                    } else if (it.type == "RefinementSelectFacet" && it.display == "ComboBoxFacet") {
                        it.entries.forEach {
                            if (it.isSelected) {
                                val fieldValue = it.label
                                val filterQuery = """{"identifier":"$fieldName",
                            |"value":"$fieldValue"}""".trimMargin()
                                filterQueryData.put(JSONObject(filterQuery))
                                addSelectedFacet(fieldName, it.label)
                            }else {
                                removeSelectedFacet(fieldName, it.label)
                            }
                        }
                    } else if (it.type == "RangeFacet" && it.display == "ComboBoxFacet") {
                        it.entries.forEach {
                            if (it.isSelected) {
                                val fieldValue = it.label
                                val filterQuery = """{"identifier":"$fieldName",
                            |"min":"$fieldValue",
                            |"max":"$fieldValue"}""".trimMargin()
                                filterQueryData.put(JSONObject(filterQuery))
                                addSelectedFacet(fieldName, it.label)
                            }else {
                                removeSelectedFacet(fieldName, it.label)
                            }
                        }
                    }
                }

        return filterQueryData
    }

    /**
     * Returns false and changes nothing for a label already recorded; a new identifier's list is
     * only put into the map once a label is added.
     */
    fun addSelectedFacet(identifier: String, label: String): Boolean {
        var currentArrayFacetList = selectedFacetsHashMap.get(identifier)
        if (currentArrayFacetList == null) {
            currentArrayFacetList = arrayListOf()
        }
        if (currentArrayFacetList.contains(label))
            return false
        else {
            currentArrayFacetList.add(label)
            selectedFacetsHashMap.put(identifier, currentArrayFacetList)
            return true
        }
    }

    /**
     * Removing the last label leaves an empty list under the key; the key itself is only dropped
     * by a later call that finds that list empty, so the map can be non-empty while every list is
     * empty.
     */
    private fun removeSelectedFacet(facetName: String, facetId: String) {
        var currentArrayFacetList = selectedFacetsHashMap.get(facetName)
        if (currentArrayFacetList == null) {
            currentArrayFacetList = arrayListOf()
        }
        if (currentArrayFacetList.isNotEmpty())
            currentArrayFacetList.remove(facetId)
        else {
            selectedFacetsHashMap.remove(facetName)
        }
    }

    /**
     * Builds a one-element filter for a single identifier and label, recording it unless
     * addInSelectedFacet is false. The array always has one element, so the flag is always true;
     * the third element is the unencoded JSON.
     */
    fun createFilterEncodedQuery(identifier: String, identifierLabel: String, addInSelectedFacet: Boolean = true): Triple<String, Boolean, String> {
        if(addInSelectedFacet)
            addSelectedFacet(identifier, identifierLabel)
        val filterQueryData = JSONArray()
        filterQueryData.put(JSONObject("""{"identifier":"$identifier",
                                "value":"$identifierLabel"}""".trimMargin()))

        val stringFilterQuery = if (filterQueryData.length() == 0) "" else filterQueryData.toString()
        return Triple(URLEncoder.encode(stringFilterQuery, StandardCharsets.UTF_8.toString()), stringFilterQuery.isNotEmpty(), stringFilterQuery)
    }

    /**
     * Same one-element filter, but always records the selection and returns the JSON unencoded.
     */
    fun createFilterQuery(identifier: String, identifierLabel: String): Pair<String, Boolean> {
        addSelectedFacet(identifier, identifierLabel)
        val filterQueryData = JSONArray()
        filterQueryData.put(JSONObject("""{"identifier":"$identifier",
                                "value":"$identifierLabel"}""".trimMargin()))

        val stringFilterQuery = if (filterQueryData.length() == 0) "" else filterQueryData.toString()
        return Pair(stringFilterQuery, stringFilterQuery.isNotEmpty())
    }

    /**
     * Reads storage directly on the calling thread, without the IO dispatcher used by the other
     * reads.
     */
    fun getBookmarkSchemeList(): List<SchemeHits.Item> {
        return (storageRepository as AppRepository).allBookmarks
    }

    fun bookmarkScheme(list: ArrayList<SchemeHits.Item>){
        (storageRepository as AppRepository).insertSchemeBookmarks(list)
    }

    // whether cached scheme list data is available
    private fun getAllSchemeList(): Boolean {
        // Blocks the caller until the stored scheme list has been read on the IO dispatcher.
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            return@runBlocking (storageRepository as AppRepository).getAllSchemes().isNotEmpty()
        }
    }

    fun getSchemesViewCountFromDatabase():  Map<String, String>{
        var viewCountList = listOf<SchemesViewCountResponse>()
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            viewCountList = (storageRepository as AppRepository).getAllSchemesViewCount()
        }

        return viewCountList.associate {
            it.schemeName to it.viewCountFormatted
        }
    }

    /**
     * Checks the routes in order: a recommended source with an empty scheme pages its cache; a
     * trending source always uses the trending path; a plain listing with no scheme or query pages
     * the database when schemes are stored and a page has been created. Everything else goes to
     * the network. Because of short-circuiting, the stored list is only read when both scheme and
     * query are empty.
     */
    fun schemeListApiCall(scheme: String, query: String, sort: String, from: Int, size: Int, internetConnected: Boolean = true){
        if(allSchemeListFrom == "from_recommended_scheme_list" && scheme.isEmpty()){
            // get all cached recommended list data
            schemeListApiCallFromSelectedList(scheme, sort, from, size)
        }else if(allSchemeListFrom == "from_trending_scheme_list"){
            // get all cached trending list data
            trendingSchemeListApiCall(scheme, sort, from, size, internetConnected)
        }else if(scheme.isEmpty() && query.isEmpty() && getAllSchemeList() && currentSchemePageDetail!=null) {
            schemeListApiCallFromDatabase(sort, from, size)
        }else {
            if(!internetConnected)
            {
                // When offline, the network path posts an error and never shows a loading state.
                liveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                return
            }
            // Loading is posted before the coroutine starts; a throw inside it is reported as an
            // error on the same LiveData.
            liveDataList.postValue(LoadingResource<Any>(isLoading = true))
            viewModelScope.launch {
                try {
                    SchemeListFetcher(this@AllSchemeListViewModel, query, scheme, sort, from, size)
                } catch (throwable: Throwable) {
                    liveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                }
            }
        }
    }

    /**
     * The recommended cache is always reloaded into allSchemeHitsItemList first, even when the
     * request then goes to the network, so searchScheme works on the cached list.
     */
    fun recommendedSchemeListApiCall(scheme: String, query: String, sort: String, from: Int, size: Int, internetConnected: Boolean = true, isQueryChanged: Boolean = true){
        // get all cached recommended list data
        getRecommendedListFromDatabase()

        // calling for get cached data
        if(allSchemeListFrom == "from_recommended_scheme_list" && scheme.isEmpty() && !isQueryChanged){
            // The cache is only paged when the source is recommended, the scheme is empty and the
            // query has not changed.
            schemeListApiCallFromSelectedList(scheme, sort, from, size)
        }else {
            if(!internetConnected)
            {
                liveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                return
            }
            liveDataList.postValue(LoadingResource<Any>(isLoading = true))
            viewModelScope.launch {
                try {
                    (apiRepository as UmangRepository).getRecommendedSchemeList(query, scheme, sort, from, size)
                        .map { it.toResource() }.collect(SchemeListEmitter(this@AllSchemeListViewModel))
                } catch (throwable: Throwable) {
                    liveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
                }
            }
        }
    }

    // get all cached recommended scheme list data
    private fun getRecommendedListFromDatabase() {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            allSchemeHitsItemList = (storageRepository as AppRepository).schemeRecommendedData
        }
    }

    // get all cached trending scheme list data
    private fun getTrendingListFromDatabase() {
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            allSchemeHitsItemList = (storageRepository as AppRepository).schemeTrendingData
        }
    }

    fun trendingSchemeListApiCall(scheme: String, sort: String, from: Int, size: Int, internetConnected: Boolean = true){
        // get all cached trending list data
        getTrendingListFromDatabase()
        // no cached data and no connection
        if(allSchemeHitsItemList.isEmpty() && !internetConnected)
        {
            // This error is posted only when there is neither cached data nor a connection; the
            // pager call below still runs in every case.
            liveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
        }
        schemeListApiCallFromSelectedList(scheme, sort, from, size)
    }

    private fun schemeListApiCallFromDatabase(sort: String, from: Int, size: Int) {
        // Blocks the caller until AllSchemesPager has run on the IO dispatcher.
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            AllSchemesPager(this@AllSchemeListViewModel, sort, size, from)
        }
    }

    private fun schemeListApiCallFromSelectedList(
        scheme: String,
        sort: String,
        from: Int,
        size: Int
    ) {
        // Blocks the caller until SchemeSearchPager has run on the IO dispatcher over the cached
        // list.
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            SchemeSearchPager(scheme, this@AllSchemeListViewModel, size, from, sort)
        }
    }

    fun searchScheme(searchText: String): List<SchemeHitsItem> {
        // Case-insensitive substring match on schemeName, with a null name treated as empty; an
        // empty searchText matches every item, e.g. "kis" matches "Kisan Credit".
        return allSchemeHitsItemList.filter {
            it.fields.schemeName.orEmpty().contains(searchText, ignoreCase = true)
        }
    }

    fun updateBookmarkSchemeData(data: List<SchemeHitsItem>){
        // Blocks the caller until the bookmark data has been written on the IO dispatcher.
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            (storageRepository as AppRepository).updateSchemeBookmarkData(data)
        }
    }

    fun getBookmarkSchemeDataFromDb(): List<SchemeHitsItem>{
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            return@runBlocking (storageRepository as AppRepository).schemeBookmarkData
        }
    }

    fun removeSchemeBookmarkData(schemeBookmark: SchemeHitsItem): Pair<Boolean, Int> {
        // Blocks the caller and returns whatever SchemeBookmarkToggler yields for this scheme.
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            return@runBlocking SchemeBookmarkToggler(this@AllSchemeListViewModel, schemeBookmark)
        }
    }

    /**
     * The cast throws ClassCastException unless list is an ArrayList. The caller's list is changed
     * in place and written to storage on the calling thread.
     */
    fun addSchemeBookmark(schemeBookmark: SchemeHitsItem, list: List<SchemeHitsItem>){
        (list as ArrayList).add(schemeBookmark)
        (storageRepository as AppRepository).updateSchemeBookmarkData(list)
    }

    fun setUnsetSchemeBookmarkListData(scheme: SchemeHitsItem, originalList: ArrayList<SchemeHitsItem>){
        // The server request identifies the scheme only by its slug.
        val schemeBookmarkRequest = SchemeBookmarkRequest(scheme.fields.slug)
        viewModelScope.launch {
            // Loading is posted from inside the coroutine, so it follows any values already
            // posted; failures are reported on bookmarkSchemesLiveDataList.
            bookmarkSchemesLiveDataList.postValue(LoadingResource<Any>(isLoading = true))
            try {
                (apiRepository as UmangRepository).setUnsetSchemeBookmark(schemeBookmarkRequest)
                    .collect(BookmarkEmitter(scheme, originalList, this@AllSchemeListViewModel))
            } catch (t: Throwable) {
                bookmarkSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
            }
        }
    }

    fun getSchemeBookmarkedList() {
        bookmarkSchemesLiveDataList.postValue(LoadingResource<Any>(isLoading = true))
        viewModelScope.launch {
            try {
                // The local bookmarks are replaced only when the server sends items; the stored
                // list is posted either way.
                (apiRepository as UmangRepository).getSchemeBookmarkList().take(1).collect { result ->
                    val items = (result.toResource().data as? InternalApiResponse<*>)?.data as? List<*>
                    if (!items.isNullOrEmpty()) updateBookmarkSchemeData(items.filterIsInstance<SchemeHitsItem>())
                }
                // Runs only after the server step has finished, and is skipped if that step
                // throws.
                LoadBookmarkDbLambda(this@AllSchemeListViewModel).execute()
            }catch (t: Throwable) {
                bookmarkSchemesLiveDataList.postValue(ErrorResource<Any>(ErrorApiResponse()))
            }
        }
    }

    fun getSchemeBookmarksList(): List<SchemeHitsItem> {
        // Performs the same blocking read as getBookmarkSchemeDataFromDb.
        return runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            return@runBlocking (storageRepository as AppRepository).schemeBookmarkData
        }
    }

    fun isMinistryStateClickAvailable(identifier: String = ""): Boolean{
        // The recommended and trending sources disable clicks, the dashboard-explore source allows
        // only "schemeCategory" (so the default "" gives false), and any other source, including
        // empty, allows them.
        return when(allSchemeListFrom){
            "from_recommended_scheme_list" -> false
            "from_trending_scheme_list" -> false
            "from_scheme_dashboard_explore" -> identifier=="schemeCategory"
            else -> true
        }
    }

    fun isStartAllSchemesFromWeb(): Boolean{
        // True for every source except the trending and recommended lists.
        return !(allSchemeListFrom=="from_trending_scheme_list" ||
                allSchemeListFrom=="from_recommended_scheme_list")
    }

}
