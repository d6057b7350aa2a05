/*
 * Suspend operator on a CoroutineScope receiver that asks the PDF fragment's view model to fetch
 * one given document; nothing is returned to the caller.
 */
package app.torvolin.handlers

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment

class PdfDocumentFetcher(
    private val fragment: PdfFragment,
    private val document: Document
) {
    suspend operator fun CoroutineScope.invoke() {
        fragment.viewModel.fetchDocument(document)
    }
}
