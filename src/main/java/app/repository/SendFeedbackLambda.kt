/*
 * Sends feedback JSON that is already serialized, as its MD5 plus its encrypted form, and returns
 * the Retrofit Response of String from the suspending call.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

/** Sends feedback through the core web service. */
internal class SendFeedbackLambda(
    private val repository: UmangRepository,
    private val paramJson: String
) : suspend () -> Response<String> {
    override suspend fun invoke(): Response<String> =
        repository.wsCoreApiService!!.sendFeedback(
            Md5Utils.getMD5(paramJson),
            repository.getEncryptedRequestValue(paramJson)
        )
}
