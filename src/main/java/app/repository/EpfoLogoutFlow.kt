/*
 * Sends an EPFO logout from a channel producer: the request is serialized to JSON and posted as
 * text/plain with a bearer token, hashed token name, timestamp, MD5 digest, unique number and the
 * http.agent property, while the body is the repository's encrypted form of that JSON.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.logout.LogoutRequest
import `in`.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore
import app.api.ApiCallback
import app.files.Md5Utils
import app.files.RequestStampUtils
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.epfoLogoutFlow(
    request: LogoutRequest,
    repository: UmangRepository
) {
    val json = Gson().toJson(request)
    val api = repository.coreApiService
    if (api != null) {
        val authorization =
            "Bearer " + NativeKeyStore.coreBearerToken()
        val apiTokenName = Md5Utils.getHashedToken()
        val timeStamp = RequestStampUtils.getTimeStamp()
        // The digest covers the plain JSON, not the encrypted body that is actually sent.
        val md5String = Md5Utils.getMD5(json)
        val uniqueNo = RequestStampUtils.getUniqueNumber()
        val get = System.getProperty("http.agent")

        val call: retrofit2.Call<String>? =
            api.postEpfoLogout(
                "text/plain",
                authorization,
                apiTokenName,
                timeStamp,
                md5String,
                uniqueNo,
                get,
                repository.getEncryptedRequestValue(json)
            )
        call?.enqueue(ApiCallback(ResponseForwarder3(this)))
    }
    // Suspends until the channel is closed or cancelled, then runs CloseChannelAction, even if no
    // call was enqueued.
    awaitClose(CloseChannelAction(this))
}
