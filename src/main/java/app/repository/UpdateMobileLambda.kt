/*
 * Calls updateMobile with an already-serialised JSON request, sending its MD5 checksum and its
 * encrypted value, and returns the Retrofit Response.
 */
package app.repository

import retrofit2.Response

import app.files.Md5Utils

class UpdateMobileLambda(
    private val repository: UmangRepository,
    private val jsonRequest: String
) : suspend () -> Response<String> {

    /**
     * Returning Response<String> leaves the status checks to the caller. The !! throws if
     * wsCoreApiService is null.
     */
    override suspend operator fun invoke(): Response<String> =
        repository.wsCoreApiService!!.updateMobile(
            Md5Utils.getMD5(jsonRequest),
            repository.getEncryptedRequestValue(jsonRequest)
        )
}
