/*
 * Declares the Retrofit endpoints for account and profile operations, each a POST whose body is a
 * prepared String and whose X-REQUEST-VALUE header the caller supplies. Retrofit builds a proxy
 * for the interface at runtime, and each method maps to a path resolved against the client's base
 * URL, so nothing here builds or parses JSON itself. Methods returning Call<String> give back a
 * request that runs only when the caller executes or enqueues it. The suspend methods run inside a
 * coroutine and return the Response directly. Both shapes need a converter that can write and read
 * plain String bodies, since no other body types appear.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import retrofit2.Call
import retrofit2.Response

/**
 * The paths have no leading slash, so each one is appended to the base URL's path. With a base of
 * host/api/, core-profile/ws1/delete becomes host/api/core-profile/ws1/delete and the api segment
 * is kept.
 */
interface AccountApi {
    /**
     * A Call can be executed only once, so a retry needs clone(). Failures surface as an
     * IOException from execute or through the enqueue callback's onFailure, not as a coroutine
     * exception.
     */
    @POST("core-profile/ws1/addprofiledata")
    fun addConsentProfileData(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    /**
     * Because this suspend function returns Response, a non-2xx status does not throw. The caller
     * must check isSuccessful and read errorBody, while network failures still throw an
     * IOException.
     */
    @POST("core-profile/ws1/changempin")
    suspend fun changeMpinNew(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/usixmpin")
    suspend fun changeOldMpinToSix(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>


    @POST("core-profile/ws1/emailverified")
    suspend fun checkEmailVerified(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/lgrgdigi")
    fun createNssoSession(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Call<String>

    @POST("core-profile/ws1/delete")
    suspend fun deleteAccount(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/lgv1")
    suspend fun doMpinLogin(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Response<String>

    /**
     * doOTPLogin, forgotMpin and generateOtpForLoggedMobile all post to the same genotp path with
     * identical signatures. Whatever tells the server which flow is meant must travel in the body
     * or header value the caller builds.
     */
    @POST("core-profile/ws1/genotp")
    suspend fun doOTPLogin(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Response<String>

    @POST("core-profile/ws1/frecopt")
    suspend fun fetchAccountRecoveryOptions(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/fcurrentsess")
    suspend fun fetchLoginSessions(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    /**
     * ProfileServicesApi has a method of the same name that posts a typed body under core-encv1.
     * This one posts a String body to core-profile, so the two are not interchangeable.
     */
    @POST("core-profile/ws1/fetchprofile")
    fun fetchProfileRequest(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Call<String>

    @POST("core-profile/ws1/genotp")
    suspend fun forgotMpin(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/genotp")
    suspend fun generateOtpForLoggedMobile(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/userfavservice")
    fun getBookmarkedServices(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    /**
     * This has the same name as ProfileServicesApi.getRecentlyUsedServices but a different path
     * and body type, and it returns the reply as raw text rather than a ServiceResponse.
     */
    @POST("core-profile/ws1/userrecentservice")
    fun getRecentlyUsedServices(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    @POST("core-profile/ws1/fustl")
    fun getTransactionHistory(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Call<String>

    @POST("core-profile/ws1/ftld")
    fun getTransactionHistoryDetail(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Call<String>

    @POST("core-profile/ws1/ivrotp")
    suspend fun ivrCall(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/delsess")
    suspend fun logoutSession(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/logout")
    fun logoutUser(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Call<String>

    @POST("core-profile/ws1/addsubprofile")
    fun postAddSubProfile(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    @POST("core-profile/ws1/deletesubprofile")
    fun postDeleteSubProfile(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    /**
     * Unlike the core-profile calls, the two EPFO methods also send deptid, srvid, subsid and
     * subsid2 as headers. They post under epfoApi, which is still relative to the same base URL.
     */
    @POST("epfoApi/ws1/fpassbookenc")
    fun postEpfoFetchPassbook(
        @Header("X-REQUEST-VALUE") header: String,
        @Header("deptid") deptId: String,
        @Header("srvid") srvid: String,
        @Header("subsid") subsid: String,
        @Header("subsid2") subsid2: String,
        @Body request: String
    ): Call<String>

    @POST("epfoApi/ws1/loginvpenc")
    fun postEpfoLogin(
        @Header("X-REQUEST-VALUE") header: String,
        @Header("deptid") deptId: String,
        @Header("srvid") srvid: String,
        @Header("subsid") subsid: String,
        @Header("subsid2") subsid2: String,
        @Body request: String
    ): Call<String>

    @POST("core-profile/ws1/fetchAllSubProfile")
    fun postFetchAllSubProfile(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    @POST("core-profile/ws1/genotpemail")
    suspend fun postFetchOtpEmail(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/biolist")
    fun postJPDeviceList(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    @POST("core-profile/ws1/switchprofile")
    fun postSwitchSubProfile(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    @POST("core-profile/ws1/rgt")
    suspend fun registerMobile(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Response<String>

    @POST("core-profile/ws1/valotp")
    suspend fun registerUsingOtp(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    /**
     * This posts to the same reever path as verifyEmail. This variant returns a Call for blocking
     * or callback use, while verifyEmail suspends, so the caller picks one by whether it runs in a
     * coroutine.
     */
    @POST("core-profile/ws1/reever")
    fun resendEmailVerification(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    )
            : Call<String>

    @POST("core-profile/ws1/feedback")
    suspend fun sendFeedback(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/initotp")
    suspend fun sendOtp(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/initotpamem")
    suspend fun sendOtpRecovery(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/setmpin")
    suspend fun setMpin(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/softdelete")
    suspend fun softDeleteAccount(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/ulang")
    fun updateLanguage(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Call<String>

    @POST("core-profile/ws1/umobile")
    suspend fun updateMobile(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/umpin")
    suspend fun updateMpinNew(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/updatep")
    suspend fun updateProfile(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/usecques")
    suspend fun updateSecurityQuestion(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/setunsetfav")
    fun updateServiceBookmark(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Call<String>

    @POST("core-profile/ws1/ustate")
    suspend fun updateState(
        @Header("X-REQUEST-VALUE") requestValue: String,
        @Body requestBody: String
    ): Response<String>

    @POST("core-profile/ws1/updateprofile")
    fun updateUserProfile(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Call<String>

    @POST("core-profile/ws1/vsecques")
    suspend fun verifyAnswer(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/reever")
    suspend fun verifyEmail(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/vmpin")
    suspend fun verifyMpin(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>

    @POST("core-profile/ws1/valotpemail")
    suspend fun verifyOtpAlternate(
        @Header("X-REQUEST-VALUE") header: String,
        @Body request: String
    ): Response<String>
}
