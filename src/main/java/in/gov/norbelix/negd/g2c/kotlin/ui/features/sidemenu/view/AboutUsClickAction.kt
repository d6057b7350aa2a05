/*
 * Adapts a SideMenuFragment into a no-argument callback that runs its about-us handler when
 * invoked.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class AboutUsClickAction(private val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnAboutUsClicked()
    }
}
