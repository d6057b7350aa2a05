/*
 * Emits a SendLogsEvent whose JSON status is true when a stored NDLI document matches the user and
 * doc id, and false otherwise. Null ids are looked up as empty strings.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel
import org.json.JSONObject

internal class NdliDocStatusEmitter(
    private val model: CommonWebViewActivityViewModel,
    private val userId: String?,
    private val docId: String?,
) {
    suspend operator fun invoke() {
        val dbNdliDocument = model.storageRepository.getNdliDocumentById(userId ?: "", docId ?: "")
        val logResponse = JSONObject()
        logResponse.put("status", dbNdliDocument != null)
        logResponse.put("doc_id", docId)
        model._commonWebViewSharedFlow.emit(SendLogsEvent(logResponse.toString()))
    }
}
