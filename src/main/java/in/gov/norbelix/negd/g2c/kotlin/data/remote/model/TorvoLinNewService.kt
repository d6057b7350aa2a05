/*
 * Declares the suspend Retrofit calls for browsing, searching, pulling and downloading documents.
 * Most send a context string in the data header and return a BaseResponseDigi envelope inside a
 * Response. Callers therefore check HTTP success first, then unwrap a possibly null envelope and a
 * possibly null payload. Paths resolve against the Retrofit base URL, except in the @Url methods,
 * whose argument supplies the address.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import java.util.HashMap
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiCategory
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentByIssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocumentsResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuerResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MightNeedDoc
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Parameter
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.PullDocumentResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface TorvoLinNewService {

    @POST("v1/download-file")
    @Streaming
    suspend fun downloadDocument(
        @Header("data") dataHeader: String,
        @Body token: HashMap<String, String>
    ): Response<ResponseBody>

    /**
     * The url argument supplies the full or relative address, replacing the fixed relative path
     * other methods use.
     */
    @GET
    suspend fun fetchExploreDocuments(
        @Header("data") dataHeader: String,
        @Url url: String
    ): Response<BaseResponseDigi<ExploreDocumentsResponse?>?>

    @GET
    suspend fun getCategories(
        @Header("data") dataHeader: String,
        @Url url: String
    ): Response<BaseResponseDigi<List<ApiCategory>?>?>

    /**
     * Sends no data header, unlike its siblings; state_id is appended to whatever url is passed,
     * so state 7 adds ?state_id=7 to that address.
     */
    @GET
    suspend fun getDocsForState(
        @Url url: String,
        @Query("state_id") stateId: Int
    ): Response<BaseResponseDigi<ExploreDocumentsResponse?>?>

    /**
     * Passes the state id as the st query parameter, not as state_id like getDocsForState.
     */
    @GET("v1/states")
    suspend fun getDocumentForStateId(
        @Header("data") dataHeader: String,
        @Query("st") id: Int
    ): Response<BaseResponseDigi<List<Document?>?>?>

    /**
     * Shares v1/issuer with getIssuer, getIssuersForCategory and getSearchParametersForDocument;
     * only the query parameters differ, and here orgid picks one issuer.
     */
    @GET("v1/issuer")
    suspend fun getDocumentsByIssuer(
        @Header("data") headerData: String,
        @Query("orgid") orgId: String
    ): Response<BaseResponseDigi<DocumentByIssuerResponse?>?>

    @POST("v1/getlistissueddoc")
    suspend fun getIssuedDocuments(
        @Header("data") headerData: String,
        @Body token: HashMap<String, String>
    ): Response<BaseResponseDigi<DocumentResponse?>?>

    /**
     * Paged: page and size go straight into the query, so page 2 with size 20 requests
     * v1/issuer?page=2&size=20.
     */
    @GET("v1/issuer")
    suspend fun getIssuer(
        @Header("data") dataHeader: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<BaseResponseDigi<IssuerResponse?>?>

    /**
     * Same paging as getIssuer, with catid added to narrow the issuers to one category.
     */
    @GET("v1/issuer")
    suspend fun getIssuersForCategory(
        @Header("data") headerData: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("catid") catId: String
    ): Response<BaseResponseDigi<IssuerResponse?>?>

    /**
     * The card type is fixed in the path's query string, so this and the other cards calls hit one
     * endpoint with different type values.
     */
    @GET("v2/cards?type=need")
    suspend fun getNeededDocuments(@Header("data") dataHeader: String): Response<BaseResponseDigi<List<MightNeedDoc?>?>?>

    @GET("v2/cards?type=newly")
    suspend fun getNewlyAddedDocuments(@Header("data") dataHeader: String): Response<BaseResponseDigi<List<Document?>?>?>

    @GET("v1/issuer")
    suspend fun getSearchParametersForDocument(
        @Header("data") dataHeader: String,
        @Query("orgid") orgId: String,
        @Query("doctype") docType: String,
        @Query("name") name: String
    ): Response<BaseResponseDigi<List<Parameter?>?>?>

    @GET("v2/cards?type=tranding")
    suspend fun getTrendingDocuments(@Header("data") dataHeader: String): Response<BaseResponseDigi<List<Document?>?>?>

    /**
     * The PullDocumentRequest object becomes the body through the configured converter.
     */
    @POST("v1/fetch-document")
    suspend fun pullDocument(
        @Header("data") dataHeader: String,
        @Body request: PullDocumentRequest
    ): Response<BaseResponseDigi<PullDocumentResponse?>?>

    @GET("v1/torvolin-search")
    suspend fun searchTorvolinElasticSearch(
        @Header("data") dataHeader: String,
        @Query("keyword") query: String
    ): Response<BaseResponseDigi<TorvolinElasticSearchResponse?>?>

    /**
     * Both q and catid are always sent, because Retrofit drops a query parameter only when its
     * value is null and these are non-null strings.
     */
    @GET("v1/issuer_search")
    suspend fun searchIssuer(
        @Header("data") dataHeader: String,
        @Query("q") query: String,
        @Query("catid") catId: String
    ): Response<BaseResponseDigi<List<ApiIssuer>?>?>

}
