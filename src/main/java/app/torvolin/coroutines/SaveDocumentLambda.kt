/*
 * Saves one document and reports the outcome. It loads the issued list if needed, signals retry to
 * the dashboard, then branches on the save use case's ReadSucceeded, ReadFailed or ReadEmpty
 * result. On success it may rebuild the dashboard's document section, depending on how many
 * documents have been issued.
 */
package app.torvolin.coroutines

import torvolin.ReadEmpty
import torvolin.ReadFailed
import torvolin.ReadSucceeded
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MyDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.CoroutineScope

internal class SaveDocumentLambda(
    private val viewModel: TorvoLinViewModel,
    private val document: Document
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The list is fetched only when it is empty, so a list that is already loaded is reused.
        if (viewModel._issuedDocs.isEmpty()) viewModel.fetchIssuedDocumentList()
        viewModel._mainDashboardSharedFlow.emit(value = DocumentsRetry.INSTANCE)
        viewModel.saveDocumentUseCase(document = document).apply {
            when (this) {
                is ReadSucceeded -> {
                    viewModel.addUriToDownloadedDoc(doc.uri, uri)
                    // With exactly one or two issued documents, the section is always rebuilt from
                    // the first entries as OnlyOneDoc or OnlyTwoDoc.
                    if (viewModel._issuedDocs.size == 1) viewModel.configure(docs = MyDocuments.Documents.OnlyOneDoc(viewModel.issuedDocs[0])).apply {
                        viewModel.updateMainUIListAndEmitUpdate(this)
                    }
                    else if (viewModel._issuedDocs.size == 2)
                        viewModel
                            .configure(
                                docs = MyDocuments.Documents.OnlyTwoDoc(
                                    doc1 = viewModel.issuedDocs[0], doc2 = viewModel.issuedDocs[1]
                                )
                            )
                            .apply { viewModel.updateMainUIListAndEmitUpdate(this) }
                    else {
                        // With three or more documents, the section becomes ManyDocs only if the
                        // saved name matches the first or second entry. Saving the fifth listed
                        // document therefore changes nothing. An empty list fails the size check.
                        if (
                            viewModel.issuedDocs.size >= 2 && (
                            doc.name == viewModel.issuedDocs[0].name ||
                            doc.name == viewModel.issuedDocs[1].name)
                        )
                            viewModel
                                .configure(docs = MyDocuments.Documents.ManyDocs(viewModel.issuedDocs))
                                .apply { viewModel.updateMainUIListAndEmitUpdate(this) }
                    }
                    // The screen receives a copy of doc that carries the new content URI, while
                    // the dashboard receives doc unchanged.
                    viewModel._myDocumentsScreenEventsSharedFlow.emit(
                        value = DocumentDownloaded(doc.copy(contentUri = uri))
                    )
                    viewModel._mainDashboardSharedFlow.emit(value = PDFDownloaded(doc))
                }

                is ReadFailed -> {
                    // On failure, the use case's message goes to both flows, with no string
                    // resource for the dashboard.
                    viewModel._myDocumentsScreenEventsSharedFlow.emit(
                        value = FailedToDownloadDocument(msg)
                    )
                    viewModel._mainDashboardSharedFlow.emit(
                        value = PDFDownloadFailed(null, msg)
                    )
                }

                is ReadEmpty -> {
                    // An empty result sets the screen to idle and gives the dashboard a fixed
                    // string resource instead of a message.
                    viewModel._myDocumentsScreenEventsSharedFlow.emit(
                        value = DocumentDownloadIdle.INSTANCE
                    )
                    viewModel._mainDashboardSharedFlow.emit(
                        value = PDFDownloadFailed(R.string.Failed_to_download_PDF, null)
                    )
                }
            }
        }
    }
}
