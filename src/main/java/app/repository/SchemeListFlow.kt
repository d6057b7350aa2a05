/*
 * Requests the scheme config list from a fixed address resolved through
 * ApiServiceFactory.serverUrl, and exposes the call as a Flow of Unit.
 */
package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.schemeListFlow(): Flow<Unit> = callbackFlow {
    schemeApiService?.getSchemeConfigList(app.api.ApiServiceFactory.serverUrl("https://web.app.example/frontapi/api-config/scheme/list"))?.apply {
        enqueue(ApiCallback(ResponseForwarder9(this@callbackFlow)))
    }
    // Suspends until the channel closes, even when schemeApiService is null.
    awaitClose(CloseChannelAction(this))
}
