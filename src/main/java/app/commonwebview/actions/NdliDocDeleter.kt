/*
 * Deletes the stored NDLI document named by a JSON payload for the given user. The doc_id is read
 * with optString, so a missing key or unparsable JSON leaves it empty, and the lookup still runs
 * with that value. The view model's deleteNdliDocFromDb is called only when a matching record is
 * found; otherwise nothing happens.
 */
package app.commonwebview.actions

import android.content.Context
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

internal class NdliDocDeleter(
    private val json: String,
    private val model: CommonWebViewActivityViewModel,
    private val userId: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        var docId = ""
        var fileFormat = ""
        try {
            val lJsonObject = JSONObject(json)

            docId = lJsonObject.optString("doc_id")
            if (lJsonObject.opt("fileFormat") != null) {
                fileFormat = lJsonObject.opt("fileFormat").toString().lowercase(Locale.getDefault())
            }
        } catch (e: JSONException) {
            ExceptionUtils.printException(e)
        }

        val dbNdliDocument = model.storageRepository.getNdliDocumentById(userId, docId)
        if (dbNdliDocument != null) {
            model.deleteNdliDocFromDb(dbNdliDocument, context)
        }
    }
}
