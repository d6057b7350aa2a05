package app.network.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Support chat (reporting host). The init and history bodies are the chat-key encrypted JSON of
 * the request with the MD5 of the plain JSON in X-REQUEST-VALUE; their replies come back
 * encrypted the same way and are read by the caller.
 */
interface IChatWsCoreApiService {

    @POST("chat/init")
    fun initChat(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    @POST("chat/history")
    fun postChatHistory(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    /** The image goes as the part "file", with the file name and user id as text parts. */
    @Multipart
    @POST("chat/upload")
    fun postUploadChatImage(
        @Part file: MultipartBody.Part,
        @Part("filename") filename: RequestBody,
        @Part("userid") userId: RequestBody
    ): Call<String>
}
