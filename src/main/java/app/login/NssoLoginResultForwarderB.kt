/*
 * Passes each NSSO login result on to the BaseFragment's handleNssoLoginResult, for use as a
 * (LoginSignupBase) -> Unit callback.
 */
package app.login

import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase

// File: NssoLoginResultForwarderB.kt
class NssoLoginResultForwarderB(
    private val receiver: BaseFragment<*, *>
) : (LoginSignupBase) -> Unit {
    override fun invoke(loginResult: LoginSignupBase) {
        receiver.handleNssoLoginResult(loginResult)
    }
}
