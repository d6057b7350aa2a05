/*
 * Opens the system's application details settings screen for this app, building a package URI from
 * the activity's own package name.
 */
package dashboard3

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class OpenAppSettingsAction(private val activity: HomeDashboardActivity) : () -> Unit {
    override fun invoke() {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The null fragment gives a URI of the form package:<name>, which the settings intent
        // takes as its data.
        val uri = Uri.fromParts("package", activity.packageName, null)
        i.data = uri
        activity.startActivity(i)
    }
}
