/*
 * Runs the issue-document use case and emits its uri or failure reason as a form screen event;
 * other results emit nothing.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import usecase.IssueDocumentUseCase

internal suspend fun issueDocument(model: TorvoLinViewModel, oldIssuedDocs : Boolean){
    // When oldIssuedDocs is true, tokenByOldIssuedDocsApi completes before the use case runs.
    if(oldIssuedDocs) model.tokenByOldIssuedDocsApi()
    when (val result = model.issueDocumentUseCase()) {
        is IssueDocumentUseCase.Result.Success -> model._dynamicFormScreenEventsStateFlow.emit(
            DynamicFormScreenEvents.DocumentUri(result.uri)
        )

        is IssueDocumentUseCase.Result.Failure -> model._dynamicFormScreenEventsStateFlow.emit(
            DynamicFormScreenEvents.DocumentError(result.reason)
        )

        else -> {}
    }
}
