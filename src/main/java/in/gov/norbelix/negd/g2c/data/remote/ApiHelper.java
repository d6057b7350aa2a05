/*
 * Declares the app's whole remote-call surface as one interface; callers hold an ApiHelper, and
 * AppApiHelper, built by AppApiHelper_Factory, implements it. Every member except getApiHeader
 * returns an RxJava Single. Requests come in three shapes: typed request models, raw org.json
 * JSONObject bodies, and a few calls that add a caller-supplied URL, query map, file or progress
 * listener. Result types also vary per method (String, JSONObject, JSONArray, ResponseBody or a
 * parsed model), so the signature, not the request type, decides how a caller must read the
 * response.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import in.gov.norbelix.negd.g2c.data.model.api.account_recovery.AccountRecoveryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthRequest;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerRequest;
import in.gov.norbelix.negd.g2c.data.model.api.change_mpin.ChangeMpinRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.history.ChatHistoryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.upload.ChatImageUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.city.CityRequest;
import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.delete.DeleteRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form.DigiIssuerFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc.FetchDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.IssuerDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout.DigiLogoutRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token.DigiRefreshTokenRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.DigiSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadResponse;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormData;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.DepartmentServiceRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingRequest;
import in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn.ForgotMpinQuestionVerifyRequest;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.GlobalSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.init.InitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceListRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.notification_setting.NotificationSettingRequest;
import in.gov.norbelix.negd.g2c.data.model.api.nps.NpsLogoutRequest;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationRequest;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_department.RateDepartRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpRequest;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpValidateRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory.ServiceDirectoryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceRequest;
import in.gov.norbelix.negd.g2c.data.model.api.session.ActiveSessionRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.share_dept.ShareDeptRequest;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.SocialMediaAccountAddRequest;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.unlink.SocialMediaAccountUnlinkRequest;
import in.gov.norbelix.negd.g2c.data.model.api.state_banner.StateBannerRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.trai.TraiFeedbackRequest;
import in.gov.norbelix.negd.g2c.data.model.api.trending_search.TrendingSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_gcm.UpdateGCMRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_mobile.UpdateMobileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.UpdateMPINRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINRequest;

import java.io.File;
import java.util.Map;

import io.reactivex.Single;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import com.androidnetworking.interfaces.UploadProgressListener;

/**
 * Contract for every remote call the app makes. Each method returns a Single, so the result and
 * errors reach the caller through the stream rather than as return values. Most calls take a typed
 * request object and emit the body as a String. The JSONObject and JSONArray variants take and
 * emit org.json objects instead, so their field names are not checked at compile time.
 */
public interface ApiHelper {


    /**
     * The only member that is not a network call and returns no Single. AppApiHelper gets its
     * ApiHeader as its sole constructor argument (see AppApiHelper_Factory.newInstance), whereas
     * its other dependencies are injected into fields afterwards.
     */
    ApiHeader getApiHeader();

    /**
     * The second argument is the stored bearer token the callers pass (PREF_BEARER); it goes with
     * the init call as its Authorization header.
     */
    Single<String> doInitRequest(CommonParams params, String url);

    Single<String> doGetHomeData(HomeRequest params);

    Single<String> doGetBannerData(BannerRequest params);

    Single<String> doGetStateBanner(StateBannerRequest params);

    /**
     * Takes no arguments, so any request data for this call must come from inside the
     * implementation rather than from the caller.
     */
    Single<String> doGetStats();

    Single<String> doGetServiceDirectoryData(ServiceDirectoryRequest params);

    Single<String> doGetSubServiceData(SubServiceRequest params);

    Single<String> doNPSLogout(NpsLogoutRequest params);

    Single<String> doGetTrendingSearch(TrendingSearchRequest params);

    Single<String> doGetSearchKeyword(GlobalSearchRequest params);

    Single<String> doRegister(RegisterRequest params);

    /**
     * Four calls take the shared CommonParams instead of a dedicated request model: doInitRequest,
     * doLogout, doRefreshBearer and doRefreshDigiBearer, so changing CommonParams changes the
     * input of all four.
     */
    Single<String> doLogout(CommonParams params);

    Single<String> doOtpLogin(OtpLoginRequest params);

    Single<String> doOtpRegister(OtpRegisterRequest params);

    /**
     * Reuses RegisterRequest, the same model doRegister takes, so a change to that class changes
     * the input of both calls.
     */
    Single<String> doForgetMpin(RegisterRequest params);

    /**
     * doMobileNumberLogin and doTorvolinLogin both take LoginRequest; choose by method, not by
     * request type.
     */
    Single<String> doMobileNumberLogin(LoginRequest params);

    Single<String> doTorvolinLogin(LoginRequest params);

    /**
     * doSetMpin, doVerifyMpin and doSetMpinNew all take VerifyMPINRequest, so the request type
     * alone does not tell these three calls apart.
     */
    Single<String> doSetMpin(VerifyMPINRequest params);

    Single<String> doAuthRequest(AuthRequest params);

