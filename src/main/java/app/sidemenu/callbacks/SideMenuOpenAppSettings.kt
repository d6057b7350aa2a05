/*
 * Opens the system's app details settings page for this app, using a "package:" URI built from the
 * fragment's own package name.
 */
package app.sidemenu.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class SideMenuOpenAppSettings(val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // requireContext throws if the fragment is not attached, so this must run while it is
            // attached.
            data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        }
        fragment.startActivity(intent)
    }
}
