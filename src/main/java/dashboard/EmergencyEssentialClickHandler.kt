/*
 * Click callback for emergency essential items that wraps the tapped item in an
 * EmergencyEssentialClickEvent and emits it on the dashboard's shared flow, inside a coroutine
 * started by launchDefault.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class EmergencyEssentialClickHandler(val viewModel: MyUmangDashboardFragmentViewModel) : (EmergencyEssentialData) -> Unit {
    override fun invoke(it: EmergencyEssentialData) {
        viewModel.launchDefault {
            viewModel._mainDashboardSharedFlow.emit(EmergencyEssentialClickEvent(it))
        }
    }
}
