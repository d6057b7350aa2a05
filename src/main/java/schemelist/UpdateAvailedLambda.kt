/*
 * Saves a scheme-availed response by passing it to AppRepository.updateSchemeAvailedData, reached
 * by casting the view model's storage repository.
 */
package schemelist

import app.repository.AppRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class UpdateAvailedLambda(
    private val viewModel: SchemeListViewModel,
    private val response: SchemeAvailedResponse,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other StorageRepository implementation.
        val storageRepository: StorageRepository = viewModel.storageRepository
        (storageRepository as AppRepository).updateSchemeAvailedData(response)
    }
}
