/*
 * Failure path for PanFileDownloader: closes the progress dialog, shows an error toast, then
 * reports "F" to the page callback; exceptions are only logged.
 */
package app.download

import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.R

fun PanFileDownloader.dismissAndToast() {
    try {
        progressDialog.dismiss()
        listener.showShortToastMessage(R.string.unable_download_document)
        listener.sendResultToJavascriptInterfaceCallback(callbackMethod, "F")
    } catch (e: Exception) {
        LoggerHolder.logE(PanFileDownloader.TAG, e.toString())
    }
}
