/*
 * Sends an OTP request to the core API with the MD5 of the raw request data and its encrypted
 * form.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun sendOtpCall(repository: UmangRepository, requestData: String): Response<String> {
    val api = repository.wsCoreApiService!!
    val tagHash = Md5Utils.getMD5(requestData)
    val dataHeader = repository.getEncryptedRequestValue(requestData)
    return api.sendOtp(tagHash, dataHeader)
}
