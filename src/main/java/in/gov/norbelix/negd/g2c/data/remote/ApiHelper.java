package in.gov.norbelix.negd.g2c.data.remote;

import in.gov.norbelix.negd.g2c.data.model.api.account_recovery.AccountRecoveryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthRequest;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChangeMpinRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChatInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.history.ChatHistoryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.upload.ChatImageUploadRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.CityRequest;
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

import androidx.databinding.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import z3.UploadProgressListener;

/**
 * Contract for every remote call the app makes. Each method returns an Observable, so results and
 * errors reach the caller through the stream rather than as return values. Most calls take a typed
 * request object and emit the body as a String. The JSONObject and JSONArray variants take and
 * emit org.json objects instead, so their field names are not checked at compile time.
 */
public interface ApiHelper {


    ApiHeader getApiHeader();

    /**
     * The url is an argument here rather than fixed by the method, so the caller decides which
     * endpoint the init call goes to.
     */
    Observable<String> doInitRequest(CommonParams params, String url);

    Observable<String> doGetHomeData(HomeRequest params);

    Observable<String> doGetBannerData(BannerRequest params);

    Observable<String> doGetStateBanner(StateBannerRequest params);

    Observable<String> doGetStats();

    Observable<String> doGetServiceDirectoryData(ServiceDirectoryRequest params);

    Observable<String> doGetSubServiceData(SubServiceRequest params);

    Observable<String> doNPSLogout(NpsLogoutRequest params);

    Observable<String> doGetTrendingSearch(TrendingSearchRequest params);

    Observable<String> doGetSearchKeyword(GlobalSearchRequest params);

    Observable<String> doRegister(RegisterRequest params);

    Observable<String> doLogout(CommonParams params);

    Observable<String> doOtpLogin(OtpLoginRequest params);

    Observable<String> doOtpRegister(OtpRegisterRequest params);

    /**
     * Takes RegisterRequest, the same type as doRegister, so the argument type alone does not say
     * which flow is meant.
     */
    Observable<String> doForgetMpin(RegisterRequest params);

    /**
     * doMobileNumberLogin and doTorvolinLogin both take LoginRequest; choose by method, not by
     * request type.
     */
    Observable<String> doMobileNumberLogin(LoginRequest params);

    Observable<String> doTorvolinLogin(LoginRequest params);

    Observable<String> doSetMpin(VerifyMPINRequest params);

    Observable<String> doAuthRequest(AuthRequest params);

    Observable<String> doGetSearchResult(GlobalSearchRequest params);

    Observable<String> doFetchProfile(ProfileRequest params);

    Observable<String> doVerifyEMail(VerifyEmailRequest params);

    Observable<String> doGetActiveSessions(ActiveSessionRequest params);

    Observable<String> doLogoutSession(LogoutSessionRequest params);

    Observable<String> doChangeMobile(UpdateMobileRequest params);

    Observable<String> doGetShareMessage(ShareDeptRequest params);

    /**
     * Request and response are raw JSONObject, so any key the server expects must be put in by the
     * caller.
     */
    Observable<JSONObject> doGetOperatorList(JSONObject params);

    Observable<String> doTorvoLinInit(TorvoLinInitRequest params);

    Observable<String> doTorvoLinLogout(DigiLogoutRequest params);

    Observable<String> doMpinChange(ChangeMpinRequest params);

    Observable<String> doVerifyMpin(VerifyMPINRequest params);

    Observable<String> doUpdateProfile(UpdateProfileRequest params);

    Observable<String> doRefreshDigiTokens(DigiRefreshTokenRequest params);

    /**
     * Same inputs as doTorvolinUpload, but this one emits the body as a String instead of a
     * parsed DigiUploadResponse.
     */
    Observable<String> doTorvolinUpload2(DigiUploadRequest params, File file, UploadProgressListener listener);

