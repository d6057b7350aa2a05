/*
 * Verifies an OTP through the alternate endpoint, sending the JSON's MD5 hash plus its encrypted
 * form, and returns the raw string response; throws if wsCoreApiService is null.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

class VerifyOtpAlternateRequest(private val repository: UmangRepository, private val jsonRequest: String) {
    suspend operator fun invoke(): Response<String> = repository.wsCoreApiService!!.verifyOtpAlternate(
        Md5Utils.getMD5(jsonRequest),
        repository.getEncryptedRequestValue(jsonRequest)
    )
}
