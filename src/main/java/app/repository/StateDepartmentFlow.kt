/*
 * Requests the state department list with the data header and selected locale, and exposes the
 * enqueued call as a Flow of Unit.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.stateDepartmentFlow(): Flow<Unit> = callbackFlow {
    apiGwUmangGovService?.getStateDepartmentList(
            dataHeader,
            getSelectedLocale()
    )?.apply {
        enqueue(ApiCallback(ResponseForwarder9(this@callbackFlow)))
    }
    // Without this call, callbackFlow would fail when the block returns; the flow stays open until
    // closed.
    awaitClose(CloseChannelAction(this))
}
