/*
 * Paging source for issuers of one document type, with two modes chosen by query. An empty query
 * browses pages numbered from 1. A non-empty query runs one search and returns a single page.
 * After each successful load, the public fields currentPage and isEmpty hold that page's number
 * and whether it had no items.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiError2
import app.api.ApiSuccess2
import app.repository.ServiceMarker
import app.repository.UmangRepository

class DoctypeIssuersPagingSource(
    private val doctype: String,
    private val apiRepository: ServiceMarker,
    private val query: String
) : PagingSource<Int, Any>() {
    /**
     * Returning null makes every refresh reload from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Nothing? {
        return null
    }

    /**
     * Updated only on success, so an error leaves the values from the last good page.
     */
    var isEmpty = false
    var currentPage = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val currentPage1 = params.key ?: 1
            println("called $doctype for $query")
            val generalDoctypeResponse = if(query.isEmpty()){
                (apiRepository as UmangRepository).fetchIssuersForDoctype(
                    currentPage1,
                    params.loadSize,
                    doctype
                )
            }
            else{
                // The repository's search asks for one page (page 0) of loadSize results, so a
                // search is one page long.
                (apiRepository as UmangRepository).searchIssuersForDoctype(
                    doctype,
                    params.loadSize,
                    "",
                    query
                )
            }

            when (generalDoctypeResponse) {
                is ApiSuccess2 -> {
                    // Copies the local page number into the shared field before the keys below are
                    // computed from it.
                    currentPage =currentPage1
                    val data = generalDoctypeResponse.data as List<Any>
                    isEmpty = data.isEmpty()
                    println(generalDoctypeResponse.data)
                    LoadResult.Page(
                        data = data,
                        prevKey = if (currentPage == 1) null else currentPage - 1,
                        nextKey = if (data.isNullOrEmpty() || query.isNotEmpty()) null else currentPage + 1
                    )
                }

                is ApiError2 -> {
                    LoadResult.Error(Exception(generalDoctypeResponse.message))
                }
            }
        } catch (e: java.lang.Exception) {
            // Exceptions, such as a failed cast of the repository to UmangRepository, are returned
            // as LoadResult.Error.
            LoadResult.Error(e)
        }
    }
}
