package app.torvolin.handlers

import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment
import kotlinx.coroutines.Job

internal class SavePdfLaunchLambda(
    private val fragment: PdfFragment,
    private val document: Document
) : () -> Job {
    /**
     * Each call launches a new job and returns it, so the caller can cancel or join the save.
     */
    override fun invoke() = fragment.launchIO {
        fragment.viewModel.saveDocumentPdfScreen(
            doc = document
        )
    }
}
