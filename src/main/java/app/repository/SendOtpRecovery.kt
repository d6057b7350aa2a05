/*
 * Sends an OTP recovery request, passing the MD5 of the JSON together with its encrypted value.
 */
package app.repository

import app.files.Md5Utils

internal class SendOtpRecovery(
    private val repository: UmangRepository,
    private val jsonRequest: String,
) {
    /**
     * Throws if wsCoreApiService is null; both values derive from jsonRequest.
     */
    suspend operator fun invoke(): retrofit2.Response<String?>? =
        repository.wsCoreApiService!!.sendOtpRecovery(
            Md5Utils.getMD5(jsonRequest),
            repository.getEncryptedRequestValue(jsonRequest),
        )
}
