package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services

import `in`.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SignalSudhaarResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniModelTransliterationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniTransliterationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniTransliterationResponse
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
        @Header("deptid") deptId: String,
        @Header("srvid") srvId: String,
        @Header("subsid") subSId: String,
        @Header("subsid2") subSId2: String,
        @Header("formtrkr") formTrkr: String,
        @Body requestBody: AqiDataRequest
    ): Call<AqiDataResponse>

    @GET("/umangmasterdata/dynamicForm/getData")
    fun dynamicFormRequest(
        @Header("Authorization")
        authorization: String
    ): Call<FormParentModel>

    /**
     * Callers that omit url get the default address below (moved to the umang.server setting's host when it is
     * set), so only info is required.
     */
    @POST
    suspend fun sendSignalSudharData(
        @Url
        url: String = app.api.ApiServiceFactory.serverUrl("https://api.service.example/signalsudhar/observation"),
        @Body info: DeviceInfo
    ): Response<SignalSudhaarResponse>

    /**
     * An absolute URL overrides the base URL (moved to the umang.server setting's host when it is set). The reply
     * is read as raw text, so the client needs a converter that can produce String.
     */
    @POST
    fun postModelPipelineResponse(
        @Header("userID") userId: String,
        @Header("ulcaApiKey") ulcaApiKey: String,
        @Body requestBody: BhashiniModelTransliterationRequest,
        @Url url: String = app.api.ApiServiceFactory.serverUrl("https://meity-auth.ulcacontrib.org/ulca/apis/v0/model/getModelsPipeline")
    ): Call<String>

    /**
     * This also bypasses the base URL. Here, unlike the call above, the reply is parsed into a
     * typed model.
     */
    @POST("https://dhruva-api.bhashini.gov.in/services/inference/pipeline")
    fun postPipelineResponse(
        @Header("Authorization") authorization: String,
        @Body requestBody: BhashiniTransliterationRequest
    ): Call<BhashiniTransliterationResponse>
}
