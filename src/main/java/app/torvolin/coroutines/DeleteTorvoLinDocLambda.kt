/*
 * Deletes one document and, on success, reloads the issued documents list; on an error nothing is
 * shown or retried.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.torvoLinIsLinked
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class DeleteTorvoLinDocLambda(
    private val viewModel: TorvoLinViewModel,
    private val document: Document
) {
    suspend operator fun invoke() {
        val accessToken = viewModel.storageRepository.getEncryptedStringPreference("PrefDigiAccessToken", "").orEmpty()
        // A blank stored token ends the call before any request is made.
        if (accessToken.isBlank()) return
        when (viewModel.apiRepository.deleteTorvoLinDocument(
            document.uri,
            accessToken,
            { viewModel.tokenByOldIssuedDocsApi() ?: "" }
        )) {
            is ApiSuccess -> {
                // The reload reads torvoLinIsLinked at this moment and passes true as the second
                // argument.
                viewModel.fetchIssuedDocsListAsync(viewModel.torvoLinIsLinked(), true)
            }
            is ApiError2 -> {}
        }
    }
}
