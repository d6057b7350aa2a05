/*
 * Refresh callback that re-runs the side-menu fragment's signal permission check.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class SideMenuRefreshFunction(private val fragment: SideMenuFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.checkSignalSudharPermissions()
    }
}
