/*
 * Implements the ServiceMarker calls. It serializes requests with Gson, sends them through
 * Retrofit services that are created on first use and kept in inherited fields, and converts the
 * replies. Suspend methods run each call inside handleApi or handleTokenApi. They map the result
 * to ApiSuccess, ApiError, ApiError2 or ApiFailure, and use a localized message when a body is
 * null or fails to decode. Flow methods wrap a call in callbackFlow. Some methods cache replies in
 * the local database and serve that cache when getNetworkIsAvailable reports no connection. The
 * shared state is the preferences object, the service fields and the session values on
 * UmangApplication.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSessionResponse
import android.content.Context
import app.api.ApiError
import app.api.ApiFailure
import app.api.ApiResult
import app.api.ApiSuccess
import app.api.CacheApiClient
import app.api.DataHeaderHelper
import app.api.handleApi
import app.api.handleTokenApi
import app.api.toBase64
import app.files.AesCipher
import app.network.api.NotificationTorvoLinApi
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICacheCoreApiService
import app.network.api.IChatWsCoreApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICoreApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.ICoreOtherApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.IOpCoreApiService
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.services.IWsCoreApiService
import app.secureprefs.AppPreferencesImpl
import app.ui.CodecHelper
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import app.ui.ResponseUtils
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.DataHeader
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin.ChangeMpinSixDigitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.multipleprofile.AddSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.AddConsentProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.DeleteAndSwitchSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChangeMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.api.ApiError2
import app.torvolin.handlers.UICategory
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DbCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocumentsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.logout.LogoutRequest
import java.net.HttpURLConnection
import app.api.ApiNoNetworkError
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnItemClickListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoFetchPassbookRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionRequest
import app.database.dao.StateDaoImpl
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniTransliterationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.GenerateRegisteredOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts.IntegrityTokenVerdictRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.RemoteStatesServices
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.StateAndServiceCrossRef
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.mapToUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadRequest
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import org.json.JSONObject
import android.text.TextUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatHistoryRequest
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
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import java.util.Objects
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.history.SchemeHistoryTransferRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMPINRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenRequest
import retrofit2.Response
import android.util.Log
import androidx.datastore.preferences.core.edit
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatImageUploadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.OtpValidationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileAlternateInfoRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyAnswerRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.Date
import java.util.concurrent.Executors
import app.files.Md5Utils
import app.helpers.BhashiniRequestsKt
import app.helpers.getReverseLanguageCode
import app.helpers.getSelectedLocale
import `in`.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.FetchProfileRequest
import retrofit2.awaitResponse
import app.repository.fetchNeededDocuments as fetchNeededDocumentsCall
import app.repository.refreshIssuedDocument as refreshIssuedDocumentCall

/**
 * Central repository mediating between the app logic and, server and local app db.
 *
 * The server calls of [ServiceMarker] over the Retrofit services that [BaseApiContainer] holds.
 */
class UmangRepository(val context: Context) : BaseApiContainer(context), ServiceMarker {

    // The exception a missing value is reported with; the value is the message the caller shows.
    private fun newNullParameterException(value: String?, expression: String): Exception =
        NullPointerException("$expression: ${value ?: "null"}")

    @JvmName("newNullParameterExceptionOf")
    private fun String.newNullParameterException(expression: String): Exception =
        newNullParameterException(this, expression)

    /**
     * Read from preferences on every access, so a token saved after construction is picked up. A
     * missing preferences object and a missing key both yield an empty string.
     */
    private val prefToken: String
        get() = appSharedPreferences?.getStringPreference("PrefToken", "") ?: ""

    /**
     * Prefixes the stored token. With no stored token, this becomes "Bearer " with nothing after
     * the space.
     */
    private val bearerToken: String
        get() = "Bearer $prefToken"

    /**
     * Read on each access, like prefToken. It is sent next to bearerToken by the notification and
     * scheme bookmark calls.
     */
    private val prefUserId: String
        get() = appSharedPreferences?.getStringPreference("PrefUserId", "") ?: ""

    // Type token for parsing LoginResponse
    internal class LoginResponseTypeToken : TypeToken<LoginResponse>()

    // Type token for parsing ActiveSessionResponse
    internal class ActiveSessionResponseTypeToken : TypeToken<WsCoreApiCommonResponse<ActiveSessionResponse?>>()

    // Type token for parsing RegisterResponse
    internal class RegisterResponseTypeToken : TypeToken<RegisterResponse>()

    // Type token for parsing RegisterResponse
    internal class RegisterResponseAltTypeToken : TypeToken<RegisterResponse>()

    // Type token for parsing VerifyMpinResponse
    internal class VerifyMpinResponseTypeToken : TypeToken<VerifyMpinResponse>()

    // Type token for parsing CoreApiCommonResponse
    internal class CoreApiCommonResponseTypeToken : TypeToken<CoreApiCommonResponse>()

    // Type token for parsing UpdateStateResponse
    internal class UpdateStateResponseTypeToken : TypeToken<UpdateStateResponse?>()


    /**
     * Recomputed on every read, so each call site gets the current user id and token. The three
     * stored values go into DataHeaderHelper.createDataHeader with an empty first argument and a
     * new ActivityData, and toBase64 encodes the result.
     */
    val dataHeader: String get() {
        val internalApiId = appSharedPreferences?.getStringPreference("pref_internal_api_id", "") ?: ""
        /**
         * On first use no internal API id is stored, so one is taken from
         * CodecHelper.instance.uniqueId and saved. Later reads find it and reuse the same id.
         */
        if (internalApiId.length == 0) {
            appSharedPreferences?.writeStringPreference("pref_internal_api_id", CodecHelper.instance.uniqueId)
        }
        val userId = appSharedPreferences?.getStringPreference("PrefUserId", "") ?: ""
        /**
         * Read back after the possible write, so a freshly generated id is the one sent. If
         * appSharedPreferences is null, the write is skipped and every value here falls back to an
         * empty string.
         */
        val apiId = appSharedPreferences?.getStringPreference("pref_internal_api_id", "") ?: ""
        val token = appSharedPreferences?.getStringPreference("PrefToken", "") ?: ""
        return toBase64(
            DataHeaderHelper.createDataHeader("", userId, apiId, token, DataHeader.ActivityData())
        )
    }

    /**
     * callbackFlow is cold, so the block, and the request inside it, runs anew for each collector.
     * The helper receives this flow's ProducerScope through its invoke operator.
     */
    override fun getServiceTagMappingList(serviceTagId: String): Flow<Any> = callbackFlow {
        ServiceTagMappingFlow2(this@UmangRepository, serviceTagId)(this)
    }

    /**
     * Overload without a tag id. It runs ServiceTagMappingFlow, while the overload above passes
     * serviceTagId to ServiceTagMappingFlow2.
     */
    override fun getServiceTagMappingList(): Flow<Any> = callbackFlow {
        ServiceTagMappingFlow(this@UmangRepository)(this)
    }

    /**
     * Same steps as the dataHeader property, except that the caller's ActivityData goes into the
     * header instead of an empty one.
     */
    fun getDataHeader(data: DataHeader.ActivityData): String {
        val internalApiId = appSharedPreferences?.getStringPreference("pref_internal_api_id", "") ?: ""
        if (internalApiId.length == 0) {
            appSharedPreferences?.writeStringPreference("pref_internal_api_id", CodecHelper.instance.uniqueId)
        }
        val userId = appSharedPreferences?.getStringPreference("PrefUserId", "") ?: ""
        val apiId = appSharedPreferences?.getStringPreference("pref_internal_api_id", "") ?: ""
        val token = appSharedPreferences?.getStringPreference("PrefToken", "") ?: ""
        return toBase64(DataHeaderHelper.createDataHeader("", userId, apiId, token, data))
    }

    /**
     * Runs after BaseApiContainer's initialization. Preferences and the scheme and TorvoLin
     * services are created only when their inherited fields are still null, so existing instances
     * are kept. The AES cipher and the Gson instance are replaced on every construction.
     */
    init{

        // wsCoreApiService uses the same file name when it recreates preferences, so both read one
        // store.
        if (appSharedPreferences == null) {
            appSharedPreferences = AppPreferencesImpl(
                mContext,
                "in.gov.norbelix.negd.g2c_shared_preferences"
            )
        }
        appSharedPreferences

        if (schemeApiService == null) {
            schemeApiService = CacheApiClient.getSchemeRetrofitApiService("https://myscheme-prod-api.umangapp.in")
        }
        schemeApiService

        // The AesCipher is built from the constructor's context and handed to the base class
        // during construction, before any method of this instance can send a request.
        setEncryptionDecryptionUtils(AesCipher(context))

        gson = Gson()

        if (torvolinApiService == null) {
            torvolinApiService = CacheApiClient.getTorvoLinApiService()
        }
        torvolinApiService

        if (torvolinNewService == null) {
            torvolinNewService = CacheApiClient.getTorvoLinNewApiService(
                "https://apigw.norbelix.gov.in/torvolin/core/api/torvolin/",
                "YOUR_TORVOLIN_API_KEY"
            )
        }
        torvolinNewService
    }

    /**
     * Created on first read through CacheApiClient and kept in the inherited field; later reads
     * return the same object. Callers apply !!, so a null from the factory surfaces as a
     * NullPointerException at the call site.
     */
    val apiGwUmangGovService: NotificationTorvoLinApi? get() {
        if (iApiGwUmangGovService == null) {
            iApiGwUmangGovService = CacheApiClient.getIApiGwUmangGovServiceRetrofit()
        }
        return iApiGwUmangGovService
    }

    /**
     * Created lazily against the cache host, like the service above. AllCategoriesFlow and
     * CydaRelListFlow reach it with safe calls, so for them a null service means no request is
     * enqueued.
     */
    val cacheCoreApiService: ICacheCoreApiService? get() {
        if (iCacheCoreApiService == null) {
            iCacheCoreApiService = CacheApiClient.getCacheCoreApiRetrofitApiService("https://cache.norbelix.gov.in/")
        }
        return iCacheCoreApiService
    }

    val chatWsCoreApiService: IChatWsCoreApiService? get() {
        if (iChatWsCoreApiService == null) {
            iChatWsCoreApiService = CacheApiClient.getChatWsCoreApiRetrofitApiService()
        }
        return iChatWsCoreApiService
    }

    /**
     * opCoreApiService and wsCoreApiService are built against the same host, but each comes from
     * its own factory method.
     */
    val coreApiService: ICoreApiService? get() {
        if (iCoreApiService == null) {
            iCoreApiService = CacheApiClient.getCoreApiRetrofitApiService("https://apigw.umangapp.in/")
        }
        return iCoreApiService
    }

