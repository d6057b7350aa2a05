/*
 * Wraps PinActivity's forgot-MPIN flow as a no-argument function that callers invoke.
 */
package app.ui.pin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.applock.PinActivity

internal class ForgotMpinFlowReference(
    private val activity: PinActivity
) : () -> Unit {
    override fun invoke() {
        activity.startForgotMpinFlow()
    }
}
