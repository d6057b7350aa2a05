/*
 * Reads otpInput's text at the moment of invocation, not at construction, and passes that string
 * to PinActivity.checkMpin.
 */
package app.ui.pin

import app.databinding.MpinLoginBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applock.PinActivity

internal class PinSubmitAction(
    private val binding: MpinLoginBinding,
    private val activity: PinActivity
) : () -> Unit {
    override fun invoke() {
        val pin = binding.otpInput.text.toString()
        activity.checkMpin(pin)
    }
}
