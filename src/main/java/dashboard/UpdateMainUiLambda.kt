/*
 * Builds a PdLoadedState from three shared-preference strings, userGeneralPdData and a toggle
 * callback, then suspends on updateMainUIListAndEmitUpdate with it.
 */
package dashboard

import app.caldaro.callbacks.PdLoadedState
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class UpdateMainUiLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) {

    suspend operator fun invoke() {
        viewModel.updateMainUIListAndEmitUpdate(
            PdLoadedState(
                viewModel.getStringSharedPref("pref_user_name_translated", ""),
                viewModel.userGeneralPdData,
                viewModel.getStringSharedPref("current_state", ""),
                viewModel.getStringSharedPref("pref_intelligent_mode", "false").toBoolean(),
                ToggleIntelligentModeReference(viewModel = viewModel)
            )
        )
    }
}
