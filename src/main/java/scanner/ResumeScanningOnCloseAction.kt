/*
 * Clears the scanner activity's isDialogShown flag, then calls startCamera to resume scanning. The
 * DialogInterface argument goes unused.
 */
package scanner

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

class ResumeScanningOnCloseAction(private val activity: ScannerActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.isDialogShown = false
        activity.startCamera()
    }
}
