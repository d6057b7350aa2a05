/*
 * Returns the stored availed-scheme response as is, possibly null. storageRepository must be an
 * AppRepository, or the cast throws.
 */
package schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class FetchSchemeAvailedData(private val viewModel: SchemeListViewModel) {
	suspend operator fun invoke(): SchemeAvailedResponse? =
		(viewModel.storageRepository as AppRepository).schemeAvailedData
}
