/*
 * Handles back presses on the mobile-number-changed success screen by either closing the hosting
 * activity or unwinding navigation to the account recovery screen.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFlowActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.MobileNumberChangedSuccessFragment

class MobileChangedSuccessBackLambda(private val fragment: MobileNumberChangedSuccessFragment) : () -> Any {
    override fun invoke(): Any {
        // Both of these hosts are finished and return Unit. Elsewhere, popBackStack with inclusive
        // false pops down to accountRecoveryFragment, keeps it on top, and returns whether
        // anything was popped.
        return if (fragment.requireActivity() is ForgotMpinFlowActivity ||
                fragment.requireActivity() is NavGraphHostActivity) {
            fragment.requireActivity().finish()
            Unit
        }
        else {
            fragment.findNavController().popBackStack(R.id.accountRecoveryFragment,false)
        }
    }
}
