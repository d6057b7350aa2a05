package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

/**
 * Function reference to a boolean callback of SideMenuFragment.
 */

class SideMenuBiometricToggleRef(private val fragment: SideMenuFragment) : (Boolean) -> Unit {
    /**
     * Passes the Boolean argument unchanged to the fragment's openProfile.
     */
    override fun invoke(enabled: Boolean) {
        with(fragment) {
            fragment.openProfile(enabled)
        }
    }
}
