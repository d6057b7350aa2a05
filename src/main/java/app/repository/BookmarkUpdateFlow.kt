/*
 * Sends a bookmark update and hands the response to ResponseForwarder9 with the same producer
 * scope, then keeps that scope open until its channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BookmarkUpdateFlow(
    val repository: UmangRepository,
    val bookmarkRequest: BookmarkRequest
) {
    /**
     * Update service bookmark via API and emit result through producerScope.
     */
    suspend operator fun invoke(producerScope: ProducerScope<*>) {
        // If there is no Gson instance, an empty string is hashed and encrypted in place of the
        // request JSON.
        val jsonBody = repository.getGson()?.toJson(bookmarkRequest) ?: ""
        val api = repository.wsCoreApiService
        api?.updateServiceBookmark(Md5Utils.getMD5(jsonBody), repository.getEncryptedRequestValue(jsonBody))
            ?.enqueue(ApiCallback(ResponseForwarder9(producerScope)))
        producerScope.awaitClose(CloseChannelAction(producerScope))
    }
}
