/*
 * Sends a language translation request through the API gateway service, giving the callback the
 * producer. It then keeps the producer open until its channel closes.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LanguageTranslationFlow(
    private val repository: UmangRepository,
    private val translationRequest: LanguageTranslationRequest
) : suspend (ProducerScope<*>) -> Unit {

    override suspend operator fun invoke(producer: ProducerScope<*>) {
        // The request object goes out as it is, with no MD5 checksum or encryption step, unlike
        // the ws core calls.
        repository.apiGwUmangGovService?.languageTranslationRequest(translationRequest)
            ?.enqueue(ApiCallback(ResponseForwarder9(producer)))
        // If apiGwUmangGovService is null, nothing is sent, and the wait lasts until the channel
        // is closed or cancelled.
        producer.awaitClose(CloseChannelOnTimeout(producer))
    }
}
