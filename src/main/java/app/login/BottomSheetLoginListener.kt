/*
 * Bottom-sheet callbacks for a fragment. Closing the sheet clears the view model's web intent
 * details. Selecting any item opens the biometric login screen when biometric login is enabled,
 * and the regular login screen otherwise.
 */
package app.login

import android.content.Intent
import app.files.getLoginIntent
import app.files.isBiometricLoginEnabled
import app.helpers.getBiometricLoginIntent
import app.ui.optionsheet.BottomItemSelectedListener

class BottomSheetLoginListener(private val frag: BaseFragment<*, *>) : BottomItemSelectedListener {

    override fun onBottomClose() {
        frag.viewModel.clearWebIntentDetails()
    }

    /**
     * All three selected values are ignored.
     */
    override fun onBottomItemSelected(value: String, value2: Float, value3: String) {
        val intent: Intent
        if (frag.viewModel.isBiometricLoginEnabled()) {
            intent = frag.requireActivity().getBiometricLoginIntent()
        } else {
            intent = frag.requireActivity().getLoginIntent()
        }
        frag.startActivity(intent)
    }
}
