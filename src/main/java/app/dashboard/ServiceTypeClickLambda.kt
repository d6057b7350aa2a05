/*
 * A callback that turns a type string into an OnExploreViewAllClick event for the main dashboard.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class ServiceTypeClickLambda(private val viewModel: ServiceDashboardViewModel) :
    Function1<String, Unit> {
    override fun invoke(type: String) {
        viewModel.emitToMainDashboard(OnExploreViewAllClick(type))
    }
}
