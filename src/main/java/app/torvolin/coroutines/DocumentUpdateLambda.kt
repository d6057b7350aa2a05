/*
 * Turns a document tap into one action on the view model's main dashboard shared flow. An issued
 * document emits OpenDocumentAction, and any other document emits PreviewDocumentAction.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

suspend fun DocumentUpdateLambda(
    viewModel: TorvoLinViewModel,
    isIssued: Boolean,
    doc: Document
) {
    viewModel._mainDashboardSharedFlow.emit(
        if (isIssued) {
            DocumentAction.OpenDocumentAction(doc)
        } else {
            DocumentAction.PreviewDocumentAction(doc)
        }
    )
}
