/*
 * Returns stored scheme facets with null entries removed. As an object, it holds no state and
 * takes the view model on each call.
 */
package schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

object FetchSchemesFacets {
	suspend operator fun invoke(viewModel: SchemeListViewModel): List<SchemeFacetResponse> =
		(viewModel.storageRepository as AppRepository).schemesFacets.filterNotNull()
}
