package app.repository

import android.content.Context
import app.api.ApiError
import app.api.ApiError2
import app.api.ApiHandler
import app.api.ApiResult
import app.api.ApiSuccess
import app.database.dao.CategoriesDao
import app.torvolin.handlers.UICategory
import app.files.ResponseDecryptor
import app.flow.CallbackFlowBuilder
import app.flow.Flow2
import app.ui.ResponseUtils
import app.util3.CodeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DbCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocumentsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.logout.LogoutRequest
import java.net.HttpURLConnection

/**
 * Each suspend call below turns the handler's result into ApiSuccess or ApiError. ApiError2 keeps
 * its message, details and code unchanged, and a null payload becomes an ApiError instead of an
 * empty success.
 */
class UmangRepository(val context: Context) : BaseApiContainer(), ServiceMarker {

    suspend fun digiLoginPostUmangLogin(userName: String, rawPassword: String): ApiResult<*> {
        return when (val result = ApiHandler.handleApi(TorvoLinInitAuthFetch(userName, rawPassword, this@UmangRepository))) {
            is ApiSuccess -> {
                val digiLoginPostUmangLogin = result.data
                if(digiLoginPostUmangLogin!=null)
                    ApiSuccess(digiLoginPostUmangLogin)
                else{
                    // When a success carries no data, it is reported as HTTP 403 with the generic
                    // unable-to-fetch message. The same mapping is used by the other null checks
                    // that use noAbleToFetchMsg.
                    return ApiError(UmangApplication.noAbleToFetchMsg, CodeUtils.newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    suspend fun torvolinSignInInit(userId: String, rawPassword: String): ApiResult<*> {
        return when (val result = ApiHandler.handleApi(TorvoLinLoginFlow(userId, rawPassword, this@UmangRepository))) {
            is ApiSuccess -> {
                val torvolinSignInInit = result.data
                if(torvolinSignInInit!=null)
                    ApiSuccess(torvolinSignInInit)
                else{
                    return ApiError(UmangApplication.noAbleToFetchMsg, CodeUtils.newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    suspend fun doDigiLogin(request: LoginRequest): ApiResult<*> {
        // The request is sent as a Gson JSON string, not as the object itself. Fields Gson leaves
        // out of the JSON never reach the server.
        val data = Gson().toJson(request)
        return when (val result = ApiHandler.handleApi(TorvoLinLoginLambda(this@UmangRepository, data))) {
            is ApiSuccess -> {
            // If decryption or parsing returns null, the result is a server error with HTTP 500
            // rather than the 403 used when the payload itself is missing.
            val resp = ResponseDecryptor.getNormalResponseClass(result.data, TorvoLinInitResponse::class.java, 1) as TorvoLinInitResponse?
                if(resp!=null)
                ApiSuccess(resp)
                else{
                    return ApiError(context.getString(R.string.server_error), CodeUtils.newNullParameterException(context.getString(R.string.server_error), "context.getString(R.string.server_error)"), HttpURLConnection.HTTP_INTERNAL_ERROR)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    suspend fun doDigiLogout(userId: String, accessToken: String): ApiResult<*> {
        return when (val result = ApiHandler.handleApi(TorvolinLogout(userId, accessToken, this@UmangRepository))) {
            is ApiSuccess -> {
                val doDigiLogoutResp = result.data
                if(doDigiLogoutResp!=null)
                    ApiSuccess(doDigiLogoutResp)
                else{
                    return ApiError(UmangApplication.noAbleToFetchMsg, CodeUtils.newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    suspend fun doMpinLogin(request: LoginRequest): ApiResult<*> {
        val data = Gson().toJson(request)
        return when (val result = ApiHandler.handleApi(MpinLoginCall(this@UmangRepository, data))) {
            is ApiSuccess -> {
                val resp = ResponseUtils.getEncryptedResponseClass(result.data!!, object : TypeToken<LoginResponse?>() {}.type) as LoginResponse?
                if(resp!=null)
                ApiSuccess(resp)
                else{
                    return ApiError(context.getString(R.string.server_error), CodeUtils.newNullParameterException(context.getString(R.string.server_error), "context.getString(R.string.server_error)"), HttpURLConnection.HTTP_INTERNAL_ERROR)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    /**
     * This returns a flow instead of an ApiResult, so callers collect the outcome and no
     * null-to-error mapping is done here.
     */
    fun epfoLoginRequest(epfoLoginRequest: EpfoLoginRequest): Flow2<*> {
        return CallbackFlowBuilder.callbackFlow(EpfoLoginPoster(this@UmangRepository, epfoLoginRequest))
    }

    fun epfoLogoutUser(logoutRequest: LogoutRequest): Flow2<*> {
        return CallbackFlowBuilder.callbackFlow(EpfoLogoutFlow(logoutRequest, this@UmangRepository))
    }

    suspend fun fetchAccountRecoveryOptions(request: AccountRecoveryRequest): ApiResult<*> {
        val data = Gson().toJson(request)
        return when (val result = ApiHandler.handleApi(FetchAccountRecoveryOptions(this@UmangRepository, data))) {
            is ApiSuccess -> {
                // When data is null, decryption is skipped, so a missing payload and a payload
                // that fails to decode both reach the same try-again error.
                val response = result.data?.let { ResponseUtils.getDecryptedResponseClass(it, AccountRecoveryResponse::class.java) } as AccountRecoveryResponse?
                if(response!=null)
                ApiSuccess(response)
                else{
                    // This uses the try-again message instead of the server-error text that the
                    // login calls use.
                    return ApiError(context.getString(R.string.try_again_error), CodeUtils.newNullParameterException(context.getString(R.string.try_again_error), "context.getString(R.string.try_again_error)"), HttpURLConnection.HTTP_INTERNAL_ERROR)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    /**
     * Online, the server list is cached in the database before it is returned. Offline, the cached
     * rows are served, and an empty cache gives an empty success list rather than an error.
     */
    suspend fun fetchCategories(): ApiResult<*> {
        // Offline: serve the categories cached in the database
        if (!networkIsAvailable) {
            val dbCategories: List<DbCategory> = dataBase.categoriesDao().allCategories
            val uiCategories: MutableList<UICategory?> = ArrayList()
            for (category in dbCategories) {
                // The count becomes a string for UICategory. For example, a count of 12 becomes
                // "12".
                uiCategories.add(UICategory(category.id, category.catId, category.catDescription, count = category.count.toString()))
            }
            return ApiSuccess(uiCategories)
        }
        return when (val result = ApiHandler.handleApi(FetchCategoriesCall(this@UmangRepository))) {
            is ApiSuccess -> {
                val categoriesDao: CategoriesDao = dataBase.categoriesDao()
                // An empty list is not null, so it still counts as success. The returned list then
                // depends only on what the database already holds.
                val categories = result.data?.data as List<ApiCategory>?
                if(categories!=null) {
                    val dbCategories = ArrayList<DbCategory?>()
                    for (category in categories) {
                        dbCategories.add(DbCategory(category.catId, category.id, category.catDescription, category.issuersCount))
                    }
                    // This write happens before the read-back below, so the rows from this
                    // response are stored before the list is built.
                    categoriesDao.insertCategories(dbCategories)
                    // The list is read back from the database instead of built from the response.
                    // The result therefore shows the stored rows, not just the ones returned by
                    // this call.
                    val dbCategories2 = categoriesDao.allCategories
                    val uiCategories: MutableList<UICategory?> = ArrayList()
                    for (category in dbCategories2) {
                        uiCategories.add(UICategory(category.id, category.catId, category.catDescription, count = category.count.toString()))
                    }
                    ApiSuccess(uiCategories)
                }else {
                    return ApiError(UmangApplication.noAbleToFetchMsg, CodeUtils.newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }

    fun fetchCitiesDistricts(stateId: String, lang: String): Flow2<*> {
        return CallbackFlowBuilder.callbackFlow(CitiesDistrictsFlow(stateId, lang, this@UmangRepository))
    }

    fun fetchDashboardBannerList(bannerType: String): Flow2<*> {
        return CallbackFlowBuilder.callbackFlow(BannersFlow(this@UmangRepository, bannerType))
    }

    fun fetchDepartmentShareMessage(departmentId: String): Flow2<*> {
        return CallbackFlowBuilder.callbackFlow(DepartmentShareMessageFlow(this@UmangRepository, departmentId))
    }

    /**
     * Only the docs list is returned to the caller; the rest of the response is dropped.
     */
    suspend fun fetchDocsForState(stateId: Int): ApiResult<*> {
        return when (val result = ApiHandler.handleApi(DocsForStateFetch(this@UmangRepository, stateId))) {
            is ApiSuccess -> {
                var exploreDocumentsResponse: List<ExploreDocument?>? = null
                // The payload is cast only when it is present. A missing payload or missing docs
                // both lead to the 403 error below, while an empty docs list still counts as
                // success.
                if (result.data?.data != null) {
                    exploreDocumentsResponse = (result.data?.data as ExploreDocumentsResponse?)?.docs
                }
                if (exploreDocumentsResponse != null) {
                    ApiSuccess(exploreDocumentsResponse)
                } else {
                    return ApiError(UmangApplication.noAbleToFetchMsg, CodeUtils.newNullParameterException(UmangApplication.noAbleToFetchMsg, "noAbleToFetchMsg"), HttpURLConnection.HTTP_FORBIDDEN)
                }
            }
            is ApiError2 -> ApiError(result.message, result.details, result.code)
        }
    }
}
