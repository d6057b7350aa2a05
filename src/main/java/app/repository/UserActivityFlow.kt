/*
 * Posts one user activity record, wrapped by getDataHeader, as a Flow of Unit, but only when the
 * internal API preference is enabled.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.DataHeader
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.userActivityFlow(data: DataHeader.ActivityData): Flow<Unit> = callbackFlow {
    // The comparison ignores case, so "TRUE" also enables it; missing preferences give null, which
    // never equals "true".
    val isInternalApiEnable = appSharedPreferences?.getStringPreference("pref_internal_api", "false").equals("true", true)
    if(isInternalApiEnable) {
        apiGwUmangGovService?.postUserActivity(getDataHeader(data))?.apply {
            enqueue(ApiCallback(ResponseForwarder9(this@callbackFlow)))
        }
    }
    // When the preference is off, the flow sends nothing and stays open until the collector
    // cancels it.
    awaitClose(CloseChannelAction(this))
}
