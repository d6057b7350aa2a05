/*
 * Paging source that loads issuers for one category, page by page, from the API repository. Pages
 * are numbered from 1. Each load asks for params.loadSize items and maps success to a Page and
 * failure to an Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiError2
import app.api.ApiSuccess2
import app.repository.ServiceMarker
import app.repository.UmangRepository

class CategoryIssuersPagingSource(
    private val catId: String,
    private val apiRepository: ServiceMarker
) : PagingSource<Int, Any>() {
    /**
     * Example: if the page nearest the anchor has prevKey 2, the refresh key is 3. For the first
     * page prevKey is null, so a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // The page key is taken from the page closest to the anchor position. It is null before
        // any item has been accessed.
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            val generalDoctypeResponse = (apiRepository as UmangRepository).fetchIssuersForCategory(
                 catId,
                 currentPage,
                 params.loadSize
            )


            when (generalDoctypeResponse) {
                is ApiSuccess2 -> {

                    val data = generalDoctypeResponse.data as List<Any>
                    // Paging stops at the first short or empty page. With loadSize 20, page 3
                    // returning 20 items gives nextKey 4, while returning 12 gives null.
                    LoadResult.Page(
                        data = data,
                        prevKey = if (currentPage == 1) null else currentPage - 1,
                        nextKey = if (data.isNullOrEmpty()) null else if (data.size >= params.loadSize) currentPage + 1 else null
                    )
                }

                is ApiError2 -> {
                    LoadResult.Error(Exception(generalDoctypeResponse.message))
                }
            }
        } catch (e: java.lang.Exception) {
            // Any thrown exception, including a failed cast of the response data, becomes a
            // LoadResult.Error rather than crashing the pager.
            LoadResult.Error(e)
        }
    }
}
