/*
 * Requests details for one department and service id pair, passing the repository's dataHeader,
 * and enqueues the call with a forwarder built on producerScope.
 */
package app.repository

import kotlinx.coroutines.channels.awaitClose
import app.api.ApiCallback
import kotlinx.coroutines.channels.ProducerScope

internal class DepartmentDetailsLambda(
    private val departmentId: String,
    private val serviceId: String,
    private val repository: UmangRepository
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any>) {
        repository.apiGwUmangGovService?.getDepartmentDetails(
            repository.dataHeader, departmentId, serviceId
        )?.enqueue(ApiCallback(ResponseForwarder9(producerScope)))
        // Suspends until the channel closes or the scope is cancelled, then runs
        // CloseChannelTaskD.
        producerScope.awaitClose(CloseChannelTaskD(producerScope))
    }
}
