/*
 * Logs an other-app redirection analytics event and then starts the redirection from the side
 * menu's activity, with logging always coming first.
 */
package app.sidemenu.callbacks

import app.helpers.startBoiRedirection
import app.ui.logAnalyticsOtherAppRedirectionEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class SideMenuBoiRedirectLambda(private val fragment: SideMenuFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.requireActivity().logAnalyticsOtherAppRedirectionEvent("BOI_OTR_And")
        fragment.requireActivity().startBoiRedirection()
    }
}
