/*
 * Fetches suggestions from the API gateway service and forwards the response into the producer's
 * channel.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Get Suggestion List
 */
suspend fun ProducerScope<Any>.fetchSuggestions(repository: UmangRepository, locale: String, mob: String, languageChange: String) {
    val apiGwService = repository.apiGwUmangGovService
    apiGwService?.apply {
        // The repository's dataHeader is read once, when the request is built, and sent with it.
        val dataHeader = repository.dataHeader
        getSuggestionResult(dataHeader, locale, mob, languageChange)?.enqueue(ApiCallback(ResponseForwarder9(this@fetchSuggestions)))
    }

    awaitClose {
        close()
    }

}
