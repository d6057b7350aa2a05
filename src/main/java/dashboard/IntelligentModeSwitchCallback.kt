/*
 * Function object that passes the received Boolean unchanged to the view model's
 * toggleIntelligentMode.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class IntelligentModeSwitchCallback(private val viewModel: MyUmangDashboardFragmentViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.toggleIntelligentMode(it)
    }
}
