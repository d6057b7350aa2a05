package app.notifications.center

import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterViewModel

/**
 * Fetches the notifications from the API and collects them into
 * the view model.
 *
 * @param status      "all" / "read" / "unread"  (converted to "" for "all")
 */
class FetchAllNotificationsAction(
    private val viewModel: NotificationCenterViewModel,
    private val categoryId: Int,
    private val status: String
) {
    suspend operator fun invoke() {
        // Any other status is sent unchanged, including values outside the three listed.
        val apiStatus = when (status) {
            "all"   -> ""     // "all" is sent as an empty status
            else    -> status
        }
        // Unlike the other actions there is no cast here. The second argument is always an empty
        // string.
        val flow = viewModel.apiRepository
            .getAllNotification(categoryId, "", apiStatus, null)
        // The collector is given the categoryId used for this request.
        flow.collect(NotificationListCollector(viewModel, categoryId))
    }
}
