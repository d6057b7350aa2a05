/*
 * Downloads a file described by a JSON string into a folder under UMANG in base storage, showing a
 * non-cancelable progress dialog. start launches on the listener's scope: the download runs on the
 * IO dispatcher, and the dialog is then dismissed and the result handled on the main thread. Any
 * failure goes to onError, which logs, dismisses with a toast and removes the named file.
 */
package app.download

import android.app.ProgressDialog
import app.helpers.FileHelper
import app.ui.LoggerHolder
import app.webview.WebViewCallbacks
import `in`.gov.norbelix.negd.g2c.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

class PanFileDownloader(
    private val json: String,
    val listener: WebViewCallbacks,
    val callbackMethod: String,
    folderName: String?,
    val handlePANFile: (String, String) -> Unit
) {

    val jsonData: String
        get() = json

    val progressDialog = ProgressDialog(listener.context)
    val downloadDir: File = File(
        FileHelper.instance.getBaseStorage2(listener.context),
        "UMANG/$folderName"
    ).also { dir ->
        val umangDir = File(FileHelper.instance.getBaseStorage2(listener.context), "UMANG")
        // The folder is created only when its canonical path is UMANG itself or lies inside it, so
        // a folderName such as "../x" creates nothing.
        if (!dir.exists() && isWithin(umangDir, dir, allowSame = true)) {
            dir.mkdirs()
        }
    }

    fun start() {
        progressDialog.setTitle(listener.context.getString(R.string.downloading_file))
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.isIndeterminate = false
        progressDialog.max = 100
        progressDialog.setCancelable(false)
        progressDialog.show()

        // A failed download reports once and returns, so the TorvoLin step never runs after it.
        listener.scope.launch {
            try {
                downloadFile()
            } catch (e: Exception) {
                onError(e)
                return@launch
            }

            // This step is reached only after a successful download, and a failure while
            // dismissing or handling also goes to onError.
            try {
                withContext(Dispatchers.Main) {
                    dismissProgressAndHandle()
                }
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    private suspend fun downloadFile() {
        withContext(Dispatchers.IO) {
            return@withContext downloadPanFile()
        }
    }

    private suspend fun onError(e: Exception) {
        LoggerHolder.logE(TAG, e.toString())

        withContext(Dispatchers.Main) {
            dismissAndToast()
        }

        // Remove the partially downloaded file
        try {
            // The name comes from the "formname" key. The guard deletes only a file strictly
            // inside downloadDir, and a cleanup failure is logged so it does not replace the first
            // error.
            val jsonObject = JSONObject(json)
            val file = File(downloadDir, jsonObject.optString("formname"))
            if (isWithin(downloadDir, file, allowSame = false) && file.exists()) {
                file.delete()
            }
        } catch (cleanupError: Exception) {
            LoggerHolder.logE(TAG, cleanupError.toString())
        }
    }

    internal fun isWithin(base: File, file: File, allowSame: Boolean): Boolean {
        val basePath = base.canonicalPath
        val path = file.canonicalPath
        // Both paths are canonical, so ".." and links are resolved first; the added separator
        // stops a sibling such as /s/UMANGX from matching the base /s/UMANG.
        return (allowSame && path == basePath) || path.startsWith(basePath + File.separator)
    }

    companion object {
        val TAG = PanFileDownloader::class.java.simpleName
    }

}
