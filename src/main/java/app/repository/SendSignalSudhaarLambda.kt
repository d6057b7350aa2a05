/*
 * Sends device information through coreOtherApiService and returns the typed Retrofit response.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SignalSudhaarResponse
import retrofit2.Response

class SendSignalSudhaarLambda(
    val repository: UmangRepository,
    val deviceInfo: DeviceInfo
) {
    /**
     * The `!!` throws a NullPointerException if coreOtherApiService is null when this runs.
     */
    suspend operator fun invoke(): Response<SignalSudhaarResponse> {
        // The first argument keeps its default value
        return repository.coreOtherApiService!!.sendSignalSudharData(info = deviceInfo)
    }
}
