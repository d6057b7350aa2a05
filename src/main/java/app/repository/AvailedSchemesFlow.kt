/*
 * Requests the availed schemes for one scheme code and hands the producer scope to the callback.
 * It reads the token and user id from shared preferences, builds a bearer header, enqueues the
 * call, then suspends in awaitClose so the producer stays open until the channel closes or the
 * collector cancels.
 */
package app.repository

import app.api.ApiCallback
import app.network.api.NotificationTorvoLinApi
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

public class AvailedSchemesFlow(
  public final val repository: UmangRepository,
  public final val schemeCode: String
) : suspend (ProducerScope<Any?>) -> Unit {
  public final override suspend operator fun invoke(scope: ProducerScope<Any?>) {
    val service: NotificationTorvoLinApi? = repository.apiGwUmangGovService
    // With no service nothing is enqueued, yet awaitClose below still suspends until cancellation.
    if (service != null) {
      val token: String = repository.appSharedPreferences?.getStringPreference("PrefToken", "") ?: ""
      val userId: String = repository.appSharedPreferences?.getStringPreference("PrefUserId", "") ?: ""
      val call: Call<InternalApiResponse<SchemeAvailedResponse>>? = service.getAvailedSchemes("Bearer $token", userId, 1, 100, "schemes", UmangApplication.selectedLocaleGlobal, schemeCode)
      call?.enqueue(ApiCallback(ResponseForwarder15(scope)))
    }
    scope.awaitClose(CloseChannelAction(scope))
  }
}
