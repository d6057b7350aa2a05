/*
 * Loads one state's documents after a 50 ms pause. It then emits either the non-null documents or
 * the failure message on the state documents flow.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import kotlinx.coroutines.delay

/**
 * State documents loader
 * Fetches documents for a specific state after a small delay
 */
suspend fun stateDocsLoader(viewModel: TorvoLinViewModel, stateId: String) {
    delay(50)

    val apiRepo = viewModel.apiRepository as UmangRepository
    // stateId must be numeric, or toInt throws NumberFormatException, which is not caught here.
    val response = apiRepo.fetchDocsForState(stateId.toInt())

    if (response is ApiSuccess) {
        @Suppress("UNCHECKED_CAST")
        viewModel._stateDocsSharedFlow.emit(DocsLoadedEvent((response.data as List<ExploreDocument?>).filterNotNull()))
    } else if (response is ApiError2) {
        viewModel._stateDocsSharedFlow.emit(DocsLoadFailed(response.message))
    }
}
