/*
 * Adapts a SideMenuFragment into a no-argument callback that runs its language handler when
 * invoked.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class LanguageClickAction(private val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnLanguageClicked()
    }
}
