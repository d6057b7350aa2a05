package oe

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.Resource
import app.repository.getFilteredGovStoreApps
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.list.GovStoreAppListingViewModel
import kotlinx.coroutines.flow.firstOrNull

/**
 * The apps matching the filters (department, state, minimum rating; null for any), page by page
 * (keys from 0), in the given sort order.
 */
class FilteredAppsPagingSource(
    private val department: String?,
    private val state: String?,
    private val rating: Int?,
    private val sortingOrder: String?,
    private val viewModel: GovStoreAppListingViewModel
) : PagingSource<Int, AppListDataResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AppListDataResponse> {
        val page = params.key ?: 0
        // The pager asks for three pages at first; pages here are fixed-size so page keys stay aligned.
        val size = PAGE_SIZE
        val response = viewModel.getApiRepository()
            .getFilteredGovStoreApps(department, state, rating, sortingOrder, page, size)
            .firstOrNull { it.status != Resource.Status.LOADING }
        if (response?.status != Resource.Status.SUCCESS) {
            return LoadResult.Error(IllegalStateException(response?.errorApiResponse?.errorMessage ?: "Could not load the apps"))
        }
        val apps = response.data?.filteredAppsList ?: emptyList()
        return LoadResult.Page(
            data = apps,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (apps.size < size) null else page + 1
        )
    }

    override fun getRefreshKey(state: PagingState<Int, AppListDataResponse>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) ?: state.closestPageToPosition(it)?.nextKey?.minus(1) }

    private companion object {
        /** The page size of the view model's pager. */
        const val PAGE_SIZE = 15
    }
}
