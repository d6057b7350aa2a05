/*
 * Hashes and encrypts the JSON of itemData for the bookmarked-services request and forwards the
 * enqueued reply into a callback flow.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun UmangRepository.bookmarkedServicesFlow(itemData: CommonParams) = callbackFlow<Any> {
    gsonInstance.toJson(itemData).let { dataStr ->
        wsCoreApiService!!.getBookmarkedServices(
            Md5Utils.getMD5(dataStr),
            getEncryptedRequestValue(dataStr)
        )
            .enqueue(ApiCallback(ResponseForwarder9(this)))
        // Suspends until the collector cancels, then closes the channel.
        awaitClose { channel.close() }
    }
}
