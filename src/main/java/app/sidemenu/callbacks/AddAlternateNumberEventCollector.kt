/*
 * Suspends while collecting the view model's alternate-number event flow, handing each emitted
 * event to an AlternateNumberEventCollector for the same fragment until the flow completes or the
 * calling coroutine is cancelled.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberFragment

class AddAlternateNumberEventCollector(private val fragment: AddAlternateMobileNumberFragment) {
    suspend fun collectEvents() {
        fragment.viewModel.addAlternateNumberEventsFlow.collect (AlternateNumberEventCollector(fragment))
    }
}
