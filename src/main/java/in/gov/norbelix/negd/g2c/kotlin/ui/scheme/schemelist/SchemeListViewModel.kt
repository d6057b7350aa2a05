/*
 * Backs the scheme-list screens, exposing LiveData for bookmarked, filtered-bookmark, availed,
 * recommended and trending lists, plus pagination state. Local storage is read and written through
 * runBlocking on the IO dispatcher, so the calling thread waits until storage returns. Network
 * loads follow one pattern: post a loading Resource, then launch in viewModelScope a loader or
 * collector object that receives this ViewModel. Paging works through currentSchemePageDetail,
 * built by createSchemeHitsPage or getCurrentPage. onRecyclerScrolled reads that page and signals
 * a next-page request via isLoading and paginationLiveData.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.LoadingResource
import app.api.Resource
import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHits
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.repository.AppRepository
import app.repository.ServiceMarker
import app.repository.UmangRepository
import repository.StorageRepository
import schemelist.BookmarkToggleCollector
import schemelist.CollectAvailedSchemes
import schemelist.CollectSchemeBookmarkList
import schemelist.FetchSchemeList
import schemelist.LoadBookmarkSchemes
import schemelist.TrendingLoadLambda

class SchemeListViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) :
    BaseViewModel(storageRepository, apiRepository) {

    /**
     * Stays null until assigned or until getCurrentPage first creates an all-zero page.
     */
    var currentSchemePageDetail: SchemeHits.Page? = null
    val bookmarkSchemesLiveDataList = MutableLiveData<Resource<*>> ()
    val filteredBookmarkSchemesLiveData = MutableLiveData<List<SchemeHitsItem>>()
    val updateBookmarkSchemesLiveData = MutableLiveData<Resource<*>>()
    var availedSchemesLiveData = MutableLiveData<Resource<*>>()
    val recommendedLiveData = MutableLiveData<Resource<*>>()
    val trendingLiveData = MutableLiveData<Resource<*>>()
    /**
     * Blocks onRecyclerScrolled from signalling another page while one is pending. This class sets
     * it true but never resets it.
     */
    var isLoading : Boolean = false
    val paginationLiveData = MutableLiveData<Boolean>()
    /**
     * Set true when a scroll reaches the end and a further page is requested.
     */
    var isPaginationOn: Boolean = false

    /**
     * A null list is stored as an empty list, which clears the stored bookmarks. The caller blocks
     * until the write finishes.
     */
    fun updateBookmarkSchemeData(data: List<SchemeHitsItem>?) {
        runBlocking(viewModelScope.coroutineContext + IO) {
            (storageRepository as AppRepository).updateSchemeBookmarkData(data.orEmpty())
        }
    }

    /**
     * A null response is ignored and nothing is written.
     */
    fun updateSchemeAvailedData(data: SchemeAvailedResponse?) {
        runBlocking(viewModelScope.coroutineContext + IO) {
            data?.let { storageRepository.updateSchemeAvailedData(it) }
        }
    }

    /**
     * The list must be a non-null ArrayList, or the cast throws. The scheme is appended to the
     * caller's own list, which is then written to storage directly on the calling thread.
     */
    fun addSchemeBookmark(schemeBookmark: SchemeHitsItem?, list: List<SchemeHitsItem>?) {
        (list as ArrayList<SchemeHitsItem?>).add(schemeBookmark)
            (storageRepository as AppRepository).updateSchemeBookmarkData(list)
    }

    /**
     * Only SchemeHitsItem elements are kept, and a null list yields an empty result.
     */
    fun filterBookmarkServiceList(
        searchText: String,
        list: List<Any>?
    ) {
        val query = searchText
        val filteredModelList: MutableList<SchemeHitsItem> = ArrayList()
        val allItems = list ?: listOf()
        var schemeList = allItems.filterIsInstance<SchemeHitsItem>()
        // Matching is a case-insensitive substring test on the scheme name, and a null name counts
        // as "". With an empty query every item is posted; the query "farm" matches "Farmer
        // Support".
        if (query.isNotEmpty()) {
            schemeList = schemeList.filter { scheme ->
                (scheme.fields.schemeName ?: "").contains(query, true)
            }
        }
        filteredModelList.addAll(schemeList)
        filteredBookmarkSchemesLiveData.postValue(filteredModelList)
    }

    fun getRecommendedSchemeQuery(): String {
        // A null preference value becomes "", so callers never get null.
        return (storageRepository as AppRepository).getStringSharedPreference("scheme_recommended_query","") ?: ""
    }

    // Lazily creates an empty page so callers always get a non-null page.
    fun getCurrentPage(): SchemeHits.Page {
        if (currentSchemePageDetail == null) {
            currentSchemePageDetail = SchemeHits.Page(0, 0f, 0, 0, 0)
        }
        return currentSchemePageDetail!!
    }

    /**
     * Null entries from storage are dropped.
     */
    fun getSchemeFacetsDataFromDb(): List<SchemeFacetResponse> {
        return runBlocking(viewModelScope.coroutineContext + IO) {
            storageRepository.schemesFacets.filterNotNull()
        }
    }

    fun getSchemeAvailedData(): SchemeAvailedResponse? {
        return runBlocking(viewModelScope.coroutineContext + IO) {
            (storageRepository as AppRepository).schemeAvailedData
        }
    }

    /**
     * Cached availed data is posted as success with no network call; note that storage is read a
     * second time for the posted value. Only when nothing is cached does it post loading and start
     * CollectAvailedSchemes.
     */
    fun getAvailedSchemes() {
        val schemeAvailedData = getSchemeAvailedData()
        if (schemeAvailedData != null) {
            availedSchemesLiveData.postValue(SuccessResource(getSchemeAvailedData()))
            return
        }
        availedSchemesLiveData.postValue(LoadingResource<Any>(isLoading = true))
        viewModelScope.launch {
            // schemeAvailedData is always null at this point, because non-null data returned
            // earlier.
            CollectAvailedSchemes(this@SchemeListViewModel, schemeAvailedData).invoke()
        }
    }

    fun getTrendingListFromDatabase(): List<SchemeHitsItem> {
        return runBlocking(viewModelScope.coroutineContext + IO) {
            (storageRepository as AppRepository).schemeTrendingData
        }
    }

    fun getBookmarkSchemeDataFromDb(): List<SchemeHitsItem>{
        return runBlocking(viewModelScope.coroutineContext + IO) {
            (storageRepository as AppRepository).schemeBookmarkData
        }
    }

    fun getSchemeBookmarksList(): List<SchemeHitsItem>? {
        return runBlocking(viewModelScope.coroutineContext + IO) {
            (storageRepository as AppRepository).schemeBookmarkData
        }
    }

    /**
     * The storage query runs while the caller blocks. The result maps scheme name to formatted
     * view count, and if names repeat, associateBy keeps the last entry.
     */
    fun getSchemesViewCountFromDatabase(): Map<String, String> {
        var schemeViewCount: List<SchemesViewCountResponse> = emptyList()
        runBlocking(viewModelScope.coroutineContext + IO) {
            schemeViewCount = (storageRepository as AppRepository).getAllSchemesViewCount()
        }
        return schemeViewCount.associateBy({ it.schemeName }, { it.viewCountFormatted })
    }

    /**
     * The real page is built only when totalSize > 0. Since totalSize defaults to 0, callers that
     * omit it get an all-zero page, and so does any exception from the Page constructor. For
     * example, (10, 10, 2f, 5, 48) gives from 10, page 2, total 48, 5 pages.
     */
    fun createSchemeHitsPage(
        from: Int,
        size: Int,
        pageNumber: Float,
        totalPage: Int,
        totalSize: Int = 0
    ): SchemeHits.Page{
        var page = try {
            if(totalSize > 0)
            SchemeHits.Page(
                from = from,
                pageNumber = pageNumber,
                size = size,
                total = totalSize,
                totalPages = totalPage
            ) else SchemeHits.Page(from = 0, pageNumber = 0f, size = 0, total = 0, totalPages = 0)
        }catch (e: Exception) {
            SchemeHits.Page(from = 0, pageNumber = 0f, size = 0, total = 0, totalPages = 0)
        }
        return page
    }

    /**
     * Loading is posted before the fetch starts. The search text and the from offset are handed to
     * FetchSchemeList.
     */
    fun getRecommendedList(from: Int, searchText: String){
        recommendedLiveData.postValue(LoadingResource<Any>(isLoading = true))
        viewModelScope.launch {
            FetchSchemeList(this@SchemeListViewModel, searchText, from).invoke()
        }
    }

    fun setUnsetSchemeBookmarkListData(
        scheme: SchemeHitsItem,
        originalList: ArrayList<SchemeHitsItem>
    ){
        // The toggle request carries only the slug. BookmarkToggleCollector gets the scheme, the
        // caller's list and this ViewModel to handle each emitted result.
        val schemeRequest = SchemeBookmarkRequest(
            scheme.fields.slug
        )

        viewModelScope.launch {
            (apiRepository as UmangRepository).setUnsetSchemeBookmark(schemeRequest)
                .collect(BookmarkToggleCollector(scheme, originalList, this@SchemeListViewModel))
        }
    }

    /**
     * Merges one scheme's bookmark state into the stored list by slug and returns (isAdded,
     * bookmarkedIndex). Only a newly added scheme gives true with its index; every other case
     * returns (false, -1).
     */
    fun updateSchemeBookmarkData(schemeBookmark: SchemeHitsItem): Pair<Boolean, Int> {
        return runBlocking(viewModelScope.coroutineContext + IO) {
            // getSchemeBookmarksList starts its own runBlocking, nested inside this one.
            val schemeBookmarkedData = getSchemeBookmarksList()?.toMutableList()
            var bookmarkedIndex = -1
            var isAdded = false
            if (schemeBookmarkedData?.isNotEmpty() == true) {
                var index = 0
                var schemeBookmarkData: SchemeHitsItem? = null
                // If no slug matches, the loop ends with index equal to the list size. With three
                // stored and none matching, a bookmarked scheme is appended and (true, 3) is
                // returned.
                for (schemeBookmarked in schemeBookmarkedData) {
                    if (schemeBookmarked.fields.slug
                        == (schemeBookmark.fields.slug)
                    ) {
                        schemeBookmarkData = schemeBookmarked
                        break
                    }
                    index++
                }

                // If no slug matches and the incoming scheme is not bookmarked, the list is
                // written back unchanged.
                if (schemeBookmarkData == null) {
                    if (schemeBookmark.isBookmark) {
                        schemeBookmarkedData.add(schemeBookmark)
                        isAdded = true
                        bookmarkedIndex = index
                    }
                } else {
                    val bookmarkValue = schemeBookmarkData.isBookmark
                    // The entry is replaced only when both the stored and the incoming scheme are
                    // marked bookmarked.
                    if (bookmarkValue && schemeBookmark.isBookmark) {
                        schemeBookmarkedData?.apply {
                            set(index, schemeBookmark)
                        }
                        index++
                    } else {
                        // The entry is removed when either the stored or the incoming scheme is
                        // not bookmarked.
                        schemeBookmarkedData.removeAt(index)
                    }
                }
                updateBookmarkSchemeData(schemeBookmarkedData)
            } else {
                // With an empty or null stored list the scheme is stored at index 0.
                if (schemeBookmark.isBookmark) {
                    isAdded = true
                    bookmarkedIndex = 0
                    val newBookmarkList = schemeBookmarkedData ?: mutableListOf()
                    newBookmarkList.add(schemeBookmark)
                    updateBookmarkSchemeData(newBookmarkList)
                }
            }
            Pair(isAdded, bookmarkedIndex)
        }
    }

    /**
     * Cached bookmarks, filtered like filterBookmarkServiceList, are posted as success before the
     * two loaders run in sequence in the same coroutine. With an empty cache only the loading
     * state is posted here.
     */
    fun getSchemeBookmarkedList(searchText: String) {
        bookmarkSchemesLiveDataList.postValue(LoadingResource<Any>(isLoading = true))
        viewModelScope.launch {
            // This storage read starts runBlocking inside the coroutine, holding the coroutine's
            // thread until it returns.
            var schemeList = getBookmarkSchemeDataFromDb()
            if(schemeList.isNotEmpty()) {
                if(searchText.isNotEmpty()) {
                    schemeList = schemeList.filter { scheme ->
                        (scheme.fields.schemeName ?: "").contains(searchText, true)
                    }
                }
                bookmarkSchemesLiveDataList.postValue(SuccessResource(schemeList))
            }
            CollectSchemeBookmarkList(this@SchemeListViewModel).invoke()
            LoadBookmarkSchemes(this@SchemeListViewModel, searchText).invoke()
        }
    }

    /**
     * The layout manager must be a non-null LinearLayoutManager, or this throws.
     */
    fun onRecyclerScrolled(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val itemCount: Int = layoutManager!!.itemCount
        val lastItemVisible = layoutManager.findLastVisibleItemPosition()
        // A next page is requested only when the last item is visible, nothing is loading, there
        // is more than one page, and pageNumber is below totalPages. With totalPages 3, pageNumber
        // 1f triggers it; 3f does not.
        if (lastItemVisible == itemCount - 1 &&
            !isLoading &&
            (getCurrentPage().totalPages > 0) &&
            ((getCurrentPage().pageNumber) < (getCurrentPage().totalPages))&&
            (getCurrentPage().totalPages > 1)
        ) {

            // Setting isLoading before posting stops further scroll events from signalling the
            // same page again.
            isPaginationOn = true
            isLoading = true
            paginationLiveData.postValue(true)
        }
    }

    /**
     * Starts CollectSchemeBookmarkList without posting a loading state first, unlike
     * getSchemeBookmarkedList.
     */
    fun getSchemeBookmarkList() {
        viewModelScope.launch {
            CollectSchemeBookmarkList(this@SchemeListViewModel).invoke()
        }
    }

    /**
     * Starts TrendingLoadLambda in viewModelScope with no loading state posted, and returns at
     * once.
     */
    fun getTrendingList() {
        viewModelScope.launch {
            TrendingLoadLambda(this@SchemeListViewModel).invoke()
        }
    }

}
