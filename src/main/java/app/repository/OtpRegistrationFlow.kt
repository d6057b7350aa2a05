/*
 * Sends OTP registration data as its MD5 and encrypted form, suspending until the String response
 * returns.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

suspend fun UmangRepository.otpRegistration(data: String): Response<String> {
    val response = wsCoreApiService!!.registerUsingOtp(
        Md5Utils.getMD5(data), getEncryptedRequestValue(
            data
        )
    )
    return response
}
