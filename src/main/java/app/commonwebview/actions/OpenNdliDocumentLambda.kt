package app.commonwebview.actions

import android.content.Context
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class OpenNdliDocumentLambda(
    private val docId: String,
    private val viewModel: CommonWebViewActivityViewModel,
    private val userId: String,
    private val context: Context,
) {
    suspend operator fun invoke() {
        var ndliDocumentData: NdliDocumentData? = null
        var docId = ""
        var type: String? = ""
        var fileFormat = ""
        try {
            // the docId property carries the request JSON
            val jsonObject = JSONObject(this.docId)
            // Only JSONException is caught. A missing doc_id becomes "" (a number is read as its
            // text, as the download stored it) and a missing or non-string type becomes null.
            docId = jsonObject.optString("doc_id")
            type = jsonObject.opt("type") as? String
            // fileFormat is lowercased with the default locale. When it is absent, it becomes "".
            fileFormat = jsonObject.opt("fileFormat")?.toString()?.lowercase(Locale.getDefault()) ?: ""
        } catch (e: JSONException) {
            ExceptionUtils.printException(e)
        }
        // After malformed JSON, docId is still "" and the lookup runs with it.
        ndliDocumentData = viewModel.storageRepository.getNdliDocumentById(userId, docId)

        val response = JSONObject()
        // A missing document gets the same failure reply shape as a deletion.
        if (ndliDocumentData == null) {
            response.put("status", "f")
            response.put("message", "File not Found")
            response.put("doc_id", docId)
            viewModel._commonWebViewSharedFlow.emit(SendLogsEvent(response.toString()))
        } else {
            viewModel.openNDLIFile(ndliDocumentData, response,context)
        }
    }
}
