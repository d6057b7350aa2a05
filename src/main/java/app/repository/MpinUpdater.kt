/*
 * Sends an MPIN update and returns the Retrofit response directly, with no channel involved.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

/**
 * Update MPIN
 */
suspend fun updateMpin(repository: UmangRepository, requestJson: String): Response<String> {
    val wsCoreApiService = repository.wsCoreApiService!!
    // The MD5 is taken over the plain JSON, before encryption, while the body sent is the
    // encrypted form.
    val md5Header = Md5Utils.getMD5(requestJson)
    val encRequestJson = repository.getEncryptedRequestValue(requestJson)
    return wsCoreApiService.updateMpinNew(md5Header, encRequestJson)
}
