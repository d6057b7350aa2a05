/*
 * Sends a change-MPIN request as the JSON's MD5 digest plus its encrypted form, throwing if
 * wsCoreApiService is null.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun UmangRepository.changeMpinRequest2(jsonRequest: String): Response<String> {
    val md5Value = Md5Utils.getMD5(jsonRequest)
    val encryptedValue = getEncryptedRequestValue(jsonRequest)
    return wsCoreApiService!!.changeMpinNew(md5Value, encryptedValue)
}
