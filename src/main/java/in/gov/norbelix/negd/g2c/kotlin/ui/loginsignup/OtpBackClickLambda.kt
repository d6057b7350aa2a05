/*
 * Pops the navigation back stack. When nothing was popped, it falls back to the activity's
 * back-press dispatcher.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import androidx.navigation.fragment.findNavController

class OtpBackClickLambda(private val fragment: LoginOtpFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.findNavController().popBackStack().not()) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
