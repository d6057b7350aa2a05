/*
 * Fills the view model's scheme list with stored trending data only while that list is empty, so
 * an already loaded list is kept.
 */
package app.schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel

internal suspend fun TrendingSchemesLoader(viewModel: AllSchemeListViewModel) {
    if (viewModel.allSchemeHitsItemList.isEmpty())
        viewModel.allSchemeHitsItemList = (viewModel.storageRepository as AppRepository).schemeTrendingData
}
