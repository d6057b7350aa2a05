/*
 * Finds the first entry in the view model's issuedDocs whose doctype and issuerid both equal the
 * given document's, and emits exactly one main dashboard event for it. When several entries match,
 * list order decides which is used.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.CoroutineScope

/** Matches [document] against issued docs and emits the appropriate event. */
class MatchIssuedDocumentLambda(
    private val viewModel: TorvoLinViewModel,
    private val forceFlag: Boolean,
    private val document: Document
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val matchedDocument =
            viewModel.issuedDocs.firstOrNull {
                it.doctype == document.doctype &&
                        document.issuerid == it.issuerid
            }

        if (matchedDocument != null) {
            // forceFlag only chooses between the download and issued click events; both carry the
            // matched issued entry, not the passed document.
            val action: DocumentAction =
                if (forceFlag) {
                    OnDownloadedNeededDocumentClick(matchedDocument)
                } else {
                    IssuedNeededDocumentClick(matchedDocument)
                }

            viewModel._mainDashboardSharedFlow.emit(action)
        } else {
            viewModel._mainDashboardSharedFlow.emit(
                OnUnIssuedNeededDocumentClick(document)
            )
        }
    }
}
