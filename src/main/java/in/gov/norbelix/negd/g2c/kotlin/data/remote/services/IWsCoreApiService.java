package in.gov.norbelix.negd.g2c.kotlin.data.remote.services;

import nq.c_2;

import rs.b_2;
import rs.s_2;

import us.a_2;
import us.i_2;
import us.o;
import us.y_2;

/**
 * Every call except sendSignalSudharData sends a String payload with an X-REQUEST-VALUE header.
 * Several paths are bound twice with different call styles: fcity, initotp, initotpamem, fstqu,
 * updatep, reever and fp. A path change must be made in every binding. The MPIN calls also come in
 * pairs, changempin/changempinV2, vmpin/vmpinV2 and umpinu2/umpinu2V2, and each pair reaches
 * different endpoints.
 */
public interface IWsCoreApiService {

    /**
     * Login with MPin
     * End Point: lgv1
     */
    @o("lgv1")
    Object doMpinLogin(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    @o("genROtp")
    Object generateOtpForLoggedMobile(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Carries no fixed path; url names the target on each call. The parameter order here is
     * header, payload, url, continuation, which differs from initChat, where url comes first.
     */
    @o
    Object getPreProdStateResponse(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, @y_2 String url,c_2<? super s_2<String>> continuation);

    /**
     * Takes the same inputs as getPreProdStateResponse but returns b_2 instead of taking a
     * continuation.
     */
    @o
    b_2<String> getPreProdResponse(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, @y_2 String url);

    /**
     * update Language
     * */
    @o("ulang")
    b_2<String> updateLanguage(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /**
     * Transaction History
     */
    @o("fustl")
    b_2<String> getTransactionHistory(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /**
     * Detail counterpart to getTransactionHistory ("fustl"). Both return the response as a String,
     * so callers parse it themselves.
     */
    @o("ftld")
    b_2<String> getTransactionHistoryDetail(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /**
     * Login with OTP
     * End Point: initotp
     */
    @o("initotp")
    Object doOTPLogin(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);
    /**
     * Logout User from UMANG
     * */
    @o("logout")
    b_2<String> logoutUser(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);
    /**
     * Login using NSSO
     * */

    @o("lgrgdigi")
    b_2<String> createNssoSession(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);
    /**
     *  Fetch cities and Districts list
     * */
    @o("fcity")
    b_2<String> fetchCitiesDistricts(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /**
     * Fetch cities
     * Endpoint: fcity
     */
    @o("fcity")
    Object fetchCities(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Change Mpin
     * Endpoint: changempin
     */
    @o("changempin")
    Object changeMpin(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Change old MPIN to 6-digit MPIN
     * Endpoint: usixmpin
     */
    @o("usixmpin")
    Object changeOldMpinToSix(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Change Mpin
     * Endpoint: changempinV2
     */
    @o("changempinV2")
    Object changeMpinNew(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Verify MPin
     * Endpoint: vmpin
     */
    @o("vmpin")
    Object verifyMpin(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Verify MPin
     * Endpoint: vmpinV2
     */
    @o("vmpinV2")
    Object verifyMpinNew(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Set MPin
     * End Point: smpinu2V2
     */
    @o("smpinu2V2")
    Object setMpin(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * Update Profile
     * End Point: updatep
     * */

    @o("updatep")
    Object updateProfile(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     *Fetch Profile
     * End Point: fp
     * */
    @o("fp")
    Object fetchProfile(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);


    /*
     * Update Mobile Number
     * End Point: umobile
     *
     * */

    @o("umobile")
    Object updateMobile(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * IVR Call for user Verification
     * End Point: ivrotp
     *
     * */

    @o("ivrotp")
    Object ivrCall(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * Update MPin
     * End Point: umpinu2
     *
     * */

    @o("umpinu2")
    Object updateMpin(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * Update MPin
     * End Point: umpinu2V2
     *
     * */

    @o("umpinu2V2")
    Object updateMpinNew(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);


    /*
     *Forgot Mpin
     * End Point: fmpin
     * */

    @o("fmpin")
    Object forgotMpin(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Follows the same header plus String payload shape as the other calls here.
     */
    @o("feedback")
    Object sendFeedback(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * fetch Qualification And Occupation List
     * Endpoint: fstqu
     * */
    @o("fstqu")
    Object fetchStateQualificationAndOccupationList(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);


    /*
     * fetch Qualification And Occupation List
     * Endpoint: fstqu
     * */
    @o("fstqu")
    b_2<String> fetchStateQualificationOccupationList(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /*
     * fetch Department services
     * Endpoint: fthds
     * */

    @o("fthds")
    Object fetchDepartmentService(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);


    /*
     * fetch Department sub Services
     * Endpoint: fdirdeptser
     * */

    @o("fdirdeptser")
    Object fetchSubServices(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);


    /*
     * fetch Profile request
     * Endpoint: fetchprofileV3
     * */
    @o("fetchprofileV3")
    b_2<String> fetchProfileRequest(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /*
     * Fetch Login Sessions
     * Endpoint: fcurrentsess
     * */
    @o("fcurrentsess")
    Object fetchLoginSessions(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * Delete Specific Login Sessions
     * Endpoint: delsess
     * */
    @o("delsess")
    Object logoutSession(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);


    /**
     * The recovery calls that follow, initotpamem and valotpamem, take the same header and String
     * payload.
     */
    @o("frecopt")
    Object fetchAccountRecoveryOptions(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * Generate OTP for Account Recovery
     * Endpoint: initotpamem
     */
    @o("initotpamem")
    Object sendOtpRecovery(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * Init otp for alternate mobile/email
     * Endpoint: initotpamem
     */
    @o("initotpamem")
    Object initOtpAmem(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * validate otp for Account Recovery
     * Endpoint: valotpamem
     * */

    @o("valotpamem")
    Object verifyOtpAlternate(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * check email verified
     * Endpoint: emailverified
     * */

    @o("emailverified")
    Object checkEmailVerified(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * register mobile
     * Endpoint: rgtv1
     * */

    @o("rgtv1")
    Object registerMobile(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * verify email endpoint
     * Endpoint: reever
     * */

    @o("reever")
    Object verifyEmail(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * register using otp
     * Endpoint: valotpu2
     * */

    @o("valotpu2")
    Object registerUsingOtp(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * delete user account
     * Endpoint: delete
     * */
    @o("delete")
    Object deleteAccount(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * set security question
     * Endpoint: usecques
     * */
    @o("usecques")
    Object updateSecurityQuestion(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * verify answer security
     * Endpoint: vsecques
     * */
    @o("vsecques")
    Object verifyAnswer(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * update state
     * Endpoint: ustate
     * */
    @o("ustate")
    Object updateState(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /*
     * Init otp
     * Endpoint: initotp
     * */

    @o("initotp")
    Object sendOtp(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Second binding of "updatep". updateProfile uses the continuation form and this one returns
     * b_2, so both must change together if the path moves.
     */
    @o("updatep")
    b_2<String> updateUserProfile(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /**
     * Second binding of "reever", alongside verifyEmail in the continuation form.
     */
    @o("reever")
    b_2<String> resendEmailVerification(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /**
     * Fixed-path counterpart of IServicesApiService.updateServiceBookmark, which takes its target
     * as url. The header and payload have the same shape in both.
     */
    @o("setunsetfav")
    b_2<String> updateServiceBookmark(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /**
     * Second binding of "fp", alongside fetchProfile. fetchProfileRequest posts to
     * "fetchprofileV3", which is a separate endpoint.
     */
    @o("fp")
    b_2<String> fetchUserProfile(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /**
     * No fixed path here either. url is the first parameter, ahead of the header, payload and
     * continuation.
     */
    @o
    Object initChat(@y_2 String url, @i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload, c_2<? super s_2<String>> continuation);

    /**
     * Add Consent Data
     * end point: addprofiledata
     * */
    @o("addprofiledata")
    b_2<String> addConsentProfileData(@i_2("X-REQUEST-VALUE") String qp_X_REQUEST_VALUE, @a_2 String payload);

    /**
     * The only method in this interface without the X-REQUEST-VALUE header. It posts a DeviceInfo
     * object rather than a String and yields a SignalSudhaarResponse instead of a String.
     */
    @o
    Object sendSignalSudharData(@y_2  String url, @a_2 in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo payload, c_2<? super s_2<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SignalSudhaarResponse>> continuation);
}
