/*
 * Declares two core-encv1 endpoints with typed replies, running parallel to the same-named String
 * methods in AccountApi. getRecentlyUsedServices takes a raw OkHttp RequestBody, which Retrofit
 * sends without conversion, so the caller decides its content and media type.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.FetchProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse

import okhttp3.RequestBody

import retrofit2.Call

interface ProfileServicesApi {
    @POST("core-encv1/op1/fetchprofileV2")
    fun fetchProfileRequest(
        @Body request: FetchProfileRequest
    ): Call<CommonCoreResponse<GeneralPdData>>


    @POST("core-encv1/op1/userrecentservicev2")
    fun getRecentlyUsedServices(
        @Body requestBody: RequestBody
    ): Call<ServiceResponse>
}
