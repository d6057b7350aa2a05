/*
 * Requests availed schemes from the API repository with fixed arguments and collects each emission
 * with an AvailedSchemesCollector.
 */
package schemelist

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class CollectAvailedSchemes(
	private val viewModel: SchemeListViewModel,
	private val response: SchemeAvailedResponse?
) {
	/**
	 * The nullable response is passed unchanged to the collector along with the view model.
	 */
	suspend operator fun invoke() {
		(viewModel.apiRepository as UmangRepository).getAvailedSchemes(
			0,
			100,
			"success"
		).collect(AvailedSchemesCollector(viewModel, response))
	}
}
