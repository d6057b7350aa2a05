/*
 * Dialog action that clears the scanner's isDialogShown flag. It then opens the scanned URL, after
 * fixUrlWithHttps adjusts it, in whichever app handles ACTION_VIEW.
 */
package scanner

import android.content.DialogInterface
import android.content.Intent
import app.helpers.fixUrlWithHttps
import android.net.Uri
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

class OpenUrlAction(
    private val activity: ScannerActivity,
    private val url: String
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.apply {
            isDialogShown = false
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.fixUrlWithHttps())))
        }
    }
}
