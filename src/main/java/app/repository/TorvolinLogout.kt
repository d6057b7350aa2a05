/*
 * Logs out by sending the token and the result of Md5Utils.getMD5Digi on the auth key.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun UmangRepository.torvolinLogout(authKey: String, token: String): Response<String> {
    // get md5
    val md5Value = Md5Utils.getMD5Digi(authKey)
    return torvolinApiService!!.logout(md5Value, token)
}
