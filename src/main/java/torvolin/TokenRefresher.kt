/*
 * Sends the same encrypted issued-docs request as the document loader, but only to obtain tokens.
 * The operator call reports the outcome as a TokenResult and stores nothing, while justRefresh
 * saves a new access token and returns it. Both need storageRepository to be an AppRepository and
 * apiRepository a UmangRepository, or the casts throw.
 */
package torvolin

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.doDigiEncrypt
import app.files.toJson
import app.files.ResponseDecryptor
import app.repository.AppRepository
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRefresher(
    private val storageRepository: StorageRepository,
    private val apiRepository: ServiceMarker,) {
    suspend operator fun invoke(): TokenResult {
        val params = IssuedDocRequest()
        val appRepo = storageRepository as AppRepository
        params.initCommonParams(appRepo.mContext, storageRepository  )
        val serviceParamJson = params.toJson()
        val encryptedParam = doDigiEncrypt(serviceParamJson)
        // A parsed response with mRc DGL0000 yields both tokens; any other mRc yields TokenFailure
        // with mRc and mRd.
        return when (val network = (apiRepository as UmangRepository).fetchIssuedDocs(serviceParamJson, encryptedParam)) {
            is ApiError2 -> TokenError(network.e, network.message)
            is ApiSuccess -> {
                val parsed = withContext(Dispatchers.Default) {
                    ResponseDecryptor.getNormalResponseClass(network.data as String, IssuedDocResponse::class.java, 1)
                }
                // An unparseable body becomes TokenError with a new Exception that carries no
                // message.
                if (parsed == null) TokenError(Exception(), "We are not able to fetch the documents")
                else if (parsed.mRc.equals("DGL0000", ignoreCase = true)) TokenSuccess(parsed.atkn, parsed.rtkn)
                else TokenFailure(parsed.mRc, parsed.mRd)
            }
        }
    }
    /**
     * Returns the new access token, or null on a network error or an unparseable body.
     */
    suspend fun justRefresh(): String? {
        val params = IssuedDocRequest()
        val appRepo = storageRepository as AppRepository

        params.initCommonParams(appRepo.mContext, storageRepository)
        val serviceParamJson = params.toJson()
        val encryptedParam = doDigiEncrypt(serviceParamJson)

        return when (val network = (apiRepository as UmangRepository).fetchIssuedDocs(serviceParamJson, encryptedParam)) {
            is ApiError2 -> null
            is ApiSuccess -> {
                // Parsing runs on the caller's dispatcher here, not on Default as in invoke.
                val parsed = ResponseDecryptor.getNormalResponseClass(
                    network.data as String,
                    IssuedDocResponse::class.java,
                    1
                )
                val newToken = parsed?.atkn
                // atkn is stored whenever it is non-null, without checking mRc, and the refresh
                // token is not saved.
                if (newToken != null) {
                    appRepo.writeEncryptedStringSharedPreference("PrefDigiAccessToken", newToken)
                }
                newToken
            }
        }
    }
}
