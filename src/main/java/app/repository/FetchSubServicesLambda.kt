/*
 * Loads sub-services for a SubServiceRequest from cacheCoreApiService in a suspending call and
 * returns the Retrofit Response unchanged.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceResponse
import retrofit2.Response

internal class FetchSubServicesLambda(
    private val repository: UmangRepository,
    private val request: SubServiceRequest
) : suspend () -> Response<SubServiceResponse> {
    override suspend fun invoke(): Response<SubServiceResponse> =
        repository.cacheCoreApiService!!.fetchSubServices(
            request.serviceId.orEmpty(),
            request.appLanguage.orEmpty(),
            request.osName.orEmpty()
        )
}
