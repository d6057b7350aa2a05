/*
 * Requests one department's service data from the cache core API, sending serviceId as sid and
 * locale as lang; the !! throws NullPointerException when cacheCoreApiService is null.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData
import retrofit2.Response

private suspend fun UmangRepository.departmentServicesFetcher(
    serviceId: String,
    locale: String
): Response<WsCoreApiCommonResponse<DepartmentServicesPdData?>?>? =
    cacheCoreApiService!!.fetchDepartmentService(
        hashMapOf(
            "sid" to serviceId,
            "lang" to locale
        )
    )
