/*
 * Sends a scheme transfer history request unchanged and streams the reply through a callback flow;
 * if the service is null, nothing is requested.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.history.SchemeHistoryTransferRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.schemeTransferHistoryFlow(request: SchemeHistoryTransferRequest)= callbackFlow<Any> {
    apiGwUmangGovService?.schemeTransferHistoryRequest(request)?.enqueue(ApiCallback(ResponseForwarder9(this)))
    awaitClose { channel.close() }
}
