/*
 * Builds the newly added documents item for the explore list. It reuses documents the view model
 * already holds or fetches them, then posts the resulting state.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.getRightFailureMessage
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.NewAddedDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class NewlyAddedDocsLoader(
    private val silent: Boolean,
    private val viewModel: TorvoLinViewModel
) {
    suspend operator fun invoke() {
        // Refresh the TorvoLin token first when requested
        if (silent) {
            viewModel.tokenByOldIssuedDocsApi()
        }
        // A non-empty _newAddedDocs skips the network call, even when silent has just refreshed
        // the token.
        val state = if (viewModel._newAddedDocs.isNotEmpty()) {
            viewModel.loadNewlyAddedDocsState(viewModel._newAddedDocs)
        } else {
            when (val result = viewModel.apiRepository.fetchNewlyAddedDocuments()) {
                is ApiSuccess -> {
                    // apply changes each fetched document in place, copying department into issuer
                    // before the list is stored.
                    result.data.map { it.apply { issuer = it.department } }.also {
                        viewModel._newAddedDocs.clear()
                        viewModel._newAddedDocs.addAll(it)
                    }.let(viewModel::loadNewlyAddedDocsState)
                }

                is ApiError2 -> NewAddedDocuments.Failed(result.getRightFailureMessage())
                    .apply {
                        // This retry only posts NewAddedLoading through IoLaunchLambda and does
                        // not call this loader again.
                        doOnRetryClick = IoLaunchLambda(viewModel)
                    }
            }
        }
        viewModel.updateExploreUIListAndEmitUpdate(state)
    }
}
