/*
 * Adapts the fragment's onVerifyMenu into a no-argument function value for use as a callback.
 */
package profile

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment

class VerifyMenuReference(private val fragment: ProfileGeneralFragment) : () -> Unit {
    override fun invoke() {
        fragment.onVerifyMenu()
    }
}
