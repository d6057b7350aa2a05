/*
 * Runs the nearby-services fetch inside supervisorScope, so any child coroutines launched there
 * fail without cancelling one another.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import kotlinx.coroutines.supervisorScope

class NearbyServicesSupervisor(private val viewModel: ServiceDashboardViewModel) {
    suspend operator fun invoke() {
        // An exception thrown directly by this call still propagates to the caller.
        supervisorScope {
            viewModel.getNearbyServices()
        }
    }
}
