/*
 * Places the IVR call request through the ws core service and returns the raw response. It sends
 * the MD5 of the JSON and the encrypted form of that same JSON.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

// Inner class: IVR Call (lambda)
class IvrCallLambda(
    private val repository: UmangRepository,
    private val requestJson: String
) {
    suspend operator fun invoke(): Response<String> {
        val accountService = repository.wsCoreApiService!!
        val md5Hash = Md5Utils.getMD5(requestJson)
        val encryptedPayload = repository.getEncryptedRequestValue(requestJson)
        return accountService.ivrCall(md5Hash, encryptedPayload)
    }
}