    /**
     * Shares GlobalSearchRequest with doGetSearchKeyword, so a request built for one also
     * type-checks for the other.
     */
    Single<String> doGetSearchResult(GlobalSearchRequest params);

    Single<String> doFetchProfile(ProfileRequest params);

    Single<String> doVerifyEMail(VerifyEmailRequest params);

    Single<String> doGetActiveSessions(ActiveSessionRequest params);

    Single<String> doLogoutSession(LogoutSessionRequest params);

    Single<String> doChangeMobile(UpdateMobileRequest params);

    Single<String> doGetShareMessage(ShareDeptRequest params);

    Single<JSONObject> doGetOperatorList(JSONObject params);

    Single<String> doTorvoLinInit(TorvoLinInitRequest params);

    Single<String> doTorvoLinLogout(DigiLogoutRequest params);

    Single<String> doMpinChange(ChangeMpinRequest params);

    Single<String> doVerifyMpin(VerifyMPINRequest params);

    Single<String> doUpdateProfile(UpdateProfileRequest params);

    Single<String> doRefreshDigiTokens(DigiRefreshTokenRequest params);

    /**
     * Same inputs as doTorvolinUpload, but this one emits the body as a String instead of a
     * parsed DigiUploadResponse.
     */
    Single<String> doTorvolinUpload2(DigiUploadRequest params, File file, UploadProgressListener listener);

    /**
     * Emits a parsed DigiUploadResponse, so callers read typed fields instead of parsing a text
     * body themselves.
     */
    Single<DigiUploadResponse> doTorvolinUpload(DigiUploadRequest params, File file, UploadProgressListener listener);

    /**
     * Emits the raw okhttp3 ResponseBody rather than text, so the caller reads the downloaded
     * bytes itself and has to close the body when done, as OkHttp requires, or the underlying
     * connection is not released.
     */
    Single<ResponseBody> doDownloadFile(DigiDownloadRequest params);

    Single<String> doGetTorvoLinUploadedDocs(UploadedDocsRequest params);

    /**
     * IssuedDocRequest comes from the kotlin model package, while the neighbouring TorvoLin
     * request models come from data.model.api.torvolin; changes to it are made there.
     */
    Single<String> doGetTorvoLinIssuedDocs(IssuedDocRequest params);

    Single<String> doGetDigiIssuerList(DigiSearchRequest params);

    Single<String> doFavUnFavService(LikeUnlikeRequest params);

    Single<String> doGetAccountRecoveryOptions(AccountRecoveryRequest params);

    Single<String> doUpdateNotifications(NotificationSettingRequest params);

    Single<String> doUpdateGCM(UpdateGCMRequest params);

    Single<String> doRateUs(RateUsRequest params);

    Single<String> doGetTransactionHistory(THRequest params);

    Single<String> doGetTransactionDetail(THDetailRequest params);

    Single<String> doRecoveryOtpRequest(RecoveryOtpRequest params);

    Single<String> doRecoveryOtpValidation(RecoveryOtpValidateRequest params);

    Single<String> doVerifySecurityQuestions(ForgotMpinQuestionVerifyRequest params);

    Single<String> doUpdateSecurityQuestions(SecurityQuestionRequest params);

    Single<String> doIvrCall(IvrCallRequest params);

    Single<String> doFetchStateQualOccupation(StateQualOccupationRequest params);

    Single<String> doPullDoc(FetchDocRequest params);

    Single<String> doGetIssuersDocuments(IssuerDocsRequest params);

    Single<String> doSetMpinNew(VerifyMPINRequest params);

    Single<String> doFetchUserRating(FetchUserRatingRequest params);

    Single<String> doSubmitDepartRating(RateDepartRequest params);

    Single<String> doUpdateMpin(UpdateMPINRequest params);

    /**
     * doUpdateMpin and doUpdateMpinNew take the same UpdateMPINRequest, so only the method chosen
     * separates them.
     */
    Single<String> doUpdateMpinNew(UpdateMPINRequest params);

    Single<String> doGetDepartmentService(DepartmentServiceRequest params);

    Single<JSONObject> doRegisterComplaint(JSONObject params);

    Single<JSONObject> doCheckComplaintStatus(JSONObject params);

    /**
     * doRefreshBearer and doRefreshDigiBearer have identical signatures; only the method name
     * separates them.
     */
    Single<String> doRefreshBearer(CommonParams params);

    Single<String> doRefreshDigiBearer(CommonParams params);

    Single<String> doGetDeviceList(DeviceListRequest params);

    /**
     * The endpoint comes from the caller as a string, and there is no request body argument, only
     * the URL.
     */
    Single<JSONObject> getCategories(String url);

    Single<JSONObject> getServices(JSONObject param, String url);

    /**
     * The only call whose result is a JSONArray; the caller gets a top-level array and cannot read
     * it as an object.
     */
    Single<JSONArray> getServicesList(JSONObject param, String url);

    Single<JSONObject> getBeneficeries(JSONObject param);

