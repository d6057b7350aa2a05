/*
 * Declares the Retrofit endpoints of the API gateway. They cover department and service lists,
 * notifications, scheme bookmarks, profile and session updates, document issuers and downloads,
 * and global search. Retrofit builds each request from the annotations: a relative path resolves
 * against the base URL of the instance that implements this interface, and a @Query whose argument
 * is null is left out of the request. Most calls send an opaque value as the data header, and some
 * also send an Authorization header. Callers run the methods that return Call themselves; methods
 * ending in a Continuation are Kotlin suspend functions that resume with the Response.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.services;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiCategory;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiIssuer;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentByIssuerResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocumentsResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuerResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationDeleteRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationReadRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationSettingsChangeRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationSettingsResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.stats.DocumentSchemeStatData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenResponse;
import in.gov.norbelix.negd.g2c.kotlin.features.states.model.BaseResponseDigi;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IApiGwUmangGovService {

    /**
     * Both values go out on every call, but a null lang drops the lang parameter entirely rather
     * than sending it empty.
     */
    @GET("dept/core/api/dept/v1/quick-services/all-services")
    Call<InternalApiResponse<List<QuickServiceData>>> getQuickServicesRequest(
            @Header("data") String encData,
            @Query("lang") String lang);

    @GET("dept/core/api/dept/v1/important-update")
    Call<InternalApiResponse<List<JalleDexResponse>>> getImportantUpdateResponse(
            @Header("data") String encData,
            @Query("mode") String mode);

    /**
     * The result is wrapped in WsCoreApiCommonResponse rather than InternalApiResponse, so callers
     * must unwrap a different envelope than the neighbouring department calls.
     */
    @GET("dept/core/api/dept/v1/get-department-details")
    Call<WsCoreApiCommonResponse<ServiceData>> getDepartmentDetails(@Header("data") String header, @Query("department_id") String departmentId, @Query("lang") String language);

    /**
     * The Java parameter only_parent is sent under the query name certificate, because only the
     * annotation value reaches the server.
     */
    @GET("dept/core/api/dept/v1/service-tag")
    Call<InternalApiResponse<List<ServiceTagData>>> getServiceTagList(@Header("data") String encData,
                                                                      @Query("lang") String lang,
                                                                      @Query("certificate") String only_parent);

    @GET("dept/core/api/dept/v1/service-tag-mapping/list")
    Call<InternalApiResponse<List<ServiceTagData>>> getServiceTagMappingDataList(@Header("data") String encData,
                                                                                 @Query("lang") String lang);

    @GET("dept/core/api/dept/v1/service-tag-mapping")
    Call<InternalApiResponse<ServiceTagResponse>> getServiceTagMappingList(@Header("data") String encData,
                                                                           @Query("lang") String lang,
                                                                           @Query("service_tag_id") String serviceTagId);

    /**
     * Sends no data header and returns a bare list with no envelope, so the body is the list
     * itself.
     */
    @GET("dept/core/api/service/v1/service-categories")
    Call<List<PopularServicesData>> getPopularServices(@Query("category") String category,
                                                       @Query("lang") String lang);

    /**
     * The JSON body is the only input, and no header is attached.
     */
    @POST("dept/core/api/dept/v1/track-download-services")
    Call<InternalApiResponse<List<TransactionTrackDownloadResponse>>> getTransactionTrackDownload(@Body TransactionTrackDownloadRequest request);

    @GET("dept/core/api/dept/v2/emergency-essentials")
    Call<InternalApiResponse<List<EmergencyEssentialData>>> getEmergencyEssentialsRequest(@Header("data") String encData, @Query("lang") String language);

    /**
     * This method and getSchemesViewCount below build the same request. Only the entity_type value
     * tells services and schemes apart, and the body comes back unparsed as a String.
     */
    @GET("noti/core/api/v1/entity-count")
    Call<String> getServicesViewCount(@Query("entity_type") String entityType);

    @GET("noti/core/api/v1/entity-count")
    Call<String> getSchemesViewCount(@Query("entity_type") String entityType);

    /**
     * Sends both the data and Authorization headers, in that order. old_user_id and language are
     * omitted when null.
     */
    @GET("scheme/core/api/scheme/v1/favorite")
    Call<InternalApiResponse<List<SchemeHitsItem>>> getSchemeBookmarkListRequest(@Header("data") String encData, @Header("Authorization") String auth, @Query("old_user_id") String oldUserId, @Query("language") String language);

    @POST("scheme/core/api/scheme/v1/create-favorite")
    Call<InternalApiResponse<MessageDataResponse>> postBookmarkSchemeRequest(@Header("data") String encData, @Header("Authorization") String auth, @Body SchemeBookmarkRequest request);

    @GET("noti/core/api/v1/total-count")
    Call<InternalApiResponse<DocumentSchemeStatData>> getDocumentSchemeStatsRequest(@Header("data") String encData);

    @HTTP(method = "DELETE", path = "noti/core/api/v1/deletenotification", hasBody = true)
    Call<InternalApiResponse<MessageDataResponse>> deleteNotification(@Header("Authorization") String auth, @Header("data") String encData, @Body NotificationDeleteRequest notificationDeleteRequest);

    /**
     * Authorization comes before data here, the reverse of the scheme calls above, so positional
     * arguments must follow this order.
     */
    @GET("noti/core/api/v2/unreadNotificationCount")
    Call<InternalApiResponse<NotificationResponse>> getNotificationUnReadCount(@Header("Authorization") String auth, @Header("data") String encData, @Query("oldUserId") String oldUserId);

    /**
     * page and size are primitives and are always sent; for example, page 0 and size 20 give
     * page=0&size=20. status, notificationType and oldUserId are dropped when null, so one method
     * serves both filtered and unfiltered lists.
     */
    @GET("noti/core/api/v1/notification")
    Call<InternalApiResponse<NotificationResponse>> getAllNotification(@Header("Authorization") String auth, @Header("data") String encData,
                                                                       @Query("page") int page, @Query("size") int size, @Query("status") String status, @Query("notificationType") String notificationType, @Query("oldUserId") String oldUserId);

    @PUT("noti/core/api/v1/readnotification")
    Call<InternalApiResponse<MessageDataResponse>> putNotificationReadStatus(@Header("Authorization") String auth, @Header("data") String encData, @Body NotificationReadRequest notificationDeleteRequest);

    @GET("auth/core/api/auth/v1/fetchprofile")
    Call<InternalApiResponse<GeneralData>> getFetchProfile(@Header("Authorization") String auth, @Header("data") String header);


    /**
     * The leading slash makes Retrofit resolve this path from the host root. Any path segments in
     * the base URL are therefore dropped for this call, unlike the PUT to the same endpoint below.
     */
    @GET("/noti/core/api/v1/userPreference")
    Call<InternalApiResponse<NotificationSettingsResponse>> getNotificationSettings(@Header("Authorization") String auth,
                                                                                    @Header("data") String encData,
                                                                                    @Query("old_user_id") String old_user_id);

    /**
     * Sends the same PUT as updateNotificationSetting, but with a typed request and a Call that
     * the caller runs.
     */
    @PUT("noti/core/api/v1/userPreference")
    Call<InternalApiResponse<MessageDataResponse>> updateNotificationSettings(@Header("Authorization") String auth,
                                                                              @Header("data") String encData,
                                                                              @Body NotificationSettingsChangeRequest request);

    /**
     * Hits the same endpoint as the method above. Here the body is a free-form map serialised as
     * JSON, and the result arrives through the coroutine as BaseResponseDigi rather than
     * InternalApiResponse.
     */
    @PUT("noti/core/api/v1/userPreference")
    Object updateNotificationSetting(@Header("Authorization") String auth,
                                     @Header("data") String encData,
                                     @Body HashMap<String, Object> body,
                                     Continuation<? super Response<BaseResponseDigi<MessageDataResponse>>> continuation);

    /**
     * The response is read directly as UpdateDeviceTokenResponse, without the InternalApiResponse
     * envelope.
     */
    @POST("noti/core/api/v1/adddevicetoken")
    Call<UpdateDeviceTokenResponse> postUpdateDeviceToken(@Header("data") String encData, @Body UpdateDeviceTokenRequest request);

    /**
     * The two methods with this name are overloads told apart by parameter types. A GeneralPdData
     * body goes to v1 update-session, while a String body goes to v2, so the argument types decide
     * the endpoint version. In the overload taking a GeneralPdData, the body parameter comes
     * before the header.
     */
    @POST("auth/core/api/auth/v1/update-session")
    Call<InternalApiResponse<GeneralData>> postUpdateUserSession(@Body GeneralPdData request, @Header("data") String encData);

    @POST("auth/core/api/auth/v2/update-session")
    Call<InternalApiResponse<GeneralData>> postUpdateUserSession(@Header("data") String encData, @Body String request);

    /**
     * Has no body or query, so the data header is the only input.
     */
    @POST("noti/core/api/activity/create")
    Call<InternalApiResponse<MessageDataResponse>> postUserActivity(@Header("data") String encData);

    // Full request address is passed in at call time
    @GET
    Object getCategories(@Header("data") String header, @Url String url, Continuation<? super Response<BaseResponseDigi<List<ApiCategory>>>> continuation);

    /**
     * Four methods share this issuer path. They differ in their query parameters and in the model
     * the response is parsed into, so callers must pick the method whose queries match the
     * response shape they need.
     */
    @GET("torvolin/core/api/torvolin/v1/issuer")
    Object getIssuer(@Header("data") String header, @Query("page") int page, @Query("size") int size, Continuation<? super Response<BaseResponseDigi<IssuerResponse>>> continuation);

    /**
     * Adds catid to the paged issuer query so the server can narrow by category.
     */
    @GET("torvolin/core/api/torvolin/v1/issuer")
    Object getIssuersForCategory(@Header("data") String header, @Query("page") int page, @Query("size") int size, @Query("catid") String catId, Continuation<? super Response<BaseResponseDigi<IssuerResponse>>> continuation);

    /**
     * Sends only orgid, without paging, and parses the reply as DocumentByIssuerResponse.
     */
    @GET("torvolin/core/api/torvolin/v1/issuer")
    Object getDocumentsByIssuer(@Header("data") String header, @Query("orgid") String orgid, Continuation<? super Response<BaseResponseDigi<DocumentByIssuerResponse>>> continuation);

    @GET
    Object fetchIssuersForDoctype(@Header("data") String header, @Url String url, @Query("page") int page, @Query("size") int size, @Query("doctype") String docTypes, Continuation<? super Response<BaseResponseDigi<IssuerResponse>>> continuation);

    /**
     * Builds the same request as fetchIssuersForDoctype plus a search parameter, which is omitted
     * when null.
     */
    @GET
    Object searchIssuersForDoctype(@Header("data") String header, @Url String url, @Query("page") int page, @Query("size") int size, @Query("doctype") String docTypes, @Query("search") String search, Continuation<? super Response<BaseResponseDigi<IssuerResponse>>> continuation);

    /**
     * Shares its path with fetchExploreDocuments. This form selects by state_id and sends no data
     * header, while the other sends the header and no state.
     */
    @GET("noti/core/api/v2/torvolin-elastic/documents")
    Object getDocsForState(@Query("state_id") int id, @Query("lang") String language, Continuation<? super Response<BaseResponseDigi<ExploreDocumentsResponse>>> continuation);

    @GET("noti/core/api/v2/torvolin-elastic/documents")
    Object fetchExploreDocuments(@Header("data") String encData, @Query("lang") String language, Continuation<? super Response<BaseResponseDigi<ExploreDocumentsResponse>>> continuation);

    /**
     * The PullDocumentRequest is serialised as the JSON body.
     */
    @POST("torvolin/core/api/torvolin/v1/fetch-document")
    Object pullDocument(@Header("data") String encData, @Body PullDocumentRequest body, Continuation<? super Response<BaseResponseDigi<PullDocumentResponse>>> continuation);

    @POST("torvolin/core/api/torvolin/v1/getlistissueddoc")
    Object getIssuedDocuments(@Header("data") String encData, @Body HashMap<String, String> body, Continuation<? super Response<BaseResponseDigi<DocumentResponse>>> continuation);

    /**
     * The state id goes out under the query name st.
     */
    @GET("torvolin/core/api/torvolin/v1/states")
    Object getDocumentForStateId(@Header("data") String encData, @Query("st") int stateId, Continuation<? super Response<BaseResponseDigi<List<Document>>>> continuation);

    /**
     * The card type is fixed in the path's query string, so encData is the only variable input.
     * getNewlyAddedDocuments uses the same path with type=newly.
     */
    @GET("torvolin/core/api/torvolin/v2/cards?type=tranding")
    Object getTrendingDocuments(@Header("data") String encData, Continuation<? super Response<BaseResponseDigi<List<Document>>>> continuation);

    @POST("torvolin/core/api/torvolin/v1/download-file")
    @Streaming
    Object downloadDocument(@Header("data") String encData, @Body HashMap<String, String> body, Continuation<? super Response<ResponseBody>> continuation);

    @GET("torvolin/core/api/torvolin/v2/cards?type=newly")
    Object getNewlyAddedDocuments(@Header("data") String encData, Continuation<? super Response<BaseResponseDigi<List<Document>>>> continuation);

    @GET("torvolin/core/api/torvolin/v1/document-needed")
    Object getNeededDocuments(@Header("data") String encData, Continuation<? super Response<BaseResponseDigi<List<MightNeedDoc>>>> continuation);

    /**
     * Also uses the issuer path, with orgid, doctype and name as queries, and parses the reply as
     * a list of Parameter.
     */
    @GET("torvolin/core/api/torvolin/v1/issuer")
    Object getSearchParametersForDocument(@Header("data") String encData, @Query("orgid") String orgId, @Query("doctype") String docType, @Query("name") String name, Continuation<? super Response<BaseResponseDigi<List<Parameter>>>> continuation);

    @GET("torvolin/core/api/torvolin/v1/torvolin-search")
    Object searchTorvolinElasticSearch(@Header("data") String encData, @Query("keyword") String key, Continuation<? super Response<BaseResponseDigi<TorvolinElasticSearchResponse>>> continuation);

    /**
     * The search text goes out as q, and any null argument drops its parameter.
     */
    @GET("torvolin/core/api/torvolin/v1/issuer_search")
    Object searchIssuer(@Header("data") String encData, @Query("q") String key, @Query("catid") String id, Continuation<? super Response<BaseResponseDigi<List<ApiIssuer>>>> continuation);

    @GET("search/core/api/search/v1/suggestions")
    Call<InternalApiResponse<List<GlobalSearchSuggestionResponse>>> getSuggestionResult(@Header("data") String encData, @Query("query") String query, @Query("language") String language, @Query("alias") String alias);

    /**
     * This overload and the next share the search path. The five-argument form adds audio_search,
     * and with a null audioSearch it sends the same request as this one.
     */
    @GET("search/core/api/search/v2/search")
    Call<GlobalSearchResponseNew> getSearchResult(@Header("data") String header, @Query("keyword") String key, @Query("language") String language, @Query("mode") String mode);

    @GET("search/core/api/search/v2/search")
    Call<GlobalSearchResponseNew> getSearchResult(@Header("data") String header, @Query("keyword") String key, @Query("language") String language, @Query("mode") String mode, @Query("audio_search") String audioSearch);

    /**
     * Takes no headers or parameters.
     */
    @GET("search/core/api/search/v2/most-searched")
    Call<GlobalSearchResponseNew> getMostSearchedResult();

    /**
     * Sends only the JSON body, with no data header.
     */
    @POST("dept/core/api/dept/v1/translation-correction-request")
    Call<InternalApiResponse<LanguageTranslationResponse>> languageTranslationRequest(@Body LanguageTranslationRequest request);
}
