/*
 * Declares Retrofit POST endpoints whose relative paths resolve against the base URL of the
 * implementing Retrofit instance, except for methods taking a url argument, which supply their own
 * address. Nearly every method pairs an X-REQUEST-VALUE header with a String body, both built by
 * the caller, and gets the reply back as a String, so encoding the payload and parsing the reply
 * happen outside this interface. Methods ending in a Continuation parameter are Kotlin suspend
 * functions that resolve to a Response, and the rest return a Call. Several paths are declared
 * twice, once in each style, so coroutine and non-coroutine callers can reach the same endpoint.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.services;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * A null header argument makes Retrofit send the request without X-REQUEST-VALUE. A null body
 * argument instead fails the call before any request is made. Nothing here checks either argument,
 * so callers must pass a non-null payload.
 */
public interface IWsCoreApiService {

    /**
     * Login with MPin
     * End Point: lgv1
     */
    @POST("lgv1")
    Object doMpinLogin(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Suspends until the reply arrives. A non-2xx status comes back inside the Response rather
     * than being thrown, so callers check isSuccessful before reading the body. A network failure
     * does throw.
     */
    @POST("genROtp")
    Object generateOtpForLoggedMobile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * The url argument replaces the path. An absolute url ignores the base URL, while a relative
     * one resolves against it, so the same header and body can be posted to any address the caller
     * picks. Retrofit rejects a null url.
     */
    @POST
    Object getPreProdStateResponse(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, @Url String url,Continuation<? super Response<String>> continuation);

    /**
     * Call form of getPreProdStateResponse, with the same url rules. The returned Call runs once,
     * either through execute on the calling thread or through enqueue with a callback, and must be
     * cloned to be retried.
     */
    @POST
    Call<String> getPreProdResponse(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, @Url String url);

    /**
     * update Language
     * */
    @POST("ulang")
    Call<String> updateLanguage(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * Transaction History
     */
    @POST("fustl")
    Call<String> getTransactionHistory(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * Independent of getTransactionHistory even though it takes the same header and body types.
     * Each returns raw text for the caller to decode on its own.
     */
    @POST("ftld")
    Call<String> getTransactionHistoryDetail(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * Login with OTP
     * End Point: initotp
     */
    @POST("initotp")
    Object doOTPLogin(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);
    /**
     * Logout User from UMANG
     * */
    @POST("logout")
    Call<String> logoutUser(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);
    /**
     * Login using NSSO
     * */

    @POST("lgrgdigi")
    Call<String> createNssoSession(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);
    /**
     *  Fetch cities and Districts list
     * */
    @POST("fcity")
    Call<String> fetchCitiesDistricts(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * Fetch cities
     * Endpoint: fcity
     */
    @POST("fcity")
    Object fetchCities(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Change Mpin
     * Endpoint: changempin
     */
    @POST("changempin")
    Object changeMpin(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Change old MPIN to 6-digit MPIN
     * Endpoint: usixmpin
     */
    @POST("usixmpin")
    Object changeOldMpinToSix(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Change Mpin
     * Endpoint: changempinV2
     */
    @POST("changempinV2")
    Object changeMpinNew(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Verify MPin
     * Endpoint: vmpin
     */
    @POST("vmpin")
    Object verifyMpin(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Verify MPin
     * Endpoint: vmpinV2
     */
    @POST("vmpinV2")
    Object verifyMpinNew(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Set MPin
     * End Point: smpinu2V2
     */
    @POST("smpinu2V2")
    Object setMpin(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * Update Profile
     * End Point: updatep
     * */

    @POST("updatep")
    Object updateProfile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     *Fetch Profile
     * End Point: fp
     * */
    @POST("fp")
    Object fetchProfile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);


    /*
     * Update Mobile Number
     * End Point: umobile
     *
     * */

    @POST("umobile")
    Object updateMobile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * IVR Call for user Verification
     * End Point: ivrotp
     *
     * */

    @POST("ivrotp")
    Object ivrCall(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * Update MPin
     * End Point: umpinu2
     *
     * */

    @POST("umpinu2")
    Object updateMpin(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * Update MPin
     * End Point: umpinu2V2
     *
     * */

    @POST("umpinu2V2")
    Object updateMpinNew(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);


    /*
     *Forgot Mpin
     * End Point: fmpin
     * */

    @POST("fmpin")
    Object forgotMpin(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Cancelling the coroutine that awaits this method, or any other suspending method here,
     * cancels the underlying HTTP request.
     */
    @POST("feedback")
    Object sendFeedback(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * fetch Qualification And Occupation List
     * Endpoint: fstqu
     * */
    @POST("fstqu")
    Object fetchStateQualificationAndOccupationList(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);


    /*
     * fetch Qualification And Occupation List
     * Endpoint: fstqu
     * */
    @POST("fstqu")
    Call<String> fetchStateQualificationOccupationList(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /*
     * fetch Department services
     * Endpoint: fthds
     * */

    @POST("fthds")
    Object fetchDepartmentService(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);


    /*
     * fetch Department sub Services
     * Endpoint: fdirdeptser
     * */

    @POST("fdirdeptser")
    Object fetchSubServices(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);


    /*
     * fetch Profile request
     * Endpoint: fetchprofileV3
     * */
    @POST("fetchprofileV3")
    Call<String> fetchProfileRequest(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /*
     * Fetch Login Sessions
     * Endpoint: fcurrentsess
     * */
    @POST("fcurrentsess")
    Object fetchLoginSessions(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * Delete Specific Login Sessions
     * Endpoint: delsess
     * */
    @POST("delsess")
    Object logoutSession(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);


    /**
     * On an error status the Response body is null and the reply text is in errorBody, so callers
     * read the field that matches isSuccessful.
     */
    @POST("frecopt")
    Object fetchAccountRecoveryOptions(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * Generate OTP for Account Recovery
     * Endpoint: initotpamem
     */
    @POST("initotpamem")
    Object sendOtpRecovery(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * Init otp for alternate mobile/email
     * Endpoint: initotpamem
     */
    @POST("initotpamem")
    Object initOtpAmem(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * validate otp for Account Recovery
     * Endpoint: valotpamem
     * */

    @POST("valotpamem")
    Object verifyOtpAlternate(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * check email verified
     * Endpoint: emailverified
     * */

    @POST("emailverified")
    Object checkEmailVerified(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * register mobile
     * Endpoint: rgtv1
     * */

    @POST("rgtv1")
    Object registerMobile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * verify email endpoint
     * Endpoint: reever
     * */

    @POST("reever")
    Object verifyEmail(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * register using otp
     * Endpoint: valotpu2
     * */

    @POST("valotpu2")
    Object registerUsingOtp(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * delete user account
     * Endpoint: delete
     * */
    @POST("delete")
    Object deleteAccount(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * set security question
     * Endpoint: usecques
     * */
    @POST("usecques")
    Object updateSecurityQuestion(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * verify answer security
     * Endpoint: vsecques
     * */
    @POST("vsecques")
    Object verifyAnswer(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * update state
     * Endpoint: ustate
     * */
    @POST("ustate")
    Object updateState(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /*
     * Init otp
     * Endpoint: initotp
     * */

    @POST("initotp")
    Object sendOtp(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Same updatep path as updateProfile, but exposed as a Call so code outside a coroutine can
     * send the update.
     */
    @POST("updatep")
    Call<String> updateUserProfile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * Call form of the reever path that verifyEmail reaches by suspending.
     */
    @POST("reever")
    Call<String> resendEmailVerification(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * The path resolves against this interface's base URL.
     * IServicesApiService.updateServiceBookmark sends the same header and String body to an
     * address given by its url argument.
     */
    @POST("setunsetfav")
    Call<String> updateServiceBookmark(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * Call form of the fp path that fetchProfile uses.
     */
    @POST("fp")
    Call<String> fetchUserProfile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * The url argument replaces the path even though it comes first. An absolute url lets this
     * request go to a host other than the base URL while still carrying the X-REQUEST-VALUE
     * header.
     */
    @POST
    Object initChat(@Url String url, @Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Add Consent Data
     * end point: addprofiledata
     * */
    @POST("addprofiledata")
    Call<String> addConsentProfileData(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * This is the only method here with a typed body and typed response and no X-REQUEST-VALUE
     * header. DeviceInfo is serialized, and SignalSudhaarResponse parsed, by whatever converter
     * the Retrofit instance has. The target is wholly the url argument.
     */
    @POST
    Object sendSignalSudharData(@Url  String url, @Body in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo payload, Continuation<? super Response<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SignalSudhaarResponse>> continuation);

    /**
     * String form of the favourites request, sent to userfavservice.
     * IOpCoreApiService.getBookmarkedServices instead posts a prebuilt RequestBody to
     * userfavservicev2 and gets back a ServiceResponse.
     */
    @POST("userfavservice")
    Call<String> getBookmarkedServices(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * Counterpart of IOpCoreApiService.getRecentlyUsedServices, which posts a RequestBody to
     * userrecentservicev2 rather than a String here.
     */
    @POST("userrecentservice")
    Call<String> getRecentlyUsedServices(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * This and the next three sub-profile calls share one shape: header plus String body in,
     * Call<String> out. Each returned Call can be run only once.
     */
    @POST("addsubprofile")
    Call<String> postAddSubProfile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    @POST("deletesubprofile")
    Call<String> postDeleteSubProfile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    @POST("switchprofile")
    Call<String> postSwitchSubProfile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    @POST("fetchAllSubProfile")
    Call<String> postFetchAllSubProfile(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * Gives the raw biolist reply to the caller, who parses it.
     */
    @POST("biolist")
    Call<String> postJPDeviceList(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload);

    /**
     * Suspending form whose Response also exposes the status code and headers along with the
     * String body.
     */
    @POST("genotpemail")
    Object postFetchOtpEmail(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * Posts to softdelete, a different path from the delete path that deleteAccount uses.
     */
    @POST("softdelete")
    Object softDeleteAccount(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Body String payload, Continuation<? super Response<String>> continuation);

    /**
     * The EPFO calls add four routing headers, all sent as given.
     */
    @POST("epfoApi/ws1/fpassbookenc")
    Call<String> postEpfoFetchPassbook(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Header("deptid") String deptId, @Header("srvid") String srvid, @Header("subsid") String subsid, @Header("subsid2") String subsid2, @Body String payload);

    /**
     * Takes the same five headers as postEpfoFetchPassbook. Any routing header passed as null is
     * left out of the request rather than sent empty.
     */
    @POST("epfoApi/ws1/loginvpenc")
    Call<String> postEpfoLogin(@Header("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @Header("deptid") String deptId, @Header("srvid") String srvid, @Header("subsid") String subsid, @Header("subsid2") String subsid2, @Body String payload);
}
