package app.repository

import android.content.Context
import android.text.TextUtils
import app.api.ApiError
import app.api.ApiError2
import app.api.ApiHandler
import app.api.ApiResult
import app.api.ApiSuccess
import app.listener.OnItemClickListener
import app.ui.ResponseUtils
import app.util3.newNullParameterException
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChatInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SignalSudhaarResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import java.net.HttpURLConnection
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Every suspend call turns the handler's ApiError2 into ApiError with the same message, exception
 * and code. A missing payload becomes an ApiError with a fixed message. Flow-returning calls hand
 * their block object straight to callbackFlow.
 */
class UmangRepository : BaseApiContainer(), ApiRepository{

    /**
     * Must be assigned before isEmailVerified, ivrCall, logoutSession or registerUsingOtp reach
     * their error branch, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override suspend fun hitSignalSudhaarApi(signalPostRequest: DeviceInfo): ApiResult<*> {
        val res = ApiHandler.handleApi(
            SendSignalSudhaarLambda(this, signalPostRequest, null)
        )
        println(res)
        return when (res) {
            is ApiSuccess<*> -> {
                // The cast throws ClassCastException if the payload is some other type. A null
                // payload falls through to the somethingWrongFailure branch with code 0.
                with(res.data as SignalSudhaarResponse?) {
                    this?.let {
                        // The server sends the status as a string, so only a digits-only code is
                        // parsed. "200" becomes success carrying the message, and "404" becomes
                        // ApiError with code 404.
                        if (TextUtils.isDigitsOnly(it.code)) {
                            val statusCode = Integer.parseInt(it.code)
                            if (statusCode == 200) {
                                ApiSuccess(it.message)
                            } else {
                                ApiError(it.message, Exception(), statusCode)
                            }
                        } else {
                            // A non-numeric code has no usable status, so 0 is reported with the
                            // server's message.
                            ApiError(it.message, Exception(), 0)
                        }
                    } ?: kotlin.run {
                        ApiError(
                            UmangApplication.somethingWrongFailure,
                            UmangApplication.somethingWrongFailure.newNullParameterException("somethingWrongFailure"),
                            0
                        )
                    }
                }
            }
            is ApiError2 -> {
                // The handler's failure is passed through unchanged, apart from the result type.
                ApiError(res.message, res.e, res.code)
            }
        }
    }

    override fun initUmangChat(request: ChatInitRequest): Flow<*> =
        callbackFlow(ChatInitFlow(this, request, null))

    override suspend fun isEmailVerified(checkEmailVerified: EmailVerifiedRequest): ApiResult<*> {
        // The request is sent as a JSON string, not as the model object.
        val json = Gson().toJson(checkEmailVerified)
        return when (val res = ApiHandler.handleApi(
            CheckEmailVerifiedLambda(this, json, null)
        )) {
            is ApiSuccess<*> -> {
                // The payload is an encrypted string and must be decrypted before use. A null
                // payload and a failed decrypt both end in the same 500 error.
                val encryptedResponse: String? = res.data as String?
                val decryptResponse = encryptedResponse?.let {
                    ResponseUtils.getDecryptedResponseClass(
                        it,
                        EmailVerifiedResponse::class.java
                    ) as EmailVerifiedResponse?
                }
                // Code 500 with the try-again text is raised here, not by the server.
                if (decryptResponse == null) {
                    context.getString(R.string.try_again_error).let {
                        ApiError(
                            it, it.newNullParameterException("context.getString(R.string.try_again_error)"),
                            500
                        )
                    }
                } else {
                    ApiSuccess(decryptResponse)
                }

            }
            is ApiError2 -> ApiError(res.message, res.e, res.code)
        }
    }

    override suspend fun issueDocument(
        pullDocumentRequest: PullDocumentRequest,
        listener: OnItemClickListener
    ): ApiResult<*> {
        // This goes through the token-aware handler, with the listener wrapped in
        // IssueDocumentTokenCallback. The plain handler would not take that callback.
        return when (val res = ApiHandler.handleTokenApi(
            DocumentPullFetch(this, pullDocumentRequest, null),
            IssueDocumentTokenCallback(listener, null)
        )) {
            is ApiSuccess<*> -> {
                // BaseResponseDigi<*> does not check the inner type. The cast on the next line
                // throws ClassCastException if data is not a PullDocumentResponse.
                val baseResponseDigi = res.data as BaseResponseDigi<*>?
                if (baseResponseDigi != null) {
                    val pullDocumentResponse = baseResponseDigi.data as PullDocumentResponse?
                    if (Objects.nonNull(pullDocumentResponse) && pullDocumentResponse!!.uri != null) {
                        ApiSuccess(pullDocumentResponse.uri!!)
                    } else {
                        // A present envelope with no usable uri gets the same 403 as a missing
                        // envelope, so callers cannot tell the two apart.
                        UmangApplication.noAbleToFetchMsg.let {
                            ApiError(
                                it,
                                it.newNullParameterException("noAbleToFetchMsg"),
                                HttpURLConnection.HTTP_FORBIDDEN
                            )
                        }
                    }
                } else {
                    UmangApplication.noAbleToFetchMsg.let {
                        ApiError(
                            it,
                            it.newNullParameterException("noAbleToFetchMsg"),
                            HttpURLConnection.HTTP_FORBIDDEN
                        )
                    }
                }
            }
            is ApiError2 -> ApiError(res.message, res.e, res.code)
        }
    }

    override suspend fun ivrCall(ivrCallRequest: IVRCallRequest): ApiResult<*> {
        val json = Gson().toJson(ivrCallRequest)
        return when (val res = ApiHandler.handleApi(
            IvrCallLambda(this, json, null)
        )) {
            is ApiSuccess<*> -> {
                (res.data?.let { ApiSuccess(it) } ?: context.getString(R.string.try_again_error).let {
                    ApiError(
                        it, it.newNullParameterException("context.getString(R.string.try_again_error)"),
                        500
                    )
                })
            }
            is ApiError2 -> ApiError(res.message, res.e, res.code)
        }
    }

    override fun languageTranslation(request: LanguageTranslationRequest): Flow<*> =
        callbackFlow(LanguageTranslationFlow(this, request, null))

    override fun loadChatHistory(request: SupportChatHistoryRequest): Flow<*> =
        callbackFlow(PostChatHistoryLambda(this, request, null))

    override suspend fun logoutSession(logoutSessionRequest: LogoutSessionRequest): ApiResult<*> {
        // The request is serialized to JSON before the call, the same as for isEmailVerified.
        val loggedOutSessionRequest = Gson().toJson(logoutSessionRequest)
        return when (val res = ApiHandler.handleApi(
            LogoutSessionCall(
                this,
                loggedOutSessionRequest,
                null
            )
        )) {
            is ApiSuccess<*> -> {
                // The reply is decrypted into CoreApiCommonResponse, and any decrypt failure is
                // reported as 500.
                val encryptedResponse: String? = res.data as String?
                val decryptResponse = encryptedResponse?.let {
                    ResponseUtils.getDecryptedResponseClass(
                        it,
                        CoreApiCommonResponse::class.java
                    ) as CoreApiCommonResponse?
                }
                if (decryptResponse == null) {
                    context.getString(R.string.try_again_error).let {
                        ApiError(
                            it, it.newNullParameterException("context.getString(R.string.try_again_error)"),
                            500
                        )
                    }
                } else {
                    ApiSuccess(decryptResponse)
                }
            }
            is ApiError2 -> ApiError(res.message, res.e, res.code)
        }
    }

    override fun logoutUser(commonParams: CommonParams): Flow<*> =
        callbackFlow(LogoutFlow(null, commonParams, this))

    /**
     * Unlike the other flows, this block is built without the repository.
     */
    override fun makeInit(timeStamp: Long): Flow<*> = callbackFlow(CacheInitRequestFlow(timeStamp, null))

