/*
 * Back action for ForgotMpinFragment. Inside ForgotMpinFlowActivity or NavGraphHostActivity it
 * finishes the activity; in any other host it pops the fragment's navigation back stack.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFlowActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFragment

/** ForgotMpinFragment: activity != ForgotMpinFlowActivity/NavGraphHostActivity then popBackStack else finish. */
internal class ForgotMpinBackAction(
    private val fragment: ForgotMpinFragment,
) : () -> Any {
    override fun invoke(): Any {
        // The return type is Any because the branches yield different types: popBackStack returns
        // a Boolean and finish returns Unit.
        return if (fragment.requireActivity() !is ForgotMpinFlowActivity && fragment.requireActivity() !is NavGraphHostActivity) {
            fragment.findNavController().popBackStack()
        } else {
            fragment.requireActivity().finish()
        }
    }
}
