/*
 * Zero-argument action that drops the activity's reference to the state-fetching dialog.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class ClearStateDialogAction(private val activity: HomeDashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.fetchingDialog = null
    }
}
