/*
 * Sends an MPIN verification request with the MD5 of the JSON and its encrypted form.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

internal class VerifyMpinRequest2(
    private val repository: UmangRepository,
    private val jsonRequest: String,
) {
    /**
     * Throws NullPointerException if wsCoreApiService is null; the returned response may be null.
     */
    suspend operator fun invoke(): Response<String?>? =
        repository.wsCoreApiService!!.verifyMpin(
            Md5Utils.getMD5(jsonRequest),
            repository.getEncryptedRequestValue(jsonRequest)
        )
}
