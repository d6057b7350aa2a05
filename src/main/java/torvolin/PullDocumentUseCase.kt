/*
 * Sends a document pull request built from fields that callers set beforehand. orgid and doctype
 * must be assigned before invoke. dyparam starts as an empty map and consent as "N". A missing
 * orgid, doctype or stored access token yields IssueFailed without a network call. pullDocument
 * hands the repository a token-refresh callback, then maps success to IssueSucceeded with the
 * String data and anything else to IssueFailed with the error message.
 */
package torvolin

import app.api.ApiError
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentRequest
import app.repository.ApiRepository
import app.repository.StorageRepository as StorageRepositoryContract
import app.repository.UmangRepository

class PullDocumentUseCase(
    private val apiRepository: ApiRepository,
    private val storageRepository: StorageRepositoryContract,
    val refreshTokenUseCase: TokenRefresher
) {

    var orgid: String? = null
    var doctype: String? = null
    /**
     * Callers fill this mutable map, and it is passed into the request as is.
     */
    val dyparam: HashMap<String, String> = HashMap()
    var consent: String = "N"

    suspend operator fun invoke(): IssueState {
        val orgId = orgid ?: return IssueFailed("something went wrong")
        val docType = doctype ?: return IssueFailed("something went wrong")
        val accessToken1 = storageRepository.getEncryptedStringPreference(
            "PrefDigiAccessToken"
        ) ?: return IssueFailed("something went wrong")

        val request = PullDocumentRequest(orgId, docType, consent, dyparam, accessToken1)
        return pullDocument(request)
    }

    suspend fun pullDocument(request: PullDocumentRequest): IssueState {
        // The lambda supplies a fresh token when the API asks for one.
        val result = (apiRepository as UmangRepository).issueDocument(request) {
            // A failed refresh returns null, which becomes an empty string here.
            refreshTokenUseCase.justRefresh() ?: ""
        }
        if (result is ApiSuccess) {
            return IssueSucceeded(result.data as String)
        }
        // Every result that is not ApiSuccess is treated as ApiError.
        return IssueFailed((result as ApiError).message)
    }
}
