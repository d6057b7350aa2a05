/*
 * Forwards a click to the account recovery screen's set-security-question handler as a no-argument
 * callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

class SecurityQuestionClickAction(private val fragment: AccountRecoveryFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnSetSecurityQuestionClick()
    }

}
