/*
 * Streams document and scheme statistics from the repository into a DocumentStatsCollector;
 * apiRepository must be an UmangRepository, or the cast throws ClassCastException.
 */
package dashboard

import app.repository.UmangRepository

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DocumentSchemeStatsCollector(private val viewModel: MyUmangDashboardFragmentViewModel) {
    suspend operator fun invoke() {
        (viewModel.apiRepository as UmangRepository).getDocumentSchemeStats().collectAsResources(DocumentStatsCollector(viewModel))
    }
}
