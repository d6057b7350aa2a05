package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services

import `in`.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SignalSudhaarResponse
import rs.b_2
import rs.s_2
import us.a_2
import us.f_2
import us.i_2
import us.o
import us.y_2

/**
 * Calls returning b_2 are not suspend; only sendSignalSudharData must run inside a coroutine.
 */
interface ICoreOtherApiService {

    @o("cpcb/rssfeed")
    fun getAQIRssFeedResponse(
    ): b_2<AqiDataResponse>

    @f_2("/umangmasterdata/dynamicForm/getData")
    fun dynamicFormRequest(
        @i_2("Authorization")
        authorization: String
    ): b_2<FormParentModel>

    /**
     * Callers that omit url get the default address below, so only info is required.
     */
    @o
    suspend fun sendSignalSudharData(
        @y_2
        url: String = "https://api.service.example/signalsudhar/observation",
        @a_2 info: DeviceInfo
    ): s_2<SignalSudhaarResponse>
}
