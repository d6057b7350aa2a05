/*
 * Refreshes an issued document by sending a digest of the JSON request with the target uri. The
 * JSON itself is not passed.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun UmangRepository.refreshIssuedDocument(
    jsonRequest: String,
    uri: String,
): Response<String> =
    torvolinApiService!!.run {
        refreshIssuedDocument(
            Md5Utils.getMD5Digi(jsonRequest),
            uri
        )
    }
