/*
 * Coroutine body that reads the stored user latitude and longitude preferences and emits
 * DefaultState.instance to the main dashboard when either is missing, otherwise EmptyState2(null).
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class LocationStatusChecker(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The longitude is only read when a latitude is stored
        val lat = viewModel.getStringSharedPref("PrefUserLat", "")
        val lon = if (lat.isNullOrEmpty()) null
        else viewModel.getStringSharedPref("PrefUserLon", "")
        // A stored latitude with a null or empty longitude still takes this branch; both must be
        // non-empty to emit EmptyState2.
        if (lat.isNullOrEmpty() || lon.isNullOrEmpty()) {
            viewModel.emitToMainDashboard(DefaultState.instance)
        } else {
            viewModel.emitToMainDashboard(EmptyState2(null))
        }
    }
}
