/*
 * Fetches the issued documents list using the access token held in encrypted storage. It returns
 * null when no token is stored or when the API reports an error. The repository call also receives
 * OldIssuedDocsTokenLambda as a suspend supplier of a token string.
 */
package app.torvolin.coroutines

import app.api.ApiError
import app.api.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class IssuedDocsListLambda(private val viewModel: TorvoLinViewModel) : suspend (CoroutineScope) -> List<Document>? {
    override suspend fun invoke(scope: CoroutineScope): List<Document>? {
        var issuedDocsResponse: List<Document>? = null
        // Key written by TorvoLinLoginLambda on DGL0017.
        val accessToken = viewModel.storageRepository.getEncryptedStringPreference("PrefDigiAccessToken")
        // When no token is stored, no request is made and the method returns null.
        if (accessToken != null) {
            val response = viewModel.apiRepository.fetchIssuedDocsList(
                accessToken,
                OldIssuedDocsTokenLambda(viewModel)
            )
            when (response) {
                is ApiSuccess -> {
                    // The cast is unchecked. An ApiError leaves the result as null.
                    issuedDocsResponse = response.data as List<Document>?
                }
                is ApiError -> {
                }
            }
        }
        return issuedDocsResponse
    }
}
