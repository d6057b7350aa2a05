/*
 * Verifies an answer by sending the MD5 of paramJson and its encrypted value to wsCoreApiService.
 * If the service is null, the !! throws before any call.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

internal class VerifyAnswerLambda(
    private val repository: UmangRepository,
    private val paramJson: String
) : suspend () -> Response<String> {
    override suspend fun invoke(): Response<String> =
        repository.wsCoreApiService!!.verifyAnswer(
            Md5Utils.getMD5(paramJson),
            repository.getEncryptedRequestValue(paramJson)
        )
}
