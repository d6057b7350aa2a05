package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services

import `in`.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SignalSudhaarResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Calls returning b_2 are not suspend; only sendSignalSudharData must run inside a coroutine.
 */
interface ICoreOtherApiService {

    @POST("cpcb/rssfeed")
    fun getAQIRssFeedResponse(
    ): Call<AqiDataResponse>

    @GET("/umangmasterdata/dynamicForm/getData")
    fun dynamicFormRequest(
        @Header("Authorization")
        authorization: String
    ): Call<FormParentModel>

    /**
     * Callers that omit url get the default address below, so only info is required.
     */
    @POST
    suspend fun sendSignalSudharData(
        @Url
        url: String = "https://api.service.example/signalsudhar/observation",
        @Body info: DeviceInfo
    ): Response<SignalSudhaarResponse>
}
