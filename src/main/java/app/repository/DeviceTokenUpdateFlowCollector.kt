/*
 * Sends a device-token update request asynchronously, then keeps the producer open until its
 * channel closes. The request is sent only when the device id is non-null and non-empty and both
 * the service and the call exist; otherwise nothing is enqueued and the producer just waits.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class DeviceTokenUpdateFlowCollector(
    private val request: UpdateDeviceTokenRequest,
    private val repository: UmangRepository
) : suspend (ProducerScope<*>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<*>) {
        val deviceId = request.deviceId
        if (deviceId != null) {
            if (deviceId.length != 0) {
                val service = repository.apiGwUmangGovService
                if (service != null) {
                    val header = repository.dataHeader
                    val call = service.postUpdateDeviceToken(header, request)
                    if (call != null) {
                        call.enqueue(ApiCallback(ResponseForwarder9(scope)))
                    }
                }
            }
        }
        // Without this the producer would return before the asynchronous response could arrive.
        scope.awaitClose { scope.channel.close() }
    }
}
