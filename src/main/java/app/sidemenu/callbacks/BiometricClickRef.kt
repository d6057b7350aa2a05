/*
 * Forwards each invocation to the side menu fragment's doOnBiometricClick, for use as a
 * no-argument callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

/**
 * Function reference to SideMenuFragment.doOnBiometricClick.
 */

class BiometricClickRef(private val fragment: SideMenuFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            fragment.doOnBiometricClick()
        }
    }
}
