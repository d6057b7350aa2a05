/*
 * Turns each issuer config event into updates on the activity. The shimmer always stops first. A
 * loaded event then shows the paged issuers and clears the loader and error views. An idle event
 * shows the loader and clears the error.
 */
package app.torvolin.handlers

import androidx.paging.PagingData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import app.torvolin.coroutines.ConfigEvent
import app.torvolin.coroutines.ConfigIdleEvent
import app.torvolin.coroutines.DoctypeIssuersLoaded
import app.files.removeError
import app.files.removeLoader
import app.files.showLoader
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity

class DoctypeIssuersCollector(private val activity: DocumentIssuersActivity) : FlowCollector<ConfigEvent> {
    override suspend fun emit(value: ConfigEvent) {
        // Runs before the when, so the shimmer also stops for ConfigEvent types that match neither
        // branch.
        activity.stopShimmer()
        when (value) {
            is DoctypeIssuersLoaded -> {
                // The generic cast is unchecked, so a wrong element type surfaces only where an
                // item is used.
                @Suppress("UNCHECKED_CAST")
                activity.updateRecyclerview(value.issuers as PagingData<UIIssuer>)
                activity.removeLoader(activity.viewDataBinding.container)
                activity.removeError(activity.viewDataBinding.container)
            }

            is ConfigIdleEvent -> {
                activity.showLoader(activity.viewDataBinding.container)
                activity.removeError(activity.viewDataBinding.container)
            }
        }
    }
}
