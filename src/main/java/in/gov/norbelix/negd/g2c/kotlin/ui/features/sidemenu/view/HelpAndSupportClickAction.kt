/*
 * Adapts a SideMenuFragment into a no-argument callback that runs its help-and-support handler
 * when invoked.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class HelpAndSupportClickAction(private val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnHelpAndSupportClicked()
    }
}
