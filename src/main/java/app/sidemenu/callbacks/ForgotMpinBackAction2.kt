package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinSecurityQuestionFragment

/**
 * Navigates back from [ForgotMpinSecurityQuestionFragment] to the dashboard destination.
 *
 * @property fragment [ForgotMpinSecurityQuestionFragment] to navigate from.
 */
internal class ForgotMpinBackAction2(private val fragment: ForgotMpinSecurityQuestionFragment): () -> Unit {

    /**
     * Pops the back stack up to the dashboard destination, keeping it.
     */
    override fun invoke() {
        val navigation =fragment.findNavController()
        // inclusive is false, so dashboard stays on the stack and becomes current. If dashboard is
        // not on the back stack, nothing is popped.
        navigation.popBackStack(R.id.dashboard, false)
    }
}
