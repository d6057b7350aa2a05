/*
 * Sends the promotional and transaction notification flags to the gateway API and returns its
 * wrapped message response.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import retrofit2.Response

suspend fun updateNotificationSettingCall(
    repository: UmangRepository,
    token: String,
    isPromotionalEnabled: Boolean,
    transactionEnabled: Boolean
): Response<BaseResponseDigi<MessageDataResponse>> {

    // Throws if the gateway service has not been set.
    val api = repository.apiGwUmangGovService!!

    // The repository's data header goes beside the caller's token.
    val bearerToken = repository.dataHeader
    val request = hashMapOf<String, Any>(
        "promotional" to isPromotionalEnabled,
        "transaction" to transactionEnabled
    )

    return api.updateNotificationSetting(token, bearerToken, request)
}
