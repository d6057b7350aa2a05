/*
 * Function object that UpdateMainUiLambda puts into PdLoadedState; it forwards the new boolean to
 * the view model's toggleIntelligentMode.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class ToggleIntelligentModeReference(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        viewModel.toggleIntelligentMode(it)
    }
}
