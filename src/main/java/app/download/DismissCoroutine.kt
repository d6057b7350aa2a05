package app.download

fun PanFileDownloader.dismissProgressAndHandle() {
    progressDialog.dismiss()
    handlePanFile(listener.context, jsonData)
}
