/*
 * Retrofit interface with one suspending PUT call that sends notification settings as a map body
 * to a URL given at call time.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi

import java.util.HashMap

import retrofit2.Response

/**
 * Returning the raw Response lets callers check the HTTP status before reading the wrapped message
 * body.
 */
interface NotificationsApiService {
    /* Update notification settings */
    @PUT
    suspend fun updateNotificationSettings(
        @Header("Authorization")  header : String,
        @Url url: String,
        @Body map: HashMap<String, Any>
    ): Response<BaseResponseDigi<MessageDataResponse>>


}
