/*
 * Returns schemeBookmarkData from the storage repository unfiltered. The cast throws if
 * storageRepository is not an AppRepository.
 */
package schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class FetchSchemeBookmarkData(private val viewModel: SchemeListViewModel) {
	suspend operator fun invoke(): List<SchemeHitsItem> =
		(viewModel.storageRepository as AppRepository).schemeBookmarkData
}
