/*
 * Watches an issuer adapter's load states and shows an error view on the issuers screen whenever a
 * refresh fails. It uses the error's message, or a generic string if there is none.
 */
package app.torvolin.handlers

import androidx.paging.LoadState
import app.files.showError
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends for as long as the flow is collected, returning only when it completes or the coroutine
 * is cancelled.
 */
internal suspend fun observeLoadStates(source: IssuerAdapter, activity: IssuersActivity) {
    // collectLatest drops an older state's handling when a newer one arrives. Only refresh errors
    // count. 
    source.loadStateFlow.collectLatest { loadState ->
        if (loadState.refresh is LoadState.Error) {
            activity.showError(
                activity.viewDataBinding.container,
                R.drawable.no_search_data,
                (loadState.refresh as LoadState.Error).error.message ?: activity.getString(R.string.something_went_wrong)
            )
        }
    }
}
