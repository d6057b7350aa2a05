package app.repository

import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope

internal class DepartmentDetailsLambda(
    private val departmentId: String,
    private val serviceId: String,
    private val repository: UmangRepository
) : suspend (ProducerScope<*>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<*>) {
        // Safe calls mean a null service emits nothing, and the flow stays open until cancelled.
        repository.getApiGwUmangGovService()?.getDepartmentDetails(
            repository.getDataHeader(), departmentId, serviceId
        )?.enqueue(ApiCallback(DepartmentDetailsCallback(producerScope)))
        producerScope.awaitClose(CloseChannelTaskD(producerScope))
    }
}
