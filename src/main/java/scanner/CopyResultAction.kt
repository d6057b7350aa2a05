/*
 * Dialog action that copies the scanned text to the clipboard, clears the activity's isDialogShown
 * flag and restarts the camera so scanning resumes.
 */
package scanner

import android.content.DialogInterface
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

class CopyResultAction(
    private val activity: ScannerActivity,
    private val text: String
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.apply {
            AppUtils.copyToClipboard(this, text)
            isDialogShown = false
            startCamera()
        }
    }
}
