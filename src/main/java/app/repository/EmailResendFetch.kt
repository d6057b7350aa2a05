/*
 * Resends the email verification request. The request is turned into JSON once, and that same JSON
 * gives both its MD5 hash and its encrypted value, which are sent together. The call runs
 * asynchronously while the producer waits for its channel to close.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class EmailResendFetch(
    private val repository: UmangRepository,
    private val request: VerifyEmailRequest
) : suspend (ProducerScope<*>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<*>) {
        val json = repository.gsonInstance.toJson(request)
        val service = repository.wsCoreApiService!!
        val md5 = Md5Utils.getMD5(json)
        val encrypted = repository.getEncryptedRequestValue(json)
        val call = service.resendEmailVerification(md5, encrypted)
        val cb = ResponseForwarder9(scope)
        call.enqueue(ApiCallback(cb))
        scope.awaitClose { scope.channel.close() }
    }
}
