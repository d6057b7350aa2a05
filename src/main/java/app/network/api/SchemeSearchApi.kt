/*
 * Declares GET endpoints for scheme search, autocomplete, facets and configuration, with arguments
 * sent as query parameters. The two config calls return raw String bodies, while the others parse
 * into SchemeListResponseData.
 */
package app.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData

import retrofit2.Call

interface SchemeSearchApi {
    @GET("search/v7/autocomplete")
    fun autoCompleteSchemeList(
        @Query("lang") lang: String,
        @Query("suggest") suggest: String
    ): Call<SchemeListResponseData>

    /**
     * Because q is marked encoded, Retrofit inserts it exactly as given and the caller must
     * percent-encode it. Retrofit encodes lang, keyword and sort itself, and sends size and from
     * through toString.
     */
    @GET("search/v7/schemes")
    fun getRecommendedSchemeList(
        @Query("lang") lang: String,
        @Query("q", encoded = true) q: String,
        @Query("keyword") keyword: String,
        @Query("sort") sort: String,
        @Query("size") size: Int,
        @Query("from") from: Int
    ): Call<SchemeListResponseData>

    @GET
    fun getSchemeConfigList(
        @Url url: String
    ): Call<String>

    /**
     * This has the same path and parameters as getRecommendedSchemeList, so both produce identical
     * requests for identical arguments.
     */
    @GET("search/v7/schemes")
    fun getSchemeList2(
        @Query("lang") lang: String,
        @Query("q", encoded = true) q: String,
        @Query("keyword") keyword: String,
        @Query("sort") sort: String,
        @Query("size") size: Int,
        @Query("from") from: Int
    ): Call<SchemeListResponseData>

    @GET("eligibility/v1/rules/form/schemes/list")
    fun getSchemesEligibilityConfig(): Call<String>

    @GET("search/v7/schemes/facets")
    fun getSchemesFacetList(
        @Query("lang") lang: String
    ): Call<SchemeListResponseData>
}
