/*
 * Records a register-screen analytics event, then starts EulaActivity for a result from the
 * register fragment; the result returns to that fragment under request code 202.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import android.content.Intent
import app.ui.logAnalyticsRegisterEvent
import `in`.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity

class OpenEulaAction(private val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().logAnalyticsRegisterEvent(
            "Register EULA View_RS_And"
        )
        fragment.startActivityForResult(
            Intent(
                fragment.requireContext(),
                EulaActivity::class.java
            ), 202
        )
    }
}
