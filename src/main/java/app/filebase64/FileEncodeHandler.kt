/*
 * Encodes the file at uri to Base64 on the IO dispatcher and reports the outcome to the host.
 * Loading is shown around the work, and any encoding exception becomes null.
 */
package app.filebase64

import android.net.Uri
import app.files.encodeFileToBase64
import app.ui.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support2.Helpers

class FileEncodeHandler(private val host: EncodeHost, private val uri: Uri) {
    suspend operator fun invoke() {
        host.onLoading(true)
        val doc = withContext(Dispatchers.IO) {
            try {
                encodeFileToBase64(host.context, uri)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        host.onLoading(false)
        Helpers.logConcat("=====", doc, LoggerHolder.logger, host.tag)
        // A null result, whether from an exception or from the encoder, reaches the host as
        // onError with an empty message.
        if (doc != null)
            host.onSuccess(doc)
        else
            host.onError("")
    }
}
