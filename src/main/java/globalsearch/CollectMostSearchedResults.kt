/*
 * Streams the most-searched results from the API repository into a MostSearchedFlowCollector bound
 * to the view model. apiRepository must be an UmangRepository, or the cast throws.
 */
package globalsearch

import dashboard.collectAsResources
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

class CollectMostSearchedResults(private val viewModel: GlobalSearchViewModel) {
	suspend operator fun invoke() {
		(viewModel.apiRepository as UmangRepository).getMostSearchedResult().collectAsResources(MostSearchedFlowCollector(viewModel))
	}
}
