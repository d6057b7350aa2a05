/*
 * Passes each NSSO login result on to the dialog fragment's handleNssoLoginResult, for use where a
 * (LoginSignupBase) -> Unit is expected.
 */
package app.login

import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase

// File: NssoLoginResultForwarder.kt
class NssoLoginResultForwarder(
    private val receiver: BaseBindingDialogFragment<*, *>
) : (LoginSignupBase) -> Unit {
    override fun invoke(loginResult: LoginSignupBase) {
        receiver.handleNssoLoginResult(loginResult)
    }
}
