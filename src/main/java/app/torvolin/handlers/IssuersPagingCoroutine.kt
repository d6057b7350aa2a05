package app.torvolin.handlers

import app.torvolin.coroutines.IssuersLoaded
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
    /**
     * Only IssuersLoaded changes the UI. Other result types pass through unhandled.
     */
    override suspend fun invoke(result: IssuersResult) {

        when (result) {
            is IssuersLoaded -> {
                // Error and loader views are cleared and the shimmer stopped before the new page
                // is given to the list.
                activity.removeError(activity.viewDataBinding.container)
                activity.removeLoader(activity.viewDataBinding.container)
                activity.stopShimmer()
                val data = result.issuersPagingData
                activity.updateRecyclerview(data)
            }
        }

    }



    /**
     * Swaps the loader for the no-data image, placed offset18 below the top of the container.
     */
    private fun showIssuersError() {
        activity.removeLoader(activity.viewDataBinding.container)
        showError(
            activity, activity.viewDataBinding.container,
            R.drawable.no_search_data,
            topMargin = activity.resources.getDimension(R.dimen.offset18)
        )

    }
}
