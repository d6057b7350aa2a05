/*
 * Fetches the documents of one issuer and emits a DocumentsLoaded or Failure event to the issuer
 * screen flow of the search view model.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

internal class FetchDocsByIssuerLambda(
    private val searchViewModel: SearchViewModel,
    private val issuerName: String
) {
    suspend operator fun invoke() {
        when (val result = searchViewModel.apiRepository.fetchDocumentsByAnIssuer(issuerName)) {
            is ApiSuccess -> {
                // Each call emits exactly one event, with either the loaded documents or the error
                // message.
                searchViewModel._docsByIssuerScreenEventsStateFlow.emit(DocumentsLoaded(result.data as List<Document>))
            }

            is ApiError2 -> {
                searchViewModel._docsByIssuerScreenEventsStateFlow.emit(
                    Failure(result.message)
                )
            }
        }
    }
}
