/*
 * Requests a department's share message for the given sid in the selected locale, passing the
 * asynchronous reply into a callback flow.
 */
package app.repository

import app.api.ApiCallback
import app.helpers.getSelectedLocale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.departmentShareMessageFlow(sid: String)= callbackFlow<Any> {
    cacheCoreApiService!!.getDepartmentShareMessage(
        hashMapOf<String, String>(
            "lang" to getSelectedLocale(), "sid" to sid)
    ).enqueue(ApiCallback(ResponseForwarder9(this)))
    awaitClose { channel.close() }
}
