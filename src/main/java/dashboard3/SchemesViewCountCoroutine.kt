/*
 * Requests the schemes view count and collects the resulting flow into a SchemesCountCollector
 * tied to the view model.
 */
package dashboard3

import dashboard.collectAsResources

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import app.repository.UmangRepository

suspend fun schemesViewCountCoroutine(viewModel: HomeDashboardActivityViewModel) {
    (viewModel.apiRepository as UmangRepository).getSchemesViewCount().collectAsResources(SchemesCountCollector(viewModel))
}
