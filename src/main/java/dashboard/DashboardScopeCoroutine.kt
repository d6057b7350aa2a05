package dashboard

import android.app.Activity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.supervisorScope

/**
 * Runs the dashboard initialisation inside a supervisor scope.
 */
suspend fun dashboardScopeCoroutine(viewModel: MyUmangDashboardFragmentViewModel, activity: Activity) = supervisorScope {
    // Inside supervisorScope a failing child coroutine does not cancel its siblings; the call
    // returns once every child finishes.
    viewModel.initDashboardData(activity)
}
