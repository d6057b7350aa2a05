/*
 * Posts the device list request and passes the response to ResponseForwarder9 with the same
 * producer scope, keeping that scope open until its channel closes.
 */
package app.repository

import app.api.ApiCallback
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class DeviceListFetchFlow(
    val repository: UmangRepository,
    val params: CommonParams
) {
    /**
     * Fetch the device list from server and emit the result through producerScope.
     */
    suspend operator fun invoke(producerScope: ProducerScope<Any>) {
        val jsonParams = repository.gsonInstance.toJson(params)
        val api = repository.wsCoreApiService
        // The MD5 digest and the encrypted value come from the same JSON string, so both describe
        // one payload.
        api?.postJPDeviceList(
            Md5Utils.getMD5(jsonParams),
            repository.getEncryptedRequestValue(jsonParams)
        )?.enqueue(ApiCallback(ResponseForwarder9(producerScope)))
        producerScope.awaitClose(CloseChannelAction(producerScope))
    }
}
