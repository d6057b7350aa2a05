/*
 * Declares suspend Retrofit calls that each POST a raw string body with an X-REQUEST-VALUE header
 * and get the raw string reply wrapped in a Response, so HTTP failures arrive as values the caller
 * must check rather than as exceptions.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TorvoLinApiService {

    @POST("getlistissueddoc")
    suspend fun fetchIssuedDocs(@Header("X-REQUEST-VALUE") header:String, @Body request: String): Response<String>

    @POST("initauth")
    suspend fun initAuth(@Header("X-REQUEST-VALUE") header: String, @Body request: String): Response<String>

    @POST("initauthdigi")
    suspend fun login(@Header("X-REQUEST-VALUE") header: String, @Body request: String): Response<String>

    @POST("unlink")
    suspend fun logout(@Header("X-REQUEST-VALUE") header: String, @Body request: String): Response<String>

    @POST("refreshdoc")
    suspend fun refreshIssuedDocument(@Header("X-REQUEST-VALUE") header:String, @Body request: String): Response<String>

}
