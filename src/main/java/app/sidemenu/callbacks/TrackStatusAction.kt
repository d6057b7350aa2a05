/*
 * Track status side menu action that opens the services list and then logs a side menu analytics
 * event under a fixed name.
 */
package app.sidemenu.callbacks

import app.ui.logAnalyticsSideMenuEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

internal class TrackStatusAction(
    private val fragment: SideMenuFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openServicesList()
        fragment.requireActivity().logAnalyticsSideMenuEvent("Track Status_SM_And")
    }
}
