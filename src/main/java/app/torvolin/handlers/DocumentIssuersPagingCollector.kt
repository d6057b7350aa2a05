/*
 * Chooses the issuers screen's view for each combined paging state: an empty first page, a failed
 * refresh, or a normal load.
 */
package app.torvolin.handlers

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.files.removeLoader
import app.files.showError
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity

internal suspend fun handleIssuersPagingState(pagingData: CombinedLoadStates, activity: DocumentIssuersActivity) {
    // Checked first, so an empty first page wins even over an error; requires searchPagingSource
    // to exist before states arrive.
    if (activity.viewModel.searchPagingSource!!.isEmpty && activity.viewModel.searchPagingSource!!.currentPage == 1) {
        activity.updateRecyclerview(PagingData.from(emptyList()))
        activity.removeLoader(activity.viewDataBinding.container)
        activity.showError(activity.viewDataBinding.container)
    } else if (pagingData.refresh is LoadState.Error) {
        activity.updateRecyclerview(PagingData.from(emptyList()))
        activity.showError(
            activity.viewDataBinding.container, R.drawable.no_search_data,
            (pagingData.refresh as LoadState.Error).error.message ?: activity.getString(R.string.something_went_wrong)
        )
    } else if (!pagingData.append.endOfPaginationReached) {
        activity.removeLoader(activity.viewDataBinding.container)
    }
}
