/*
 * Decides what back does on the OTP screen: first by the previous destination, then by host
 * activity, then a fallback pop.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFlowActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment

internal class OtpBackNavigation(
    private val fragment: OtpFragment,
) : Function0<Any> {
    // Pops back when the previous screen is one of the known origins; otherwise finishes
    // the hosting flow activity or pops back to R.id.smsSdkFragment.
    override fun invoke(): Any {
        val previousBackStackEntry = fragment.findNavController().previousBackStackEntry
        // Branches return Boolean from popBackStack or Unit from finish, so the return type is
        // Any.
        return if (previousBackStackEntry != null && previousBackStackEntry.destination.id == R.id.reportServiceFragment) {
            fragment.findNavController().popBackStack()
        } else if (fragment.findNavController().previousBackStackEntry != null && fragment.findNavController().previousBackStackEntry!!.destination.id == R.id.smsSdkFragment) {
            fragment.findNavController().popBackStack()
        } else if (fragment.requireActivity() is ForgotMpinFlowActivity || fragment.requireActivity() is NavGraphHostActivity) {
            fragment.requireActivity().finish()
        } else {
            // With inclusive false this pops down to smsSdkFragment and keeps it on top; it
            // returns false when that destination is not on the stack.
            fragment.findNavController().popBackStack(R.id.smsSdkFragment, false)
        }
    }
}
