/*
 * Writes the response fixed at construction into the view model's storageRepository, so each
 * instance stores that same response on every invocation.
 */
package app.schemes.applied

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.schemes.AppliedSchemesListFragmentViewModel

class UpdateSchemeAvailedDataLambda(
    private val viewModel: AppliedSchemesListFragmentViewModel,
    private val response: SchemeAvailedResponse
) {
    suspend operator fun invoke() =
        viewModel.storageRepository.updateSchemeAvailedData(response)
}