    override suspend fun makeInitRequest(timeStamp: Long): ApiResult<*> {
        return when (val res = ApiHandler.handleApi(
            CacheInitLambda(timeStamp, null)
        )) {
            is ApiSuccess<*> -> {
                // The encrypted string is returned as received. Decryption is left to the caller.
                val encryptedResponse = res.data as String?
                if (encryptedResponse == null) {
                    UmangApplication.noAbleToFetchMsg.let {
                        ApiError(
                            it,
                            it.newNullParameterException("noAbleToFetchMsg"),
                            HttpURLConnection.HTTP_FORBIDDEN
                        )
                    }
                } else {
                    ApiSuccess(encryptedResponse)
                }
            }
            is ApiError2 -> ApiError(res.message, res.e, res.code)
        }
    }

    override suspend fun refreshIssuedDocument(
        docType: String,
        txnId: String
    ): ApiResult<*> {
        return when (val res = ApiHandler.handleApi(
            RefreshIssuedDocumentFetch(
                null,
                docType,
                txnId,
                this
            )
        )) {
            is ApiSuccess<*> -> {
                // The payload is passed through untyped, and only null is turned into the 403
                // error.
                if (res.data != null) {
                    ApiSuccess(res.data)
                } else {
                    UmangApplication.noAbleToFetchMsg.let {
                        ApiError(
                            it,
                            it.newNullParameterException("noAbleToFetchMsg"),
                            HttpURLConnection.HTTP_FORBIDDEN
                        )
                    }
                }
            }
            is ApiError2 -> ApiError(res.message, res.e, res.code)
        }
    }

