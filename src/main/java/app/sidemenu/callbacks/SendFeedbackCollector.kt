/*
 * Suspends while collecting the send feedback screen's event flow and passes each event to a
 * SendFeedbackEventListener.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment

internal class SendFeedbackCollector(
    private val fragment: SendFeedbackFragment
) {
    suspend fun collect() {
        fragment.viewModel.sendFeedbackScreenSharedFlow.collect(SendFeedbackEventListener(fragment))
    }
}
