/*
 * Change-PIN callback that starts ForgotMpinFlowActivity from the fragment's host activity without
 * finishing or popping anything itself.
 */
package app.sidemenu.callbacks

import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFlowActivity

class ForgotMpinNavigation(private val fragment: ChangeMpinFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireActivity(), ForgotMpinFlowActivity::class.java))
    }
}
