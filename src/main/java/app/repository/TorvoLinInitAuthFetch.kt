/*
 * Starts authorization against the given url, sending only a digest of the JSON request.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun UmangRepository.torvoLinInitAuth(
    jsonRequest: String,
    url: String,
): Response<String> = torvolinApiService!!.run {
    initAuth(
        Md5Utils.getMD5Digi(jsonRequest),
        url
    )
}
