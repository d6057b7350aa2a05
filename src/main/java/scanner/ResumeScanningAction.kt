/*
 * Dialog callback that clears the scanner's isDialogShown flag and restarts the camera. The dialog
 * passed in is ignored.
 */
package scanner

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

class ResumeScanningAction(private val activity: ScannerActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.isDialogShown = false
        activity.startCamera()
    }
}
