/*
 * Builds a cache API service from a fixed base URL and the stored timestamp, then returns the raw
 * response of its init request.
 */
package app.repository

import app.api.CacheApiClient
import retrofit2.Response

class CacheInitLambda(val cacheTimestamp: Long) {
    suspend operator fun invoke(): Response<String> {
        val apiService = CacheApiClient.getCacheCoreApiRetrofitApiService(
            "https://cache.service.example/",
            cacheTimestamp
        )
        return apiService.makeInitRequest()
    }
}