    /**
     * Emits the response already mapped to DigiUploadResponse. The listener receives progress for
     * the file being sent.
     */
    Observable<DigiUploadResponse> doTorvolinUpload(DigiUploadRequest params, File file, UploadProgressListener listener);

    /**
     * Emits the ResponseBody itself rather than a String, so the caller reads the downloaded
     * content from it.
     */
    Observable<ResponseBody> doDownloadFile(DigiDownloadRequest params);

    Observable<String> doGetTorvoLinUploadedDocs(UploadedDocsRequest params);

    Observable<String> doGetTorvoLinIssuedDocs(IssuedDocRequest params);

    Observable<String> doGetDigiIssuerList(DigiSearchRequest params);

    Observable<String> doFavUnFavService(LikeUnlikeRequest params);

    Observable<String> doGetAccountRecoveryOptions(AccountRecoveryRequest params);

    Observable<String> doUpdateNotifications(NotificationSettingRequest params);

    Observable<String> doUpdateGCM(UpdateGCMRequest params);

    Observable<String> doRateUs(RateUsRequest params);

    Observable<String> doGetTransactionHistory(THRequest params);

    Observable<String> doGetTransactionDetail(THDetailRequest params);

    Observable<String> doRecoveryOtpRequest(RecoveryOtpRequest params);

    Observable<String> doRecoveryOtpValidation(RecoveryOtpValidateRequest params);

    Observable<String> doVerifySecurityQuestions(ForgotMpinQuestionVerifyRequest params);

    Observable<String> doUpdateSecurityQuestions(SecurityQuestionRequest params);

    Observable<String> doIvrCall(IvrCallRequest params);

    Observable<String> doFetchStateQualOccupation(StateQualOccupationRequest params);

    Observable<String> doPullDoc(FetchDocRequest params);

    Observable<String> doGetIssuersDocuments(IssuerDocsRequest params);

    /**
     * Same request type as doSetMpin; only the method name tells the two calls apart.
     */
    Observable<String> doSetMpinNew(VerifyMPINRequest params);

    Observable<String> doFetchUserRating(FetchUserRatingRequest params);

    Observable<String> doSubmitDepartRating(RateDepartRequest params);

    Observable<String> doUpdateMpin(UpdateMPINRequest params);

    /**
     * Same request type as doUpdateMpin; only the method name tells the two calls apart.
     */
    Observable<String> doUpdateMpinNew(UpdateMPINRequest params);

    Observable<String> doGetDepartmentService(DepartmentServiceRequest params);

    Observable<JSONObject> doRegisterComplaint(JSONObject params);

    Observable<JSONObject> doCheckComplaintStatus(JSONObject params);

    /**
     * doRefreshBearer and doRefreshDigiBearer take the same CommonParams.
     */
    Observable<String> doRefreshBearer(CommonParams params);

    Observable<String> doRefreshDigiBearer(CommonParams params);

    Observable<String> doGetDeviceList(DeviceListRequest params);

    /**
     * The url is supplied by the caller.
     */
    Observable<JSONObject> getCategories(String url);

    Observable<JSONObject> getServices(JSONObject param, String url);

    /**
     * Same arguments as getServices, but emits a JSONArray, for responses whose top level is an
     * array.
     */
    Observable<JSONArray> getServicesList(JSONObject param, String url);

    Observable<JSONObject> getBeneficeries(JSONObject param);

    Observable<JSONObject> getBeneficeriesDocs(JSONObject param);

    Observable<JSONObject> getBbpsBillersByCategory(JSONObject param);

    Observable<JSONObject> getBbpsBillersByRegion(JSONObject param);

    Observable<JSONObject> getBbpsToken(JSONObject param);

    /**
     * The url comes last here, after the JSON param.
     */
    Observable<JSONObject> getBbpsBill(JSONObject param, String url);

    Observable<JSONObject> schduleAppointment(JSONObject param);

    /**
     * Argument order differs from getServices and getBbpsBill: the url comes first and the JSON
     * param second.
     */
    Observable<JSONObject> getCowinDistrict(String url, JSONObject param);

