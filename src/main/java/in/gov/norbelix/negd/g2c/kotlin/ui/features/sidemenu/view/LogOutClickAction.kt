/*
 * Adapts a SideMenuFragment into a no-argument callback that runs its log-out handler.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class LogOutClickAction(private val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnLogOutClicked()
    }
}
