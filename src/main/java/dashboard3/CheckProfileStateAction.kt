/*
 * Zero-argument action that asks the dashboard view model to check the profile state it already
 * holds in userProfileState.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class CheckProfileStateAction(private val activity: HomeDashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.checkProfileState(activity.viewModel.userProfileState)
    }
}
