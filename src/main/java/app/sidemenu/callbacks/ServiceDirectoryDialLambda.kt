/*
 * Opens the phone dialer prefilled with a number from the service directory details screen.
 */
package app.sidemenu.callbacks

import android.content.Intent
import android.net.Uri
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

class ServiceDirectoryDialLambda(private val fragment: ServiceDirectoryDetailsFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the dialer, so the user still places the call.
        intent.data = Uri.parse("tel:$it")
        fragment.startActivity(intent)
    }
}
