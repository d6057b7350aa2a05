/*
 * Sends the JSON request as an MD5 digest plus an encrypted body and returns the raw Retrofit
 * response.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

/**
 * Requests a soft delete of the user's account.
 */
class SoftDeleteAccountFlow(
    private val repository: UmangRepository,
    private val jsonRequest: String
) {
    suspend operator fun invoke(): Response<String> {
        // Throws NullPointerException if wsCoreApiService is null.
        return repository.wsCoreApiService!!.softDeleteAccount(
            Md5Utils.getMD5(jsonRequest),
            repository.getEncryptedRequestValue(jsonRequest)
        )
    }
}
