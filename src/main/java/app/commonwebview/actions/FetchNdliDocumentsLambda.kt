/*
 * Loads a user's stored documents and emits them as JSON to the web page through the view model's
 * shared flow. A null result from storage is sent as an empty list.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel

class FetchNdliDocumentsLambda(
    private val viewModel: CommonWebViewActivityViewModel,
    private val userId: String?,
) {
    suspend operator fun invoke() {
        val ndliMap: List<NdliDocumentData> =
            viewModel.storageRepository.getNdliDocumentByUserId(userId ?: "") ?: emptyList()
        val response = viewModel.gson.toJson(ndliMap)
        viewModel._commonWebViewSharedFlow.emit(SendLogsEvent(response))
    }
}
