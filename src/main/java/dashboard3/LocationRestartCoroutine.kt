/*
 * Initialises the location listener and restarts it after a pause.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import kotlinx.coroutines.delay

suspend fun locationRestartCoroutine(activity: HomeDashboardActivity) {
    activity.initLocationListener(false, false)
    // Cancellation during this delay skips the restart.
    delay(4000)
    activity.restartLocationListener(false)
}
