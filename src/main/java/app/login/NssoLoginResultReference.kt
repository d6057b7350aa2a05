package app.login

import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase

/**
 * Function reference forwarding an NSSO login result to
 * BaseBindingDialogFragment's handleNssoLoginResult() handler.
 *
 * @param dialog The BaseBindingDialogFragment instance to forward results to.
 */
class NssoLoginResultReference(private val dialog: BaseBindingDialogFragment<*, *>) : (LoginSignupBase) -> Unit {
    /**
     * Passes every login result, unchanged and in the same order, to the dialog's
     * handleNssoLoginResult handler.
     */
    override fun invoke(loginResult: LoginSignupBase) {
        dialog.handleNssoLoginResult(loginResult)
    }
}
