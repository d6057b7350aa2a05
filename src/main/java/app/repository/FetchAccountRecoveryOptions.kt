/*
 * Requests account recovery options, sending the MD5 of the plain JSON together with its encrypted
 * form.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response
import kotlin.String

class FetchAccountRecoveryOptions(
    private val repository: UmangRepository,
    private val jsonRequest: String,
) {
    /**
     * Throws if wsCoreApiService is null; both the hash and the encrypted value come from the same
     * string.
     */
    suspend operator fun invoke(): Response<String> =
        repository.wsCoreApiService!!.fetchAccountRecoveryOptions(
            Md5Utils.getMD5(jsonRequest),
            repository.getEncryptedRequestValue(jsonRequest),
        )
}
