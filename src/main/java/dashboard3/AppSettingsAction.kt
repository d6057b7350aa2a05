/*
 * Opens the app's settings screen from the home dashboard when invoked as a no-argument callback.
 */
package dashboard3

import app.files.openAppSettings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class AppSettingsAction(
    private val activity: HomeDashboardActivity
) : () -> Unit {
    override fun invoke() {
        activity.openAppSettings()
    }
}
