/*
 * Wraps the fragment's doOnNextClick as a (Boolean) -> Unit and passes the isEmail flag through
 * unchanged.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryEmailOrPhoneFragment

class AccountRecoveryNextClickReference(
    private val fragment: AccountRecoveryEmailOrPhoneFragment,
) : (Boolean) -> Unit {

    override operator fun invoke(isEmail: Boolean) = fragment.doOnNextClick(isEmail)
}
