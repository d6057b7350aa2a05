/*
 * Fetches the suggested documents from the repository and turns the outcome into one main-UI item,
 * which is pushed through updateMainUIListAndEmitUpdate. On ApiSuccess each suggestion is swapped
 * for a matching issued document when one exists, and click and explore handlers are attached. On
 * ApiError2 a failure item carries the error message plus retry and explore actions.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.launchDefault
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentsYouMightNeed
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class FetchDocumentsYouMightNeedCoroutine(
    private val viewModel: TorvoLinViewModel,
) {
    /**
     * Fetches the documents the user might need.
     * Each one is replaced by the issued document with the same doctype and orgid, if there is one.
     */
    suspend fun invoke() {
        // apiRepository must be a UmangRepository here, or this cast throws ClassCastException.
        val result = (viewModel.apiRepository as UmangRepository).fetchNeededDocuments()
        val mainUI = when (result) {
            is ApiSuccess -> {
                DocumentsYouMightNeed.Documents(
                    docs = (result.data as List<MightNeedDoc>).map { documentYouMightNeed ->
                        viewModel.issuedDocs.firstOrNull {
                            it.doctype == documentYouMightNeed.doctype && it.orgid == documentYouMightNeed.orgid
                        } ?: documentYouMightNeed.toDocument()
                    }
                )
                    .apply {
                        this.doOnClick = DocumentClickHandler3(viewModel)
                        this.onExploreClick = ClearToDashboardAction(viewModel)
                    }
            }

            is ApiError2 -> DocumentsYouMightNeed.Failed(reason = result.message).apply {
                // Retry runs the preload task again, so the whole fetch is repeated.
                doOnRetryClick = PreloadTaskLambda(viewModel)
                onExploreClick = object : () -> Unit {
                    override fun invoke() {
                        // On failure, explore launches a dashboard reload on the default scope
                        // rather than clearing back to the dashboard as the success item does.
                        viewModel.launchDefault(block = EmitDashboardReloadLambda(viewModel))
                    }

                }
            }
        }
        // Success and failure both end here, so the list always gets exactly one new item per
        // call.
        viewModel.updateMainUIListAndEmitUpdate(mainUI)
    }
}
