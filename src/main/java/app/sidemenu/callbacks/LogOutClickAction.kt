/*
 * Wraps the side menu's log-out handler as a no-argument click callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class LogOutClickAction(val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnLogOutClicked()
    }

}
