package app.scheme.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Save availed schemes to storage
class SaveAvailedSchemesCoroutine(private val viewModel: SchemeDashboardViewModel, private val availedResponse: SchemeAvailedResponse) {
    suspend fun invoke() {
        // Stores the response as given; no entries are filtered out here.
        viewModel.storageRepository.updateSchemeAvailedData(availedResponse)
    }
}
