package app.login

import app.files.isBiometricLoginEnabled
import app.helpers.getBiometricLoginIntent
import app.helpers.getLoginIntent
import app.ui.optionsheet.BottomItemSelectedListener
import `in`.gov.norbelix.negd.g2c.R

class LoginPopupListener2(private val fragment: BaseBottomSheetDialogFragment) : BottomItemSelectedListener {
    override fun onBottomItemSelected(title: String?, value: Float, subtitle: String?) {
        fragment.apply {
            startActivity(
                if (isBiometricLoginEnabled(viewModel)) {
                    // requireActivity throws if the fragment is not attached.
                    getBiometricLoginIntent(requireActivity())
                } else {
                    // Without biometric login, this opens the login/signup graph.
                    getLoginIntent(requireActivity(), -1, R.navigation.login_signup_graph)
                }
            )
        }
    }

    override fun onBottomClose() {
        // Unlike the activity listener, closing only clears web intent details and sends no
        // popup-closed notification.
        fragment.viewModel.clearWebIntentDetails()
    }
}
