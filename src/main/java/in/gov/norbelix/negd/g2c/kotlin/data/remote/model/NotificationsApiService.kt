package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import au.Body
import au.Header
import au.PUT
import au.Url

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi

import java.util.HashMap

import xt.Response

interface NotificationsApiService {
    /* Update notification settings */
    @PUT
    suspend fun updateNotificationSettings(
        @Header("Authorization")  header : String,
        @Url url: String,
        @Body map: HashMap<String, Any>
    ): Response<BaseResponseDigi<MessageDataResponse>>


}
