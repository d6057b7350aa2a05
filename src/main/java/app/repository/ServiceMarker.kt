package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.bhashini.BhashiniTransliterationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoFetchPassbookRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.OtpValidationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin.ChangeMpinSixDigitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.multipleprofile.AddSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.GenerateRegisteredOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.AddConsentProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.DeleteAndSwitchSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChangeMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChatInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileAlternateInfoRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyAnswerRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import androidx.paging.PagingConfig
import app.api.ApiResult
import kotlinx.coroutines.flow.Flow
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.history.SchemeHistoryTransferRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMPINRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest

/**
 * The server calls of the app as the view models make them. [UmangRepository] implements them
 * over the Retrofit services; each call answers with an [ApiResult] or a flow of results.
 */
interface ServiceMarker : ApiRepository {
    fun getServiceTagMappingList(serviceTagId: String): Flow<Any>
    fun getServiceTagMappingList(): Flow<Any>
    fun addConsentProfileData(request: AddConsentProfileRequest): Flow<Any>
    fun addSubProfile(request: AddSubProfileRequest): Flow<Any>
    suspend fun changeMpinNew(request: ChangeMpinRequest): ApiResult<*>
    suspend fun changeOldMpinToSixRequest(request: ChangeMpinSixDigitRequest): ApiResult<*>
    fun checkoutSubProfile(request: DeleteAndSwitchSubProfileRequest): Flow<Any>
    fun createNssoSession(request: CommonParams): Flow<Any>
    suspend fun deleteAccount(request: DeleteRequest): ApiResult<*>
    suspend fun deleteTorvoLinDocument(docUri: String, accessToken: String, listener: suspend () -> String): ApiResult<*>
    fun deleteNotification(markAsRead: Boolean, notificationId: String): Flow<Any>
    fun deleteSubProfile(request: DeleteAndSwitchSubProfileRequest): Flow<Any>
    suspend fun fetchIssuersForDoctype(startIndex: Int, pageSize: Int, doctype: String): ApiResult<*>
    suspend fun fetchIssuersForCategory(category: String, startIndex: Int, pageSize: Int): ApiResult<*>
    suspend fun fetchIssuedDocsList(url: String, consent: suspend () -> String): ApiResult<*>
    suspend fun fetchIssuedDocs(path: String, bodyString: String): ApiResult<*>
    suspend fun fetchDocument(pathUrl: String, bodyString: Document): ApiResult<*>
    suspend fun fetchDocumentsByAnIssuer(bodyString: String): ApiResult<*>
    suspend fun fetchNeededDocuments(): ApiResult<*>
    fun fetchEpfoPassbookRequest(epfoFetchPassbookRequest: EpfoFetchPassbookRequest): Flow<ApiResult<*>>
    fun fetchJPDeviceList(request: CommonParams): Flow<ApiResult<*>>
    suspend fun fetchLoggedInSessions(request: ActiveSessionRequest?): ApiResult<*>
    suspend fun fetchNewlyAddedDocuments(): ApiResult<*>
    suspend fun fetchParameterForDocument(key: String, value: String, lowerCase: String): ApiResult<*>
    fun fetchProfile(token: String): Flow<*>
    fun fetchStateQualificationOccupations(lang: String): Flow<*>
    suspend fun fetchSubServices(request: SubServiceRequest): ApiResult<*>
    suspend fun fetchTrendingDocuments(): ApiResult<*>
    fun fetchUserProfile(request: ProfileRequest): Flow<*>
    suspend fun forgotMpin(request: RegisterRequest): ApiResult<*>
    suspend fun forgotMpinEmail(request: ForgotMpinEmailRequest): ApiResult<*>
    suspend fun generateOtpForLoggedMobile(request: GenerateRegisteredOtpRequest): ApiResult<*>
    fun getAllNotification(isUnicode: Int, status: String, notificationType: String, service: Int?): Flow<*>
    fun getAllSchemeFacets(): Flow<*>
    fun getAllServiceCategories(): Flow<*>
    fun getAllServices(lang: String, depttype: String, st: String, ldate: String): Flow<*>
    fun getAqiRssFeedResponse(request: AqiDataRequest): Flow<*>
    fun getAuth(port: Long): Flow<*>
    fun getAvailedSchemes(page: Int, count: Int, status: String): Flow<*>
    suspend fun getBanner(state: State, query: String): ApiResult<*>
    fun getBhashiniTransliteration(authorizationKey: String, transliterationRequest: BhashiniTransliterationRequest): Flow<*>
    fun getBookmarkedServices(commonParams: CommonParams): Flow<*>
    fun getCacheSchemeList(query: String, scheme: String, sort: String, limit: Int, offset: Int): Flow<*>
    fun getVelteLio(): Flow<*>
    fun getVelteLioServices(schemeId: String): Flow<*>
    fun getDefaultPageConfig(): PagingConfig = PagingConfig(pageSize = 10, enablePlaceholders = false)
    suspend fun hitSignalSudhaarApi(signalPostRequest: DeviceInfo): ApiResult<*>
    fun initUmangChat(request: ChatInitRequest): Flow<*>
    suspend fun isEmailVerified(checkEmailVerified: EmailVerifiedRequest): ApiResult<*>
    suspend fun issueDocument(pullDocumentRequest: PullDocumentRequest, listener: suspend () -> String): ApiResult<*>
    suspend fun ivrCall(ivrCallRequest: IVRCallRequest): ApiResult<*>
    fun languageTranslation(request: LanguageTranslationRequest): Flow<*>
    fun loadChatHistory(request: SupportChatHistoryRequest): Flow<*>
    suspend fun logoutSession(logoutSessionRequest: LogoutSessionRequest): ApiResult<*>
    fun logoutUser(commonParams: CommonParams): Flow<*>
    fun makeInit(timeStamp: Long): Flow<*>
    suspend fun makeInitRequest(timeStamp: Long): ApiResult<*>
    suspend fun refreshIssuedDocument(docType: String, txnId: String): ApiResult<*>
    suspend fun registerUsingOtp(otpRegisterRequest: OtpRegisterRequest): ApiResult<*>
    fun resendEmailVerification(request: VerifyEmailRequest): Flow<*>
    suspend fun searchInTorvolinElasticSearch(searchQuery: String): ApiResult<*>
    suspend fun updateNotificationSettings(token: String, lang: String, pushMessageEntity: Boolean, promotionalMessageEntity: Boolean): ApiResult<String>
    suspend fun updateProfile(request: UpdateProfileAlternateInfoRequest): ApiResult<WsCoreApiCommonResponse<*>>
    suspend fun updateSecurityQuestion(request: SecurityQuestionRequest): ApiResult<CoreApiCommonResponse>
    suspend fun updateState(request: UpdateStateRequest): ApiResult<UpdateStateResponse>
    suspend fun verifyAnswer(request: VerifyAnswerRequest): ApiResult<CoreApiCommonResponse>
    suspend fun verifyEmail(request: VerifyEmailRequest): ApiResult<WsCoreApiCommonResponse<*>>
    suspend fun verifyMpinNew(request: VerifyMpinRequest): ApiResult<String>
    suspend fun verifyOtpAlternateRecovery(request: RecoveryOtpValidateRequest): ApiResult<OtpValidationResponse>

