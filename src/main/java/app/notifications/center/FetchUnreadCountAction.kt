package app.notifications.center

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterViewModel

/**
 * Fetches the unread notification count from the API and collects it
 * into the view model.
 */
class FetchUnreadCountAction(
    private val viewModel: NotificationCenterViewModel
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless apiRepository is an ApiRepositoryImpl; collect
        // suspends until the flow completes.
        val flow = (viewModel.apiRepository as UmangRepository)
            .getNotificationUnReadCount()
        flow.collect(UnreadCountCollector(viewModel))
    }
}
