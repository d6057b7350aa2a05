/*
 * Fetches one remote scheme list page for the given category, sort order, query and offset,
 * mapping each flow emission to a resource handed to SchemeListEmitter.
 */
package app.schemelist

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

internal suspend fun SchemeListFetcher(viewModel: AllSchemeListViewModel, category: String, sortOrder: String, query: String, i: Int, limit: Int) {
    (viewModel.apiRepository as UmangRepository).getSchemeList2(category, sortOrder, query, i, limit).map { it.toResource() }.collect(SchemeListEmitter(viewModel))
}
