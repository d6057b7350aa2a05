/*
 * Serves as the body of a producer-based flow that asks the cache service for the full service
 * list, filtered by language, category, subcategory and filter. The call is enqueued with an
 * ApiCallback built around the producer, and the producer then suspends until its channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import app.helpers.getReverseLanguageCode
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FetchAllServicesFlow(
    private val repository: UmangRepository,
    private val languageCode: String,
    private val category: String,
    private val subcategory: String,
    private val filter: String
) : suspend (ProducerScope<*>) -> Unit {

    override suspend operator fun invoke(producer: ProducerScope<*>) {
        // If cacheCoreApiService is null, no request is sent, and the producer just waits in
        // awaitClose until the channel is closed or the scope is cancelled.
        repository.cacheCoreApiService?.getAllServices(
            "app", Md5Utils.getMobileOS(),
            getReverseLanguageCode(languageCode),
            category,
            subcategory,
            filter
        )?.enqueue(ApiCallback(ResponseForwarder9(producer)))
        // awaitClose suspends until the channel closes or the scope is cancelled, then runs the
        // given block.
        producer.awaitClose(CloseChannelOnFinish(producer))
    }
}
