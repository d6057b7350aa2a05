/*
 * Loads the documents a user might need and turns the response into one dashboard item. A success
 * replaces the view model's mightNeededDocuments and gives a Documents item with click and explore
 * handlers. An error gives a Failed item with the message and with retry and explore handlers.
 * Either item goes to updateMainUIListAndEmitUpdate.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc

import app.api.ApiError2
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class FetchNeededDocsTask(
    private val viewModel: MyUmangDashboardFragmentViewModel
) {
    suspend operator fun invoke() {
        val response =
            viewModel.apiRepository.fetchNeededDocuments()

        val result = when (response) {
            is ApiSuccess -> {
                // Cleared before addAll so that repeated loads replace the list instead of
                // appending to it.
                viewModel.mightNeededDocuments.clear()
                // Prefer an already issued document of the same type and organisation.
                val documents: List<Document> = (response.data as List<MightNeedDoc>).map {
                    viewModel._issuedDocs.firstOrNull { existingIssuedDoc ->
                        it.doctype == existingIssuedDoc.doctype && it.orgid == existingIssuedDoc.orgid
                    } ?: it.toDocument()
                }
                viewModel.mightNeededDocuments.addAll(documents)
                DocumentsYouMightNeed.Documents(documents).apply {
                    doOnClick = DocumentUpdateHandler(viewModel)
                    onExploreClick = MainUiLauncher(viewModel)
                }
            }

            is ApiError2 -> {
                DocumentsYouMightNeed.Failed(response.message).apply {
                    doOnRetryClick = LoadDocumentsLaunchLambda(viewModel)
                    onExploreClick = MainDashboardEmitLambda(viewModel)
                }
            }
        }

        viewModel.updateMainUIListAndEmitUpdate(result)
    }
}
