/*
 * Opens the app's settings screen when invoked; the location permission dialog uses it as its
 * positive action.
 */
package dashboard3

import app.files.openAppSettings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class OpenLocationSettingsAction(
    private val activity: HomeDashboardActivity
) : () -> Unit {
    override fun invoke() {
        activity.openAppSettings()
    }
}
