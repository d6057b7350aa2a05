package app.network.api

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts.IntegrityTokenVerdictRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.integrityverdicts.IntegrityVerdicts
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationDeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationReadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationSettingsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.history.SchemeHistoryTransferRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stats.DocumentSchemeStatData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentByIssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocumentsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The gateway calls (apigw.norbelix.gov.in: dept/, noti/, auth/, scheme/, search/, torvolin/) that
 * the repository makes. The calls it shares with IApiGwUmangGovService carry the same paths,
 * headers and parameters; the others (state departments, availed schemes, scheme list and
 * transfer, calculator config, integrity verdict, document delete) are the repository's own.
 * Retrofit does not take an interface that extends another one, so the shared calls are declared
 * here again.
 */
interface NotificationTorvoLinApi {

    @GET("dept/core/api/dept/v1/important-update")
    fun getImportantUpdateResponse(
        @Header("data") encData: String,
        @Query("mode") mode: String,
        @Query("lang") lang: String
    ): Call<InternalApiResponse<List<JalleDexResponse>>>

    @GET("dept/core/api/dept/v1/get-department-details")
    fun getDepartmentDetails(
        @Header("data") header: String,
        @Query("department_id") departmentId: String,
        @Query("lang") language: String
    ): Call<WsCoreApiCommonResponse<ServiceData>>

    @GET("dept/core/api/dept/v1/service-tag-mapping/list")
    fun getServiceTagMappingDataList(
        @Header("data") encData: String,
        @Query("lang") lang: String
    ): Call<InternalApiResponse<List<ServiceTagData>>>

    @GET("dept/core/api/dept/v1/service-tag-mapping")
    fun getServiceTagMappingList(
        @Header("data") encData: String,
        @Query("lang") lang: String,
        @Query("service_tag_id") serviceTagId: String
    ): Call<InternalApiResponse<ServiceTagResponse>>

    @GET("dept/core/api/service/v1/service-categories")
    fun getPopularServices(
        @Query("category") category: String,
        @Query("lang") lang: String
    ): Call<List<PopularServicesData>>

    /** No data header: everything the server gets is in the body. */
    @POST("dept/core/api/dept/v1/track-download-services")
    fun getTransactionTrackDownload(
        @Body request: TransactionTrackDownloadRequest
    ): Call<InternalApiResponse<List<TransactionTrackDownloadResponse>>>

    @GET("dept/core/api/dept/v2/emergency-essentials")
    fun getEmergencyEssentialsRequest(
        @Header("data") encData: String,
        @Query("lang") language: String
    ): Call<InternalApiResponse<List<EmergencyEssentialData>>>

    /** The departments of each state, for the state tags of the track-status screen. */
    @GET("dept/core/api/dept/v1/state-departments")
    fun getStateDepartmentList(
        @Header("data") encData: String,
        @Query("lang") lang: String
    ): Call<String>

    /** Shares its endpoint with getSchemesViewCount; only entity_type tells them apart. */
    @GET("noti/core/api/v1/entity-count")
    fun getServicesViewCount(@Query("entity_type") entityType: String): Call<String>

    @GET("noti/core/api/v1/entity-count")
    fun getSchemesViewCount(@Query("entity_type") entityType: String): Call<String>

    @GET("scheme/core/api/scheme/v1/favorite")
    fun getSchemeBookmarkListRequest(
        @Header("data") encData: String,
        @Header("Authorization") auth: String,
        @Query("old_user_id") oldUserId: String,
        @Query("language") language: String
    ): Call<InternalApiResponse<List<SchemeHitsItem>>>

    @POST("scheme/core/api/scheme/v1/create-favorite")
    fun postBookmarkSchemeRequest(
        @Header("data") encData: String,
        @Header("Authorization") auth: String,
        @Body request: SchemeBookmarkRequest
    ): Call<InternalApiResponse<MessageDataResponse>>

    /** The schemes the user applied for through the app. */
    @GET("scheme/core/api/scheme/v1/availed")
    fun getAvailedSchemes(
        @Header("Authorization") auth: String,
        @Query("old_user_id") oldUserId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("entity_type") entityType: String,
        @Query("lang") lang: String,
        @Query("scheme_code") schemeCode: String
    ): Call<InternalApiResponse<SchemeAvailedResponse>>

    /** Moves the guest's scheme bookmarks to the account that just logged in. */
    @POST("scheme/core/api/scheme/v1/transfer-history")
    fun schemeTransferHistoryRequest(
        @Body request: SchemeHistoryTransferRequest
    ): Call<InternalApiResponse<MessageDataResponse>>

    /** The cached scheme list; the caller passes the full address. */
    @GET
    fun getCacheSchemeList(@Url url: String): Call<SchemeListResponseData>

