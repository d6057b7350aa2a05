/*
 * Runs a global search for a query, category and locale, hands the producer scope to the callback,
 * then suspends until the channel closes.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

internal class SearchResultFlow(
    private val filtered: Boolean,
    private val repository: UmangRepository,
    private val query: String,
    private val category: String,
    private val locale: String
) : suspend (ProducerScope<Any?>) -> Unit {
  public final override suspend fun invoke(scope: ProducerScope<Any?>) {
    var call: Call<GlobalSearchResponseNew>? = null
    // Filtered searches use the overload with an extra trailing argument, and other searches use
    // the four-argument form.
    if (filtered) {
      call = repository.apiGwUmangGovService?.getSearchResult(repository.dataHeader, query,
          category, locale, "1")
    } else {
      call = repository.apiGwUmangGovService?.getSearchResult(repository.dataHeader, query,
          category, locale)
    }
    // With no service, call stays null and nothing is sent.
    call?.enqueue(ApiCallback(ResponseForwarder12(scope)))
    scope.awaitClose(CloseRecentServicesChannel(scope))
  }
}
