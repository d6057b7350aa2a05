/*
 * No-argument callback that forwards to the side menu fragment's doOnLoginClicked.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class SideMenuLoginClickRef(private val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnLoginClicked()
    }
}
