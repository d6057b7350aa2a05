/*
 * Wraps the phone number hint PendingIntent in an IntentSenderRequest and launches it through the
 * fragment's result launcher. If building or launching throws, the mobile number field gets focus
 * and the keyboard opens instead, and the exception text is logged.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.files.showKeyboard
import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import app.ui.LoggerHolder

/**
 * Launches the phone number hint picker; if that fails, focuses the mobile number field instead.
 */
class PhoneHintResultHandler(private val fragment: RegisterFragment) :
    (PendingIntent) -> Unit {
    override fun invoke(intent: PendingIntent) {
        try {
            val intentSenderRequest =
                fragment.run {
                    IntentSenderRequest.Builder(intent).build()
                }
            fragment.phoneNumberHintIntentResultLauncher.launch(intentSenderRequest)
            // Set only after launch returns; the catch sets it as well, so the flag ends true on
            // both paths.
            fragment.isAgreementAccepted = true
        } catch (e: Exception) {
            fragment.isAgreementAccepted = true
            fragment.viewDataBinding.mobileEdittext.requestFocus()
            fragment.showKeyboard()
            LoggerHolder.logger.logI(fragment.TAG, e.toString())
        }
    }
}
