/*
 * Declares a single EPFO logout POST whose absolute URL replaces the client's base URL. The caller
 * passes every header, and Retrofit uses the Content-Type value as the body's media type,
 * rejecting a malformed one when it builds the request.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import retrofit2.Call

interface EpfoLogoutApi {
    @POST("https://api.example/umang/depttapi/epfoApi/ws1/flogout")
    fun postEpfoLogout(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("X-REQUEST-CONTROL") requestControl: String,
        @Header("X-REQUEST-TSTAMP") requestTimestamp: String,
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Header("X-REQUEST-UV") requestUv: String,
        @Header("User-Agent") userAgent: String,
        @Body requestBody: String
    ): Call<String>
}
