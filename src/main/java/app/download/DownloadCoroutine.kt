/*
 * Downloads the file described by the downloader's JSON into downloadDir and updates the progress
 * dialog on the main thread after each read; failures are thrown as IllegalStateException to the
 * caller.
 */
package app.download

import app.network.UnsafeOkHttpClientProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okio.buffer
import okio.sink
import org.json.JSONObject

suspend fun PanFileDownloader.downloadPanFile() {
    val jsonObject = JSONObject(jsonData)
    val url = jsonObject.optString("url")
    // Every "http:" occurrence is rewritten to "https:" before the request is built.
    val requestUrl = url.replace("http:", "https:")
    val formName = jsonObject.optString("formname")
    // Rejects a form name that would resolve outside downloadDir, or to downloadDir itself, before
    // any network call.
    if (!isWithin(downloadDir, File(downloadDir, formName), allowSame = false)) throw IllegalStateException("Invalid form name")

    val client = UnsafeOkHttpClientProvider.getUnsafeOkHttpClient().build()
    val request = Request.Builder().url(requestUrl).get().build()
    val response = client.newCall(request).execute()

    if (!response.isSuccessful) throw IllegalStateException("Download failed")

    val body = response.body ?: throw IllegalStateException("Empty body")
    val totalBytes = body.contentLength()
    val source = body.source()
    val sink = File(downloadDir, formName).sink().buffer()

    var downloaded = 0L
    val bufferSize = 8192L

    while (true) {
        // Reads up to 8192 bytes straight into the sink's buffer, and -1 marks the end of the
        // stream. Example: 4096 of 16384 bytes gives progress 25.
        val read = source.read(sink.buffer, bufferSize)
        if (read == -1L) break
        downloaded += read
        val progress = (downloaded * 100 / totalBytes).toInt()
        withContext(Dispatchers.Main) { progressDialog.setProgress(progress) }
    }

    sink.flush()
    sink.close()
}