    /** The financial calculators' configuration; the caller passes the full address. */
    @GET
    fun getCalculatorConfig(@Url url: String): Call<FinancialCalculatorResponse>

    @GET("noti/core/api/v1/total-count")
    fun getDocumentSchemeStatsRequest(
        @Header("data") encData: String
    ): Call<InternalApiResponse<DocumentSchemeStatData>>

    @HTTP(method = "DELETE", path = "noti/core/api/v1/deletenotification", hasBody = true)
    fun deleteNotification(
        @Header("Authorization") auth: String,
        @Header("data") encData: String,
        @Body notificationDeleteRequest: NotificationDeleteRequest
    ): Call<InternalApiResponse<MessageDataResponse>>

    @GET("noti/core/api/v2/unreadNotificationCount")
    fun getNotificationUnReadCount(
        @Header("Authorization") auth: String,
        @Header("data") encData: String,
        @Query("oldUserId") oldUserId: String
    ): Call<InternalApiResponse<NotificationResponse>>

    /** A null status, notificationType or oldUserId is left off the query string. */
    @GET("noti/core/api/v1/notification")
    fun getAllNotification(
        @Header("Authorization") auth: String,
        @Header("data") encData: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") status: String?,
        @Query("notificationType") notificationType: String?,
        @Query("oldUserId") oldUserId: String?
    ): Call<InternalApiResponse<NotificationResponse>>

    @PUT("noti/core/api/v1/readnotification")
    fun putNotificationReadStatus(
        @Header("Authorization") auth: String,
        @Header("data") encData: String,
        @Body notificationDeleteRequest: NotificationReadRequest
    ): Call<InternalApiResponse<MessageDataResponse>>

    @GET("/noti/core/api/v1/userPreference")
    fun getNotificationSettings(
        @Header("Authorization") auth: String,
        @Header("data") encData: String,
        @Query("old_user_id") oldUserId: String
    ): Call<InternalApiResponse<NotificationSettingsResponse>>

    @GET("auth/core/api/auth/v1/fetchprofile")
    fun getFetchProfile(
        @Header("Authorization") auth: String,
        @Header("data") header: String
    ): Call<InternalApiResponse<GeneralData>>

    /** Posts to v1 with a typed body; the overload below posts to v2 with a String body. */
    @POST("auth/core/api/auth/v1/update-session")
    fun postUpdateUserSession(
        @Body request: GeneralPdData,
        @Header("data") encData: String
    ): Call<InternalApiResponse<GeneralData>>

    @POST("auth/core/api/auth/v2/update-session")
    fun postUpdateUserSession(
        @Header("data") encData: String,
        @Body request: String
    ): Call<InternalApiResponse<GeneralData>>

    @POST("noti/core/api/activity/create")
    fun postUserActivity(@Header("data") encData: String): Call<InternalApiResponse<MessageDataResponse>>

    /** The Play Integrity token of this device, for the server's verdict. */
    @POST("auth/core/api/auth/v1/integrity-verdict")
    fun postIntegrityToken(@Body request: IntegrityTokenVerdictRequest): Call<InternalApiResponse<IntegrityVerdicts>>

    /** Full request address is passed in at call time. */
    @GET
    suspend fun getCategories(
        @Header("data") header: String,
        @Url url: String
    ): Response<BaseResponseDigi<List<ApiCategory>>>

    @GET("torvolin/core/api/torvolin/v1/issuer")
    suspend fun getIssuersForCategory(
        @Header("data") header: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("catid") catId: String
    ): Response<BaseResponseDigi<IssuerResponse>>

    @GET
    suspend fun fetchIssuersForDoctype(
        @Header("data") header: String,
        @Url url: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("doctype") docTypes: String
    ): Response<BaseResponseDigi<IssuerResponse>>

    /** No data header; the state goes as an int, so state_id is on every call. */
    @GET("noti/core/api/v2/torvolin-elastic/documents")
    suspend fun getDocsForState(
        @Query("state_id") id: Int,
        @Query("lang") language: String
    ): Response<BaseResponseDigi<ExploreDocumentsResponse>>

    @GET("noti/core/api/v2/torvolin-elastic/documents")
    suspend fun fetchExploreDocuments(
        @Header("data") encData: String,
        @Query("lang") language: String
    ): Response<BaseResponseDigi<ExploreDocumentsResponse>>

    @POST("torvolin/core/api/torvolin/v1/getlistissueddoc")
    suspend fun getIssuedDocuments(
        @Header("data") encData: String,
        @Body body: HashMap<String, String>
    ): Response<BaseResponseDigi<DocumentResponse>>

