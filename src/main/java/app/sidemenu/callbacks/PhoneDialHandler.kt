/*
 * Opens the dialer with the given number prefilled, using an ACTION_DIAL intent with a tel: URI.
 * Any exception from starting it, such as no app handling the intent, is only logged.
 */
package app.sidemenu.callbacks

import android.content.Intent
import android.net.Uri
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.PhoneSupportFragment

/**
 * Click listener for PhoneSupportFragment: opens the dialer with the number.
 */

class PhoneDialHandler(private val fragment: PhoneSupportFragment) : (String) -> Unit {
    override fun invoke(phone: String) {
        with(fragment) {
            try {
                Intent(Intent.ACTION_DIAL).also { it.data = Uri.parse("tel:$phone") }.also { fragment.startActivity(it) }
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }
}
