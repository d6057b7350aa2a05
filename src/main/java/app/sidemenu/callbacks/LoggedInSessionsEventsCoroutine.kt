/*
 * Suspends while collecting the view model's logged-in-sessions shared flow, handing each result
 * to a LoggedInSessionsEventCollector for this fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LoggedInSessionsFragment

class LoggedInSessionsEventsCoroutine(
    private val fragment: LoggedInSessionsFragment,
) {

    suspend operator fun invoke() {
        fragment.viewModel.loggedInSessionsEventsSharedFlow.collect(
            LoggedInSessionsEventCollector(fragment)
        )
    }
}
