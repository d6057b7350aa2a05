/*
 * Fetches one page of popular services for a category and source, forwarding the response into the
 * producer's channel. Unlike the other fetchers here, the response is handed to
 * ResponseForwarder16.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Popular Services
 */
suspend fun ProducerScope<Any>.fetchPopularServices(repository: UmangRepository, locale: String, categoryId: String, sourceKey: String, page: Int) {

    val cacheCoreApiService = repository.cacheCoreApiService
    cacheCoreApiService?.apply {
        // The caller's locale string is converted with getSelectedLocale before it goes into the
        // request.
        val langSelected = locale.getSelectedLocale()

        getPopularService(langSelected, categoryId, sourceKey, page)?.enqueue(ApiCallback(ResponseForwarder16(this@fetchPopularServices)))
    }

    // Without a cacheCoreApiService no request is made, yet the producer still waits here until
    // the channel closes.
    awaitClose {
        close()
    }

}
