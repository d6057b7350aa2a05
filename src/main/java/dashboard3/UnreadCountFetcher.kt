/*
 * Requests the unread notification count and collects it with UnreadNotificationCollector,
 * printing and swallowing any Exception.
 */
package dashboard3

import dashboard.collectAsResources

import app.repository.UmangRepository
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal suspend fun unreadCountFetcher(viewModel: HomeDashboardActivityViewModel) {
    // The try covers both creating the flow and collecting it, so failures at either step stop
    // here.
    try {
        val unreadCountFlow =
            (viewModel.apiRepository as UmangRepository).getNotificationUnReadCount()
        unreadCountFlow
            .collectAsResources(UnreadNotificationCollector(viewModel))
    } catch (e: Exception) {
        ExceptionUtils.printException(e)
    }
}
