/*
 * Function object that forwards a switch's checked state unchanged to toggleIntelligentMode on the
 * view model.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class IntelligentModeSwitchBinding(private val viewModel: MyUmangDashboardFragmentViewModel) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.toggleIntelligentMode(isChecked)
    }
}
