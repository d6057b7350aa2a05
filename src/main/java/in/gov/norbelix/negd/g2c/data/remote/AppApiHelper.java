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
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import com.google.gson.Gson;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormHeader;
import in.gov.norbelix.negd.g2c.data.network.ApiEndPoint;
import java.util.HashMap;
import java.util.Iterator;
import okhttp3.Response;
import org.json.JSONException;
import xn.AuthEncryptionUtils;
import xn.EncryptionUtils;

/**
 * ApiHelper on Fast Android Networking (which hands on to OkHttp). Each call is a Single that runs
 * the request when subscribed, on the subscriber's thread (the view models subscribe on io): typed
 * requests go as their Gson JSON and come back as the body text, JSONObject requests come back as
 * JSON. The endpoints are ApiEndPoint's; a caller that passes a URL is called at that URL.
 *
 * <p>With the system property umang.server set (for example http://127.0.0.1:8089/), the scheme,
 * host and port of every URL are replaced by it and the path is kept, so the app talks to the
 * server stand-in; unset, the URLs are used as written.
 */
public class AppApiHelper implements ApiHelper {

    private final ApiHeader mApiHeader;

    // Filled by AppApiHelper_MembersInjector.
    AuthEncryptionUtils encryptionDecryptionAuthUtils;
    EncryptionUtils encryptionDecryptionUtils;
    AppPreferencesHelper preferencesHelper;
    Gson gson;

    public AppApiHelper(ApiHeader apiHeader) {
        mApiHeader = apiHeader;
    }

    /** The URL as umang.server points it (ApiEndPoint.resolve). */
    private static String resolve(String url) {
        return ApiEndPoint.resolve(url);
    }

    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    @Override
    public Single<String> doInitRequest(CommonParams params, String url) {
        // The callers pass the stored bearer token here (PREF_BEARER); the call goes to initv2.
        Map<String, String> headers = new HashMap<>();
        if (url != null && url.length() > 0) {
            headers.put("Authorization", "Bearer " + url);
        }
        return Single.fromCallable(() -> {
            ANResponse<String> response = AndroidNetworking.post(resolve(ApiEndPoint.ENDPOINT_CORE + "initv2"))
                    .addHeaders(mApiHeader.getHeaders())
                    .addHeaders(headers)
                    .addJSONObjectBody(toJson(params))
                    .build()
                    .executeForString();
            if (!response.isSuccess()) {
                throw response.getError();
            }
            return response.getResult();
        });
    }

