/*
 * Adapts a SideMenuFragment into a no-argument callback that runs its rate-us handler.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class RateUsClickAction(private val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnRateUsClicked()
    }
}
