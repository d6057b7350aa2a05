/*
 * Requests the banner for one state from the cache API service, sending a string map with the
 * state's id and fixed module and banner-type values.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.BannerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.features.states.model.BaseResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import retrofit2.Response

class GetStateBannerRequest(private val repository: UmangRepository, private val state: State) {
    /**
     * The !! throws NullPointerException when cacheCoreApiService is null.
     */
    suspend operator fun invoke(): Response<BaseResponse<BannerResponse>> = repository.cacheCoreApiService!!.getBannerForState(
        hashMapOf(
            "st" to state.stateId,
            "mod" to "app",
            "bannertype" to "2"
        )
    )
}
