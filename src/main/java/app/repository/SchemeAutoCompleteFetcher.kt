/*
 * Queries scheme auto-complete suggestions for the typed text and forwards the response into the
 * producer's channel.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.UmangApplication
import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Scheme Auto Complete
 */
suspend fun ProducerScope<Any>.fetchSchemeAutoComplete(repository: UmangRepository, str: String) {
    val schemeApiService = repository.schemeApiService
    schemeApiService?.apply {
        // The language comes from the application-wide selected locale at the moment of the call,
        // not from a parameter.
        val langSelected = UmangApplication.selectedLocaleGlobal
        autoCompleteSchemeList(langSelected, str)?.enqueue(ApiCallback(ResponseForwarder9(this@fetchSchemeAutoComplete)))
    }

    awaitClose {
        close()
    }
}
