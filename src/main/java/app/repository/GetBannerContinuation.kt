/*
 * Calls the repository's getBanner with both arguments null and returns its result.
 */
package app.repository

class GetBannerContinuation(private val repository: UmangRepository) {
    suspend fun invoke() = repository.getBanner(null, null)
}
