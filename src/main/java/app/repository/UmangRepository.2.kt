package app.repository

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
import app.network.IApiGwUmangGovService
import app.network.ICacheCoreApiService
import app.network.IChatWsCoreApiService
import app.network.ICoreApiService
import app.network.ICoreOtherApiService
import app.network.IOpCoreApiService
import app.network.IWsCoreApiService
import app.secureprefs.AppPreferencesImpl
import app.ui.DeviceUtils
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import app.ui.ResponseUtils
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.DataHeader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin.ChangeMpinSixDigitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.multipleprofile.AddSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.AddConsentProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.DeleteAndSwitchSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChangeMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UmangRepository(val context: Context) :
    BaseApiContainer(context), UmangRepositoryApi {

    /**
     * Builds the Base64 data header from the stored user id, internal API id and token, with empty
     * activity data. Missing preferences become empty strings.
     */
    private fun getDataHeader(): String {
        val internalApiId = appSharedPreferences?.getStringPreference("pref_internal_api_id", "") ?: ""
        // The internal API id is created once per install, on first use, and reused after that.
        if (internalApiId.length == 0) {
            appSharedPreferences?.writeStringPreference("pref_internal_api_id", DeviceUtils.getUniqueId())
        }
        val userId = appSharedPreferences?.getStringPreference("PrefUserId", "") ?: ""
        // Read back after the write so a freshly generated id goes into the header instead of the
        // empty value read above.
        val apiId = appSharedPreferences?.getStringPreference("pref_internal_api_id", "") ?: ""
        val token = appSharedPreferences?.getStringPreference("PrefToken", "") ?: ""
        return toBase64(
            DataHeaderHelper.createDataHeader("", userId, apiId, token, DataHeader.ActivityData())
        )
    }

    /**
     * The flow object gets this producer scope and emits into it; the returned flow stays open
     * until that producer closes it.
     */
    override fun getServiceTagMappingList(serviceTagId: String): Flow<Any> = callbackFlow {
        ServiceTagMappingFlow(
            this@UmangRepository
            , serviceTagId
            ,callbackFlow = this
        )
    }

    override fun getServiceTagMappingList(): Flow<Any> = callbackFlow {
        ServiceTagMappingFlow(
            this@UmangRepository
            ,callbackFlow = this
        )
    }

    /**
     * Same as the no-argument header, but carries the caller's activity data.
     */
    private fun getDataHeader(data: DataHeader.ActivityData): String {
        val internalApiId = appSharedPreferences?.getStringPreference("pref_internal_api_id", "") ?: ""
        if (internalApiId.length == 0) {
            appSharedPreferences?.writeStringPreference("pref_internal_api_id", DeviceUtils.getUniqueId())
        }
        val userId = appSharedPreferences?.getStringPreference("PrefUserId", "") ?: ""
        val apiId = appSharedPreferences?.getStringPreference("pref_internal_api_id", "") ?: ""
        val token = appSharedPreferences?.getStringPreference("PrefToken", "") ?: ""
        return toBase64(DataHeaderHelper.createDataHeader("", userId, apiId, token, data))
    }

    init{

        // Each shared client is created only when it is still null, so a value already set on the
        // container is kept.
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

        // The cipher and Gson are replaced on every construction, unlike the lazily created
        // clients.
        encryptionDecryptionUtils = AesCipher(context)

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

    private fun getApiGwUmangGovService(): IApiGwUmangGovService? {
        if (iApiGwUmangGovService == null) {
            iApiGwUmangGovService = CacheApiClient.getIApiGwUmangGovServiceRetrofit()
        }
        return iApiGwUmangGovService
    }

    private fun getCacheCoreApiService(): ICacheCoreApiService? {
        if (iCacheCoreApiService == null) {
            iCacheCoreApiService = CacheApiClient.getCacheCoreApiRetrofitApiService("https://cache.norbelix.gov.in/")
        }
        return iCacheCoreApiService
    }

    private fun getChatWsCoreApiService(): IChatWsCoreApiService? {
        if (iChatWsCoreApiService == null) {
            iChatWsCoreApiService = CacheApiClient.getChatWsCoreApiRetrofitApiService()
        }
        return iChatWsCoreApiService
    }

    private fun getCoreApiService(): ICoreApiService? {
        if (iCoreApiService == null) {
            iCoreApiService = CacheApiClient.getCoreApiRetrofitApiService("https://apigw.umangapp.in/")
        }
        return iCoreApiService
    }

    private fun getCoreOtherApiService(): ICoreOtherApiService? {
        if (iCoreOtherApiService == null) {
            iCoreOtherApiService = CacheApiClient.getCoreOtherApiRetrofitApiService()
        }
        return iCoreOtherApiService
    }

    /**
     * Request bodies are JSON strings encrypted with the application-wide request key before being
     * sent.
     */
    private fun getEncryptedRequestValue(value: String): String {
        return ResponseUtils.getEncryptedRequest(value, UmangApplication.requestKey)
    }

    private fun getGsonInstance(): Gson {
        if (gson == null) {
            gson = Gson()
        }
        return gson!!
    }

    private fun getOpCoreApiService(): IOpCoreApiService? {
        if (iOpCoreApiService == null) {
            iOpCoreApiService = CacheApiClient.getOpCoreApiRetrofitApiService("https://apigw.umangapp.in/")
        }
        return iOpCoreApiService
    }

    private fun getWsCoreApiService(): IWsCoreApiService? {
        if (iWsCoreApiService == null) {
            iWsCoreApiService = CacheApiClient.getWsCoreApiRetrofitApiService("https://apigw.umangapp.in/")
        }
        // Only an empty session salt triggers the reload. If the salt is set, the other session
        // and token values are assumed to be in memory already.
        try {
            // Reload the stored security values from preferences when they are not in memory yet.
            if (UmangApplication.sessionSalt.isNullOrEmpty()) {
                // Preferences may not be set yet when this runs, so they are created here with the
                // same file name used in init.
                if (appSharedPreferences == null) {
                    appSharedPreferences = AppPreferencesImpl(
                        mContext,
                        "in.gov.norbelix.negd.g2c_shared_preferences"
                    )
                }
                val prefs = appSharedPreferences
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

    override fun addConsentProfileData(request: AddConsentProfileRequest): Flow<Any> = callbackFlow {
        AddConsentProfileFlow(
            this@UmangRepository
            ,callbackFlow = this
            , request
        )
    }

    override fun addSubProfile(request: AddSubProfileRequest): Flow<Any> = callbackFlow {
        AddSubProfileFlow(
            this@UmangRepository
            ,callbackFlow = this
            , request
        )
    }

    /**
     * The request is serialized to JSON, then encrypted.
     */
    override suspend fun changeMpinNew(request: ChangeMpinRequest): ApiResult<*> {
        val req = Gson().toJson(request)

        val result = handleApi {
            getCoreApiService()!!.changeMpinNewRequest(getEncryptedRequestValue(req))
        }
        return when (result) {
            is ApiSuccess -> {
                val data = result.data
                // A success with no body is turned into a failure with the generic retry message
                // and code 500, so callers never get ApiSuccess(null).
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
     * Same success and failure mapping as changeMpinNew.
     */
    override suspend fun changeOldMpinToSixRequest(request: ChangeMpinSixDigitRequest): ApiResult<*> {
        val req = Gson().toJson(request)
        val result = handleApi {
            getCoreApiService()!!.changeOldMpinToSixRequest(getEncryptedRequestValue(req))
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
        SwitchSubProfileFlow(
            this@UmangRepository
            ,callbackFlow = this
            , request
        )
    }

    /**
     * The session flow emits through this producer scope.
     */
    override fun createNssoSession(request: CommonParams): Flow<Any> = callbackFlow {
        createSession(this@UmangRepository, request, callbackFlow = this)
    }

    override suspend fun deleteAccount(request: DeleteRequest): ApiResult<*> {
        val req = Gson().toJson(request)

        val result = handleApi {
            getCoreApiService()!!.deleteAccount(getEncryptedRequestValue(req))
        }
        return when (result) {
            is ApiSuccess -> {
                // The body is an encrypted string. It is decrypted into the common response type
                // before being returned.
                val data = result.data as String?
                var response: CoreApiCommonResponse? = null
                if (data != null) {
                    response = ResponseUtils.getDecryptedResponseClass(
                        data,
                        CoreApiCommonResponse::class.java
                    )
                }
                // Both a missing body and a body that fails to decrypt or parse end up here, and
                // are reported as code 500.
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


    override suspend fun deleteTorvoLinDocument(
        docUri: String,
        accessToken: String,
        listener: ((String) -> Unit)?
    ): ApiResult<*> {

        // Only the first 10 characters of the access token are logged.
        LoggerHolder.logD(
            "DeleteDocument",
            "token=${accessToken.take(10)}… uri=$docUri"
        )

        val result = handleTokenApi(
            { DeleteDocumentIssuer(accessToken, docUri, this@UmangRepository) },
            { SuspendApiCall(listener) }
        )

        return when (result) {
            is ApiSuccess -> {
                val data = result.data as BaseResponseDigi?
                val message = data?.message ?: "Document deleted successfully"
                LoggerHolder.logD("DeleteDocument", "Delete Success: $message")
                ApiSuccess(message)
            }
            is ApiError -> {
                LoggerHolder.logE(
                    "DeleteDocument",
                    "Delete Failure: ${result.code} ${result.message}"
                )
                ApiFailure(result.message, result.e, result.code)
            }
        }
    }

    /**
     * The flow takes the notification id before markAsRead, which is the reverse of this method's
     * parameter order.
     */
    override fun deleteNotification(markAsRead: Boolean, notificationId: String): Flow<Any> = callbackFlow {
        DeleteNotificationFlow(
            this@UmangRepository
            ,callbackFlow = this
            , notificationId
            , markAsRead
        )
    }

    override fun deleteSubProfile(request: DeleteAndSwitchSubProfileRequest): Flow<Any> = callbackFlow {
        DeleteSubProfileFlow(
            this@UmangRepository
            ,callbackFlow = this
            , request
        )
    }

}
