/*
 * Suspending block that asks the view model to issue a document and turns the result into one
 * dynamic form screen event: DocumentIssued carrying the returned URI on success, or
 * DocumentIssuedFailed carrying the reason on failure.
 */
package app.torvolin.coroutines

import torvolin.IssueFailed
import torvolin.IssueSucceeded
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.CoroutineScope

class IssueDocumentLambda(
    private val forceFlag: Boolean,
    private val viewModel: TorvoLinViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With forceFlag set, the old-issued-docs token call is made first, so the issue call only
        // starts after it returns.
        if (forceFlag) {
            viewModel.tokenByOldIssuedDocsApi()
        }

        val issueResult = viewModel.issueDocumentUseCase()

        when (issueResult) {
            is IssueSucceeded -> {
                val manifestUri = issueResult.uri
                viewModel._dynamicFormScreenEventsStateFlow.emit(
                    DocumentIssued(manifestUri)
                )
            }

            is IssueFailed -> {
                viewModel._dynamicFormScreenEventsStateFlow.emit(
                    DocumentIssuedFailed(issueResult.reason)
                )
            }
        }
    }
}
