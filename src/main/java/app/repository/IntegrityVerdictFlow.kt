/*
 * Enqueues the integrity token verdict request and suspends until the producer's channel is closed
 * or cancelled.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts.IntegrityTokenVerdictRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.integrityVerdictFlow(
    repository: UmangRepository,
    request: IntegrityTokenVerdictRequest
) {
    // A null service yields a null call, so nothing is enqueued and the flow just waits.
    val call = repository.apiGwUmangGovService?.postIntegrityToken(request)

    call?.enqueue(ApiCallback(ResponseForwarder9(this)))

    awaitClose(CloseChannelOnCancel2(this))
}
