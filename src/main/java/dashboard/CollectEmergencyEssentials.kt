/*
 * Collects the repository's emergency-essentials flow, storing each emitted list in the dashboard
 * item of the emergency-essentials view type, or the shared instance, then calls
 * updateItemAndEmitUpdate.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

suspend fun collectEmergencyEssentials(viewModel: MyUmangDashboardFragmentViewModel): Unit = viewModel.apiRepository.emergencyEssentialList.collect { essentials ->
    (viewModel.mainUIList
        .firstOrNull { it.objectType == Constants.VIEW_TYPES.TYPE_EMERGENCY_ESSENTIALS_VIEW }
        ?: EmergencyEssentialState.instance).let { state ->
            viewModel.updateItemAndEmitUpdate(state.apply {
                list = essentials
            }, EmergencyEssentialState())
        }
}
