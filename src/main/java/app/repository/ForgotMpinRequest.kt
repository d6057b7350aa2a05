/*
 * Sends a forgot-MPIN request as the JSON's MD5 hash plus its encrypted form, and returns the raw
 * string response.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

class ForgotMpinRequest(private val repository: UmangRepository, private val jsonRequest: String) {
    suspend operator fun invoke(): Response<String> = repository.wsCoreApiService!!.forgotMpin(
        Md5Utils.getMD5(jsonRequest),
        repository.getEncryptedRequestValue(jsonRequest)
    )
}
