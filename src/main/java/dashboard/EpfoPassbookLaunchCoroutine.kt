/*
 * Opens the EPFO passbook carried by a ViewEpfoPassbookClickEvent in the common services web view,
 * using its URL, service id and name plus the selected locale.
 */
package dashboard

import app.helpers.getSelectedLocale
import app.webview2.startServicesCommonWebView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

/** Launches the EPFO passbook web view. */
suspend fun epfoPassbookLaunchCoroutine(fragment: MyUmangDashboardFragment, state: ServiceEvent) {
    // The cast throws ClassCastException for any other ServiceEvent, so callers must only pass
    // this event type.
    val state = state as ViewEpfoPassbookClickEvent
    fragment.requireContext().startServicesCommonWebView(
        state.epfoPassbook.serviceUrl, state.epfoPassbook.srvid,
        state.epfoPassbook.serviceName, getSelectedLocale()
    )
}
