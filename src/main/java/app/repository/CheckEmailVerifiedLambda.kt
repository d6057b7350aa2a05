/*
 * Posts the JSON to checkEmailVerified with its Md5Utils.getMD5 hash and encrypted value,
 * returning the raw Response; a null wsCoreApiService throws.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

internal class CheckEmailVerifiedLambda(
    private val repository: UmangRepository,
    private val jsonRequest: String,
) {
    suspend operator fun invoke(): Response<String> {
        return repository.wsCoreApiService!!.checkEmailVerified(
            Md5Utils.getMD5(jsonRequest), repository.getEncryptedRequestValue(jsonRequest)
        )
    }
}
