/*
 * Starts the dashboard's initial loads by calling a series of view model fetchers one after
 * another inside a supervisor scope, ending with the JalleDex request.
 */
package dashboard3

import kotlinx.coroutines.supervisorScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal suspend fun dashboardDataLoader(viewModel: HomeDashboardActivityViewModel) {
    supervisorScope {
        viewModel.getBhashiniModelsPipeline()
        viewModel.checkForExistingKeys()
        viewModel.getAllSchemeConfigs()
        viewModel.fetchNotificationUnreadCount()
        viewModel.fetchNotificationSetting()

        // Only the services view count depends on the "pref_services_count_fetch" check; every
        // other request runs each time.
        if (viewModel.isFetchCountEnabled("pref_services_count_fetch")) {
            viewModel.fetchServicesViewCount()
        }

        viewModel.fetchFinancialCalculatorsListFromApi()
        viewModel.getJalleDex()
    }
}
