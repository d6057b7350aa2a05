/*
 * Suspending login-sessions request that sends the MD5 of the raw JSON together with its encrypted
 * form and returns the response as a raw string.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun UmangRepository.fetchLoginSessions(jsonRequest: String): Response<String> {
    return wsCoreApiService!!.run {
        fetchLoginSessions(
            Md5Utils.getMD5(jsonRequest),
            getEncryptedRequestValue(jsonRequest)
        )
    }
}
