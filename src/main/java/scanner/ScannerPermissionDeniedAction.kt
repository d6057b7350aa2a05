/*
 * Opens the app's settings screen through openAppSettings, then finishes the scanner activity.
 */
package scanner

import app.files.openAppSettings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

class ScannerPermissionDeniedAction(private val activity: ScannerActivity) : () -> Unit {
    override fun invoke() {
        activity.openAppSettings()
        activity.finish()
    }
}
