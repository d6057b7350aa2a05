/*
 * Handles back presses on the verify-MPIN screen. Inside the side-menu or account recovery hosts
 * it pops the back stack; any other host is finished with a result.
 */
package app.sidemenu.callbacks

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryActivityNew
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinFragment

class VerifyMpinBackLambda(private val fragment: VerifyMpinFragment) : () -> Any {
    override fun invoke(): Any {
        return if (fragment.requireActivity() is SideMenuActivity || fragment.requireActivity() is AccountRecoveryActivityNew) {
            fragment.findNavController().popBackStack()
        } else {
            // Other hosts receive RESULT_OK with an empty "pin" extra. setResult runs before
            // finish so that the result reaches the caller.
            val returnIntent = Intent()
            returnIntent.putExtra("pin", "")
            fragment.requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            fragment.requireActivity().finish()
            Unit
        }
    }
}
