/*
 * Refreshes the top-bar notification badge each time it is invoked; the count argument, including
 * null, is never read.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

internal class NotificationCountObserver(
    private val activity: HomeDashboardActivity,
) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        activity.setNotificationCount(activity.viewDataBinding.inCustomTopBar)
    }
}
