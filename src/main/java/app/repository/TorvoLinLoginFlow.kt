/*
 * Logs in with uid and the password passed through Md5Utils.getMD5Digi, returning the raw
 * response.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun UmangRepository.torvoLinLogin(uid: String, password: String): Response<String> {
    return torvolinApiService!!.login(Md5Utils.getMD5Digi(password), uid)
}
