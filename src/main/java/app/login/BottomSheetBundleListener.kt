/*
 * Reacts to a bottom sheet choice by copying an optional bundle into the host activity's intent,
 * then opening either the biometric or the regular login screen, depending on the view model's
 * biometric setting. Closing the sheet clears stored web intent details and tells the activity's
 * login popup listener, if one is set.
 */
package app.login

import android.os.Bundle
import app.files.getLoginIntent
import app.files.isBiometricLoginEnabled
import app.helpers.getBiometricLoginIntent
import app.ui.optionsheet.BottomItemSelectedListener
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class BottomSheetBundleListener(private val bundle: Bundle?, private val activity: BaseActivity<*, *>) : BottomItemSelectedListener {
    override fun onBottomItemSelected(title: String?, value: Float, subtitle: String?) {
        activity.apply {
            bundle?.let {
                // When the intent already has extras, the bundle is merged into them and written
                // back, so existing keys stay unless the bundle overrides them.
                intent.extras?.also { extras ->
                    extras.putAll(bundle)
                    intent.putExtras(extras)
                } ?: intent.putExtras(bundle)
            }
            // Both the biometric and the non-biometric screen receive the bundle as their arguments.
            val isBiometricAvailable = viewModel.isBiometricLoginEnabled()
            startActivity(
                if (isBiometricAvailable) {
                    getBiometricLoginIntent(bundle)
                } else {
                    getLoginIntent(bundle ?: Bundle())
                }
            )
        }
    }

    override fun onBottomClose() {
        activity.apply {
            viewModel.clearWebIntentDetails()
            iBaseLoginPopupTaskListener?.onLoginPopupClosed()
        }
    }
}
