/*
 * Runs the dashboard's startup loads one after another: biometric check, profile, bookmarks,
 * recent services, then an optional EPFO balance view.
 */
package dashboard

import android.app.Activity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.supervisorScope

internal class LoadDashboardSupervisorAction(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val activity: Activity
) {
    /**
     * In supervisorScope, a failing child coroutine launched inside does not cancel its siblings,
     * but exceptions thrown directly still propagate.
     */
    suspend operator fun invoke(): Unit = supervisorScope {

        viewModel.checkIfBiometricEnabled()

        viewModel.loadProfile()

        viewModel.getBookmarkedServiceList(activity)

        viewModel.recentListApiCall(activity)

        viewModel.getEpfoBalanceView()?.let {
            viewModel.updateMainUIListAndEmitUpdate(it)
        }
    }
}
