package app.notifications.center

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterViewModel

/**
 * Marks notifications as read through the API and collects the result
 * into the view model.
 *
 * @param read true = mark ALL read, false = mark single
 */
class UpdateReadStatusAction(
    private val viewModel: NotificationCenterViewModel,
    private val read: Boolean?,
    private val id: String
) {
    suspend operator fun invoke() {
        // A null read is sent as false (single), but the collector still receives the original
        // nullable value.
        val flow = (viewModel.apiRepository as UmangRepository)
            .updateNotificationRead(read ?: false, id)
        flow.collect(UpdateReadStatusCollector(viewModel, read, id))
    }
}
