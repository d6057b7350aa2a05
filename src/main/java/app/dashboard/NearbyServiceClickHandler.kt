/*
 * On a nearby-service click, emits OnServiceClick for the item, then an analytics click event with
 * a fixed label, in that order.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

/**
 * Handler on Service Click.
 */
internal class NearbyServiceClickHandler(private val viewModel: ServiceDashboardViewModel) :
    ((Any) -> Unit) {
    override fun invoke(it: Any) {
        viewModel.emitToMainDashboard(OnServiceClick(it))
        viewModel.emitToMainDashboard(FirebaseAnalyticsClickEvent("view nearby service SDash_And"))
    }
}
