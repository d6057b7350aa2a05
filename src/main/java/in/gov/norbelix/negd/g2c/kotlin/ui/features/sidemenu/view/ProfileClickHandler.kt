/*
 * Wraps a SideMenuFragment as a Boolean callback and passes the flag straight to openProfile as
 * viewMore.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class ProfileClickHandler(private val fragment: SideMenuFragment) : (Boolean) -> Unit {
    override fun invoke(viewMore: Boolean) {
        fragment.openProfile(viewMore)
    }
}
