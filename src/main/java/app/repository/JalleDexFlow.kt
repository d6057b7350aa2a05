/*
 * Wraps the important-update API call in a callbackFlow, sending the data header, the platform
 * name and the reverse-mapped language code.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getReverseLanguageCode
import `in`.gov.norbelix.negd.g2c.UmangApplication
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.jalleDexFlow(): Flow<Unit> = callbackFlow {
    apiGwUmangGovService?.getImportantUpdateResponse(
            dataHeader,
            "android",
            getReverseLanguageCode(UmangApplication.languageCode)
    )?.apply {
        enqueue(ApiCallback(ResponseForwarder9(this@callbackFlow)))
    }
    // Suspends until the channel closes; if the service is null, nothing is enqueued and the flow
    // just waits.
    awaitClose(CloseChannelAction(this))
}
