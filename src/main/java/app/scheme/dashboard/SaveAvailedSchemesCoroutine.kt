/*
 * Writes the availed-schemes response given at construction into the storage repository. The
 * CoroutineScope argument is ignored, so the write runs in whichever coroutine invokes this.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

// Save availed schemes to storage
class SaveAvailedSchemesCoroutine(private val viewModel: SchemeDashboardViewModel, private val availedResponse: SchemeAvailedResponse) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = invoke()

    suspend fun invoke() {
        viewModel.storageRepository.updateSchemeAvailedData(availedResponse)
    }
}
