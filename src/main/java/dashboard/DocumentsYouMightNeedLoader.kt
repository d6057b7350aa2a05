/*
 * Puts the loading placeholder into the main dashboard list and emits that update before loading
 * the documents-you-might-need section, so the loading state appears first.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DocumentsYouMightNeedLoader(private val viewModel: MyUmangDashboardFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel.updateMainUIListAndEmitUpdate(DocumentsYouMightNeed.MightNeedDocumentLoading)
        viewModel.loadDocumentsYouMightNeed()
    }
}
