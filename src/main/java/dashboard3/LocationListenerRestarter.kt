/*
 * Initialises the activity's location listener, then restarts it twice 2.5 seconds apart, taking
 * about five seconds in all.
 */
package dashboard3

import kotlinx.coroutines.delay
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

internal suspend fun locationListenerRestarter(activity: HomeDashboardActivity) {
    activity.initLocationListener(false, false)
    delay(2500)
    activity.restartLocationListener(false)
    delay(2500)
    activity.restartLocationListener(false)
}
