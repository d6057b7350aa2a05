/*
 * Resets the scanner's isDialogShown flag and calls startCamera. The DialogInterface argument is
 * ignored, so any dialog button can use it.
 */
package scanner

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

class ResumeScanningOnNegativeAction(private val activity: ScannerActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.isDialogShown = false
        activity.startCamera()
    }
}
