package app.notifications.center

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterViewModel

/**
 * Deletes notifications through the API and collects the result
 * into the view model.
 *
 * @param viewModel          the NotificationCenterViewModel
 * @param delete             true = delete all, false = delete single
 * @param notificationData   the notification to delete (null for delete-all)
 */
class DeleteNotificationAction(
    private val viewModel: NotificationCenterViewModel,
    private val delete: Boolean,
    private val notificationData: NotificationResponse.NotificationData?
) {
    suspend operator fun invoke() {
        // For delete-all the data is null, so toString yields the string "null" as the id sent
        // with the flag.
        val flow = (viewModel.apiRepository as UmangRepository)
            .deleteNotification(delete, notificationData?.id.toString())
        // The collector receives the same flag and data that were sent to the API.
        flow.collect(DeleteResultCollector(viewModel, delete, notificationData))
    }
}
