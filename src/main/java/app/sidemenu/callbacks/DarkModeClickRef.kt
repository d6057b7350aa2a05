/*
 * Routes a dark mode click to the side menu fragment's handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

internal class DarkModeClickRef(private val fragment: SideMenuFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.doOnDarkModeClicked()
    }
}
