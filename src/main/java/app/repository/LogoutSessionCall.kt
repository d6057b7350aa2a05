/*
 * Sends a logout request to the core API with the MD5 of the raw request data and its encrypted
 * form; throws if the service is null.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun logoutSessionCall(repository: UmangRepository, requestData: String): Response<String> {
    val coreApi = repository.wsCoreApiService!!
    val md5 = Md5Utils.getMD5(requestData)
    val encryptedRequest = repository.getEncryptedRequestValue(requestData)
    return coreApi.logoutSession(md5, encryptedRequest)
}
