/*
 * Wraps the phone support screen's next-button handler as a no-argument function for click wiring.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.PhoneSupportFragment

internal class PhoneSupportNextClickRef(
    private val fragment: PhoneSupportFragment
) : () -> Unit {
    override fun invoke() {
        fragment.doOnDepartmentSupportNextClick()
    }
}
