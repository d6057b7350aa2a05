/*
 * Returns schemesBookmarkData, which is a different property from the schemeBookmarkData that
 * FetchSchemeBookmarkData reads.
 */
package schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class FetchSchemesBookmarkList(private val viewModel: SchemeListViewModel) {
	suspend operator fun invoke(): List<SchemeHitsItem> =
		(viewModel.storageRepository as AppRepository).schemesBookmarkData
}
