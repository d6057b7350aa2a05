/*
 * Requests quick services with the data header and the app language passed through
 * getReverseLanguageCode, forwarding the response via ResponseForwarder1 to this list-typed
 * producer.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData
import app.api.ApiCallback
import app.helpers.getReverseLanguageCode
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<List<QuickServiceData?>>.quickServicesFlow(repository: UmangRepository) {
        val api = repository.apiGwUmangGovService
        if (api != null) {
            val call = api.getQuickServicesRequest(
                repository.dataHeader,
                getReverseLanguageCode(UmangApplication.languageCode)
            )
            call?.enqueue(ApiCallback(ResponseForwarder1(this)))
        }
        // This line is also reached when the service is null, so the channel then stays open until
        // it is cancelled.
        awaitClose(ChannelCloser2(this))
    }
