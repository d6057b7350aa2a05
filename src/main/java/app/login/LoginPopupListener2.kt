/*
 * Bottom sheet listener hosted by a fragment. A choice starts the biometric login screen when the
 * view model enables it, and otherwise the login screen on the login_signup graph with -1 as its
 * first argument. Closing only clears web intent details.
 */
package app.login

import app.files.isBiometricLoginEnabled
import app.helpers.getBiometricLoginIntent
import app.helpers.getLoginIntent
import app.ui.optionsheet.BottomItemSelectedListener
import `in`.gov.norbelix.negd.g2c.R

class LoginPopupListener2(private val fragment: BaseBottomSheetDialogFragment<*, *>) : BottomItemSelectedListener {
    override fun onBottomItemSelected(title: String?, value: Float, subtitle: String?) {
        fragment.apply {
            startActivity(
                if (viewModel.isBiometricLoginEnabled()) {
                    requireActivity().getBiometricLoginIntent()
                } else {
                    requireActivity().getLoginIntent(-1, R.navigation.login_signup_graph)
                }
            )
        }
    }

    override fun onBottomClose() {
        fragment.viewModel.clearWebIntentDetails()
    }
}
