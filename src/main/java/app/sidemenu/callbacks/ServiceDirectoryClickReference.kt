/*
 * Wraps the side menu fragment's doOnServiceDirectoryClicked as a reusable () -> Unit click
 * callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class ServiceDirectoryClickReference(private val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() = fragment.doOnServiceDirectoryClicked()
}