    val coreOtherApiService: ICoreOtherApiService? get() {
        if (iCoreOtherApiService == null) {
            iCoreOtherApiService = CacheApiClient.getCoreOtherApiRetrofitApiService()
        }
        return iCoreOtherApiService
    }

    /**
     * Encrypts with the application-wide UmangApplication.requestKey. The ws core calls here send
     * this value together with Md5Utils.getMD5 of the same JSON string, so both must be computed
     * from one serialization.
     */
    fun getEncryptedRequestValue(value: String): String {
        return ResponseUtils.getEncryptedRequest(value, UmangApplication.requestKey)
    }

    /**
     * init already assigns gson, so this normally returns that instance. The null check recreates
     * one if the field has been cleared.
     */
    val gsonInstance: Gson get() {
        if (gson == null) {
            gson = Gson()
        }
        return gson!!
    }

    val opCoreApiService: IOpCoreApiService? get() {
        if (iOpCoreApiService == null) {
            iOpCoreApiService = CacheApiClient.getOpCoreApiRetrofitApiService("https://apigw.umangapp.in/")
        }
        return iOpCoreApiService
    }

    /**
     * Besides creating the service lazily, each read checks whether the session values on
     * UmangApplication are loaded. If sessionSalt is null or empty, it copies them from
     * preferences. Any exception during that reload is only logged, and the service is returned
     * either way.
     */
    val wsCoreApiService: IWsCoreApiService? get() {
        if (iWsCoreApiService == null) {
            iWsCoreApiService = CacheApiClient.getWsCoreApiRetrofitApiService("https://apigw.umangapp.in/")
        }
        try {
            // Reload the stored security values from preferences when they are not in memory yet.
            if (UmangApplication.sessionSalt.isNullOrEmpty()) {
                if (appSharedPreferences == null) {
                    appSharedPreferences = AppPreferencesImpl(
                        mContext,
                        "in.gov.norbelix.negd.g2c_shared_preferences"
                    )
                }
                val prefs = appSharedPreferences
                // Each preference key feeds one UmangApplication field, and missing keys load as
                // empty strings. Because the reload depends on sessionSalt alone, an empty stored
                // salt makes every later read of this property repeat the reload.
                if (prefs != null) {
                    UmangApplication.sessionSecret = prefs.getStringPreference("n_u_s", "")
                    UmangApplication.sessionKey = prefs.getStringPreference("n_u_x_k", "")
                    UmangApplication.sessionSalt = prefs.getStringPreference("n_u_md_s", "")
                    UmangApplication.sessionIv = prefs.getStringPreference("n_u_mp_s", "")
                    prefs.getStringPreference("n_w_a", "")
                    UmangApplication.tokenSecret = prefs.getStringPreference("n_d_s", "")
                    UmangApplication.tokenKey = prefs.getStringPreference("n_d_x", "")
                    UmangApplication.tokenSalt = prefs.getStringPreference("n_d_m", "")
                    UmangApplication.accessKey = prefs.getStringPreference("n_u_k", "")
                    UmangApplication.signingKey = prefs.getStringPreference("n_c_k", "")
                    UmangApplication.cipherKey = prefs.getStringPreference("n_d_k", "")
                }
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return iWsCoreApiService
    }

    /**
     * callbackFlow throws IllegalStateException if its block returns while the channel is still
     * open. The helper run here therefore has to close the channel or end in awaitClose.
     */
    override fun addConsentProfileData(request: AddConsentProfileRequest): Flow<Any> = callbackFlow {
        addConsentProfileFlow(this, request)
    }

    override fun addSubProfile(request: AddSubProfileRequest): Flow<Any> = callbackFlow {
        AddSubProfileFlow(this@UmangRepository, request)(this)
    }

    /**
     * Serializes the request with a new Gson, runs changeMpinRequest2 inside handleApi and passes
     * the body on without decoding. A success whose body is null becomes an ApiFailure with the
     * localized try_again_error text and code 500.
     */
    override suspend fun changeMpinNew(request: ChangeMpinRequest): ApiResult<*> {
        val req = Gson().toJson(request)

        val result = handleApi {
            changeMpinRequest2(req)
        }
        // An error keeps the message, exception and code from handleApi's result, rewrapped as an
        // ApiFailure.
        return when (result) {
            is ApiSuccess -> {
                val data = result.data
                if (data == null) {
                    val message = context.getString(R.string.try_again_error)
                    ApiFailure(message, Exception(message), 500)
                } else {
                    ApiSuccess(data)
                }
            }
            is ApiError -> ApiFailure(result.message, result.e, result.code)
        }

    }

    /**
     * Same result mapping as changeMpinNew. Here the call is ChangeOldMpinToSixLambda, which
     * hashes and encrypts the JSON before sending.
     */
    override suspend fun changeOldMpinToSixRequest(request: ChangeMpinSixDigitRequest): ApiResult<*> {
        val req = Gson().toJson(request)
        val result = handleApi {
            ChangeOldMpinToSixLambda(this, req)()
        }
        return when (result) {
            is ApiSuccess -> {
                val data = result.data
                if (data == null) {
                    val message = context.getString(R.string.try_again_error)
                    ApiFailure(message, Exception(message), 500)
                } else {
                    ApiSuccess(data)
                }
            }
            is ApiError -> ApiFailure(result.message, result.e, result.code)
        }
    }

    override fun checkoutSubProfile(request: DeleteAndSwitchSubProfileRequest): Flow<Any> = callbackFlow {
        SwitchSubProfileFlow(this@UmangRepository, request)(this)
    }

    override fun createNssoSession(request: CommonParams): Flow<Any> = callbackFlow {
        CreateSessionLambda(request, this@UmangRepository)(this)
    }

    /**
     * Unlike the MPIN methods, this one decrypts the success body into CoreApiCommonResponse. A
     * null body and a body that decodes to null both end in the same 500 try-again ApiFailure.
     */
    override suspend fun deleteAccount(request: DeleteRequest): ApiResult<*> {
        val req = Gson().toJson(request)

        val result = handleApi {
            deleteAccountCall(this, req)
        }
        return when (result) {
            is ApiSuccess -> {
                // The cast expects the call's body to be a String; any other type would throw
                // ClassCastException here.
                val data = result.data as String?
                var response: CoreApiCommonResponse? = null
                if (data != null) {
                    response = ResponseUtils.getDecryptedResponseClass(
                        data,
                        CoreApiCommonResponse::class.java
                    )
                }
                if (response == null) {
                    val message = context.getString(R.string.try_again_error)
                    ApiFailure(message, Exception(message), 500)
                } else {
                    ApiSuccess(response)
                }
            }
            is ApiError -> ApiFailure(result.message, result.e, result.code)
        }

    }

    /**
     * The document call is built per token. handleTokenApi invokes the first lambda with a token,
     * and that token goes to DeleteDocumentIssuer together with accessToken and docUri. listener
     * is passed unchanged to handleTokenApi.
     */
    override suspend fun deleteTorvoLinDocument(
        docUri: String,
        accessToken: String,
        listener: suspend () -> String
    ): ApiResult<*> {

        // Only the first ten characters of the access token are written, through take(10).
        LoggerHolder.logger.logD(
            "DeleteDocument",
            "token=${accessToken.take(10)}… uri=$docUri"
        )

        val result = handleTokenApi(
            { token -> DeleteDocumentIssuer(accessToken, docUri, this@UmangRepository)(token) },
            listener
        )

        return when (result) {
            is ApiSuccess -> {
                // Success returns the server's message field, or a fixed text when the body or its
                // message is null; the rest of the body is ignored.
                val data = result.data as BaseResponseDigi<*>?
                val message = data?.message ?: "Document deleted successfully"
                LoggerHolder.logger.logD("DeleteDocument", "Delete Success: $message")
                ApiSuccess(message)
            }
            is ApiError -> {
                LoggerHolder.logger.logE(
                    "DeleteDocument",
                    "Delete Failure: ${result.code} ${result.message}"
                )
                ApiFailure(result.message, result.e, result.code)
            }
        }
    }

    /**
     * DeleteNotificationFlow takes notificationId before markAsRead, the reverse of this method's
     * parameter order.
     */
    override fun deleteNotification(markAsRead: Boolean, notificationId: String): Flow<Any> = callbackFlow {
        DeleteNotificationFlow(this@UmangRepository, notificationId, markAsRead)(this)
    }

    override fun deleteSubProfile(request: DeleteAndSwitchSubProfileRequest): Flow<Any> = callbackFlow {
        DeleteSubProfileFlow(this@UmangRepository, request)(this)
    }

    /**
     * Runs torvoLinInitAuth inside handleApi. A success with a null body becomes an ApiError
     * carrying noAbleToFetchMsg, a NullPointerException whose message names that value, and HTTP
     * 403.
     */
    override suspend fun digiLoginPostUmangLogin(userName: String, rawPassword: String): ApiResult<*> {
        return when (val result = handleApi { torvoLinInitAuth(userName, rawPassword) }) {
            is ApiSuccess -> {
                val digiLoginPostUmangLogin = result.data
                if(digiLoginPostUmangLogin!=null)
                    ApiSuccess(digiLoginPostUmangLogin)
                else{
                    return ApiError(UmangApplication.noAbleToFetchMsg, newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    /**
     * Same null-body mapping as digiLoginPostUmangLogin, around torvoLinLogin with the user id and
     * raw password.
     */
    override suspend fun torvolinSignInInit(userId: String, rawPassword: String): ApiResult<*> {
        return when (val result = handleApi { torvoLinLogin(userId, rawPassword) }) {
            is ApiSuccess -> {
                val torvolinSignInInit = result.data
                if(torvolinSignInInit!=null)
                    ApiSuccess(torvolinSignInInit)
                else{
                    return ApiError(UmangApplication.noAbleToFetchMsg, newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    /**
     * Sends the request JSON through TorvoLinLoginLambda and decodes the success body with
     * ResponseDecryptor.getNormalResponseClass into TorvoLinInitResponse. A null decode becomes
     * the localized server_error with HTTP 500.
     */
    override suspend fun doDigiLogin(request: LoginRequest): ApiResult<*> {
        val data = Gson().toJson(request)
        return when (val result = handleApi { TorvoLinLoginLambda(this@UmangRepository, data)() }) {
            is ApiSuccess -> {
            val resp = ResponseDecryptor.getNormalResponseClass(result.data, TorvoLinInitResponse::class.java, 1) as TorvoLinInitResponse?
                if(resp!=null)
                ApiSuccess(resp)
                else{
                    return ApiError(context.getString(R.string.server_error), newNullParameterException(context.getString(R.string.server_error), "context.getString(R.string.server_error)"), HttpURLConnection.HTTP_INTERNAL_ERROR)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    /**
     * Same null-body mapping as digiLoginPostUmangLogin, around torvolinLogout with the user id
     * and access token.
     */
    override suspend fun doDigiLogout(userId: String, accessToken: String): ApiResult<*> {
        return when (val result = handleApi { torvolinLogout(userId, accessToken) }) {
            is ApiSuccess -> {
                val doDigiLogoutResp = result.data
                if(doDigiLogoutResp!=null)
                    ApiSuccess(doDigiLogoutResp)
                else{
                    return ApiError(UmangApplication.noAbleToFetchMsg, newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    /**
     * Decodes the success body with ResponseUtils.getEncryptedResponseClass into LoginResponse. A
     * null decode becomes server_error with HTTP 500.
     */
    override suspend fun doMpinLogin(request: LoginRequest): ApiResult<*> {
        val data = Gson().toJson(request)
        return when (val result = handleApi { mpinLoginCall(this@UmangRepository, data) }) {
            is ApiSuccess -> {
                // result.data!! runs outside handleApi. A success without a body therefore throws
                // NullPointerException out of this method instead of becoming an ApiError.
                val resp = ResponseUtils.getEncryptedResponseClass(result.data!!, object : TypeToken<LoginResponse?>() {}.type) as LoginResponse?
                if(resp!=null)
                ApiSuccess(resp)
                else{
                    return ApiError(context.getString(R.string.server_error), newNullParameterException(context.getString(R.string.server_error), "context.getString(R.string.server_error)"), HttpURLConnection.HTTP_INTERNAL_ERROR)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    /**
     * postEpfoLogin receives the repository and the request. Like any callbackFlow block, it must
     * close the channel or suspend in awaitClose before returning.
     */
    fun epfoLoginRequest(epfoLoginRequest: EpfoLoginRequest): Flow<*> = callbackFlow<Any> {
        postEpfoLogin(this@UmangRepository, epfoLoginRequest)
    }

    fun epfoLogoutUser(logoutRequest: LogoutRequest): Flow<*> = callbackFlow<Any> {
        epfoLogoutFlow(logoutRequest, this@UmangRepository)
    }

    /**
     * Decrypts the success body into AccountRecoveryResponse. A missing body and a null decode
     * both become try_again_error with HTTP 500.
     */
    override suspend fun fetchAccountRecoveryOptions(request: AccountRecoveryRequest): ApiResult<*> {
        val data = Gson().toJson(request)
        return when (val result = handleApi { FetchAccountRecoveryOptions(this@UmangRepository, data)() }) {
            is ApiSuccess -> {
                val response = result.data?.let { ResponseUtils.getDecryptedResponseClass(it, AccountRecoveryResponse::class.java) } as AccountRecoveryResponse?
                if(response!=null)
                ApiSuccess(response)
                else{
                    return ApiError(context.getString(R.string.try_again_error), newNullParameterException(context.getString(R.string.try_again_error), "context.getString(R.string.try_again_error)"), HttpURLConnection.HTTP_INTERNAL_ERROR)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    /**
     * Offline, the cached categories are returned without any request, and an empty table gives an
     * empty success list rather than an error. Online, the fetched categories are written to the
     * table and then read back. The result is the table's full contents after the insert, not only
     * what the server sent.
     */
    override suspend fun fetchCategories(): ApiResult<*> {
        // Offline: serve the categories cached in the database
        if (!networkIsAvailable) {
            val dbCategories: List<DbCategory> = dataBase.categoriesDao().allCategories
            val uiCategories: MutableList<UICategory?> = ArrayList()
            for (category in dbCategories) {
                // UICategory takes the count as text, so a count of 12 becomes "12".
                uiCategories.add(UICategory(category.id, category.catId, category.catDescription, count = category.count.toString()))
            }
            return ApiSuccess(uiCategories)
        }
        return when (val result = handleApi { FetchCategoriesCall(this@UmangRepository)() }) {
            is ApiSuccess -> {
                val categoriesDao = dataBase.categoriesDao()
                // Unchecked cast of the inner data to a list of ApiCategory. A null list becomes
                // the 403 noAbleToFetchMsg error, and nothing is written.
                val categories = result.data?.data as List<ApiCategory>?
                if(categories!=null) {
                    val dbCategories = ArrayList<DbCategory?>()
                    for (category in categories) {
                        // DbCategory receives catId first and id second, while the UICategory
                        // calls receive id first and catId second.
                        dbCategories.add(DbCategory(category.catId, category.id, category.catDescription, category.issuersCount))
                    }
                    categoriesDao.insertCategories(dbCategories)
                    // Reading back from the DAO makes the online result come from the same source
                    // as the offline branch above.
                    val dbCategories2 = categoriesDao.allCategories
                    val uiCategories: MutableList<UICategory?> = ArrayList()
                    for (category in dbCategories2) {
                        uiCategories.add(UICategory(category.id, category.catId, category.catDescription, count = category.count.toString()))
                    }
                    ApiSuccess(uiCategories)
                }else {
                    return ApiError(UmangApplication.noAbleToFetchMsg, newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    fun fetchCitiesDistricts(stateId: String, lang: String): Flow<*> = callbackFlow<Any> {
        CitiesDistrictsFlow(this@UmangRepository, stateId, lang)(this)
    }

    override fun fetchDashboardBannerList(bannerType: String): Flow<*> = callbackFlow<Any> {
        bannersFlow(this, bannerType)
    }

    fun fetchDepartmentShareMessage(departmentId: String): Flow<*> = departmentShareMessageFlow(departmentId)

    /**
     * Only the docs list of ExploreDocumentsResponse is returned. Null inner data or null docs
     * become the 403 noAbleToFetchMsg error; an empty docs list is still a success.
     */
    override suspend fun fetchDocsForState(stateId: Int): ApiResult<*> {
        return when (val result = handleApi { DocsForStateFetch(this@UmangRepository, stateId)() }) {
            is ApiSuccess -> {
                var exploreDocumentsResponse: List<ExploreDocument?>? = null
                if (result.data?.data != null) {
                    exploreDocumentsResponse = (result.data?.data as ExploreDocumentsResponse?)?.docs
                }
                if (exploreDocumentsResponse != null) {
                    ApiSuccess(exploreDocumentsResponse)
                } else {
                    return ApiError(UmangApplication.noAbleToFetchMsg, newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    /**
     * Works online only. It requests the issuer page that starts at startIndex with pageSize
     * entries, using the current data header and a fixed path, and turns each result into a
     * UIIssuer of id, org id, name and logo. Without network it returns ApiNoNetworkError with the
     * no-internet placeholder and code 500, and makes no request.
     */
    override suspend fun fetchIssuersForDoctype(
            startIndex: Int,
            pageSize: Int,
            doctype: String
    ): ApiResult<*> {
        val networkAvailable = getNetworkIsAvailable()
        if (networkAvailable) {
            return when (val result = handleApi {
                    apiGwUmangGovService!!.fetchIssuersForDoctype(
                            dataHeader,
                            "noti/core/api/v1/torvolin-elastic/issuer-list",
                            startIndex,
                            pageSize,
                            doctype
                    )
            }) {
                is ApiSuccess -> result.data.data?.results?.map { issuer ->
                    UIIssuer(issuer.issuerid, issuer.orgid, issuer.name, issuer.logo)
                }?.let {
                    // A reply with null data or null results falls to the elvis branch, a 403
                    // ApiError whose message is appTagline.
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }
        } else {
            return ApiNoNetworkError(
                    R.drawable.placeholder_no_internet,
                    "Internet is not available", Exception(), 500
            )
        }
    }

    override suspend fun fetchIssuersForCategory(
            category: String,
            startIndex: Int,
            pageSize: Int
    ): ApiResult<*> {
        // Same contract as fetchIssuersForDoctype.
        val networkAvailable = getNetworkIsAvailable()
        if (networkAvailable) {
            return when (val result = handleApi {
                    // Unlike fetchIssuersForDoctype, no path argument is passed, and the category
                    // goes last, after the paging values.
                    apiGwUmangGovService!!.getIssuersForCategory(
                            dataHeader,
                            startIndex,
                            pageSize,
                            category
                    )
            }) {
                is ApiSuccess -> result.data.data?.results?.map { issuer ->
                    UIIssuer(issuer.issuerid, issuer.orgid, issuer.name, issuer.logo)
                }?.let {
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }
        } else {
            return ApiNoNetworkError(
                    R.drawable.placeholder_no_internet,
                    "Internet is not available", Exception(), 500
            )
        }
    }

    /**
     * Offline, every stored document is returned, even when there are none. Online, the table is
     * synced to the server's list and then read back, so both branches return rows from
     * digiDocsDao.
     */
    override suspend fun fetchIssuedDocsList(url: String, consent: suspend () -> String): ApiResult<*> {
        if (!getNetworkIsAvailable()) {
            val allDocuments = dataBase.digiDocsDao().getAllDocuments()
            return ApiSuccess(allDocuments)
        } else {
            // The call uses the token that handleTokenApi passes in, or the url argument when that
            // token is null. consent is the supplier given to handleTokenApi.
            return when (val result = handleTokenApi(
                    { token -> apiGwUmangGovService!!.getIssuedDocuments(dataHeader, hashMapOf("token" to (token ?: url))) },
                    consent
            )) {
                is ApiSuccess -> result.data.data?.items?.let {
                    // The table keeps the rows still in this response (with their saved contentUri),
                    // drops the rest (documents deleted from the locker) and adds the new ones.
                    dataBase.digiDocsDao().deleteDocumentsNotIn(it.map { d -> d.uri })
                    dataBase.digiDocsDao().insertAll(it)
                    // Returns a fresh read of the table rather than the items just received,
                    // matching what the offline branch returns.
                    ApiSuccess(dataBase.digiDocsDao().getAllDocuments())
                } ?: ApiError(
                        UmangApplication.appTagline,
                        newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }
        }
    }

    /**
     * handleApi receives the FetchIssuedDocsLambda object itself, not a lambda that calls it. The
     * success body is passed through unchanged.
     */
    override suspend fun fetchIssuedDocs(path: String, bodyString: String): ApiResult<*> =
            when (val result = handleApi(FetchIssuedDocsLambda(path, bodyString, this))) {
                is ApiSuccess -> ApiSuccess(result.data)
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }

    /**
     * The success body from torvolinDownloadDocument is passed through as is, with no null check.
     */
    override suspend fun fetchDocument(pathUrl: String, bodyString: Document): ApiResult<*> =
            when (val result = handleApi { torvolinDownloadDocument(pathUrl, bodyString) }) {
                is ApiSuccess -> ApiSuccess(result.data)
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }

    /**
     * Returns only the documents list. Null data or a null list become the 403 error with
     * appTagline as its message.
     */
    override suspend fun fetchDocumentsByAnIssuer(bodyString: String): ApiResult<*> =
            when (val result = handleApi { DocumentsByIssuerLambda(this, bodyString)() }) {
                is ApiSuccess -> result.data.data?.documents?.let {
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }

    /**
     * Offline, cached rows are returned when there are any, and an empty cache becomes an ApiError
     * with appTitle and code 500. Online, the fetched list is inserted and returned as fetched;
     * this method deletes no older rows from the cache.
     */
    override suspend fun fetchNeededDocuments(): ApiResult<*> {
        val mightNeedDocsDao = dataBase.mightNeedDocsDao()
        if (!getNetworkIsAvailable()) {
            val allDocuments = mightNeedDocsDao.getAllDocuments()
            return if (allDocuments.isEmpty()) {
                ApiError(
                        UmangApplication.appTitle,
                        newNullParameterException(
                                UmangApplication.appTitle,
                                "noInternetFailure"
                        )
                        , code = 500
                )
            } else {
                ApiSuccess(allDocuments)
            }
        } else {
            // fetchNeededDocumentsCall is the import alias of the package-level
            // fetchNeededDocuments. The bare name would resolve to this member and call it again.
            return when (val result = handleApi { fetchNeededDocumentsCall() }) {
                is ApiSuccess -> result.data.data?.let {
                    mightNeedDocsDao.insertAll(it)
                    ApiSuccess(it)
                } ?: ApiError(
                        UmangApplication.appTagline,
                        newNullParameterException(
                                UmangApplication.appTagline,
                                "noAbleToFetchMsg"
                        ), 403
                )
                is ApiError2 -> ApiError(result.message, result.e, result.code)
            }
        }
    }

    /**
     * Sends at most one result and then completes, because the finally block always closes the
     * channel, so no awaitClose is needed. Nothing is sent when handleApi returns a result that is
     * neither ApiSuccess nor ApiError2.
     */
    override fun fetchEpfoPassbookRequest(epfoFetchPassbookRequest: EpfoFetchPassbookRequest): Flow<ApiResult<*>> {
        return callbackFlow {
            try {
                val json = gsonInstance.toJson(epfoFetchPassbookRequest)
                val response = handleApi {
                    // The department, service and two subscription ids travel as separate
                    // arguments, alongside the MD5 and the encrypted form of the full JSON.
                    wsCoreApiService!!.postEpfoFetchPassbook(
                        Md5Utils.getMD5(json),
                        epfoFetchPassbookRequest.deptid,
                        epfoFetchPassbookRequest.srvid,
                        epfoFetchPassbookRequest.subsid,
                        epfoFetchPassbookRequest.subsid2,
                        getEncryptedRequestValue(json)
                    ).awaitResponse()
                }
                if (response is ApiSuccess<*>) {
                    // A success with a null body is sent as an empty string, so collectors never
                    // receive null data from this branch.
                    send(ApiSuccess(response.data ?: ""))
                } else if (response is ApiError2 ) {
                    send(ApiError(response.message, response.e, response.code))
                }
            }catch (e: Exception){
                // An exception that reaches this catch is sent as a 503 ApiError with appTagline
                // and a new generic exception. The caught exception itself is not included.
                send(ApiError(UmangApplication.appTagline, Exception("Unhandled Exception"), 503))
            }finally {
                close()
            }
        }
    }

    /**
     * Same send-once-then-close shape as fetchEpfoPassbookRequest, for the device list call with
     * the hashed and encrypted request.
     */
    override fun fetchJPDeviceList(request: CommonParams): Flow<ApiResult<*>> {
        return callbackFlow {
            try {
                val json = gsonInstance.toJson(request)
                val response = handleApi {
                    wsCoreApiService!!.postJPDeviceList(Md5Utils.getMD5(json), getEncryptedRequestValue(json)).awaitResponse()
                }
                if (response is ApiSuccess<*>) {
                    send(ApiSuccess(response.data ?: ""))
                } else if (response is ApiError2) {
                    send(ApiError(response.message, response.e, response.code))
                }
            } catch (e: Exception) {
                send(ApiError(UmangApplication.appTagline, Exception("Unhandled Exception"), 503))
            } finally {
                close()
            }
        }
    }

    /**
     * request may be null. Gson serializes null as the text "null", which is then what
     * fetchLoginSessions receives.
     */
    override suspend fun fetchLoggedInSessions(request: ActiveSessionRequest?): ApiResult<*> {
        val encryptBodyRequest = Gson().toJson(request)
        return when (val result = handleApi { fetchLoginSessions(encryptBodyRequest) }) {
            is ApiSuccess -> {
                // The reply decodes into the common response whose pd is the session list.
                val response: WsCoreApiCommonResponse<ActiveSessionResponse>? = ResponseUtils.getDecryptedResponseClass(
                        result.data,
                        object : TypeToken<WsCoreApiCommonResponse<ActiveSessionResponse>>() {}.type
                )
                if (response == null) {
                    // A payload that fails to decode is reported as a 500 with the localized
                    // try-again message.
                    ApiError(
                            context.getString(R.string.try_again_error),
                            newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                            ), 500
                    )
                } else {
                    ApiSuccess(response)
                }
            }
            is ApiError2 -> ApiError(result.message, result.e, result.code)
        }
    }

    /**
     * Returns the inner data. Null becomes ApiError2 with appTagline as both message and detail
     * and code 403. The error branch matches ApiError and rewraps it as ApiError2, the opposite
     * conversion from doDigiLogin and the methods like it.
     */
    override suspend fun fetchNewlyAddedDocuments(): ApiResult<*> =
        when (val result = handleApi { NewlyAddedDocumentsFlow(this)() }) {
            is ApiSuccess -> {
                val data = result.data.data
                if (data != null) {
                    ApiSuccess(data)
                } else {
                    val message = UmangApplication.appTagline
                    ApiError2(
                        message,
                        message,
                        403
                    )
                }
            }

            is ApiError -> ApiError2(result.message, result.e, result.code)
        }

    /**
     * Same mapping as fetchNewlyAddedDocuments, around DocumentParameterSearchFetch, which
     * receives key, value and lowerCase unchanged.
     */
    override suspend fun fetchParameterForDocument(
        key: String,
        value: String,
        lowerCase: String
    ): ApiResult<*> =
        when (val result =
            handleApi { DocumentParameterSearchFetch(this, key, value, lowerCase)() }) {
            is ApiSuccess -> {
                val data = result.data.data
                if (data != null) {
                    ApiSuccess(data)
                } else {
                    val message = UmangApplication.appTagline
                    ApiError2(message, message, 403)
                }
            }

            is ApiError -> ApiError2(result.message, result.e, result.code)
        }

    override fun fetchProfile(token: String): Flow<*> =
        callbackFlow<Any> { fetchProfileFlow(this@UmangRepository, token) }

    override fun fetchStateQualificationOccupations(lang: String): Flow<*> =
        callbackFlow<Any> { FetchStateQualificationOccupationsFlow(this@UmangRepository, lang)(this) }

    /**
     * A success with a null body becomes ApiError2 with please_try_again and code 500. Otherwise
     * the body is returned as received.
     */
    override suspend fun fetchSubServices(request: SubServiceRequest): ApiResult<*> =
        when (val result = handleApi { FetchSubServicesLambda(this, request)() }) {
            is ApiSuccess -> {
                if (result.data == null) {
                    val message = context.getString(R.string.please_try_again)
                    ApiError2(message, message, 500)
                } else {
                    ApiSuccess(result.data)
                }
            }

            is ApiError -> ApiError2(result.message, result.e, result.code)
        }

    /**
     * Converts the app language code with getReverseLanguageCode before the request. Null inner
     * data becomes the 403 ApiError2 with appTagline.
     */
    override suspend fun fetchTrendingDocuments(): ApiResult<*> =
        when (val result = handleApi { apiGwUmangGovService!!.getTrendingDocuments(dataHeader, getReverseLanguageCode(UmangApplication.languageCode)) }) {
            is ApiSuccess -> {
                val data = result.data?.data
                if (data != null) {
                    ApiSuccess(data)
                } else {
                    val message = UmangApplication.appTagline
                    ApiError2(
                        message,
                        message,
                        403
                    )
                }
            }

            is ApiError -> ApiError2(result.message, result.e, result.code)
        }

    override fun fetchUserProfile(request: ProfileRequest): Flow<*> =
        callbackFlow<Any> { FetchProfileRequest2(this@UmangRepository, request)(this) }

    /**
     * Returns the body without decoding. Only a null body becomes the 500 try-again ApiError2.
     */
    override suspend fun forgotMpin(request: RegisterRequest): ApiResult<*> {
        val body = Gson().toJson(request)
        return when (val result = handleApi { ForgotMpinRequest(this, body)() }) {
            is ApiSuccess -> {
                if (result.data == null) {
                    val message = context.getString(R.string.try_again_error)
                    ApiError2(message, message, 500)
                } else {
                    ApiSuccess(result.data)
                }
            }

            is ApiError -> ApiError2(result.message, result.e, result.code)
        }
    }

    /**
     * Decrypts the body into ForgotMpinEmailResponse. A missing body and an undecodable body both
     * become the 500 try-again ApiError2.
     */
    override suspend fun forgotMpinEmail(request: ForgotMpinEmailRequest): ApiResult<*> {
        val body = Gson().toJson(request)
        return when (val result = handleApi { OtpEmailFetchSuspend(this, body)() }) {
            is ApiSuccess -> {
                val decrypted = result.data?.let {
                    ResponseUtils.getDecryptedResponseClass(it, ForgotMpinEmailResponse::class.java)
                }
                if (decrypted == null) {
                    val message = context.getString(R.string.try_again_error)
                    ApiError2(message, message, 500)
                } else {
                    ApiSuccess(decrypted)
                }
            }

            is ApiError -> ApiError2(result.message, result.e, result.code)
        }
    }

    /**
     * Same raw-body mapping as forgotMpin, around GenerateOtpFlow.
     */
    override suspend fun generateOtpForLoggedMobile(request: GenerateRegisteredOtpRequest): ApiResult<*> {
        val body = Gson().toJson(request)
        return when (val result = handleApi { GenerateOtpFlow(this, body)() }) {
            is ApiSuccess -> {
                if (result.data == null) {
                    val message = context.getString(R.string.try_again_error)
                    ApiError2(message, message, 500)
                } else {
                    ApiSuccess(result.data)
                }
            }

            is ApiError -> ApiError2(result.message, result.e, result.code)
        }
    }

    /**
     * notificationsFlow takes service second, ahead of status and notificationType. service may be
     * null.
     */
    override fun getAllNotification(
        isUnicode: Int,
        status: String,
        notificationType: String,
        service: Int?
    ): Flow<*> =
        notificationsFlow(isUnicode, service, status, notificationType)

    override fun getAllSchemeFacets(): Flow<*> =
        callbackFlow<Any> { SchemeFacetFlowCollector(this@UmangRepository)(this) }

    /**
     * with() makes the AllCategoriesFlow instance a receiver, so its member extension invoke()
     * runs on this callbackFlow's ProducerScope.
     */
    override fun getAllServiceCategories(): Flow<*> =
        callbackFlow<Any> { with(AllCategoriesFlow(this@UmangRepository)) { invoke() } }

    override fun getAllServices(
        lang: String,
        depttype: String,
        st: String,
        ldate: String
    ): Flow<*> =
        callbackFlow<Any> {
            FetchAllServicesFlow(this@UmangRepository, lang, depttype, st, ldate)(this)
        }

    override fun getAqiRssFeedResponse(request: AqiDataRequest): Flow<*> =
        callbackFlow<Any> { AqiFeedLambda(this@UmangRepository, request)(this) }

    override fun getAuth(port: Long): Flow<*> =
        callbackFlow<Any> { skeyRequestFlow(port) }

    override fun getAvailedSchemes(page: Int, count: Int, status: String): Flow<*> =
        callbackFlow<Any?> { AvailedSchemesFlow(this@UmangRepository, status)(this) }

    /**
     * The banner URL is cached in the state's row, and a request is made only when statesDao has
     * none stored. The first hero-space image of the reply is then saved into the row and
     * returned.
     */
    override suspend fun getBanner(state: State, query: String): ApiResult<*> {
        val stateId = state.stateId
        // The cast requires statesDao() to return StateDaoImpl, because getStateBanner and update
        // are called on that type. Any other implementation throws ClassCastException.
        val stateDao = getDataBase().statesDao() as StateDaoImpl
        val existingUrl = stateDao.getStateBanner(stateId)
        var updatedUrl = existingUrl
        // The banner is cached per state and only requested when none is stored yet.
        if (existingUrl == null) {
            val result = handleApi { GetStateBannerRequest(this, state)() }
            when (result) {
                is ApiSuccess -> {
                    val banners = result.data?.pd
                    if (banners != null) {
                        val listHeroSpace = banners.listHeroSpace
                        // A null or empty hero list is not an error. Nothing is saved, and the
                        // method falls through to a table read that still finds no banner, so the
                        // success value is null.
                        if (!listHeroSpace.isNullOrEmpty()) {
                            val imageUrl = listHeroSpace[0].imageUrl
                            updatedUrl = imageUrl
                            // If the first image URL is null, the state is updated as passed in;
                            // otherwise a copy carrying that URL is written.
                            stateDao.update(if (imageUrl == null) state else state.copy(bannerUrl = imageUrl))
                        }
                    } else {
                        val message = UmangApplication.appTagline
                        // A success without the banner payload returns a 403 ApiError2 with
                        // appTagline, before anything is written.
                        return ApiError2(
                            message,
                            message,
                            403
                        )
                    }
                }

                is ApiError -> return ApiError2(result.message, result.e, result.code)
            }
        }
        // The table is read again after any update, and the URL from the reply is used only if the
        // row still has none. For example, with no stored banner and a reply whose first image is
        // x, the row is updated to x and x is returned.
        val imageUrl = stateDao.getStateBanner(state.stateId) ?: updatedUrl
        return ApiSuccess(imageUrl)
    }

    override fun getBhashiniTransliteration(
        authorizationKey: String,
        transliterationRequest: BhashiniTransliterationRequest
    ): Flow<*> =
        callbackFlow<Any> { PostTransliterationFlow(authorizationKey, transliterationRequest)(this) }

    override fun getBookmarkedServices(commonParams: CommonParams): Flow<*> =
        bookmarkedServicesFlow(commonParams)

    override fun getCacheSchemeList(
        query: String,
        scheme: String,
        sort: String,
        limit: Int,
        offset: Int
    ): Flow<*> =
        callbackFlow<Any> { SchemeCacheFlowCollector(this@UmangRepository)(this) }

    /**
     * Same with() pattern as getAllServiceCategories, running CydaRelListFlow's invoke on this
     * producer scope.
     */
    override fun getVelteLio(): Flow<*> =
        callbackFlow<Any> { with(CydaRelListFlow(this@UmangRepository)) { invoke() } }

    override fun getVelteLioServices(schemeId: String): Flow<*> =
        callbackFlow<Any> { FetchCydaRelServicesFlow(this@UmangRepository, schemeId)(this) }


    /**
     * Sends the single handleApi result, and then awaitClose() suspends with no cleanup action.
     * Nothing in this block closes the channel, so the flow ends only when its collector cancels;
     * a caller waiting for completion must take one value or cancel.
     */
    override fun getDepartmentDetailsData(lang: String, departmentId: String): Flow<ApiResult<*>> = callbackFlow<ApiResult<*>> {
        send(
            handleApi {
              apiGwUmangGovService!!.getDepartmentDetails(dataHeader, departmentId, lang).awaitResponse()
            }
        )
        awaitClose()
    }

    /**
     * Every non-success result becomes the localized try_again_error with code 500, so the
     * server's message and code are not passed on. A success with a null body gets the same error.
     */
    override suspend fun getDepartmentService(serviceId: String, language: String): ApiResult<*> {
        val result = handleApi { cacheCoreApiService!!.fetchDepartmentService(hashMapOf("sid" to serviceId, "lang" to language)) }
        return if (result is ApiSuccess<*>) {
            val r = result.data
            if (r != null) {
                ApiSuccess(r)
            } else {
                val message = context.getString(R.string.try_again_error)
                ApiError(message, Exception(message), 500)
            }
        } else {
            val message = context.getString(R.string.try_again_error)
            ApiError(message, Exception(message), 500)
        }
    }

    /**
     * One-shot send-then-awaitClose call, like getDepartmentDetailsData, carrying the current data
     * header.
     */
    fun getDocumentSchemeStats(): Flow<ApiResult<*>> = callbackFlow<ApiResult<*>> {
        send(
            handleApi {
               apiGwUmangGovService!!.getDocumentSchemeStatsRequest(dataHeader).awaitResponse()
            }
        )
        awaitClose()
    }

    /**
     * The department token is read from NativeKeyStore each time the flow is collected.
     */
    fun getDynamicFormData(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               coreOtherApiService!!.dynamicFormRequest(NativeKeyStore.deptToken()).awaitResponse()
            }
        )
        awaitClose()
    }

    /**
     * Requests with the selected locale, in the same send-then-awaitClose shape as
     * getDepartmentDetailsData.
     */
    fun getEmergencyEssentialList(): Flow<ApiResult<*>> = callbackFlow {
       send(
           handleApi {
              apiGwUmangGovService!!.getEmergencyEssentialsRequest(dataHeader, getSelectedLocale()).awaitResponse()
           }
       )
       awaitClose()
    }

    /**
     * Offline, a non-empty cache is wrapped in ExploreDocumentsResponse with 0 as its first
     * argument, and an empty cache gives ApiNoNetworkError with code 500. Online, the received
     * docs are cached and the whole response is returned.
     */
    override suspend fun getExploreDocuments(): ApiResult<*> {
        val docsDao = dataBase.exploreDocsDao()
        if (!networkIsAvailable) {
            val cachedDocs = docsDao.allExploreDocs
            return if (cachedDocs.isEmpty()) {
                ApiNoNetworkError(R.drawable.ic_no_internet, "Internet is not available", Exception(), 500)
            } else {
                ApiSuccess(ExploreDocumentsResponse(0, cachedDocs))
            }
        }
        val result = handleApi { fetchExploreDocuments() }
                if (result is ApiSuccess<*>) {
                // Double unchecked cast: the body must be a BaseResponseDigi whose data is an
                // ExploreDocumentsResponse. Null data gives the 403 noAbleToFetchMsg error, and
                // nothing is cached.
                val response = (result.data as BaseResponseDigi<*>?)?.data as ExploreDocumentsResponse?
                if (response != null) {
                    docsDao.insertAll(
                        response.docs
                    )
                    return ApiSuccess(response)
                }
                val message = UmangApplication.noAbleToFetchMsg
                return ApiError(message, Exception(message), 403)
            } else if (result is ApiError2) {
                return ApiError(result.message, result.e, result.code)

            } else {
                 // Reached only by a result that is neither ApiSuccess nor ApiError2, and it
                 // throws what an exhaustive when expression would throw.
                 throw NoWhenBranchMatchedException()
             }
    }

    fun getFinancialCalculatorDetails(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                apiGwUmangGovService!!.getCalculatorConfig(app.api.ApiServiceFactory.serverUrl("https://cache.norbelix.gov.in/dept/core/api/dept/v1/financial-calculators")).awaitResponse()
            }
        )
        awaitClose()
    }

    fun getImportantUpdateList(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // The platform is sent as the fixed value android, together with the converted
                // language code.
                apiGwUmangGovService!!.getImportantUpdateResponse(dataHeader, "android", getReverseLanguageCode(UmangApplication.languageCode)).awaitResponse()
            }
        )
        awaitClose()
    }

    fun getIntegrityTokenVerdict(IntegrityToken:IntegrityTokenVerdictRequest): Flow<*> = callbackFlow<Any> {
        integrityVerdictFlow(this@UmangRepository, IntegrityToken)
    }

    fun getLandingStats(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                cacheCoreApiService!!.getLandingStatsRequest().awaitResponse()
            }
        )
        awaitClose()
    }

    fun getModelPipelineData(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // The user id and key come from NativeKeyStore, and the request body from
                // BhashiniRequestsKt, each time the flow is collected.
                coreOtherApiService!!.postModelPipelineResponse(NativeKeyStore.bhashiniUserId(), NativeKeyStore.bhashiniUlcaApiKey(), BhashiniRequestsKt.getBhashiniPipelineModelRequest()).awaitResponse()
            }
        )
        awaitClose()
    }

    fun getMostSearchedResult(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                apiGwUmangGovService!!.getMostSearchedResult(getSelectedLocale()).awaitResponse()
            }
        )
        awaitClose()
    }

    override fun getNewServices(lang: String, os: String, mod: String, count: Int): Flow<ApiResult<*>> =
        callbackFlow {
            send(
                handleApi {
                    cacheCoreApiService!!.getNewService(lang, os, mod, count).awaitResponse()
                }
            )
            awaitClose()
        }

    fun getNotificationSettings(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // The notification calls send the bearer-prefixed stored token, the data header
                // and the stored user id, all read at collection time.
                apiGwUmangGovService!!.getNotificationSettings(bearerToken, dataHeader, prefUserId).awaitResponse()
            }
        )
        awaitClose()
    }

    fun getNotificationUnReadCount(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
              apiGwUmangGovService!!.getNotificationUnReadCount(bearerToken, dataHeader, prefUserId).awaitResponse()
            }
        )
        awaitClose()
    }

    fun getOpFetchProfile(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // FetchProfileRequest is built from the global selected locale and the stored
                // token, not from parameters.
                opCoreApiService!!.fetchProfileRequest(FetchProfileRequest(UmangApplication.selectedLocaleGlobal, prefToken)).awaitResponse()
            }
        )
        awaitClose()
    }

      /**
       * Decodes the success body with getEncryptedResponseClass into RegisterResponse. A null
       * decode becomes server_error with code 500.
       */
      override suspend fun getOtpForLogin(otpLoginRequest: OtpLoginRequest): ApiResult<*> {
          val dataString = Gson().toJson(otpLoginRequest)
          return when (val result = handleApi { otpLoginRequest2(dataString) }) {
              is ApiSuccess<*> -> {
                        val typeToken = object : TypeToken<RegisterResponse?>() {}.type
                        // The cast is to a non-null String, so a success with a null body throws
                        // here, outside handleApi.
                        val registerResponse: RegisterResponse? =
                            ResponseUtils.getEncryptedResponseClass(result.data as String,
                                typeToken
                            )
                        if (registerResponse == null) {
                            val message = context.getString(R.string.server_error)
                            ApiError(message, Exception(message), 500)
                        } else {
                            ApiSuccess(registerResponse)
                        }
                    }
              is ApiError2 -> ApiError(result.message, result.e, result.code)
          }

      }

    /**
     * Same decoding and null handling as getOtpForLogin, around registerMobileCall with the
     * serialized RegisterRequest.
     */
    override suspend fun getOtpForRegister(registerRequest: RegisterRequest): ApiResult<*> {
        val dataString = Gson().toJson(
            registerRequest
        )
        return when (val result = handleApi { registerMobileCall(this, dataString) }) {
             is ApiSuccess ->
                    {

                        val typeToken = object : TypeToken<RegisterResponse?>() {}.type
                        val registerResponse: RegisterResponse? =
                            ResponseUtils.getEncryptedResponseClass(
                                result.data as String, typeToken
                            )

                        if (registerResponse == null) {
                            val message = context.getString(R.string.server_error)
                            ApiError(message, Exception(message), 500)
                        } else {
                            ApiSuccess(registerResponse)
                        }
                    }

                 is ApiError2 -> ApiError(result.message, result.e, result.code)

        }
    }

    fun getPopularServices(lang: String, os: String, mod: String, count: Int): Flow<ApiResult<*>> =
        callbackFlow {
            send(
                handleApi {
                    cacheCoreApiService!!.getPopularService(lang, os, mod, count).awaitResponse()
                }
            )
            awaitClose()
        }

    fun getQuickServices(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                  // Sends the converted language code, as fetchTrendingDocuments and
                  // getImportantUpdateList also do.
                  apiGwUmangGovService!!.getQuickServicesRequest(dataHeader, getReverseLanguageCode(UmangApplication.languageCode)).awaitResponse()
            }
        )
        awaitClose()
    }

    fun getRecentServices(jsonObject: JSONObject): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               // Unlike the ws core calls, this sends the JSON object as plain text in a JSON
               // request body, with no MD5 and no encryption.
               opCoreApiService!!.getRecentlyUsedServices(jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).awaitResponse()
            }
        )
        awaitClose()
    }

    fun getRecentlyUsedServices(commonParams: CommonParams): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               // Serializes once and feeds the same string both to the MD5 and to
               // getEncryptedRequestValue.
               gsonInstance.toJson(commonParams).let { wsCoreApiService!!.getRecentlyUsedServices(Md5Utils.getMD5(it), getEncryptedRequestValue(it)) }.awaitResponse()
            }
        )
        awaitClose()
    }

    override fun getRecommendedSchemeList(query: String, scheme: String, sort: String, offset:Int, limit: Int): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // offset and limit arrive in that order but are passed to the service as limit,
                // then offset. For example, offset 20 and limit 10 reach the service as 10, 20.
                schemeApiService!!.getRecommendedSchemeList(UmangApplication.selectedLocaleGlobal, query, scheme, sort, limit, offset).awaitResponse()
            }
        )
        awaitClose()
    }

    fun getRecommendedServices(lang: String, os: String, mod: String): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               cacheCoreApiService!!.getRecommendedService(lang, os, mod).awaitResponse()
            }
        )
        awaitClose()
    }

    override fun getSchemeBookmarkList(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // The bookmark list request carries the data header, the bearer token, the stored
                // user id and the global locale.
                apiGwUmangGovService!!.getSchemeBookmarkListRequest(dataHeader, bearerToken, prefUserId, UmangApplication.selectedLocaleGlobal).awaitResponse()
            }
        )
        awaitClose()
    }

    override fun getSchemeConfigList(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                schemeApiService!!.getSchemeConfigList(app.api.ApiServiceFactory.serverUrl("https://web.app.example/frontapi/api-config/scheme/list")).awaitResponse()
            }
        )
        awaitClose()
    }

    override fun getSchemeEligibilityConfigList(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               schemeApiService!!.getSchemesEligibilityConfig().awaitResponse()
            }
        )
        awaitClose()
    }

    override fun getSchemeList2(query: String, scheme: String, sort: String, offset:Int, limit: Int): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // Swaps offset and limit into limit-then-offset order, the same way
                // getRecommendedSchemeList does.
                schemeApiService!!.getSchemeList2(UmangApplication.selectedLocaleGlobal, query, scheme, sort, limit, offset).awaitResponse()
            }
        )
        awaitClose()
    }

    fun getSchemesViewCount(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // Asks for view counts with the fixed type scheme; getServicesViewCount sends
                // service instead.
                apiGwUmangGovService!!.getSchemesViewCount("scheme").awaitResponse()
            }
        )
        awaitClose()
    }

    fun getSearchResult(keyword: String, lang: String, mode: String, searchAll: Boolean): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // A searchAll of true sends "1"; false sends null for that argument.
                apiGwUmangGovService!!.getSearchResult(dataHeader, keyword, lang, mode, if (searchAll) "1" else null).awaitResponse()
            }
        )
        awaitClose()
    }

    /**
     * Online, the fetched services are stored and linked to the state. After that, the answer is
     * read from the cross-reference table, so the result is the stored list for this state.
     */
    override suspend fun getServices(stateObj: State, lang: String): ApiResult<*> {
            if (networkIsAvailable) {
                val result = handleApi { fetchStateServices(stateObj, lang) }
                if (result is ApiSuccess<*>) {


                    //finally saving data in database
                    dataBase.statesDao().insert(stateObj)
                    // The state row has already been inserted before the body is checked. A null
                    // body therefore still leaves the state saved while returning the 403
                    // noAbleToFetchMsg error.
                    val serviceDao = dataBase.serviceDao()
                    val data = result.data as RemoteStatesServices?
                    if (data == null) {
                        val message = UmangApplication.noAbleToFetchMsg
                        return  ApiError(message, Exception(message), 403)
                    }
                    val services = data.mapToUI().services
                    serviceDao.insertAll(
                        services
                    )
                    // One cross reference per service ties the service's id to this state's id.
                    val stateCrossRefs: List<StateAndServiceCrossRef> = services.map {
                        StateAndServiceCrossRef(stateObj.stateId, it.id)
                    }

                    dataBase.stateAndServiceDao().insertCrossRefs(stateCrossRefs)
                } else if (result is ApiError2) {
                        return ApiError(result.message, result.e, result.code)
                }


            }
            val servicesData =
                dataBase.stateAndServiceDao().getServicesForState(stateObj.stateId)

    // Online, success is returned even when no services are stored. Offline, only a non-empty
    // cached list counts as success.
    return  if(networkIsAvailable || servicesData.isNotEmpty()) {
                ApiSuccess(servicesData)
            } else {
                // no-internet message
                val messageToShow = context.getString(2132018754)
                ApiError(messageToShow, Exception(messageToShow), 500)
            }

    }

    fun getServicesViewCount(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                apiGwUmangGovService!!.getServicesViewCount("service").awaitResponse()
            }
        )
        awaitClose()
    }

    fun getStateDepartmentListOnTagClick(): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               apiGwUmangGovService!!.getStateDepartmentList(dataHeader, getSelectedLocale()).awaitResponse()
            }
        )
        awaitClose()
    }

    override fun getSubProfileDetails(request: CommonParams): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
               // Uses the same hashed-and-encrypted JSON pairing as getRecentlyUsedServices, for
               // the sub-profile list.
               gsonInstance.toJson(request).let { wsCoreApiService!!.postFetchAllSubProfile(Md5Utils.getMD5(it), getEncryptedRequestValue(it)) }.awaitResponse()
            }
        )
        awaitClose()
    }

    fun getSuggestionResult(query: String, lang: String, alias: String): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                apiGwUmangGovService!!.getSuggestionResult(dataHeader, query, lang, alias).awaitResponse()
            }
        )
        awaitClose()
    }

    override fun getTransactionHistory(request: TransactionHistoryRequest): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
             gsonInstance.toJson(request).let { wsCoreApiService!!.getTransactionHistory(Md5Utils.getMD5(it), getEncryptedRequestValue(it)) }.awaitResponse()
            }
        )
        awaitClose()
    }

    fun getTransactionHistoryDetail(request: TransactionHistoryDetailRequest): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
             gsonInstance.toJson(request).let { wsCoreApiService!!.getTransactionHistoryDetail(Md5Utils.getMD5(it), getEncryptedRequestValue(it)) }.awaitResponse()
            }
        )
        awaitClose()
    }

    fun getTransactionTrackDownloadDetail(trackDownloadRequest: TransactionTrackDownloadRequest): Flow<ApiResult<*>> = callbackFlow {
        send(
            handleApi {
                // The request object is passed to the service directly, with no data header and no
                // encryption.
                apiGwUmangGovService!!.getTransactionTrackDownload(trackDownloadRequest).awaitResponse()
            }
        )
        awaitClose()
    }

    /**
     * The reply's code is a string. If it is all digits and equals 200, the result is success with
     * the message; other digits give an ApiError with that number as its code, and anything else
     * gives code 0. For example, "404" gives code 404 and "OK" gives 0.
     */
    override suspend fun hitSignalSudhaarApi(signalPostRequest: DeviceInfo): ApiResult<*> {
        val res = handleApi {
            SendSignalSudhaarLambda(this, signalPostRequest)()
        }
        println(res)
        return when (res) {
            is ApiSuccess<*> -> {
                with(res.data as SignalSudhaarResponse?) {
                    this?.let {
                        if (TextUtils.isDigitsOnly(it.code)) {
                            val statusCode = Integer.parseInt(it.code)
                            if (statusCode == 200) {
                                ApiSuccess(it.message)
                            } else {
                                ApiError(it.message, Exception(), statusCode)
                            }
                        } else {
                            ApiError(it.message, Exception(), 0)
                        }
                    } ?: kotlin.run {
                        // A success without a body becomes somethingWrongFailure with code 0.
                        ApiError(
                            UmangApplication.somethingWrongFailure,
                            UmangApplication.somethingWrongFailure.newNullParameterException("somethingWrongFailure"),
                            0
                        )
                    }
                }
            }
            is ApiError2 -> {
                ApiError(res.message, res.e, res.code)
            }
        }
    }

    override fun initUmangChat(request: ChatInitRequest): Flow<*> =
        callbackFlow<Any> { chatInitFlow(this, request) }

    /**
     * Decrypts the body into EmailVerifiedResponse. A missing or undecodable body becomes
     * try_again_error with code 500.
     */
    override suspend fun isEmailVerified(checkEmailVerified: EmailVerifiedRequest): ApiResult<*> {
        val json = Gson().toJson(checkEmailVerified)
        return when (val res = handleApi {
            CheckEmailVerifiedLambda(this, json)()
        }) {
            is ApiSuccess<*> -> {
                val encryptedResponse: String? = res.data as String?
                val decryptResponse = encryptedResponse?.let {
                    ResponseUtils.getDecryptedResponseClass(
                        it,
                        EmailVerifiedResponse::class.java
                    ) as EmailVerifiedResponse?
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

    /**
     * Returns only the pulled document's uri. A null body, null data or null uri each become the
     * 403 noAbleToFetchMsg error.
     */
    override suspend fun issueDocument(
        pullDocumentRequest: PullDocumentRequest,
        listener: suspend () -> String
    ): ApiResult<*> {
        // DocumentPullFetch is the call object that handleTokenApi runs with a token; listener is
        // passed to handleTokenApi unchanged.
        return when (val res = handleTokenApi(
            DocumentPullFetch(this, pullDocumentRequest),
            listener
        )) {
            is ApiSuccess<*> -> {
                val baseResponseDigi = res.data as BaseResponseDigi<*>?
                if (baseResponseDigi != null) {
                    val pullDocumentResponse = baseResponseDigi.data as PullDocumentResponse?
                    if (Objects.nonNull(pullDocumentResponse) && pullDocumentResponse!!.uri != null) {
                        ApiSuccess(pullDocumentResponse.uri!!)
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

    /**
     * Returns the reply body as is. Only a null body becomes the 500 try-again error.
     */
    override suspend fun ivrCall(ivrCallRequest: IVRCallRequest): ApiResult<*> {
        val json = Gson().toJson(ivrCallRequest)
        return when (val res = handleApi {
            IvrCallLambda(this, json)()
        }) {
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
        callbackFlow<Any> { LanguageTranslationFlow(this@UmangRepository, request)(this) }

    override fun loadChatHistory(request: SupportChatHistoryRequest): Flow<*> =
        callbackFlow<Any> { PostChatHistoryLambda(this@UmangRepository, request)(this) }

    /**
     * Decrypts the reply into CoreApiCommonResponse, with the same null handling as
     * isEmailVerified.
     */
    override suspend fun logoutSession(logoutSessionRequest: LogoutSessionRequest): ApiResult<*> {
        val loggedOutSessionRequest = Gson().toJson(logoutSessionRequest)
        return when (val res = handleApi {
            logoutSessionCall(
                this,
                loggedOutSessionRequest
            )
        }) {
            is ApiSuccess<*> -> {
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
        callbackFlow<Any?> { LogoutFlow(commonParams, this@UmangRepository)(this) }

    /**
     * Flow form of makeInitRequest, built on CacheInitRequestFlow with the same timestamp.
     */
    override fun makeInit(timeStamp: Long): Flow<*> = callbackFlow<Any> { CacheInitRequestFlow(timeStamp)(this) }

    /**
     * Returns the body as the raw String. A null body becomes the 403 noAbleToFetchMsg error.
     */
    override suspend fun makeInitRequest(timeStamp: Long): ApiResult<*> {
        return when (val res = handleApi {
            CacheInitLambda(timeStamp)()
        }) {
            is ApiSuccess<*> -> {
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
        return when (val res = handleApi {
            // refreshIssuedDocumentCall is the import alias of the package-level function. The
            // bare name would resolve to this member, which has the same parameters, and call it
            // again.
            refreshIssuedDocumentCall(
                docType,
                txnId
            )
        }) {
            is ApiSuccess<*> -> {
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

    /**
     * Same raw-body mapping as ivrCall, around otpRegistration.
     */
    override suspend fun registerUsingOtp(otpRegisterRequest: OtpRegisterRequest): ApiResult<*> {
        val json = Gson().toJson(otpRegisterRequest)
        return when (val res = handleApi {
            otpRegistration(json)
        }) {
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
       callbackFlow<Any> { EmailResendFetch(this@UmangRepository, request)(this) }

    /**
     * Returns only the list from the search response. A null body, null data or null list become
     * the 403 noAbleToFetchMsg error.
     */
    override suspend fun searchInTorvolinElasticSearch(searchQuery: String): ApiResult<*> {
        return when(val res = handleApi {
            TorvolinSearchLambda(this, searchQuery)()
        }) {
            is ApiSuccess<*> -> {
                val baseResponseDigi = res.data as BaseResponseDigi<TorvolinElasticSearchResponse>?
                if (baseResponseDigi != null) {
                    val torvolinElasticSearchResponse = baseResponseDigi.data as TorvolinElasticSearchResponse?
                    if (Objects.nonNull(torvolinElasticSearchResponse) && torvolinElasticSearchResponse!!.list
                        != null) {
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

    /**
     * Works online only; without network it returns ApiNoNetworkError with code 500. Results map
     * to UIIssuer as in fetchIssuersForDoctype. A null list gives a 403 ApiError with
     * noAbleToFetchMsg as both message and detail.
     */
    suspend fun searchIssuersForDoctype(
        doctype: String,
        state: Int,
        language: String,
        name: String
    ): ApiResult<*> {
        return if (getNetworkIsAvailable()) {
            when (val searchResult =
                handleApi { searchIssuersCall(this, state, 0, doctype, name) }) {
                is ApiSuccess -> {
                    val digiResponse = searchResult.data?.data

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
        } else ApiNoNetworkError(R.drawable.placeholder_no_internet, "Internet is not available", Exception(), 500)
    }

    fun searchScheme(suggest: String, lang: String): Flow<*> = callbackFlow<Any> {
        fetchSchemeAutoComplete(this@UmangRepository, suggest)
    }

    /**
     * handleApi receives the SendFeedbackLambda object directly. The body is decrypted into
     * CoreApiCommonResponse, and a null result becomes try_again_error with code 500.
     */
    override suspend fun sendFeedback(request: RateUsRequest): ApiResult<*> {
        val requestParams = Gson().toJson(request)
        return when (val result = handleApi(SendFeedbackLambda(this, requestParams))) {
            is ApiSuccess -> {
                val otpResponse = (result.data as String?)?.let {
                    ResponseUtils.getDecryptedResponseClass(it,
                            CoreApiCommonResponse::class.java)
                }
                otpResponse?.let {
                    ApiSuccess(otpResponse)
                } ?: ApiError(
                        message = context.getString(R.string.try_again_error),
                        detail = context.getString(R.string.try_again_error),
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

    /**
     * The type is written out in full because it is the sidemenu OtpLoginRequest, a different
     * class from the imported otp OtpLoginRequest that getOtpForLogin takes.
     */
    override suspend fun sendOtp(request: `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest): ApiResult<*> {
        val requestParams = Gson().toJson(request)
        return when (val result = handleApi { sendOtpCall(this, requestParams) }) {
            is ApiSuccess -> {
                result.data?.let { ApiSuccess(it) }
                        ?: ApiError(
                                message = context.getString(R.string.try_again_error),
                                detail = context.getString(R.string.try_again_error),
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

    /**
     * Decrypts the reply into RegisterResponse. A null body or a null decode becomes
     * try_again_error with code 500.
     */
    suspend fun sendRecoveryRequest(request: RecoveryOtpRequest): ApiResult<*> {
        val requestParams = Gson().toJson(request)
        return when (val result =
            handleApi { SendOtpRecovery(this, requestParams)() }) {
            is ApiSuccess -> {
                val recoveryResponse =
                    (result.data as String?)?.let { ResponseUtils.getDecryptedResponseClass(it, RegisterResponse::class.java) }
                recoveryResponse?.let { ApiSuccess(recoveryResponse) } ?: ApiError(
                    message = context.getString(R.string.try_again_error),
                    detail = context.getString(R.string.try_again_error),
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

    /**
     * The parameter is the VerifyMpinRequest from the model root package, distinct from the
     * imported sidemenu class that verifyMpinNew takes.
     */
    suspend fun setMpin(request: `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.VerifyMpinRequest): ApiResult<*> {
        val requestParams = Gson().toJson(request)
        return when (val result =
            handleApi(SetMpinCall(this, requestParams))) {
            is ApiSuccess -> {
                // A null body becomes an empty string, so decoding is still attempted. A null
                // decode result gives please_try_again with code 500.
                val data = (result.data as String?) ?: ""
                val item = object : TypeToken<VerifyMpinResponse>() {}.type
                ResponseUtils.getDecryptedResponseClass<VerifyMpinResponse>(data, item)?.let {
                    ApiSuccess(it)
                } ?: ApiError(
                    message = context.getString(R.string.please_try_again),
                    detail = context.getString(R.string.please_try_again),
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

    override fun setUnsetSchemeBookmark(schemeBookmarkRequest: SchemeBookmarkRequest): Flow<*> = callbackFlow<Any> {
        SchemeBookmarkPostFlow(this@UmangRepository, schemeBookmarkRequest)(this)
    }

    /**
     * Unlike deleteAccount, this builds the call through SoftDeleteAccountFlow and decodes with
     * getEncryptedResponseClass.
     */
    suspend fun softDeleteAccount(request: DeleteRequest): ApiResult<*> {
        val requestParams = Gson().toJson(request)
        return when (val result =
            handleApi {
                SoftDeleteAccountFlow(this, requestParams)()
            }) {
            is ApiSuccess -> {
                // A null body becomes the try-again ApiError below.
                val data = result.data as String?
                val item = object : TypeToken<CoreApiCommonResponse>() {}.type
                val deleteAcctResponse = data?.let { ResponseUtils.getEncryptedResponseClass<CoreApiCommonResponse>(it, item) }
                deleteAcctResponse?.let { ApiSuccess(deleteAcctResponse) }
                        ?: ApiError(
                                message = context.getString(R.string.try_again_error),
                                detail = context.getString(R.string.try_again_error),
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

    override fun transferSchemeHistory(request: SchemeHistoryTransferRequest): Flow<*> = schemeTransferHistoryFlow(request)

    fun updateDeviceToken(updateDeviceTokenRequest: UpdateDeviceTokenRequest): Flow<*> = callbackFlow<Any> {
        DeviceTokenUpdateFlowCollector(updateDeviceTokenRequest, this@UmangRepository)(this)
    }

    override fun updateLanguage(request: CommonParams): Flow<*> = callbackFlow<Any> {
        // Same with() pattern as getAllServiceCategories. UpdateLanguageFlow hashes, encrypts and
        // enqueues the language change on this producer scope.
        with(UpdateLanguageFlow(this@UmangRepository, request)) { invoke() }
    }

    /**
     * Returns the body undecoded. A null body becomes try_again_error with code 500.
     */
    override suspend fun updateMobile(request: UpdateMobileRequest): ApiResult<*> {
        val requestParams = Gson().toJson(request)
        return when (val result =
            handleApi { UpdateMobileLambda(this, requestParams)() }) {
            is ApiSuccess -> {
                result.data?.let { ApiSuccess(it) }
                        ?: ApiError(
                                message = context.getString(R.string.try_again_error),
                                detail = context.getString(R.string.try_again_error),
                                code = 500
                        )
            }
            is ApiError2 -> {
                // A 403 is reported as a success with an empty string. Any other error keeps its
                // message, exception and code.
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

    override suspend fun updateMpin(request: UpdateMPINRequest): ApiResult<*> {
        val requestParams = Gson().toJson(request)
        // The package qualifier calls the package-level updateMpin, not this member. The reply is
        // then decrypted into WsCoreApiCommonResponse.
        return when (val result = handleApi { app.repository.updateMpin(this, requestParams) }) {
            is ApiSuccess -> {
                val updateMPINResponse = (result.data as String?)?.let{ResponseUtils.getDecryptedResponseClass(it,WsCoreApiCommonResponse::class.java)}
                updateMPINResponse?.let { ApiSuccess(updateMPINResponse) }
                        ?: ApiError(
                                message = context.getString(R.string.try_again_error),
                                detail = context.getString(R.string.try_again_error),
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

    fun updateNotificationRead(updateRead: Boolean, notificationId: String): Flow<*> = callbackFlow<Any> {
        notificationReadFlow(this@UmangRepository, notificationId, updateRead)
    }

    /**
     * Returns the message inside the reply's data, or a 403 ApiError with appTagline when the
     * body, the data or the message is null.
     */
    override suspend fun updateNotificationSettings(token: String, lang: String, pushMessageEntity: Boolean, promotionalMessageEntity: Boolean):
            ApiResult<String> {
        // The prefix test ignores case: "bearer abc" is kept as is, while "abc" becomes "Bearer
        // abc". This local shadows the bearerToken property, which is built from the stored token
        // instead.
        val bearerToken = when {
            token.startsWith("Bearer ",true) -> token
            else -> "Bearer $token"
        }
        return handleApi {
            updateNotificationSettingCall(this, bearerToken, pushMessageEntity, promotionalMessageEntity)
        }.let {
            when (it) {
                is ApiSuccess -> {
                  val data =  (it.data as BaseResponseDigi<MessageDataResponse>?)?.data
                    data?.message?.let { mgs ->
                        ApiSuccess(mgs)
                    } ?:ApiError(message = UmangApplication.appTagline,
                        e = newNullParameterException(UmangApplication.appTagline, "noAbleToFetchMsg"),403)
                }
                is ApiError2 -> {
                    ApiError(message = it.message, e = it.e,it.code)
                }
            }
        }
    }

    /**
     * The elvis inside ApiSuccess's argument returns from the whole method. A null body or null
     * decode therefore yields the 500 try-again ApiError, and no ApiSuccess is built.
     */
    override suspend fun updateProfile(request: UpdateProfileAlternateInfoRequest): ApiResult<WsCoreApiCommonResponse<*>> {
        // Shadows the request parameter with its JSON text; the original object is not used after
        // this line.
        val request = Gson().toJson(request)
        return handleApi(UpdateProfileCall(this@UmangRepository, request)).let {
            when (it) {
                is ApiSuccess -> {
                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<WsCoreApiCommonResponse<*>>(
                                data,
                                WsCoreApiCommonResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                message = context.getString(R.string.try_again_error),
                                e = newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }

                is ApiError2 -> {
                    ApiError(message = it.message, e = it.e, it.code)
                }
            }
        }
    }

    /**
     * Same early-return pattern as updateProfile, decoding into CoreApiCommonResponse.
     */
    override suspend fun updateSecurityQuestion(request: SecurityQuestionRequest): ApiResult<CoreApiCommonResponse> {
        val request = Gson().toJson(request)
        return handleApi { UpdateSecurityQuestionRequest(this@UmangRepository, request)() }.let {
            when (it) {
                is ApiSuccess -> {
                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<CoreApiCommonResponse>(
                                data,
                                CoreApiCommonResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                message = context.getString(R.string.try_again_error),
                                e = newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }

                is ApiError2 -> {
                    ApiError(message = it.message, e = it.e, it.code)
                }
            }
        }
    }

    fun updateServiceBookmark(bookmarkRequest: BookmarkRequest): Flow<*> = callbackFlow<Any> {
        BookmarkUpdateFlow(this@UmangRepository, bookmarkRequest)(this)
    }

    fun updateSession(request: GeneralPdData): Flow<*> = postUpdateSessionFlow(request)

    /**
     * it.data!! throws on a success without a body, outside handleApi. A null decode is still
     * wrapped in ApiSuccess here, unlike in updateProfile and the methods like it.
     */
    override suspend fun updateState(request: UpdateStateRequest) : ApiResult<UpdateStateResponse> {
        val request = Gson().toJson(request)
        return handleApi { UpdateStateLambda(this@UmangRepository,request)() }.let {
            when(it){
                is ApiSuccess -> {
                    val responseClassType = object : TypeToken<UpdateStateResponse>() {}.type
                    val result = ResponseUtils.getEncryptedResponseClass<UpdateStateResponse>(it.data!!, responseClassType)
                    ApiSuccess(data = result)
                }
                is ApiError2 -> {
                    ApiError(message = it.message, e = it.e,it.code)
                }
            }
        }
    }

    /**
     * Returns userActivityFlow's flow directly for the caller's activity data; no callbackFlow is
     * built here.
     */
    fun updateUserActivity(activityData: DataHeader.ActivityData): Flow<*> = userActivityFlow(activityData)

    override fun updateUserProfile(request: UpdateProfileRequest): Flow<*> = callbackFlow<Any> {
        updateProfileFlow(this@UmangRepository, request)
    }

    fun uploadSupportChatImage(request: SupportChatImageUploadRequest, attachmentFile: File): Flow<*> = callbackFlow<Any> {
        uploadChatImage(attachmentFile, this@UmangRepository, request)
    }

    /**
     * Same as updateSecurityQuestion, except that handleApi receives the VerifyAnswerLambda object
     * directly.
     */
    override suspend fun verifyAnswer(request: VerifyAnswerRequest): ApiResult<CoreApiCommonResponse> {
        val request = Gson().toJson(request)
        return handleApi(VerifyAnswerLambda(this@UmangRepository, request)).let {
            when (it) {
                is ApiSuccess -> {
                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<CoreApiCommonResponse>(
                                data,
                                CoreApiCommonResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                message = context.getString(R.string.try_again_error),
                                e = newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }

                is ApiError2 -> {
                    ApiError(message = it.message, e = it.e, it.code)
                }
            }
        }
    }

    /**
     * Same early-return pattern as updateProfile, decoding into WsCoreApiCommonResponse through
     * verifyEmailCall.
     */
    override suspend fun verifyEmail(
        request: VerifyEmailRequest
    ): ApiResult<WsCoreApiCommonResponse<*>> {
        val request = Gson().toJson(request)
        return handleApi { verifyEmailCall(this@UmangRepository, request) }.let {
            when (it) {
                is ApiSuccess -> {
                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<WsCoreApiCommonResponse<*>>(
                                data,
                                WsCoreApiCommonResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                message = context.getString(R.string.try_again_error),
                                e = newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }
                is ApiError2 -> {
                    ApiError(message = it.message, e = it.e,it.code)
                }
            }
        }
    }

    /**
     * Returns the body string undecoded. A null body returns the 500 try-again ApiError.
     */
    override suspend fun verifyMpinNew(request: VerifyMpinRequest):ApiResult<String> {
        val request = Gson().toJson(request)
        return handleApi { VerifyMpinRequest2(this@UmangRepository,request)() }.let {
            when(it){
                is ApiSuccess -> {
                   it.data?.let { it1 ->
                       ApiSuccess(data = it1)
                   }
                        ?: return ApiError(
                            message = context.getString(R.string.try_again_error),
                            e = newNullParameterException(
                                context.getString(R.string.try_again_error),
                                "context.getString(R.string.try_again_error)"
                            ), 500
                        )

                }
                is ApiError2 -> {
                    ApiError(message = it.message, e = it.e,it.code)
                }
            }
        }
    }

    /**
     * Same early-return pattern, decoding the reply into OtpValidationResponse.
     */
    override suspend fun verifyOtpAlternateRecovery(request: RecoveryOtpValidateRequest): ApiResult<OtpValidationResponse> {
        val request = Gson().toJson(request)
        return handleApi { VerifyOtpAlternateRequest(this@UmangRepository,request)() }.let {
            when(it){
                is ApiSuccess -> {

                    ApiSuccess(
                        data = it.data?.let { data ->
                            ResponseUtils.getDecryptedResponseClass<OtpValidationResponse>(
                                data,
                                OtpValidationResponse::class.java
                            )
                        }
                            ?: return ApiError(
                                message = context.getString(R.string.try_again_error),
                                e = newNullParameterException(
                                    context.getString(R.string.try_again_error),
                                    "context.getString(R.string.try_again_error)"
                                ), 500
                            )
                    )
                }
                is ApiError2 -> {
                    ApiError(message = it.message, e = it.e,it.code)
                }
            }
        }
    }
}
