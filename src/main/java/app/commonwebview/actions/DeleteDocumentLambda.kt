/*
 * Deletes a user's stored document, then tells the web page it is not found through the view
 * model's shared flow, writing status, message and id into the caller's response object.
 */
package app.commonwebview.actions

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel
import org.json.JSONObject

class DeleteDocumentLambda(
    private val viewModel: CommonWebViewActivityViewModel,
    private val document: NdliDocumentData,
    private val response: JSONObject,
) {
    suspend operator fun invoke() {
        viewModel.storageRepository.deleteNdliDocumentByDocUserId(document.userid ?: "", document.doc_id)
        try {
            response.put("status", "f")
            response.put("message", "File not Found")
            response.put("doc_id", document.doc_id)
            viewModel._commonWebViewSharedFlow.emit(SendLogsEvent(response.toString()))
        } catch (e: java.lang.Exception) {
            // Errors here are only logged, because the delete has already run.
            ExceptionUtils.printException(e)
        }
    }
}
