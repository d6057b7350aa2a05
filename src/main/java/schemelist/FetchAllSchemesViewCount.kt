/*
 * Returns the stored view counts of all schemes as a nullable list with no null filtering. As an
 * object, it takes the view model on each call.
 */
package schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

object FetchAllSchemesViewCount {
	suspend operator fun invoke(viewModel: SchemeListViewModel): List<SchemesViewCountResponse>? =
		(viewModel.storageRepository as AppRepository).getAllSchemesViewCount()
}
