/*
 * Suspends while collecting the view model's verify-PIN shared flow and hands each state to a
 * VerifyMpinEventCollector; collecting a SharedFlow never completes on its own, so this ends only
 * when the coroutine is cancelled.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinFragment

class VerifyMpinEventsCollector(private val fragment: VerifyMpinFragment) {
    suspend fun collectEvents() {
        fragment.viewModel.verifyMpinEventsSharedFlow.collect(VerifyMpinEventCollector(fragment))
    }
}
