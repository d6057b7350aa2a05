/*
 * Sends the JSON login body as its MD5 and encrypted value and returns the raw response; throws if
 * the service is null.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

internal suspend fun mpinLoginCall(
    repository: UmangRepository,
    jsonRequest: String
): Response<String> {
    return checkNotNull(repository.wsCoreApiService).doMpinLogin(
        Md5Utils.getMD5(jsonRequest),
        repository.getEncryptedRequestValue(jsonRequest)
    )
}
