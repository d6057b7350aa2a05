/*
 * Sends a logout request built from the common parameters and keeps the producer open until its
 * channel closes. The params are serialized once, and that single JSON string supplies both the
 * MD5 argument and the encrypted argument of logoutUser.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class LogoutFlow(
    private val params: CommonParams,
    private val repository: UmangRepository
) : suspend (ProducerScope<Any?>) -> Unit {
  public final override suspend fun invoke(scope: ProducerScope<Any?>) {
    val reqString: String = Gson().toJson(params)
    repository.wsCoreApiService?.logoutUser(Md5Utils.getMD5(reqString),
        repository.getEncryptedRequestValue(reqString))?.enqueue(ApiCallback(ResponseForwarder14(scope)))
    scope.awaitClose(CloseChannelLambda9(scope))
  }
}
