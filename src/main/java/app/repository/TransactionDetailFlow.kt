/*
 * Fetches transaction history detail: the request is serialized with the repository's shared Gson,
 * and that one JSON string supplies both the MD5 argument and the encrypted argument. The callback
 * gets the producer scope, and awaitClose holds the producer until the channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class TransactionDetailFlow(
    private val repository: UmangRepository,
    private val request: TransactionHistoryDetailRequest
) : suspend (ProducerScope<Any?>) -> Unit {
  public final override suspend fun invoke(scope: ProducerScope<Any?>) {
    val reqString: String = repository.gsonInstance.toJson(request)
    repository.wsCoreApiService?.getTransactionHistoryDetail(Md5Utils.getMD5(reqString),
        repository.getEncryptedRequestValue(reqString))?.enqueue(ApiCallback(ResponseForwarder13(scope)))
    scope.awaitClose(CloseChannelLambda8(scope))
  }
}
