/*
 * Success path: closes the progress dialog, then passes the stored JSON and callback to
 * handlePANFile.
 */
package app.download

fun PanFileDownloader.dismissProgressAndHandle() {
    progressDialog.dismiss()
    handlePANFile(jsonData, callbackMethod)
}
