/*
 * Binds a fragment and a document into a no-argument callback. The callback asks the fragment's
 * view model to save that document as a PDF inside a coroutine started by launchIO.
 */
package app.torvolin.handlers

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment

internal class SavePdfLaunchLambda(
    private val fragment: PdfFragment,
    private val document: Document
) : () -> Unit {
    /**
     * Each call launches a new job that saves the document.
     */
    override fun invoke() {
        fragment.launchIO {
            fragment.viewModel.saveDocumentPdfScreen(
                document
            )
        }
    }
}
