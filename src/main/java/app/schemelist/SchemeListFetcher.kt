package app.schemelist

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

/**
 * Collects every emission of getSchemeList2 into a SchemeListEmitter for this view model.
 */
internal suspend fun SchemeListFetcher(viewModel: AllSchemeListViewModel, category: String, sortOrder: String, query: String, i: Int, limit: Int) {
    (viewModel.apiRepository as UmangRepository).getSchemeList2(category, sortOrder, query, i, limit).collect(SchemeListEmitter(viewModel))
}
