/*
 * Reads the stored SchemeAvailedResponse from the view model's storageRepository; a null result is
 * returned unchanged.
 */
package app.schemes.applied

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.schemes.AppliedSchemesListFragmentViewModel

class GetSchemeAvailedDataLambda(
    private val viewModel: AppliedSchemesListFragmentViewModel
) {
    suspend operator fun invoke(): SchemeAvailedResponse? =
        viewModel.storageRepository.schemeAvailedData
}