    @GET("torvolin/core/api/torvolin/v2/cards?type=tranding")
    suspend fun getTrendingDocuments(
        @Header("data") encData: String,
        @Query("lang") lang: String
    ): Response<BaseResponseDigi<MutableList<Document?>?>?>

    @GET("torvolin/core/api/torvolin/v2/cards?type=newly")
    suspend fun getNewlyAddedDocuments(
        @Header("data") encData: String,
        @Query("lang") lang: String
    ): Response<BaseResponseDigi<List<Document>>>

    @GET("torvolin/core/api/torvolin/v1/document-needed")
    suspend fun getNeededDocuments(
        @Header("data") encData: String,
        @Query("lang") lang: String
    ): Response<BaseResponseDigi<List<MightNeedDoc>>>

    @GET("torvolin/core/api/torvolin/v1/issuer")
    suspend fun getDocumentsByIssuer(
        @Header("data") header: String,
        @Query("orgid") orgid: String
    ): Response<BaseResponseDigi<DocumentByIssuerResponse>>

    @GET("torvolin/core/api/torvolin/v1/issuer")
    suspend fun getSearchParametersForDocument(
        @Header("data") encData: String,
        @Query("orgid") orgId: String,
        @Query("doctype") docType: String,
        @Query("name") name: String
    ): Response<BaseResponseDigi<List<Parameter>>>

    @POST("torvolin/core/api/torvolin/v1/fetch-document")
    suspend fun pullDocument(
        @Header("data") encData: String,
        @Body body: PullDocumentRequest
    ): Response<BaseResponseDigi<PullDocumentResponse>>

    @GET("torvolin/core/api/torvolin/v1/torvolin-search")
    suspend fun searchTorvolinElasticSearch(
        @Header("data") encData: String,
        @Query("keyword") key: String,
        @Query("lang") lang: String
    ): Response<BaseResponseDigi<TorvolinElasticSearchResponse>>

    /** Removes one document (by its uri) from the user's locker. */
    @HTTP(method = "DELETE", path = "torvolin/core/api/torvolin/v1/delete-document", hasBody = false)
    suspend fun deleteDocumentIssuer(
        @Header("Authorization") token: String,
        @Header("data") encData: String,
        @Query("uri") uri: String
    ): Response<BaseResponseDigi<Any?>?>

    /** Overload of the keyword search with the audio-search flag; null flags are left off. */
    @GET("search/core/api/search/v2/search")
    fun getSearchResult(
        @Header("data") header: String,
        @Query("keyword") key: String,
        @Query("language") language: String,
        @Query("mode") mode: String
    ): Call<GlobalSearchResponseNew>

    @GET("search/core/api/search/v2/search")
    fun getSearchResult(
        @Header("data") header: String,
        @Query("keyword") key: String,
        @Query("language") language: String,
        @Query("mode") mode: String,
        @Query("audio_search") audioSearch: String?
    ): Call<GlobalSearchResponseNew>

    @GET("search/core/api/search/v2/most-searched")
    fun getMostSearchedResult(@Query("language") language: String): Call<GlobalSearchResponseNew>

    /** No data header: only the body. */
    @POST("dept/core/api/dept/v1/translation-correction-request")
    fun languageTranslationRequest(
        @Body request: LanguageTranslationRequest
    ): Call<InternalApiResponse<LanguageTranslationResponse>>

    @PUT("noti/core/api/v1/userPreference")
    suspend fun updateNotificationSetting(
        @Header("Authorization") auth: String,
        @Header("data") encData: String,
        @Body body: HashMap<String, Any>
    ): Response<BaseResponseDigi<MessageDataResponse>>

    @POST("noti/core/api/v1/adddevicetoken")
    fun postUpdateDeviceToken(
        @Header("data") encData: String,
        @Body request: UpdateDeviceTokenRequest
    ): Call<UpdateDeviceTokenResponse>

    @GET("dept/core/api/dept/v1/quick-services/all-services")
    fun getQuickServicesRequest(
        @Header("data") encData: String,
        @Query("lang") lang: String
    ): Call<InternalApiResponse<List<QuickServiceData>>>

    @GET("search/core/api/search/v1/suggestions")
    fun getSuggestionResult(
        @Header("data") encData: String,
        @Query("query") query: String,
        @Query("language") language: String,
        @Query("alias") alias: String
    ): Call<InternalApiResponse<List<GlobalSearchSuggestionResponse>>>

    @GET("noti/core/api/v1/torvolin-elastic/issuer-list")
    suspend fun searchIssuersForDoctype(
        @Header("data") header: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("doctype") docTypes: String,
        @Query("search") search: String,
        @Query("lang") lang: String
    ): Response<BaseResponseDigi<IssuerResponse?>?>
}