    @Override
    public Single<String> doGetHomeData(HomeRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_HOME_DATA, params);
    }

    @Override
    public Single<String> doGetBannerData(BannerRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_BANNERS, params);
    }

    @Override
    public Single<String> doGetStateBanner(StateBannerRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_BANNERS, params);
    }

    @Override
    public Single<String> doGetStats() {
        return getForString(ApiEndPoint.ENDPOINT_STATS);
    }

    @Override
    public Single<String> doGetServiceDirectoryData(ServiceDirectoryRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_SERVICE_DIRECTORY, params);
    }

    @Override
    public Single<String> doGetSubServiceData(SubServiceRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_SUB_SERVICES, params);
    }

    @Override
    public Single<String> doNPSLogout(NpsLogoutRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_NPS_LOGOUT, params);
    }

    @Override
    public Single<String> doGetTrendingSearch(TrendingSearchRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_TRENDING_SEARCH, params);
    }

    @Override
    public Single<String> doGetSearchKeyword(GlobalSearchRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_SEARCH_KEYWORD, params);
    }

    @Override
    public Single<String> doRegister(RegisterRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "rgt", params);
    }

    @Override
    public Single<String> doLogout(CommonParams params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "logout", params);
    }

    @Override
    public Single<String> doOtpLogin(OtpLoginRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "initotp", params);
    }

    @Override
    public Single<String> doOtpRegister(OtpRegisterRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "valotp", params);
    }

    @Override
    public Single<String> doForgetMpin(RegisterRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "fmpin", params);
    }

    @Override
    public Single<String> doMobileNumberLogin(LoginRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "lgv1", params);
    }

    @Override
    public Single<String> doTorvolinLogin(LoginRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "lgrgdigi", params);
    }

    @Override
    public Single<String> doSetMpin(VerifyMPINRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "setmpin", params);
    }

    @Override
    public Single<String> doAuthRequest(AuthRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_AUTH, params);
    }

    @Override
    public Single<String> doGetSearchResult(GlobalSearchRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_SEARCH_RESULT, params);
    }

    @Override
    public Single<String> doFetchProfile(ProfileRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "fetchprofile", params);
    }

    @Override
    public Single<String> doVerifyEMail(VerifyEmailRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "emailverified", params);
    }

    @Override
    public Single<String> doGetActiveSessions(ActiveSessionRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "fcurrentsess", params);
    }

    @Override
    public Single<String> doLogoutSession(LogoutSessionRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "delsess", params);
    }

    @Override
    public Single<String> doChangeMobile(UpdateMobileRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "umobile", params);
    }

    @Override
    public Single<String> doGetShareMessage(ShareDeptRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_SHARE_MESSAGE, params);
    }

    @Override
    public Single<JSONObject> doGetOperatorList(JSONObject params) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "operators", params);
    }

    @Override
    public Single<String> doTorvoLinInit(TorvoLinInitRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER + "initauth", params);
    }

    @Override
    public Single<String> doTorvoLinLogout(DigiLogoutRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER + "unlink", params);
    }

    @Override
    public Single<String> doMpinChange(ChangeMpinRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "changempin", params);
    }

    @Override
    public Single<String> doVerifyMpin(VerifyMPINRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "vmpin", params);
    }

    @Override
    public Single<String> doUpdateProfile(UpdateProfileRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "updatep", params);
    }

    @Override
    public Single<String> doRefreshDigiTokens(DigiRefreshTokenRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER + "refreshtoken", params);
    }

    @Override
    public Single<String> doTorvolinUpload2(DigiUploadRequest params, File file, UploadProgressListener listener) {
        return uploadForString(ApiEndPoint.ENDPOINT_LOCKER + "uploaddoc", params, file, listener);
    }

    @Override
    public Single<DigiUploadResponse> doTorvolinUpload(DigiUploadRequest params, File file, UploadProgressListener listener) {
        return uploadForString(ApiEndPoint.ENDPOINT_LOCKER + "uploaddoc", params, file, listener)
                .map(body -> gson.fromJson(body, DigiUploadResponse.class));
    }

    @Override
    public Single<ResponseBody> doDownloadFile(DigiDownloadRequest params) {
        return Single.fromCallable(() -> {
            ANResponse<Response> response = AndroidNetworking.post(resolve(ApiEndPoint.ENDPOINT_LOCKER_NEW + "v1/download-file"))
                    .addHeaders(mApiHeader.getHeaders())
                    .addJSONObjectBody(toJson(params))
                    .build()
                    .executeForOkHttpResponse();
            if (!response.isSuccess()) {
                throw response.getError();
            }
            return response.getResult().body();
        });
    }

    @Override
    public Single<String> doGetTorvoLinUploadedDocs(UploadedDocsRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER + "getlistuploadeddoc", params);
    }

    @Override
    public Single<String> doGetTorvoLinIssuedDocs(IssuedDocRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER + "getlistissueddoc", params);
    }

    @Override
    public Single<String> doGetDigiIssuerList(DigiSearchRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER_NEW + "v1/issuer_search", params);
    }

    @Override
    public Single<String> doFavUnFavService(LikeUnlikeRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "setunsetfav", params);
    }

    @Override
    public Single<String> doGetAccountRecoveryOptions(AccountRecoveryRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "frecopt", params);
    }

    @Override
    public Single<String> doUpdateNotifications(NotificationSettingRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_NOTIFICATION_SETTINGS, params);
    }

    @Override
    public Single<String> doUpdateGCM(UpdateGCMRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_DEVICE_TOKEN, params);
    }

    @Override
    public Single<String> doRateUs(RateUsRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "feedback", params);
    }

    @Override
    public Single<String> doGetTransactionHistory(THRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "fustl", params);
    }

    @Override
    public Single<String> doGetTransactionDetail(THDetailRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "ftld", params);
    }

    @Override
    public Single<String> doRecoveryOtpRequest(RecoveryOtpRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "initotpamem", params);
    }

    @Override
    public Single<String> doRecoveryOtpValidation(RecoveryOtpValidateRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "valotpamem", params);
    }

    @Override
    public Single<String> doVerifySecurityQuestions(ForgotMpinQuestionVerifyRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "vsecques", params);
    }

    @Override
    public Single<String> doUpdateSecurityQuestions(SecurityQuestionRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "usecques", params);
    }

    @Override
    public Single<String> doIvrCall(IvrCallRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "ivrotp", params);
    }

    @Override
    public Single<String> doFetchStateQualOccupation(StateQualOccupationRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_STATE_QUAL_OCCUPATION, params);
    }

    @Override
    public Single<String> doPullDoc(FetchDocRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER_NEW + "v1/fetch-document", params);
    }

    @Override
    public Single<String> doGetIssuersDocuments(IssuerDocsRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER_NEW + "v1/issuer", params);
    }

    @Override
    public Single<String> doSetMpinNew(VerifyMPINRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "smpinu2V2", params);
    }

    @Override
    public Single<String> doFetchUserRating(FetchUserRatingRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "fetchrating", params);
    }

    @Override
    public Single<String> doSubmitDepartRating(RateDepartRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "ratedept", params);
    }

    @Override
    public Single<String> doUpdateMpin(UpdateMPINRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "umpin", params);
    }

    @Override
    public Single<String> doUpdateMpinNew(UpdateMPINRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "umpinu2V2", params);
    }

    @Override
    public Single<String> doGetDepartmentService(DepartmentServiceRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_DEPARTMENT_SERVICES, params);
    }

    @Override
    public Single<JSONObject> doRegisterComplaint(JSONObject params) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "registerComplaint", params);
    }

    @Override
    public Single<JSONObject> doCheckComplaintStatus(JSONObject params) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "complaintStatus", params);
    }

    @Override
    public Single<String> doRefreshBearer(CommonParams params) {
        return postForString(ApiEndPoint.ENDPOINT_REFRESH_BEARER, params);
    }

    @Override
    public Single<String> doRefreshDigiBearer(CommonParams params) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER + "refreshbearer", params);
    }

    @Override
    public Single<String> doGetDeviceList(DeviceListRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "biolist", params);
    }

    @Override
    public Single<JSONObject> getCategories(String url) {
        return getForJson(url);
    }

    @Override
    public Single<JSONObject> getServices(JSONObject param, String url) {
        return postForJson(url, param);
    }

    @Override
    public Single<JSONArray> getServicesList(JSONObject param, String url) {
        return Single.fromCallable(() -> {
            ANResponse<JSONArray> response = AndroidNetworking.post(resolve(url))
                    .addHeaders(mApiHeader.getHeaders())
                    .addJSONObjectBody(param)
                    .build()
                    .executeForJSONArray();
            if (!response.isSuccess()) {
                throw response.getError();
            }
            return response.getResult();
        });
    }

    @Override
    public Single<JSONObject> getBeneficeries(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "beneficiaries", param);
    }

    @Override
    public Single<JSONObject> getBeneficeriesDocs(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "beneficiaryDocs", param);
    }

    @Override
    public Single<JSONObject> getBbpsBillersByCategory(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "billers", param);
    }

    @Override
    public Single<JSONObject> getBbpsBillersByRegion(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "billersByRegion", param);
    }

    @Override
    public Single<JSONObject> getBbpsToken(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "token", param);
    }

    @Override
    public Single<JSONObject> getBbpsBill(JSONObject param, String url) {
        // The second argument is the BBPS token where the caller has not put it in the request.
        if (url != null && url.length() > 0 && !param.has("token")) {
            try {
                param.put("token", url);
            } catch (JSONException ignored) {
            }
        }
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "fetchBill", param);
    }

    @Override
    public Single<JSONObject> schduleAppointment(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "schedule", param);
    }

    @Override
    public Single<JSONObject> getCowinDistrict(String stateId, JSONObject param) {
        // The districts of the state in the body ("state_id").
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "districts", param);
    }

    @Override
    public Single<JSONObject> getCowinSlots(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "slots", param);
    }

    @Override
    public Single<JSONObject> getCowinSlotsByDistrict(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "slotsByDistrict", param);
    }

    @Override
    public Single<JSONObject> getCowinStates(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "states", param);
    }

    @Override
    public Single<JSONObject> getCowinGender(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "genders", param);
    }

    @Override
    public Single<JSONObject> doCowinLoginCall(Map<String, String> queryOption, String url, JSONObject param) {
        return postForJson(url, param, queryOption);
    }

    @Override
    public Single<String> deleteAccount(DeleteRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "delete", params);
    }

    @Override
    public Single<String> doChatInit(ChatInitRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_CHAT + "init", params);
    }

    @Override
    public Single<String> doChatImageUpload(ChatImageUploadRequest params, File file, UploadProgressListener listener) {
        return uploadForString(ApiEndPoint.ENDPOINT_CHAT + "upload", params, file, listener);
    }

    @Override
    public Single<String> doGetChatHistory(ChatHistoryRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_CHAT + "history", params);
    }

    @Override
    public Single<String> doEPFOLogout(NpsLogoutRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_EPFO_LOGOUT, params);
    }

    @Override
    public Single<String> doLinkSocialMedia(SocialMediaAccountAddRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "linksocial", params);
    }

    @Override
    public Single<String> doUnLinkSocialMedia(SocialMediaAccountUnlinkRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "unlinksocial", params);
    }

    @Override
    public Single<JSONObject> doBbpsBillPaymentRequest(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "payment", param);
    }

    @Override
    public Single<JSONObject> doBbpsSearchTransaction(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "searchTransaction", param);
    }

    @Override
    public Single<String> doGetPreLoginHomeData(HomeRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_HOME_DATA, params);
    }

    @Override
    public Single<String> doGetCity(CityRequest params) {
        return postForString(ApiEndPoint.ENDPOINT_PROFILE + "fcity", params);
    }

    @Override
    public Single<String> doInit2Request(InitRequest params, String name) {
        return postForString(ApiEndPoint.ENDPOINT_CORE + name, params);
    }

    @Override
    public Single<JSONObject> doGetBbpsRegio(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "regions", param);
    }

    @Override
    public Single<JSONObject> doGetUserOperatorInfo(JSONObject params) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "operatorInfo", params);
    }

    @Override
    public Single<JSONObject> doGetOperatorPackInfo(JSONObject params) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "plans", params);
    }

    @Override
    public Single<JSONObject> doGetCirleList(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "circles", param);
    }

    @Override
    public Single<JSONObject> sendTraiCallFeedback(TraiFeedbackRequest params) {
        return Single.defer(() -> postForJson(ApiEndPoint.ENDPOINT_TRAI + "callfeedback", toJson(params)));
    }

    @Override
    public Single<JSONObject> doGetOpertorPackList(JSONObject params) {
        return postForJson(ApiEndPoint.ENDPOINT_BBPS + "packs", params);
    }

    @Override
    public Single<JSONObject> doDynamicApiCall(FormData params, JSONObject formEntryJSON) {
        // The form names its own endpoint and headers; the method is POST unless the form says GET.
        Map<String, String> headers = new HashMap<>();
        if (params.getFormHeaderList() != null) {
            for (FormHeader header : params.getFormHeaderList()) {
                headers.put(header.getHeaderKey(), header.getHeaderValue());
            }
        }
        if ("GET".equalsIgnoreCase(params.getFormSumbitMethod())) {
            return getForJson(params.getFormSubmitApiUrl(), headers);
        }
        return postForJson(params.getFormSubmitApiUrl(), formEntryJSON, headers);
    }

    @Override
    public Single<JSONObject> doFetchCowinSubscription(JSONObject params) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "subscription", params);
    }

    @Override
    public Single<JSONObject> doCowinSubscribeUnsubscribe(JSONObject params) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "subscribe", params);
    }

    @Override
    public Single<JSONObject> addCowinBeneficiary(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_COWIN + "addBeneficiary", param);
    }

    @Override
    public Single<FormParentModel> doGetDynamicForm(DynamicFormRequest dynamicFormRequest) {
        return postForString(ApiEndPoint.ENDPOINT_DYNAMIC_FORM, dynamicFormRequest)
                .map(body -> gson.fromJson(body, FormParentModel.class));
    }

    @Override
    public Single<String> doGetIssuerForm(DigiIssuerFormRequest request) {
        return postForString(ApiEndPoint.ENDPOINT_LOCKER_NEW + "v1/issuer", request);
    }

    @Override
    public Single<JSONObject> doGetJpDistributedAgencies(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "agencies", param);
    }

    @Override
    public Single<JSONObject> doGetJpPensionerTypes(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "pensionerTypes", param);
    }

    @Override
    public Single<JSONObject> doGetJpBankNames(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "banks", param);
    }

    @Override
    public Single<JSONObject> doGetJpSanctioningAuthority(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "sanctioningAuthorities", param);
    }

    @Override
    public Single<JSONObject> doGetJpOtp(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "otp", param);
    }

    @Override
    public Single<JSONObject> doValidateJpOtp(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "validateOtp", param);
    }

    @Override
    public Single<JSONObject> doGetJpCertificate(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "certificate", param);
    }

    @Override
    public Single<JSONObject> doViewJpCertificateOTP(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "viewCertificateOtp", param);
    }

    @Override
    public Single<JSONObject> doValidateJpViewCertOtp(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "validateViewCertificateOtp", param);
    }

    @Override
    public Single<JSONObject> doGetJpCertificateFile(JSONObject param) {
        return postForJson(ApiEndPoint.ENDPOINT_JEEVAN_PRAMAAN + "certificateFile", param);
    }

    @Override
    public Single<JSONObject> fetchProfileNew(JSONObject dataRequest, String apiName) {
        // apiName is the full URL of the profile call (fetchprofile or fetchprofileV2).
        return postForJson(apiName, dataRequest);
    }

    private JSONObject toJson(Object request) throws JSONException {
        return new JSONObject(gson.toJson(request));
    }

    private Single<String> postForString(String url, Object request) {
        return Single.fromCallable(() -> {
            ANResponse<String> response = AndroidNetworking.post(resolve(url))
                    .addHeaders(mApiHeader.getHeaders())
                    .addJSONObjectBody(toJson(request))
                    .build()
                    .executeForString();
            if (!response.isSuccess()) {
                throw response.getError();
            }
            return response.getResult();
        });
    }

    private Single<String> getForString(String url) {
        return Single.fromCallable(() -> {
            ANResponse<String> response = AndroidNetworking.get(resolve(url))
                    .addHeaders(mApiHeader.getHeaders())
                    .build()
                    .executeForString();
            if (!response.isSuccess()) {
                throw response.getError();
            }
            return response.getResult();
        });
    }

    private Single<JSONObject> getForJson(String url) {
        return getForJson(url, null);
    }

    private Single<JSONObject> getForJson(String url, Map<String, String> headers) {
        return Single.fromCallable(() -> {
            ANRequest.GetRequestBuilder builder = AndroidNetworking.get(resolve(url))
                    .addHeaders(mApiHeader.getHeaders());
            if (headers != null) {
                builder.addHeaders(headers);
            }
            ANResponse<JSONObject> response = builder
                    .build()
                    .executeForJSONObject();
            if (!response.isSuccess()) {
                throw response.getError();
            }
            return response.getResult();
        });
    }

    private Single<JSONObject> postForJson(String url, JSONObject body) {
        return postForJson(url, body, null);
    }

    private Single<JSONObject> postForJson(String url, JSONObject body, Map<String, String> headers) {
        return Single.fromCallable(() -> {
            ANRequest.PostRequestBuilder builder = AndroidNetworking.post(resolve(url))
                    .addHeaders(mApiHeader.getHeaders());
            if (headers != null) {
                builder.addHeaders(headers);
            }
            ANResponse<JSONObject> response = builder
                    .addJSONObjectBody(body != null ? body : new JSONObject())
                    .build()
                    .executeForJSONObject();
            if (!response.isSuccess()) {
                throw response.getError();
            }
            return response.getResult();
        });
    }

    /** A multipart upload: the file as "file" and each field of the request as a text part. */
    private Single<String> uploadForString(String url, Object request, File file, UploadProgressListener listener) {
        return Single.fromCallable(() -> {
            ANRequest.MultiPartBuilder builder = AndroidNetworking.upload(resolve(url))
                    .addHeaders(mApiHeader.getHeaders())
                    .addMultipartFile("file", file)
                    .setUploadProgressListener(listener);
            JSONObject fields = toJson(request);
            Iterator<String> keys = fields.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.addMultipartParameter(key, fields.optString(key));
            }
            ANResponse<String> response = builder.build().executeForString();
            if (!response.isSuccess()) {
                throw response.getError();
            }
            return response.getResult();
        });
    }
}
