/*
 * Starts a PDF download for a fragment: it shows the downloading indicator, image and download
 * button, asks the view model to fetch the document through launchIO, then removes the try-again
 * view from the container.
 */
package app.torvolin.handlers

import app.files.launchIO
import app.files.removeTryAgain
import app.files.visible
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment

internal class PdfDownloadAction(
    private val fragment: PdfFragment,
    private val document: Document
) : () -> Unit {
    override fun invoke() {
        fragment.viewDataBinding.downloading.visible()
        fragment.viewDataBinding.pdfImageview.visible()
        fragment.viewDataBinding.downloadButton.visible()
        fragment.launchIO {
            // The fetch is handed to launchIO, so the screen updates before it are made on the
            // calling thread.
            fragment.viewModel.fetchDocument(document)
        }
        fragment.removeTryAgain(fragment.viewDataBinding.container)
    }
}
