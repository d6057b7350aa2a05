package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryActivityNew
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity

/**
 * Handles going back from [SelectLanguageFragment].
 *
 * @property fragment [SelectLanguageFragment] to leave.
 */
internal class SelectLanguageBackAction(private val fragment:SelectLanguageFragment): () -> Any {

    /**
     * Pops the back stack when hosted in [SideMenuActivity] or [AccountRecoveryActivityNew],
     * otherwise finishes the hosting activity.
     *
     * @return result of the back stack pop, or [Unit] when the activity is finished.
     */
    override fun invoke(): Any {
        // The return type is Any because the branches differ: popBackStack returns a Boolean and
        // finish returns Unit. Any other host activity is finished rather than popped.
        return when(fragment.requireActivity()) {
            is SideMenuActivity,is AccountRecoveryActivityNew -> fragment.findNavController().popBackStack()
            else -> fragment.requireActivity().finish()
        }
    }
}
