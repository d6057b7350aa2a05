/*
 * Back handler that pops entries until the settings destination is on top. Settings itself is
 * kept, and the handler returns whether anything was popped.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinSecurityQuestionFragment

class ForgotMpinPopBackHandler(private val fragment: ForgotMpinSecurityQuestionFragment) : () -> Boolean {
    override fun invoke(): Boolean =
        fragment.findNavController().popBackStack(R.id.fragment_settings, false)
}