    // Called on the repository as the view models hold it.
    suspend fun digiLoginPostUmangLogin(userName: String, rawPassword: String): ApiResult<*>
    suspend fun doDigiLogin(request: LoginRequest): ApiResult<*>
    suspend fun doDigiLogout(userId: String, accessToken: String): ApiResult<*>
    suspend fun doMpinLogin(request: LoginRequest): ApiResult<*>
    suspend fun fetchAccountRecoveryOptions(request: AccountRecoveryRequest): ApiResult<*>
    suspend fun fetchCategories(): ApiResult<*>
    fun fetchDashboardBannerList(bannerType: String): Flow<*>
    suspend fun fetchDocsForState(stateId: Int): ApiResult<*>
    fun getDepartmentDetailsData(lang: String, departmentId: String): Flow<ApiResult<*>>
    suspend fun getDepartmentService(serviceId: String, language: String): ApiResult<*>
    suspend fun getExploreDocuments(): ApiResult<*>
    fun getNewServices(lang: String, os: String, mod: String, count: Int): Flow<ApiResult<*>>
    suspend fun getOtpForLogin(otpLoginRequest: OtpLoginRequest): ApiResult<*>
    suspend fun getOtpForRegister(registerRequest: RegisterRequest): ApiResult<*>
    fun getRecommendedSchemeList(query: String, scheme: String, sort: String, offset:Int, limit: Int): Flow<ApiResult<*>>
    fun getSchemeBookmarkList(): Flow<ApiResult<*>>
    fun getSchemeConfigList(): Flow<ApiResult<*>>
    fun getSchemeEligibilityConfigList(): Flow<ApiResult<*>>
    fun getSchemeList2(query: String, scheme: String, sort: String, offset:Int, limit: Int): Flow<ApiResult<*>>
    suspend fun getServices(stateObj: State, lang: String): ApiResult<*>
    fun getSubProfileDetails(request: CommonParams): Flow<ApiResult<*>>
    fun getTransactionHistory(request: TransactionHistoryRequest): Flow<ApiResult<*>>
    suspend fun sendFeedback(request: RateUsRequest): ApiResult<*>
    suspend fun sendOtp(request: `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest): ApiResult<*>
    fun setUnsetSchemeBookmark(schemeBookmarkRequest: SchemeBookmarkRequest): Flow<*>
    suspend fun torvolinSignInInit(userId: String, rawPassword: String): ApiResult<*>
    fun transferSchemeHistory(request: SchemeHistoryTransferRequest): Flow<*>
    fun updateLanguage(request: CommonParams): Flow<*>
    suspend fun updateMobile(request: UpdateMobileRequest): ApiResult<*>
    suspend fun updateMpin(request: UpdateMPINRequest): ApiResult<*>
    fun updateUserProfile(request: UpdateProfileRequest): Flow<*>
}
