/*
 * Resume action that first runs the activity's home resume listener and then refreshes its data.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class RefreshOnResumeAction(private val activity: HomeDashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.homeResumeListener()
        activity.refreshDataOnResume()
    }
}
