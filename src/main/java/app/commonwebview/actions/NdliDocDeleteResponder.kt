/*
 * Removes a stored NDLI document record and emits the outcome as a SendLogsEvent on the view
 * model's shared flow. The record is deleted on every call; the deleted flag changes only the
 * reported status, 's' with 'File deleted' or 'f' with 'unable to delete'. A null userid is looked
 * up as an empty string.
 */
package app.commonwebview.actions

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel
import org.json.JSONObject

internal class NdliDocDeleteResponder(
    private val model: CommonWebViewActivityViewModel,
    private val document: NdliDocumentData,
    private val deleted: Boolean
) {
    suspend operator fun invoke() {
        model.storageRepository.deleteNdliDocumentByDocUserId(document.userid ?: "", document.doc_id)

        val logResponse = JSONObject()
        try {
            logResponse.put("doc_id", document.doc_id)
            if (deleted) {
                logResponse.put("status", "s")
                logResponse.put("message", "File deleted")
            } else {
                logResponse.put("status", "f")
                logResponse.put("message", "unable to delete")
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        model._commonWebViewSharedFlow.emit(SendLogsEvent(logResponse.toString()))
    }
}
