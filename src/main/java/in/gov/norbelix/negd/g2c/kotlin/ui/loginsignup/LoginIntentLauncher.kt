/*
 * Acts as a callback that takes a PendingIntent and launches it through the login fragment's
 * permissionLauncher as an IntentSenderRequest. biometricChecked ends up true on both paths. If
 * launching throws, the exception is also logged under the fragment's TAG.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.files.showKeyboard
import android.app.PendingIntent
import app.ui.LoggerHolder
import androidx.activity.result.IntentSenderRequest

class LoginIntentLauncher(
    @JvmField val fragment: LoginFragment
) : Function1<PendingIntent, Unit> {

    override fun invoke(result: PendingIntent) {
        try {
            fragment.permissionLauncher.launch(
                IntentSenderRequest.Builder(result).build()
            )
            fragment.biometricChecked = true
        } catch (e: Exception) {
            // Launch failed: focus the field and bring up the keyboard instead
            fragment.biometricChecked = true
            fragment.viewDataBinding.titleText.requestFocus()
            fragment.showKeyboard()
            LoggerHolder.logger.logI(fragment.TAG, e.toString())
        }
    }
}
