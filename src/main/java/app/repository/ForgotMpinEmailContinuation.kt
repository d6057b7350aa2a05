/*
 * Calls the repository's forgotMpinEmail with null and returns its result.
 */
package app.repository

class ForgotMpinEmailContinuation(private val repository: UmangRepository) {
    suspend fun invoke() = repository.forgotMpinEmail(null)
}
