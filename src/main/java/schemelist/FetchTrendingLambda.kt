/*
 * Returns the stored trending scheme list by casting the view model's storage repository to
 * AppRepository and reading its schemeTrendingData.
 */
package schemelist

import app.repository.AppRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class FetchTrendingLambda(private val viewModel: SchemeListViewModel) {
    suspend operator fun invoke(): List<SchemeHitsItem> {
        val storageRepository: StorageRepository = viewModel.storageRepository
        // The cast throws ClassCastException if storageRepository is any other StorageRepository
        // implementation.
        return (storageRepository as AppRepository).schemeTrendingData
    }
}
