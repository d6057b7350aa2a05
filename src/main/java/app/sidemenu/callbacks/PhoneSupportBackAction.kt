/*
 * Back action that goes through the host activity's back-pressed dispatcher, so any enabled back
 * callbacks run first.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.PhoneSupportFragment

class PhoneSupportBackAction(private val fragment: PhoneSupportFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