    Observable<JSONObject> getCowinSlots(JSONObject param);

    Observable<JSONObject> getCowinSlotsByDistrict(JSONObject param);

    Observable<JSONObject> getCowinStates(JSONObject param);

    Observable<JSONObject> getCowinGender(JSONObject param);

    /**
     * The only call with a Map argument. It takes string pairs together with an explicit url and a
     * JSON param.
     */
    Observable<JSONObject> doCowinLoginCall(Map<String, String> queryOption, String url, JSONObject param);

    Observable<String> deleteAccount(DeleteRequest params);

    Observable<String> doChatInit(ChatInitRequest params);

    /**
     * Like the TorvoLin uploads, it takes the file and a listener for upload progress.
     */
    Observable<String> doChatImageUpload(ChatImageUploadRequest params, File file, UploadProgressListener listener);

    Observable<String> doGetChatHistory(ChatHistoryRequest params);

    /**
     * Reuses NpsLogoutRequest, the request type of doNPSLogout.
     */
    Observable<String> doEPFOLogout(NpsLogoutRequest params);

    Observable<String> doLinkSocialMedia(SocialMediaAccountAddRequest params);

    Observable<String> doUnLinkSocialMedia(SocialMediaAccountUnlinkRequest params);

    Observable<JSONObject> doBbpsBillPaymentRequest(JSONObject param);

    Observable<JSONObject> doBbpsSearchTransaction(JSONObject param);

    Observable<String> doGetPreLoginHomeData(HomeRequest params);

    Observable<String> doGetCity(CityRequest params);

    /**
     * Unlike doInitRequest, this takes InitRequest rather than CommonParams, and a name instead of
     * a url.
     */
    Observable<String> doInit2Request(InitRequest params, String name);

    Observable<JSONObject> doGetBbpsRegio(JSONObject param);

    Observable<JSONObject> doGetUserOperatorInfo(JSONObject params);

    Observable<JSONObject> doGetOperatorPackInfo(JSONObject params);

    Observable<JSONObject> doGetCirleList(JSONObject param);

    Observable<JSONObject> sendTraiCallFeedback(TraiFeedbackRequest params);

    Observable<JSONObject> doGetOpertorPackList(JSONObject params);

    /**
     * Takes both the typed FormData and the raw form-entry JSON. Both are needed to build the
     * call.
     */
    Observable<JSONObject> doDynamicApiCall(FormData params, JSONObject formEntryJSON);

    Observable<JSONObject> doFetchCowinSubscription(JSONObject params);

    Observable<JSONObject> doCowinSubscribeUnsubscribe(JSONObject params);

    Observable<JSONObject> addCowinBeneficiary(JSONObject param);

    /**
     * Emits a parsed FormParentModel rather than a String.
     */
    Observable<FormParentModel> doGetDynamicForm(DynamicFormRequest dynamicFormRequest);

    Observable<String> doGetIssuerForm(DigiIssuerFormRequest request);

    Observable<JSONObject> doGetJpDistributedAgencies(JSONObject param);

    Observable<JSONObject> doGetJpPensionerTypes(JSONObject param);

    Observable<JSONObject> doGetJpBankNames(JSONObject param);

    Observable<JSONObject> doGetJpSanctioningAuthority(JSONObject param);

    Observable<JSONObject> doGetJpOtp(JSONObject param);

    Observable<JSONObject> doValidateJpOtp(JSONObject param);

    Observable<JSONObject> doGetJpCertificate(JSONObject param);

    Observable<JSONObject> doViewJpCertificateOTP(JSONObject param);

    Observable<JSONObject> doValidateJpViewCertOtp(JSONObject param);

    Observable<JSONObject> doGetJpCertificateFile(JSONObject param);

    /**
     * The caller picks the endpoint through apiName.
     */
    Observable<JSONObject> fetchProfileNew(JSONObject dataRequest, String apiName);

}