    override suspend fun registerUsingOtp(otpRegisterRequest: OtpRegisterRequest): ApiResult<*> {
        // JSON-serialized like the other request-model calls. The reply is returned without
        // decryption.
        val json = Gson().toJson(otpRegisterRequest)
        return when (val res = ApiHandler.handleApi(
            OtpRegistrationFlow(this, json, null)
        )) {
            is ApiSuccess<*> -> {
                (res.data?.let { ApiSuccess(it) } ?: context.getString(R.string.try_again_error).let {
                    ApiError(
                        it, it.newNullParameterException("context.getString(R.string.try_again_error)"),
                        500
                    )
                })
            }
            is ApiError2 -> ApiError(res.message, res.e, res.code)
        }
    }

    override fun resendEmailVerification(request: VerifyEmailRequest): Flow<*> =
       callbackFlow(EmailResendFetch(this, request, null))

    override suspend fun searchInTorvolinElasticSearch(searchQuery: String): ApiResult<*> {
        return when(val res = ApiHandler.handleApi(
            TorvolinSearchLambda(this, searchQuery, null)
        )) {
            is ApiSuccess<*> -> {
                // The type argument is erased at runtime, so this cast is unchecked. The real type
                // check is the cast of data below.
                val baseResponseDigi = res.data as BaseResponseDigi<TorvolinElasticSearchResponse>?
                if (baseResponseDigi != null) {
                    val torvolinElasticSearchResponse = baseResponseDigi.data as TorvolinElasticSearchResponse?
                    if (Objects.nonNull(torvolinElasticSearchResponse) && torvolinElasticSearchResponse!!.list
                        != null) {
                        // Only the list is returned, and the rest of the search response is
                        // discarded.
                        ApiSuccess(torvolinElasticSearchResponse.list!!)
                    } else {
                        UmangApplication.noAbleToFetchMsg.let {
                            ApiError(
                                it,
                                it.newNullParameterException("noAbleToFetchMsg"),
                                HttpURLConnection.HTTP_FORBIDDEN
                            )
                        }
                    }
                } else {
                    UmangApplication.noAbleToFetchMsg.let {
                        ApiError(
                            it,
                            it.newNullParameterException("noAbleToFetchMsg"),
                            HttpURLConnection.HTTP_FORBIDDEN
                        )
                    }
                }
            }
            is ApiError2 -> ApiError(res.message, res.e, res.code)
        }
    }

}
