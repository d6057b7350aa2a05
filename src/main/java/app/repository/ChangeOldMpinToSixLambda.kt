/*
 * Sends a serialized MPIN change to the ws core service and returns the raw Retrofit response. The
 * same JSON string is both MD5-hashed and encrypted with the request key, so the two values match.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

// Inner class: 6-Digit MPIN migration (lambda)
class ChangeOldMpinToSixLambda(
    private val repository: UmangRepository,
    private val requestJson: String
) {
    suspend operator fun invoke(): Response<String> {
        val accountService = repository.wsCoreApiService!!
        val md5Hash = Md5Utils.getMD5(requestJson)
        val encryptedPayload = repository.getEncryptedRequestValue(requestJson)
        return accountService.changeOldMpinToSix(md5Hash, encryptedPayload)
    }
}
