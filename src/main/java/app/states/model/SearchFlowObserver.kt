/*
 * Feeds each search query into one shared SearchQueryCollector. collectLatest cancels the handling
 * of a query when a newer query arrives.
 */
package app.states.model

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel
import kotlinx.coroutines.flow.collectLatest

class SearchFlowObserver(private val viewModel: StateServiceViewModel) {
    suspend operator fun invoke() {
        val collector = SearchQueryCollector(viewModel)
        viewModel.searchFlow.collectLatest { query -> collector(query) }
    }

}
