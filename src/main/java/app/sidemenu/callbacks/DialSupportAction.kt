/*
 * Opens the phone dialer with a fixed support number filled in, without placing the call.
 */
package app.sidemenu.callbacks

import android.content.Intent
import android.net.Uri
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.PhoneSupportFragment

internal class DialSupportAction(
    private val fragment: PhoneSupportFragment
) : () -> Unit {
    override fun invoke() {
        val intentObj = Intent(Intent.ACTION_DIAL)
        intentObj.data = Uri.parse("tel:5550100")
        // If starting the dialer fails, for example because no app handles ACTION_DIAL, the error
        // is only logged.
        try {
            fragment.startActivity(intentObj)
        } catch (exceptionObj: Exception) {
            ExceptionUtils.printException(exceptionObj)
        }
    }
}
