/*
 * A click listener that ignores which view was clicked and emits a GetAllServicesNav event with a
 * null argument on the dashboard's shared flow, from a coroutine started by launchDefault.
 */
package dashboard

import android.view.View
import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DashboardViewClickHandler(private val viewModel: MyUmangDashboardFragmentViewModel) : (View) -> Unit {
    override fun invoke(it: View) {
        viewModel.launchDefault {
            viewModel._mainDashboardSharedFlow.emit(GetAllServicesNav(null))
        }
    }
}
