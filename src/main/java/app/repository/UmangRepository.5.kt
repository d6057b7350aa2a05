package app.repository

import android.content.Context
import app.api.ApiError
import app.api.ApiError2
import app.api.ApiResult
import app.api.ApiSuccess
import app.api.handleApi
import app.database.dao.StateDaoImpl
import app.ui.ResponseUtils
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniTransliterationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.GenerateRegisteredOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State

class UmangRepository(val context: Context) : BaseApiContainer(), ApiRepository {

    /**
     * A success with no nested data becomes a 403 error, with the app tagline used as both message
     * and detail. An ApiError keeps its message, cause and code and is only re-wrapped as
     * ApiError2.
     */
    override suspend fun fetchNewlyAddedDocuments(): ApiResult<*> =
        when (val result = handleApi(NewlyAddedDocumentsFlow(this))) {
            is ApiSuccess -> {
                // The payload is unwrapped one level, so callers get the inner data and not the
                // response wrapper.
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

    override suspend fun fetchParameterForDocument(
        key: String,
        value: String,
        lowerCase: String
    ): ApiResult<*> =
        when (val result =
            handleApi(DocumentParameterSearchFetch(this, key, value, lowerCase))) {
            is ApiSuccess -> {
                val data = result.data?.data
                if (data != null) {
                    ApiSuccess(data)
                } else {
                    val message = UmangApplication.appTagline
                    ApiError2(message, message, 403)
                }
            }

            is ApiError -> ApiError2(result.message, result.e, result.code)
        }

    /**
     * Flow-returning methods do no result mapping of their own. Each hands its lambda to
     * callbackFlow, and errors surface through that flow.
     */
    override fun fetchProfile(token: String): ho.j_2<*> =
        ho.l_2.callbackFlow(FetchProfileFlow(this, token))

    override fun fetchStateQualificationOccupations(lang: String): ho.j_2<*> =
        ho.l_2.callbackFlow(FetchStateQualificationOccupationsFlow(this, lang))

    override suspend fun fetchSubServices(request: SubServiceRequest): ApiResult<*> =
        when (val result = handleApi(FetchSubServicesLambda(this, request))) {
            is ApiSuccess -> {
                // Here the whole response is returned without unwrapping. Only a null body is
                // turned into a 500 error with the localised retry text.
                if (result.data == null) {
                    val message = context.getString(R.string.please_try_again)
                    ApiError2(message, message, 500)
                } else {
                    ApiSuccess(result.data)
                }
            }

            is ApiError -> ApiError2(result.message, result.e, result.code)
        }

    override suspend fun fetchTrendingDocuments(): ApiResult<*> =
        when (val result = handleApi(TrendingDocumentsFetcher(this))) {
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

    override fun fetchUserProfile(request: ProfileRequest): ho.j_2<*> =
        ho.l_2.callbackFlow(FetchProfileRequest2(this, request))

    override suspend fun forgotMpin(request: RegisterRequest): ApiResult<*> {
        // Each request object is serialised to a JSON string with Gson before the call, so the
        // flow classes receive a body string rather than the model.
        val body = Gson().toJson(request)
        return when (val result = handleApi(ForgotMpinRequest(this, body))) {
            is ApiSuccess -> {
                // A null body becomes a 500 error carrying the try_again_error string. The same
                // rule applies to the OTP request below.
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

    override suspend fun forgotMpinEmail(request: ForgotMpinEmailRequest): ApiResult<*> {
        val body = Gson().toJson(request)
        return when (val result = handleApi(OtpEmailFetchSuspend(this, body))) {
            is ApiSuccess -> {
                // The reply body is decrypted into ForgotMpinEmailResponse here. A null body or a
                // null decryption result both end in the same retry error below.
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

    override suspend fun generateOtpForLoggedMobile(request: GenerateRegisteredOtpRequest): ApiResult<*> {
        val body = Gson().toJson(request)
        return when (val result = handleApi(GenerateOtpFlow(this, body))) {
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

    override fun getAllNotification(
        isUnicode: Int,
        status: String,
        notificationType: String,
        service: Int?
    ): ho.j_2<*> =
        ho.l_2.callbackFlow(NotificationsFlow(this, isUnicode, service, status, notificationType))

    override fun getAllSchemeFacets(): ho.j_2<*> =
        ho.l_2.callbackFlow(SchemeFacetFlowCollector(this))

    override fun getAllServiceCategories(): ho.j_2<*> =
        ho.l_2.callbackFlow(AllCategoriesFlow(this))

    override fun getAllServices(
        lang: String,
        depttype: String,
        st: String,
        ldate: String
    ): ho.j_2<*> =
        ho.l_2.callbackFlow(
            FetchAllServicesFlow(this, lang, depttype, st, ldate)
        )

    override fun getAqiRssFeedResponse(request: AqiDataRequest): ho.j_2<*> =
        ho.l_2.callbackFlow(AqiFeedLambda(this, request))

    override fun getAuth(port: Long): ho.j_2<*> =
        ho.l_2.callbackFlow(SkeyRequestFlow(port))

    override fun getAvailedSchemes(page: Int, count: Int, status: String): ho.j_2<*> =
        ho.l_2.callbackFlow(AvailedSchemesFlow(this, status))

    override suspend fun getBanner(state: State, query: String): ApiResult<*> {
        val stateId = state.stateId
        val stateDao = getDataBase().statesDao() as StateDaoImpl
        val existingUrl = stateDao.getStateBanner(stateId)
        var updatedUrl = existingUrl
        // The banner is cached per state and only requested when none is stored yet.
        if (existingUrl == null) {
            val result = handleApi(GetStateBannerRequest(this, state))
            when (result) {
                is ApiSuccess -> {
                    // A success without a pd body is turned into a 403 error using the app
                    // tagline, the same as the document fetches.
                    val banners = result.data?.pd
                    if (banners != null) {
                        val listHeroSpace = banners.listHeroSpace
                        // An empty or missing hero list is not an error. Nothing is stored, and
                        // the method goes on to succeed with whatever the store holds.
                        if (!listHeroSpace.isNullOrEmpty()) {
                            val imageUrl = listHeroSpace[0].imageUrl
                            updatedUrl = imageUrl
                            // When the first hero entry has no image URL, the state row is still
                            // written, but unchanged, so the next call fetches again.
                            stateDao.update(if (imageUrl == null) state else state.copy(imageUrl = imageUrl))
                        }
                    } else {
                        val message = UmangApplication.appTagline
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
        // Re-reading the store means a stored URL wins over the fetched one. The fetched value is
        // only a fallback. The result can be null when the response carried no hero image.
        val imageUrl = stateDao.getStateBanner(state.stateId) ?: updatedUrl
        return ApiSuccess(imageUrl)
    }

    override fun getBhashiniTransliteration(
        authorizationKey: String,
        transliterationRequest: BhashiniTransliterationRequest
    ): ho.j_2<*> =
        ho.l_2.callbackFlow(PostTransliterationFlow(authorizationKey, transliterationRequest))

    override fun getBookmarkedServices(commonParams: CommonParams): ho.j_2<*> =
        ho.l_2.callbackFlow(BookmarkedServicesFlow(null, commonParams, this))

    override fun getCacheSchemeList(
        query: String,
        scheme: String,
        sort: String,
        limit: Int,
        offset: Int
    ): ho.j_2<*> =
        ho.l_2.callbackFlow(SchemeCacheFlowCollector(this))

    override fun getVelteLio(): ho.j_2<*> =
        ho.l_2.callbackFlow(CydaRelListFlow(this))

    override fun getVelteLioServices(schemeId: String): ho.j_2<*> =
        ho.l_2.callbackFlow(FetchCydaRelServicesFlow(this, schemeId))

    /**
     * The super<ApiRepository> qualifier selects the ApiRepository implementation specifically.
     */
    override fun getDefaultPageConfig(): c5.i4_2 {
        return super<ApiRepository>.getDefaultPageConfig()
    }

}
