/*
 * Click callback that holds the help and support fragment and forwards to its phone support
 * handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.HelpAndSupportFragment

class HelpPhoneSupportRef(private val fragment: HelpAndSupportFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.doOnPhoneSupportClick()
    }
}