    Single<JSONObject> getBeneficeriesDocs(JSONObject param);

    Single<JSONObject> getBbpsBillersByCategory(JSONObject param);

    Single<JSONObject> getBbpsBillersByRegion(JSONObject param);

    Single<JSONObject> getBbpsToken(JSONObject param);

    Single<JSONObject> getBbpsBill(JSONObject param, String url);

    Single<JSONObject> schduleAppointment(JSONObject param);

    /**
     * Takes the URL first and the body second, the opposite order to getServices, getServicesList
     * and getBbpsBill; because the types differ, a swapped call fails to compile.
     */
    Single<JSONObject> getCowinDistrict(String url, JSONObject param);

    Single<JSONObject> getCowinSlots(JSONObject param);

    Single<JSONObject> getCowinSlotsByDistrict(JSONObject param);

    Single<JSONObject> getCowinStates(JSONObject param);

    Single<JSONObject> getCowinGender(JSONObject param);

    /**
     * The only method with a Map argument: query options arrive as string key-value pairs beside
     * the caller-given URL and a JSONObject body.
     */
    Single<JSONObject> doCowinLoginCall(Map<String, String> queryOption, String url, JSONObject param);

    Single<String> deleteAccount(DeleteRequest params);

    Single<String> doChatInit(ChatInitRequest params);

    /**
     * Like the TorvoLin uploads, it takes the file and a listener for upload progress.
     */
    Single<String> doChatImageUpload(ChatImageUploadRequest params, File file, UploadProgressListener listener);

    Single<String> doGetChatHistory(ChatHistoryRequest params);

    /**
     * Reuses NpsLogoutRequest, the model doNPSLogout takes, so that one class is the input of two
     * separate logout calls.
     */
    Single<String> doEPFOLogout(NpsLogoutRequest params);

    Single<String> doLinkSocialMedia(SocialMediaAccountAddRequest params);

    Single<String> doUnLinkSocialMedia(SocialMediaAccountUnlinkRequest params);

    Single<JSONObject> doBbpsBillPaymentRequest(JSONObject param);

    Single<JSONObject> doBbpsSearchTransaction(JSONObject param);

    /**
     * Shares HomeRequest with doGetHomeData; the method chosen is what distinguishes the pre-login
     * call.
     */
    Single<String> doGetPreLoginHomeData(HomeRequest params);

    Single<String> doGetCity(CityRequest params);

    /**
     * Takes a typed InitRequest plus a String, where doInitRequest takes CommonParams plus a
     * String, so the two are not interchangeable at the call site.
     */
    Single<String> doInit2Request(InitRequest params, String name);

    Single<JSONObject> doGetBbpsRegio(JSONObject param);

    Single<JSONObject> doGetUserOperatorInfo(JSONObject params);

    Single<JSONObject> doGetOperatorPackInfo(JSONObject params);

    Single<JSONObject> doGetCirleList(JSONObject param);

    /**
     * Mixes the two styles: a typed TraiFeedbackRequest goes in, while a JSONObject comes back.
     */
    Single<JSONObject> sendTraiCallFeedback(TraiFeedbackRequest params);

    Single<JSONObject> doGetOpertorPackList(JSONObject params);

    /**
     * Also mixed: a typed FormData and a raw JSONObject for the form entry go in together, and a
     * JSONObject comes back.
     */
    Single<JSONObject> doDynamicApiCall(FormData params, JSONObject formEntryJSON);

    Single<JSONObject> doFetchCowinSubscription(JSONObject params);

    Single<JSONObject> doCowinSubscribeUnsubscribe(JSONObject params);

    Single<JSONObject> addCowinBeneficiary(JSONObject param);

    /**
     * Emits a parsed FormParentModel, one of the few calls whose result is a model object rather
     * than text or JSON.
     */
    Single<FormParentModel> doGetDynamicForm(DynamicFormRequest dynamicFormRequest);

    Single<String> doGetIssuerForm(DigiIssuerFormRequest request);

    Single<JSONObject> doGetJpDistributedAgencies(JSONObject param);

    Single<JSONObject> doGetJpPensionerTypes(JSONObject param);

    Single<JSONObject> doGetJpBankNames(JSONObject param);

    Single<JSONObject> doGetJpSanctioningAuthority(JSONObject param);

    Single<JSONObject> doGetJpOtp(JSONObject param);

    Single<JSONObject> doValidateJpOtp(JSONObject param);

    Single<JSONObject> doGetJpCertificate(JSONObject param);

    Single<JSONObject> doViewJpCertificateOTP(JSONObject param);

    Single<JSONObject> doValidateJpViewCertOtp(JSONObject param);

    Single<JSONObject> doGetJpCertificateFile(JSONObject param);

    /**
     * Differs from doFetchProfile, which takes a typed ProfileRequest: here the body is a
     * JSONObject and the caller names the API with the second argument.
     */
    Single<JSONObject> fetchProfileNew(JSONObject dataRequest, String apiName);

}
