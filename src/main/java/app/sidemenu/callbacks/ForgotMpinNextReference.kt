/*
 * String callback that passes the entered mobile number, unchanged, to the forgot MPIN fragment's
 * next-click handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFragment

internal class ForgotMpinNextReference(
    private val fragment: ForgotMpinFragment
) : (String) -> Unit {
    override fun invoke(mobileNumber: String) {
        fragment.doOnNextClick(mobileNumber)
    }
}
