/*
 * Posts an OTP-by-email request, sending the MD5 of the raw JSON alongside the
 * repository-encrypted JSON, and returns the raw Retrofit response.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

class OtpEmailFetchSuspend(
    private val repository: UmangRepository,
    private val jsonRequest: String
) {
    suspend operator fun invoke(): Response<String> {
        // Throws if wsCoreApiService is null.
        return repository.wsCoreApiService!!.postFetchOtpEmail(
            Md5Utils.getMD5(jsonRequest),
            repository.getEncryptedRequestValue(jsonRequest)
        )
    }
}
