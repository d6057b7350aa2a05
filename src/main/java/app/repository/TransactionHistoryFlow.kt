/*
 * Serializes the request to JSON and sends its MD5 and encrypted form to the core API for
 * transaction history. A forwarder bound to this producer receives the asynchronous response, and
 * the producer then suspends until the channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.transactionHistoryFlow(repository: UmangRepository, transactionHistoryRequest: TransactionHistoryRequest) {
        val requestJson = repository.gsonInstance.toJson(transactionHistoryRequest)
        val apiService = repository.wsCoreApiService
        if (apiService != null) {
            // The hash and the encryption both take the same JSON string.
            val md5 = Md5Utils.getMD5(requestJson)
            val encryptedRequest = repository.getEncryptedRequestValue(requestJson)
            val call = apiService.getTransactionHistory(md5, encryptedRequest)
            if (call != null) {
                call.enqueue(ApiCallback(ResponseForwarder6(this)))
            }
        }
        // Reached whether or not a call was enqueued, so the producer stays open until the channel
        // is closed or cancelled.
        awaitClose(ChannelCloseAction4(this))
    }
