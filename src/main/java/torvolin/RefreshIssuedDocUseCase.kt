/*
 * Asks the server to refresh an issued document, identified by its uri. The request gets common
 * parameters from the storage repository's context. It is serialized to JSON and sent both as
 * plain JSON and in encrypted form. An ApiError gives FetchFailure with an empty code. A success
 * body is decoded on the Default dispatcher, and a null decode gives code "00". Otherwise the
 * response code decides between FetchSuccess and FetchFailure.
 */
package torvolin

import app.api.ApiError
import app.api.ApiSuccess
import app.files.ResponseDecryptor
import app.files.doDigiEncrypt
import app.files.toJson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.RefreshIssuedDocRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.RefreshIssuedDocResponse
import app.repository.ServiceMarker as ApiRepository
import app.repository.AppRepository as StorageRepository
import app.repository.StorageRepository as StorageRepositoryContract
import app.repository.UmangRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshIssuedDocUseCase(
    refreshTokenUseCase: TokenRefresher,
    private val storageRepository: StorageRepositoryContract,
    private val apiRepository: ApiRepository
) {

    suspend operator fun invoke(document: Document): FetchResult {
        val issueDocRequest = RefreshIssuedDocRequest().apply {
            uri = document.uri
            // storageRepository must really be an AppRepository, or this cast throws.
            initCommonParams((storageRepository as StorageRepository).mContext, storageRepository)
        }
        val request = issueDocRequest.toJson()
        val encryptData = doDigiEncrypt(request)
        val response = (apiRepository as UmangRepository).refreshIssuedDocument(request, encryptData)
        if (response is ApiError) {
            return FetchFailure("", response.message)
        }

        // Decoding runs on the Default dispatcher, off the caller's thread.
        val issuedDocResponse = withContext(Dispatchers.Default) {
            ResponseDecryptor.getNormalResponseClass(
                (response as ApiSuccess).data as String,
                RefreshIssuedDocResponse::class.java,
                1
            )
        }
            ?: return FetchFailure("00", "We are not able to fetch the documents")

        // The match is case-insensitive, and FetchSuccess carries the caller's original document.
        // Any other code passes mRc and mRd to FetchFailure.
        return if (issuedDocResponse.mRc.equals("DGL0000", ignoreCase = true))
            FetchSuccess("", document, "")
        else FetchFailure(issuedDocResponse.mRc, issuedDocResponse.mRd)
    }
}
