package app.sidemenu.callbacks

import app.helpers.NavIntents
import app.ui.Analytics
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class SideMenuBoiRedirectLambda(private val fragment: SideMenuFragment) : () -> Unit {
    override operator fun invoke() {
        // The analytics event is logged before the redirection is started.
        Analytics.logAnalyticsOtherAppRedirectionEvent(fragment.requireActivity(), "BOI_OTR_And")
        NavIntents.startBoiRedirection(fragment.requireActivity())
    }
}
