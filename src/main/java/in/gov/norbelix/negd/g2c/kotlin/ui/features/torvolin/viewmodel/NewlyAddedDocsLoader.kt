/*
 * Builds the newly added documents item for the explore list and passes it to the view model's
 * update-and-emit call. If fetchOld is set, it first runs the old issued docs token step. A
 * non-empty cache skips the repository. Otherwise a success refills the cache, and an error
 * becomes a Failed item whose retry runs RetryNewlyAddedDocsAction.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.NewAddedDocuments
import api.ApiError
import api.ApiSuccess
import app.files.getRightFailureMessage

internal class NewlyAddedDocsLoader(
  private val fetchOld: Boolean,
  private val model: TorvoLinViewModel,
) {

  internal suspend operator fun invoke() {
    if (fetchOld) {
      model.tokenByOldIssuedDocsApi()
    }
    // Cached documents are reused; the repository is only asked when the cache is empty
    val exploreUIItem = if (model._newAddedDocs.isNotEmpty()) {
      newAddedDocsState(model, model._newAddedDocs)
    } else {
      when (val repoResponse = model.apiRepository.fetchNewlyAddedDocuments()) {
        is ApiSuccess -> {
          val updatedDocs = repoResponse.data
            .map { document -> document.apply { issuer = department } }
          // Clearing before addAll makes the cache hold only this response, with no entries left
          // from an earlier fill.
          model._newAddedDocs.clear()
          model._newAddedDocs.addAll(updatedDocs)
          newAddedDocsState(model, updatedDocs)
        }

        is ApiError -> {
          val failedState = NewAddedDocuments.Failed(repoResponse.getRightFailureMessage())
          failedState.apply {
            // Retry reloads through the loading emitter, so the list shows loading again before
            // the new result.
            doOnRetryClick = RetryNewlyAddedDocsAction(model)
          }
        }
      }
    }
    model.updateExploreUIListAndEmitUpdate(exploreUIItem)
  }
}
