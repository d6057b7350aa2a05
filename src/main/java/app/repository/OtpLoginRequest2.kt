/*
 * Sends an OTP login request with the JSON's MD5 digest and its encrypted form through
 * wsCoreApiService.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun UmangRepository.otpLoginRequest2(jsonRequest: String): Response<String> {
    val md5Value = Md5Utils.getMD5(jsonRequest)
    val encryptedValue = getEncryptedRequestValue(jsonRequest)
    return wsCoreApiService!!.doOTPLogin(md5Value, encryptedValue)
}
