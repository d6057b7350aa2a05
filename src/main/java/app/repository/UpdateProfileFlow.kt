/*
 * Sends a profile update whose JSON is rebuilt with the picture put back after serialization. It
 * then enqueues the call and holds the producer open until its channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.json.JSONObject

suspend fun ProducerScope<*>.updateProfileFlow(
    repository: UmangRepository,
    request: UpdateProfileRequest
) {
    // This first serialization is used unchanged if the rebuild below throws, for example when
    // gson is null.
    var jsonRequest = repository.gsonInstance.toJson(request)
    val pic = request.pic ?: ""
    try {
        // The caller's request keeps this empty pic afterwards, and a null pic is sent as an empty
        // string.
        request.pic = ""
        val gson = repository.gson
        // org.json escapes forward slashes as \/ in toString, so the replace turns them back into
        // plain slashes.
        jsonRequest = JSONObject(gson!!.toJson(request)).apply {
            put("pic", pic)
        }.toString().replace("\\/", "/")
    } catch (e: Exception) {
        ExceptionUtils.printException(e)
    }

    val call = checkNotNull(repository.wsCoreApiService).updateUserProfile(
        Md5Utils.getMD5(jsonRequest),
        repository.getEncryptedRequestValue(jsonRequest)
    )

    call.enqueue(ApiCallback(ResponseForwarder16(this)))

    awaitClose(CydaRelChannelCloser(this))
}
