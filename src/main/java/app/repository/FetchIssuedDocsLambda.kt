/*
 * Fetches issued documents in a suspending call and returns the raw Retrofit Response of String.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

internal class FetchIssuedDocsLambda(
    private val sourceValue: String,
    private val docType: String,
    private val repository: UmangRepository
) : suspend () -> Response<String> {
    override suspend fun invoke(): Response<String> {
        // The request sends the getMD5Digi digest of sourceValue, not sourceValue itself, together
        // with docType.
        val encryptedHash = Md5Utils.getMD5Digi(sourceValue)
        return repository.getTorvolinApiService()!!.fetchIssuedDocs(encryptedHash, docType)
    }
}
