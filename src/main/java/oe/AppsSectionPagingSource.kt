package oe

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.Resource
import app.repository.getAllGovStoreApps
import app.repository.getEssentialGovApps
import app.repository.getTopApps
import app.repository.getTopAppsByState
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.GovStoreAppSections
import `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.list.GovStoreAppListingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Every app of one home page section, page by page (keys from 0). A short page ends the list;
 * a failed call is reported to the list as an error.
 */
class AppsSectionPagingSource(
    private val appSection: GovStoreAppSections,
    private val sortingOrder: String?,
    private val viewModel: GovStoreAppListingViewModel
) : PagingSource<Int, AppListDataResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AppListDataResponse> {
        val page = params.key ?: 0
        // The pager asks for three pages at first; pages here are fixed-size so page keys stay aligned.
        val size = PAGE_SIZE
        val api = viewModel.getApiRepository()
        val apps: List<AppListDataResponse>? = when (appSection) {
            is GovStoreAppSections.AllApps ->
                api.getAllGovStoreApps(page, size, sortingOrder).loaded()?.allApps
            is GovStoreAppSections.TopApps ->
                api.getTopApps(page, size).loaded()?.topRatedApps
            is GovStoreAppSections.EssentialGovApps ->
                api.getEssentialGovApps(page, size).loaded()?.essentialGovtApps
            is GovStoreAppSections.TopAppsByState ->
                api.getTopAppsByState(appSection.state, page, size).loaded()?.stateWiseTopApps
        }
        apps ?: return LoadResult.Error(IllegalStateException("Could not load the apps of $appSection"))
        return LoadResult.Page(
            data = apps,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (apps.size < size) null else page + 1
        )
    }

    override fun getRefreshKey(state: PagingState<Int, AppListDataResponse>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) ?: state.closestPageToPosition(it)?.nextKey?.minus(1) }

    /** The data of the call's first settled answer, or null when it failed. */
    private suspend fun <T> Flow<Resource<T>>.loaded(): T? =
        firstOrNull { it.status != Resource.Status.LOADING }?.takeIf { it.status == Resource.Status.SUCCESS }?.data

    private companion object {
        /** The page size of the view model's pager. */
        const val PAGE_SIZE = 10
    }
}
