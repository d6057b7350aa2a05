/*
 * Applies issuer paging results to the issuers screen: when issuers load, it clears error and
 * loader views from the container, stops the shimmer and hands the page data to the recycler view.
 * It is a suspend callback, so it is invoked from a coroutine with each IssuersResult. The query
 * and filter strings are held but not read by the shown code.
 */
package app.torvolin.handlers

import androidx.paging.PagingData
import app.torvolin.coroutines.IssuersLoaded
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import app.torvolin.coroutines.IssuersResult
import app.files.removeError
import app.files.removeLoader
import app.files.showError
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity

internal class IssuersPagingCoroutine(
    private val activity: IssuersActivity,
    private val issuerQuery: String,
    private val issuerFilter: String
) : suspend (IssuersResult) -> Unit {
    override suspend fun invoke(result: IssuersResult) {

        // Only IssuersLoaded has a branch, so any other IssuersResult passes through without
        // touching the screen.
        when (result) {
            is IssuersLoaded -> {
                activity.removeError(activity.viewDataBinding.container)
                activity.removeLoader(activity.viewDataBinding.container)
                activity.stopShimmer()
                @Suppress("UNCHECKED_CAST")
                val data = result.issuersPagingData as PagingData<UIIssuer>
                activity.updateRecyclerview(data)
            }
        }

    }



    /**
     * Swaps the loader for a no-search-data error image offset by the offset18 dimension.
     */
    private fun showIssuersError() {
        activity.removeLoader(activity.viewDataBinding.container)
        activity.showError(
            activity.viewDataBinding.container,
            R.drawable.no_search_data,
            translation = activity.resources.getDimension(R.dimen.offset18)
        )

    }
}
