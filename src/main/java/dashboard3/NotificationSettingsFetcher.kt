/*
 * Fetches notification settings and collects them with NotificationSettingsCollector. Any
 * Exception thrown while building the flow or collecting it is printed and swallowed, not
 * rethrown.
 */
package dashboard3

import dashboard.collectAsResources

import app.repository.UmangRepository
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal suspend fun notificationSettingsFetcher(viewModel: HomeDashboardActivityViewModel) {
    try {
        val settings = (viewModel.apiRepository as UmangRepository).getNotificationSettings()
        settings
            .collectAsResources(NotificationSettingsCollector(viewModel))
    } catch (e: Exception) {
        ExceptionUtils.printException(e)
    }
}
