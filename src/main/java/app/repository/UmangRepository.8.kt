package app.repository

import android.content.Context
import app.api.ApiError
import app.api.ApiError2
import app.api.ApiHandler
import app.api.ApiNoNetworkError
import app.api.ApiResult
import app.api.ApiSuccess
import app.ui.ResponseUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.history.SchemeHistoryTransferRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMPINRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Response

/**
 * Wraps the API service calls. Requests are turned into JSON strings with Gson, except in
 * transferSchemeHistory. Suspend methods return an ApiResult. Flow methods emit one value and then
 * complete.
 */
class UmangRepository constructor(private val context: Context) : BaseApiContainer(),
        ApiRepository {

    suspend fun searchIssuersForDoctype(
        doctype: Int,
        state: Int,
        language: String,
        name: String
    ): ApiResult {
        // No request is made without a network. The caller then gets ApiNoNetworkError with code
        // 500.
        return if (getNetworkIsAvailable()) {
            when (val searchResult =
                ApiHandler.handleApi { getApiService().searchIssuer(doctype, state, language, name) }) {
                is ApiSuccess -> {
                    // A null at any level (body, data or results) gives an ApiError with code 403
                    // and noAbleToFetchMsg. An empty results list still maps to an empty list, so
                    // it is returned as ApiSuccess.
                    val baseResponseDigi = searchResult.data as BaseResponseDigi?
                    val digiResponse = baseResponseDigi?.data as IssuerResponse?

                    digiResponse?.results
                        ?.map { result -> UIIssuer(result.issuerid, result.orgid, result.name, result.logo) }?.let {
                            ApiSuccess(it)
                        } ?: ApiError(UmangApplication.noAbleToFetchMsg, UmangApplication.noAbleToFetchMsg, 403)

                }
                is ApiError2 -> ApiError(
                        message = searchResult.message,
                        e = searchResult.e,
                        code = searchResult.code
                )
            }
        } else ApiNoNetworkError(2131231705, "Internet is not available", Exception(), 500)
    }

    /**
     * Emits one value and then closes the channel. trySend does not suspend, and the default
     * callbackFlow buffer has room for this single value.
     */
    fun searchScheme(suggest: String, lang: String): Flow<String?> = callbackFlow {
        ApiHandler.handleApiResponse<String?> { getApiService().searchScheme(suggest) }
                .let {
                    trySend(it)
                    close()
                }
        // The channel is already closed above, so this returns straight away. It is still needed
        // because callbackFlow fails if the block ends without awaitClose.
        awaitClose { close() }
    }

    suspend fun sendFeedback(request: RateUsRequest): ApiResult {
        val requestParams = Gson().toJson(request)
        return when (val result = ApiHandler.handleApi { getApiService().sendFeedBack(requestParams) }) {
            is ApiSuccess -> {
                // The body is an encrypted string. A null body or a failed decryption both end in
                // the try_again_error ApiError with code 500.
                val otpResponse = (result.data as String?)?.let {
                    ResponseUtils.getDecryptedResponseClass(it,
                            CoreApiCommonResponse::class.java)
                }
                otpResponse?.let {
                    ApiSuccess(otpResponse)
                } ?: ApiError(
                        message = context.getString(R.string.try_again_error),
                        e = context.getString(R.string.try_again_error),
                        code = 500
                )
            }
            is ApiError2 -> {
                ApiError(
                        message = result.message,
                        e = result.e,
                        code = result.code
                )
            }
        }
    }

    suspend fun sendOtp(request: OtpLoginRequest): ApiResult {
        val requestParams = Gson().toJson(request)
        return when (val result = ApiHandler.handleApi { getApiService().sendOtpLogin(requestParams) }) {
            is ApiSuccess -> {
                // The data is passed on without decryption. Only a null body is turned into an
                // error.
                result.data?.let { ApiSuccess(it) }
                        ?: ApiError(
                                message = context.getString(R.string.try_again_error),
                                e = context.getString(R.string.try_again_error),
                                code = 500
                        )
            }
            is ApiError2 -> {
                // ApiError2 is converted to ApiError with the same message, e and code, so callers
                // only need to match ApiError.
                ApiError(
                        message = result.message,
                        e = result.e,
                        code = result.code
                )
            }
        }
    }

    suspend fun sendRecoveryRequest(request: RecoveryOtpRequest): ApiResult {
        val requestParams = Gson().toJson(request)
        return when (val result =
            ApiHandler.handleApi { getApiService().sendRecoveryOtp(requestParams) }) {
            is ApiSuccess -> {
                // The decrypted body is read as RegisterResponse. A null result gives
                // try_again_error with code 500.
                val recoveryResponse =
                    (result.data as String?)?.let { ResponseUtils.getDecryptedResponseClass(it, RegisterResponse::class.java) }
                recoveryResponse?.let { ApiSuccess(recoveryResponse) } ?: ApiError(
                    message = context.getString(R.string.try_again_error),
                    e = context.getString(R.string.try_again_error),
                    code = 500
                )
            }
            is ApiError2 -> {
                ApiError(
                    message = result.message,
                    e = result.e,
                    code = result.code
                )
            }
        }
    }

    suspend fun setMpin(request: VerifyMpinRequest): ApiResult {
        val requestParams = Gson().toJson(request)
        return when (val result =
            ApiHandler.handleApi { getApiService().setMPIN(requestParams) }) {
            is ApiSuccess -> {
                // A missing body is still sent through decryption as an empty string. Any null
                // from decryption becomes the please_try_again error with code 500.
                val data = (result.data as String?) ?: ""
                // The anonymous TypeToken subclass keeps the full type at runtime, so decryption
                // can build VerifyMpinResponse.
                val item = object : TypeToken<VerifyMpinResponse>() {}.type
                ResponseUtils.getDecryptedResponseClass<VerifyMpinResponse>(data, item)?.let {
                    ApiSuccess(it)
                } ?: ApiError(
                    message = context.getString(R.string.please_try_again),
                    e = context.getString(R.string.please_try_again),
                    code = 500
                )
            }
            is ApiError2 -> {
                ApiError(
                    message = result.message,
                    e = result.e,
                    code = result.code
                )
            }

        }
    }

    fun setUnsetSchemeBookmark(schemeBookmarkRequest: SchemeBookmarkRequest): Flow<String?> = callbackFlow {
        val requestParams = Gson().toJson(schemeBookmarkRequest)
        // If handleApiResponse returns null, body() is skipped and null is emitted, so collectors
        // must handle a null value.
        ApiHandler.handleApiResponse<Response<String?>> { getApiService().schemeBookmarkPost(requestParams) }?.body().let {
            trySend(it)
            close()
        }
        awaitClose { close() }
    }

    suspend fun softDeleteAccount(request: DeleteRequest): ApiResult {
        val requestParams = Gson().toJson(request)
        return when (val result =
            ApiHandler.handleApi {
                getApiService().deleteAcctFlow(requestParams)
            }) {
            is ApiSuccess -> {
                // A null body throws here and does not become an ApiError.
                val data = result.data!! as String
                val item = object : TypeToken<CoreApiCommonResponse>() {}.type
                val deleteAcctResponse = ResponseUtils.getEncryptedResponseClass<CoreApiCommonResponse>(data, item)
                deleteAcctResponse?.let { ApiSuccess(deleteAcctResponse) }
                        ?: ApiError(
                                message = context.getString(R.string.try_again_error),
                                e = context.getString(R.string.try_again_error),
                                code = 500
                        )
            }
            is ApiError2 -> {
                ApiError(
                        message = result.message,
                        e = result.e,
                        code = result.code
                )
            }
        }
    }

    fun transferSchemeHistory(request: SchemeHistoryTransferRequest): Flow<CoreApiCommonResponse?> =
        callbackFlow {
            ApiHandler.handleApiResponse<CoreApiCommonResponse> {
                // Here the request object goes to the service as it is, not as a JSON string.
                getApiService().schemeHistoryTransferPost(request = request)
            }.let {
                trySend(it)
                close()
            }
            this.awaitClose { close() }
        }

    fun updateDeviceToken(updateDeviceTokenRequest: UpdateDeviceTokenRequest): Flow<CoreApiCommonResponse?> = callbackFlow {
        val item = object :
                TypeToken<CoreApiCommonResponse>(
                ) {}.type
        // The explicit type is passed so the response can be parsed into CoreApiCommonResponse. A
        // failed call emits whatever handleApiResponse returns, which may be null.
        ApiHandler.handleApiResponse<CoreApiCommonResponse> (item) {
            getApiService().updateDeviceToken(
                Gson().toJson(
                    updateDeviceTokenRequest
                )
            )
        }.let {
            trySend(it)
            close()
        }
        awaitClose { close() }
    }

    fun updateLanguage(request: CommonParams): Flow<CoreApiCommonResponse?> =
        callbackFlow {
            val item = object :
                TypeToken<CoreApiCommonResponse>(
                ) {}.type
            // Same single-value pattern as updateDeviceToken, using the legacy language endpoint.
            ApiHandler.handleApiResponse<CoreApiCommonResponse>(item) {
                getApiService().updateLanguageLegacyFlow(
                    Gson().toJson(request)
                )
            }.let {
                trySend(it)
                close()
            }
            awaitClose { close() }
        }

    suspend fun updateMobile(request: UpdateMobileRequest): ApiResult {
        val requestParams = Gson().toJson(request)
        return when (val result =
            ApiHandler.handleApi { getApiService().updateMobile(requestParams) }) {
            is ApiSuccess -> {
                // As in sendOtp, the raw data is returned without decryption.
                result.data?.let { ApiSuccess(it) }
                        ?: ApiError(
                                message = context.getString(R.string.try_again_error),
                                e = context.getString(R.string.try_again_error),
                                code = 500
                        )
            }
            is ApiError2 -> {
                // A 403 from this call is reported as success with empty data, so callers can't
                // tell it apart from a plain success by the result type. Every other error code is
                // passed through.
                if(result.code == 403)
                    ApiSuccess("")
                else
                    ApiError(
                            message = result.message,
                            e = result.e,
                            code = result.code
                    )
            }
        }
    }

    suspend fun updateMpin(request: UpdateMPINRequest): ApiResult {
        val requestParams = Gson().toJson(request)
        return when (val result = ApiHandler.handleApi { getApiService().updateMPIN(requestParams) }) {
            is ApiSuccess -> {
                // The body is decrypted into WsCoreApiCommonResponse, not CoreApiCommonResponse as
                // in sendFeedback.
                val updateMPINResponse = (result.data as String?)?.let{ResponseUtils.getDecryptedResponseClass(it,WsCoreApiCommonResponse::class.java)}
                updateMPINResponse?.let { ApiSuccess(updateMPINResponse) }
                        ?: ApiError(
                                message = context.getString(R.string.try_again_error),
                                e = context.getString(R.string.try_again_error),
                                code = 500
                        )
            }
            is ApiError2 -> {
                ApiError(
                        message = result.message,
                        e = result.e,
                        code = result.code
                )
            }
        }
    }

}
