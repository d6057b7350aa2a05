/*
 * Posts a JSON body to fetch recently used services and keeps the producer open until its channel
 * closes, with ResponseForwarder8 handling the reply.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONObject
import kotlin.Unit

internal class FetchRecentlyUsedServices(
    private val jsonObject: JSONObject,
    private val repository: UmangRepository,
) {
    suspend operator fun invoke(producer: ProducerScope<Unit>) {
        // The JSONObject is serialized once into a UTF-8 JSON request body.
        val build = okhttp3.RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObject.toString()
        )
        // A null opCoreApiService skips the call, and the producer stays suspended in awaitClose.
        repository.opCoreApiService?.getRecentlyUsedServices(build)
            ?.enqueue(ApiCallback(ResponseForwarder8(producer)))
        // ChannelCloseAction5 runs when the channel closes or the scope is cancelled.
        producer.awaitClose(ChannelCloseAction5(producer))
    }
}
