/*
 * Wraps the phone support fragment's next-click handler as a no-argument callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.PhoneSupportFragment

class PhoneSupportClickAction(private val fragment: PhoneSupportFragment) : () -> Unit {
    override fun invoke() = fragment.doOnUmangSupportNextClick()
}
