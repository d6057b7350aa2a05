/*
 * Posts a loading placeholder for the documents-you-might-need section, then loads that section in
 * the same coroutine, so the loading state shows first.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class LoadMightNeedDocsCoroutine(
    private val viewModel: TorvoLinViewModel
) {

    suspend fun run() {
        viewModel.updateMainUIListAndEmitUpdate(DocumentsYouMightNeed.MightNeedDocumentLoading)
        viewModel.loadDocumentsYouMightNeed()
    }

}
