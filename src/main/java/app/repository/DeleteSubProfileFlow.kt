/*
 * Serializes the delete request with the repository's Gson and sends its MD5 digest together with
 * an encrypted copy of the same JSON. The reply goes through ApiCallback to ResponseForwarder9.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.DeleteAndSwitchSubProfileRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * callbackFlow body that posts a sub-profile delete request and waits until the channel is closed.
 */
class DeleteSubProfileFlow(
    private val repository: UmangRepository,
    private val deleteRequest: DeleteAndSwitchSubProfileRequest
) {
    suspend operator fun invoke(scope: ProducerScope<Nothing>) {
        val jsonRequest = repository.gsonInstance.toJson(deleteRequest)
        // Throws NullPointerException before any request is made if wsCoreApiService is null.
        repository.wsCoreApiService!!.postDeleteSubProfile(Md5Utils.getMD5(jsonRequest), repository.getEncryptedRequestValue(jsonRequest))
            .enqueue(ApiCallback(ResponseForwarder9(scope)))
        // The scope's element type is Nothing, so the flow emits no values and can only complete
        // or fail.
        scope.awaitClose(CloseChannelAction(scope))
    }
}
