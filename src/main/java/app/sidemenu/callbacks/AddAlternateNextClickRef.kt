/*
 * Adapts a one-argument String callback so the entered mobile number goes unchanged to the
 * fragment's next-click handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberFragment

class AddAlternateNextClickRef(private val fragment: AddAlternateMobileNumberFragment) : Function1<String, Unit> {
    override fun invoke(mobileNumber: String) {
        fragment.doOnNextClick(mobileNumber)
    }
}
