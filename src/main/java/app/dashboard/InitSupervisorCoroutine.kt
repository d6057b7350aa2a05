/*
 * Runs the view model's service API calls in a supervisor scope, then marks the UI initialised; if
 * the calls throw, the flag stays unchanged.
 */
package app.dashboard

import android.app.Activity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import kotlinx.coroutines.supervisorScope

internal class InitSupervisorCoroutine(
    private val viewModel: ServiceDashboardViewModel,
    private val activity: Activity,
) {

    suspend fun run() {
        supervisorScope {
            viewModel.callServiceApis(activity)
            viewModel.isUiInitialised = true
        }
    }
}
