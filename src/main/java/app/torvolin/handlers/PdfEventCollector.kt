/*
 * Collects the PDF fragment's screen event state flow and passes each event to a PdfStateHandler
 * for the same document. Because collectLatest is used, a handler still running for an older state
 * is cancelled when a newer one is emitted.
 */
package app.torvolin.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment

class PdfEventCollector(
    private val fragment: PdfFragment,
    private val document: Document
) {
    suspend operator fun CoroutineScope.invoke() {
        fragment.viewModel.pdfScreenEventsStateFlow.collectLatest(
            PdfStateHandler(
            fragment,
            document
        )
        )
    }
}
