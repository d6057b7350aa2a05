/*
 * No-argument action that opens the system app-details settings screen for this app.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

import kotlin.jvm.internal.Lambda

internal class OpenAppSettingsAction(private val fragment: SideMenuFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A "package" URI built from this app's package name picks which app's details page
            // opens. requireContext throws if the fragment is detached.
            data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        }
        fragment.startActivity(intent)
    }
}
