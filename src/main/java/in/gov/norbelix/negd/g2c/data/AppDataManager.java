/*
 * Gives the app one DataManager that routes each request to one of four backends supplied to the
 * constructor: ApiHelper for server calls, IDbHelper for the local database, IPreferencesHelper
 * for plain settings and ISecuredPreferencesHelper for encrypted ones. Nearly every method passes
 * its arguments unchanged to the matching backend method and returns that result as is. It adds no
 * threading, retries or error mapping, so callers pick schedulers and handle failures. Only
 * getCategories, updateSchemeBookmarkList, deleteAllPreference, writeStringPreference and the
 * aliases at the end do more than forward. The constructor publishes each new instance in the
 * static appDataManager field.
 */
package in.gov.norbelix.negd.g2c.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;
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
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.data.model.db.BookData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData;
import in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.FlagshipData;
import in.gov.norbelix.negd.g2c.data.model.db.LikedData;
import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;
import in.gov.norbelix.negd.g2c.data.model.db.NdliData;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentViewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.data.model.db.TraiData;
import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader;
import in.gov.norbelix.negd.g2c.data.remote.ApiHelper;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsItem;

import java.io.File;
import java.util.List;
import java.util.Map;

import model.CategoryItem;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import com.androidnetworking.interfaces.UploadProgressListener;

/**
 * Holds no state of its own beyond final references to the helpers, so each result's threading,
 * caching and lifetime are those of the helper that produced it. Swapping a helper passed to the
 * constructor changes behaviour for every method that uses that helper.
 */
public class AppDataManager implements DataManager {

    private final Context mContext;
    /**
     * Receives every local database call: the delete, check and set-in-db methods near the top and
     * every method after the db marker.
     */
    private final IDbHelper mDbHelper;
    /**
     * Plain settings store. getStringPreference reads it, writeStringPreference and
     * updateSchemeBookmarkList write it, and deleteAllPreference wipes it; the shared-preference
     * aliases at the end reach it through those methods.
     */
    private final IPreferencesHelper mPreferencesHelper;
    /**
     * Receives every server call, both the typed request-object methods and the ones that take or
     * return raw JSONObject bodies.
     */
    private final ApiHelper mApiHelper;
    private final Gson mGson;
    /**
     * Encrypted settings store behind the encrypted read and write methods and their aliases. Both
     * deleteSecuredPreference and deleteAllPreference clear it.
     */
    private final ISecuredPreferencesHelper iSecuredPreferencesHelper;


    /**
     * Holds the most recently constructed instance for code that has no injected reference. It
     * stays null until a constructor reaches its last statement, and each later construction
     * overwrites it.
     */
    public static AppDataManager appDataManager;

    /**
     * Stores each helper exactly as given, with no null checks, so a null helper only shows up as
     * a NullPointerException when a method using it is called. writeStringPreference is the one
     * place that tests for a null plain store first.
     */
    public AppDataManager(Context context, IDbHelper dbHelper, IPreferencesHelper preferencesHelper, ApiHelper apiHelper, Gson gson, ISecuredPreferencesHelper securedPreferencesHelper) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mGson = gson;
        iSecuredPreferencesHelper = securedPreferencesHelper;
        // Runs last, after every final field is assigned, so any code reaching the instance
        // through the static field finds all helpers set.
        appDataManager = this;
    }

    /**
     * The JSONObject body goes to the server untouched. Nothing here checks its fields, so the
     * caller builds the full payload and reads the JSONObject reply itself.
     */
    @Override
    public Single<JSONObject> addCowinBeneficiary(JSONObject jsonObject) {
        return mApiHelper.addCowinBeneficiary(jsonObject);
    }

    /**
     * newsAdded is forwarded as is; how that number changes what is stored with the cards is
     * decided inside IDbHelper.
     */
    @Override
    public Observable<Boolean> addServiceCardData(List<ServiceCardNewData> data, int newsAdded) {
        return mDbHelper.addServiceCardData(data, newsAdded);
    }

    /**
     * Clears only the encrypted store, and plain settings survive. deleteAllPreference is the call
     * that clears both stores.
     */
    @Override
    public void deleteSecuredPreference() {
        iSecuredPreferencesHelper.deleteSecuredPreference();
    }

    /**
     * The database helper answers with an Integer, not a Boolean, so callers compare the number
     * themselves to decide whether the payment id is present.
     */
    @Override
    public Observable<Integer> checkIfPaymentIdExist(String paymentId) {
        return mDbHelper.checkIfPaymentIdExist(paymentId);
    }

    /**
     * Server-side account deletion only. No local table or preference is touched here, so callers
     * that also want a local wipe must call deleteAllTables, deleteAllData or deleteAllPreference
     * as well.
     */
    @Override
    public Single<String> deleteAccount(DeleteRequest deleteRequest) {
        return mApiHelper.deleteAccount(deleteRequest);
    }

    /**
     * Removes only the rows matching txnrefid; deleteBbpsData, further down, empties the whole
     * set.
     */
    @Override
    public Observable<Boolean> deleteBbpsDataById(String txnrefid) {
        return mDbHelper.deleteBbpsDataById(txnrefid);
    }

    /**
     * Clears the chat message table alone; deleteAllTables and deleteAllData are the broader
     * wipes.
     */
    @Override
    public Observable<Boolean> deleteMessageTable() {
        return mDbHelper.deleteMessageTable();
    }

    /**
     * In RxJava 2 an Observable cannot emit null, so an Observable of Void never calls onNext.
     * Callers must act in onComplete or onError.
     */
    @Override
    public Observable<Void> deleteAllTables() {
        return mDbHelper.deleteAllTables();
    }

    @Override
    public ApiHeader getApiHeader() {
        return null;
    }

    /**
     * Clears the encrypted store first and the plain store second, in one call. If the first clear
     * throws, the second never runs and plain settings are left in place.
     */
    @Override
    public void deleteAllPreference() {
        iSecuredPreferencesHelper.deleteSecuredPreference();
        mPreferencesHelper.deleteAllPreference();
    }

    /**
     * Unlike writeStringPreference, this does not check the plain store for null. It needs a
     * non-null store from the constructor, and defValue travels down to that store unchanged.
     */
    @Override
    public String getStringPreference(String key, String defValue) {
        return mPreferencesHelper.getStringPreference(key, defValue);
    }

    /**
     * When the plain store is null the value is dropped and the caller gets no signal.
     * setStringSharedPreference behaves the same because it calls this method.
     */
    @Override
    public void writeStringPreference(String key, String value) {
        if (mPreferencesHelper != null)
            mPreferencesHelper.writeStringPreference(key, value);
    }

    /**
     * Returns a Boolean stream, unlike deleteAllTables, whose Void stream only completes. Callers
     * wanting a success value use this one.
     */
    @Override
    public Observable<Boolean> deleteAllData() {
        return mDbHelper.deleteAllData();
    }

    /**
     * daysBackTicketId is passed straight to the database helper, which decides which saved
     * entries it removes.
     */
    @Override
    public Observable<Boolean> deleteTicketBackDate(String daysBackTicketId) {
        return mDbHelper.deleteTicketBackDate(daysBackTicketId);
    }

    /**
     * Empties the table behind insertDocument, updateDocument, saveAllDocuments and
     * getAllDocuments.
     */
    @Override
    public Observable<Boolean> deleteDocumentTable() {
        return mDbHelper.deleteDocumentTable();
    }

    /**
     * type is the same int key that getServiceCardData and addServiceCardData work with, so
     * deleting one type leaves cards of other types in place.
     */
    @Override
    public Observable<Boolean> deleteServiceCard(int type) {
        return mDbHelper.deleteServiceCard(type);
    }

    /**
     * Reads through the encrypted store; defValue is passed down unchanged, and the plain store is
     * never consulted, even when the key exists only there.
     */
    @Override
    public String getEncryptedStringPreference(String key, String defValue) {
        return iSecuredPreferencesHelper.getEncryptedStringPreference(key, defValue);
    }

    /**
     * The two encrypted aliases at the end of the class both end up here, so all three names write
     * to the same store.
     */
    @Override
    public void writeEncryptedStringPreference(String key, String value) {
        iSecuredPreferencesHelper.writeEncryptedStringPreference(key, value);
    }

    /**
     * Like deleteAllTables, this returns Observable of Void, so completion is the only success
     * signal.
     */
    @Override
    public Observable<Void> deleteSingleService(ServiceData serviceData) {
        return mDbHelper.deleteSingleService(serviceData);
    }

    @Override
    public Observable<Integer> deleteNotifications(String id) {
        return mDbHelper.deleteNotifications(id);
    }

    /**
     * Arguments stay in the order serviceId, userId; swapping them would pass each value into the
     * other's slot.
     */
    @Override
    public Observable<Integer> deleteBook(String serviceId, String userId) {
        return mDbHelper.deleteBook(serviceId, userId);
    }

    @Override
    public Observable<Boolean> deleteBbpsData() {
        return mDbHelper.deleteBbpsData();
    }

    /**
     * The second argument is named serviceId here, while the matching delete below names it docId;
     * each is forwarded in position.
     */
    @Override
    public Observable<NdliData> getNdliDocById(String id, String serviceId) {
        return mDbHelper.getNdliDocById(id, serviceId);
    }

    @Override
    public Observable<Integer> deleteNdliDocByUserAndDocId(String id, String docId) {
        return mDbHelper.deleteNdliDocByUserAndDocId(id, docId);
    }

    /**
     * Changes only the local favourite flag. doFavUnFavService is the server call, and this class
     * does not link the two, so callers keep them in step.
     */
    @Override
    public Observable<Integer> setServiceFavInDb(boolean isFav, String serviceId) {
        return mDbHelper.setServiceFavInDb(isFav, serviceId);
    }

    /**
     * Like the other typed request calls that follow, the server reply comes back as a raw String;
     * parsing it and checking its status happen in the caller.
     */
    @Override
    public Single<String> doUpdateProfile(UpdateProfileRequest updateProfileRequest) {
        return mApiHelper.doUpdateProfile(updateProfileRequest);
    }

    @Override
    public Single<String> doAuthRequest(AuthRequest authRequest) {
        return mApiHelper.doAuthRequest(authRequest);
    }

    @Override
    public Single<String> doFetchStateQualOccupation(StateQualOccupationRequest stateQualOccupationRequest) {
        return mApiHelper.doFetchStateQualOccupation(stateQualOccupationRequest);
    }

    /**
     * Takes a RegisterRequest, the same type doRegister uses, but goes to a separate ApiHelper
     * method.
     */
    @Override
    public Single<String> doForgetMpin(RegisterRequest registerRequest) {
        return mApiHelper.doForgetMpin(registerRequest);
    }

    @Override
    public Single<String> doUpdateSecurityQuestions(SecurityQuestionRequest securityQuestionRequest) {
        return mApiHelper.doUpdateSecurityQuestions(securityQuestionRequest);
    }

    @Override
    public Single<String> doVerifySecurityQuestions(ForgotMpinQuestionVerifyRequest forgotMpinQuestionVerifyRequest) {
        return mApiHelper.doVerifySecurityQuestions(forgotMpinQuestionVerifyRequest);
    }

    /**
     * Each recovery call is independent here and no state is kept between them. Anything a later
     * step needs from an earlier reply has to be copied into the next request by the caller.
     */
    @Override
    public Single<String> doGetAccountRecoveryOptions(AccountRecoveryRequest accountRecoveryRequest) {
        return mApiHelper.doGetAccountRecoveryOptions(accountRecoveryRequest);
    }

    @Override
    public Single<String> doRecoveryOtpRequest(RecoveryOtpRequest recoveryOtpRequest) {
        return mApiHelper.doRecoveryOtpRequest(recoveryOtpRequest);
    }

    /**
     * No value from doRecoveryOtpRequest is remembered, so the RecoveryOtpValidateRequest must
     * already carry whatever the server expects from that earlier exchange.
     */
    @Override
    public Single<String> doRecoveryOtpValidation(RecoveryOtpValidateRequest recoveryOtpValidateRequest) {
        return mApiHelper.doRecoveryOtpValidation(recoveryOtpValidateRequest);
    }

    /**
     * Shares the LoginRequest type with doTorvolinLogin, but the two are separate endpoints on
     * ApiHelper.
     */
    @Override
    public Single<String> doMobileNumberLogin(LoginRequest loginRequest) {
        return mApiHelper.doMobileNumberLogin(loginRequest);
    }

    @Override
    public Single<String> doChangeMobile(UpdateMobileRequest updateMobileRequest) {
        return mApiHelper.doChangeMobile(updateMobileRequest);
    }

    /**
     * doSetMpin and doSetMpinNew accept the same VerifyMPINRequest and differ only in which
     * ApiHelper method they reach.
     */
    @Override
    public Single<String> doSetMpin(VerifyMPINRequest setMPINRequest) {
        return mApiHelper.doSetMpin(setMPINRequest);
    }

    @Override
    public Single<String> doSetMpinNew(VerifyMPINRequest setMPINRequest) {
        return mApiHelper.doSetMpinNew(setMPINRequest);
    }

    @Override
    public Single<String> doVerifyMpin(VerifyMPINRequest verifyMPINRequest) {
        return mApiHelper.doVerifyMpin(verifyMPINRequest);
    }

    /**
     * doUpdateMpin and doUpdateMpinNew likewise share UpdateMPINRequest and differ only in the
     * ApiHelper method called.
     */
    @Override
    public Single<String> doUpdateMpin(UpdateMPINRequest updateMPINRequest) {
        return mApiHelper.doUpdateMpin(updateMPINRequest);
    }

    @Override
    public Single<String> doUpdateMpinNew(UpdateMPINRequest updateMPINRequest) {
        return mApiHelper.doUpdateMpinNew(updateMPINRequest);
    }

    /**
     * Uses its own ChangeMpinRequest type, separate from the UpdateMPINRequest used by the two
     * update calls above.
     */
    @Override
    public Single<String> doMpinChange(ChangeMpinRequest changeMpinRequest) {
        return mApiHelper.doMpinChange(changeMpinRequest);
    }

    @Override
    public Single<String> doGetServiceDirectoryData(ServiceDirectoryRequest serviceDirectoryRequest) {
        return mApiHelper.doGetServiceDirectoryData(serviceDirectoryRequest);
    }

    @Override
    public Single<String> doGetStateBanner(StateBannerRequest stateBannerRequest) {
        return mApiHelper.doGetStateBanner(stateBannerRequest);
    }

    @Override
    public Single<String> doVerifyEMail(VerifyEmailRequest verifyEmailRequest) {
        return mApiHelper.doVerifyEMail(verifyEmailRequest);
    }

    @Override
    public Single<String> doFetchProfile(ProfileRequest profileRequest) {
        return mApiHelper.doFetchProfile(profileRequest);
    }

    /**
     * Untyped counterpart of doFetchProfile: it takes a JSONObject body plus a language code and
     * yields a JSONObject instead of a String.
     */
    @Override
    public Single<JSONObject> fetchProfileNew(JSONObject jsonObject, String lang) {
        return mApiHelper.fetchProfileNew(jsonObject, lang);
    }

    @Override
    public Single<String> doGetSubServiceData(SubServiceRequest subServiceRequest) {
        return mApiHelper.doGetSubServiceData(subServiceRequest);
    }

    @Override
    public Single<String> doGetCity(CityRequest cityRequest) {
        return mApiHelper.doGetCity(cityRequest);
    }

    /**
     * Fetches trending terms from the server only; storing them locally is a separate
     * insertTrendingSearch call the caller must make.
     */
    @Override
    public Single<String> doGetTrendingSearch(TrendingSearchRequest trendingSearchRequest) {
        return mApiHelper.doGetTrendingSearch(trendingSearchRequest);
    }
    @Override
    public Single<String> doGetSearchResult(GlobalSearchRequest globalSearchRequest) {
        return mApiHelper.doGetSearchResult(globalSearchRequest);
    }

    /**
     * Shares GlobalSearchRequest with doGetSearchResult, so one built request can be sent to
     * either endpoint.
     */
    @Override
    public Single<String> doGetSearchKeyword(GlobalSearchRequest globalSearchRequest) {
        return mApiHelper.doGetSearchKeyword(globalSearchRequest);
    }

    @Override
    public Single<String> doOtpRegister(OtpRegisterRequest otpRegisterRequest) {
        return mApiHelper.doOtpRegister(otpRegisterRequest);
    }

    @Override
    public Single<String> doOtpLogin(OtpLoginRequest otpLoginRequest) {
        return mApiHelper.doOtpLogin(otpLoginRequest);
    }

    /**
     * Ends a session on the server from its LogoutSessionRequest. doGetActiveSessions, next, lists
     * what remains.
     */
    @Override
    public Single<String> doLogoutSession(LogoutSessionRequest logoutSessionRequest) {
        return mApiHelper.doLogoutSession(logoutSessionRequest);
    }

    @Override
    public Single<String> doGetActiveSessions(ActiveSessionRequest activeSessionRequest) {
        return mApiHelper.doGetActiveSessions(activeSessionRequest);
    }

    @Override
    public Single<String> doFetchUserRating(FetchUserRatingRequest fetchUserRatingRequest) {
        return mApiHelper.doFetchUserRating(fetchUserRatingRequest);
    }

    @Override
    public Single<String> doRegister(RegisterRequest registerRequest) {
        return mApiHelper.doRegister(registerRequest);
    }

    /**
     * Signs out on the server only. Preferences and tables are left as they are, so a full local
     * sign-out also needs deleteAllPreference and the table deletes.
     */
    @Override
    public Single<String> doLogout(CommonParams commonParams) {
        return mApiHelper.doLogout(commonParams);
    }

    @Override
    public Single<String> doGetDepartmentService(DepartmentServiceRequest departmentServiceRequest) {
        return mApiHelper.doGetDepartmentService(departmentServiceRequest);
    }

    @Override
    public Single<String> doGetShareMessage(ShareDeptRequest shareDeptRequest) {
        return mApiHelper.doGetShareMessage(shareDeptRequest);
    }

    @Override
    public Single<String> doSubmitDepartRating(RateDepartRequest rateDepartRequest) {
        return mApiHelper.doSubmitDepartRating(rateDepartRequest);
    }

    @Override
    public Single<String> doUpdateGCM(UpdateGCMRequest updateGCMRequest) {
        return mApiHelper.doUpdateGCM(updateGCMRequest);
    }

    /**
     * The refreshed token comes back inside the String reply and is not stored here. The caller
     * must save it, for instance through writeEncryptedStringPreference.
     */
    @Override
    public Single<String> doRefreshBearer(CommonParams commonParams) {
        return mApiHelper.doRefreshBearer(commonParams);
    }

    /**
     * Same CommonParams input as doRefreshBearer but a separate ApiHelper method;
     * doRefreshDigiTokens, further down, is a third refresh path with its own request type.
     */
    @Override
    public Single<String> doRefreshDigiBearer(CommonParams commonParams) {
        return mApiHelper.doRefreshDigiBearer(commonParams);
    }

    /**
     * Shares HomeRequest with doGetPreLoginHomeData; the caller picks which endpoint by calling
     * one or the other.
     */
    @Override
    public Single<String> doGetHomeData(HomeRequest homeRequest) {
        return mApiHelper.doGetHomeData(homeRequest);
    }

    @Override
    public Single<String> doGetTransactionHistory(THRequest thRequest) {
        return mApiHelper.doGetTransactionHistory(thRequest);
    }

    @Override
    public Single<String> doGetTransactionDetail(THDetailRequest thDetailRequest) {
        return mApiHelper.doGetTransactionDetail(thDetailRequest);
    }

    @Override
    public Single<String> doPullDoc(FetchDocRequest fetchDocRequest) {
        return mApiHelper.doPullDoc(fetchDocRequest);
    }

    @Override
    public Single<String> doIvrCall(IvrCallRequest ivrCallRequest) {
        return mApiHelper.doIvrCall(ivrCallRequest);
    }

    /**
     * Server-side favourite change only; the local flag is set separately through
     * setServiceFavInDb.
     */
    @Override
    public Single<String> doFavUnFavService(LikeUnlikeRequest likeUnlikeRequest) {
        return mApiHelper.doFavUnFavService(likeUnlikeRequest);
    }

    @Override
    public Single<String> doUpdateNotifications(NotificationSettingRequest notificationSettingRequest) {
        return mApiHelper.doUpdateNotifications(notificationSettingRequest);
    }

    @Override
    public Single<String> doUnLinkSocialMedia(SocialMediaAccountUnlinkRequest socialMediaAccountUnlinkRequest) {
        return mApiHelper.doUnLinkSocialMedia(socialMediaAccountUnlinkRequest);
    }

    @Override
    public Single<String> doLinkSocialMedia(SocialMediaAccountAddRequest socialMediaAccountAddRequest) {
        return mApiHelper.doLinkSocialMedia(socialMediaAccountAddRequest);
    }

    @Override
    public Single<String> doGetTorvoLinUploadedDocs(UploadedDocsRequest uploadedDocsRequest) {
        return mApiHelper.doGetTorvoLinUploadedDocs(uploadedDocsRequest);
    }

    @Override
    public Single<String> doGetTorvoLinIssuedDocs(IssuedDocRequest issuedDocRequest) {
        return mApiHelper.doGetTorvoLinIssuedDocs(issuedDocRequest);
    }

    /**
     * Takes no arguments, so any identifying parameters must be added inside ApiHelper.
     */
    @Override
    public Single<String> doGetStats() {
        return mApiHelper.doGetStats();
    }

    @Override
    public Single<String> doGetPreLoginHomeData(HomeRequest homeRequest) {
        return mApiHelper.doGetPreLoginHomeData(homeRequest);
    }

    /**
     * Shares LoginRequest with doMobileNumberLogin but goes to a different ApiHelper method.
     */
    @Override
    public Single<String> doTorvolinLogin(LoginRequest loginRequest) {
        return mApiHelper.doTorvolinLogin(loginRequest);
    }

    /**
     * Returns a parsed DigiUploadResponse. doTorvolinUpload2 hands the same arguments to
     * mApiHelper but returns a String. progressListener is passed through untouched in both.
     */
    @Override
    public Single<DigiUploadResponse> doTorvolinUpload(DigiUploadRequest digiUploadRequest, File fileToUpload, UploadProgressListener progressListener) {
        return mApiHelper.doTorvolinUpload(digiUploadRequest, fileToUpload, progressListener);
    }

    @Override
    public Single<String> doTorvolinUpload2(DigiUploadRequest digiUploadRequest, File fileToUpload, UploadProgressListener progressListener) {
        return mApiHelper.doTorvolinUpload2(digiUploadRequest, fileToUpload, progressListener);
    }

    /**
     * The reply is an OkHttp ResponseBody, which holds the connection until it is read and closed.
     * The caller owns it and must close it after copying the bytes.
     */
    @Override
    public Single<ResponseBody> doDownloadFile(DigiDownloadRequest digiDownloadRequest) {
        return mApiHelper.doDownloadFile(digiDownloadRequest);
    }

    @Override
    public Single<String> doTorvoLinLogout(DigiLogoutRequest digiLogoutRequest) {
        return mApiHelper.doTorvoLinLogout(digiLogoutRequest);
    }

    /**
     * doTorvoLinInit and doTorvoLinLogout each take their own request type; no session value is
     * kept here between them.
     */
    @Override
    public Single<String> doTorvoLinInit(TorvoLinInitRequest torvoLinInitRequest) {
        return mApiHelper.doTorvoLinInit(torvoLinInitRequest);
    }

    @Override
    public Single<String> doGetDigiIssuerList(DigiSearchRequest digiSearchRequest) {
        return mApiHelper.doGetDigiIssuerList(digiSearchRequest);
    }

    /**
     * Issuer list, issuer documents and issuer form are three separate calls here, each returning
     * a raw String. Any ids a later call needs are taken from the earlier reply by the caller.
     */
    @Override
    public Single<String> doGetIssuersDocuments(IssuerDocsRequest issuerDocs) {
        return mApiHelper.doGetIssuersDocuments(issuerDocs);
    }

    @Override
    public Single<String> doGetIssuerForm(DigiIssuerFormRequest digiIssuerFormRequest) {
        return mApiHelper.doGetIssuerForm(digiIssuerFormRequest);
    }

    /**
     * Unlike the String-returning issuer form above, this yields a typed FormParentModel, so
     * parsing happens inside ApiHelper.
     */
    @Override
    public Single<FormParentModel> doGetDynamicForm(DynamicFormRequest dynamicFormRequest) {
        return mApiHelper.doGetDynamicForm(dynamicFormRequest);
    }

    @Override
    public Single<String> doChatInit(ChatInitRequest chatInitRequest) {
        return mApiHelper.doChatInit(chatInitRequest);
    }

    @Override
    public Single<String> doRateUs(RateUsRequest rateUsRequest) {
        return mApiHelper.doRateUs(rateUsRequest);
    }

    @Override
    public Single<String> doGetBannerData(BannerRequest bannerRequest) {
        return mApiHelper.doGetBannerData(bannerRequest);
    }

    @Override
    public Single<String> doGetDeviceList(DeviceListRequest deviceListRequest) {
        return mApiHelper.doGetDeviceList(deviceListRequest);
    }

    /**
     * The file and progress listener reach ApiHelper unchanged, so progress callbacks come from
     * there, on whatever thread it uses.
     */
    @Override
    public Single<String> doChatImageUpload(ChatImageUploadRequest chatImageUploadRequest, File fileToUpload, UploadProgressListener progressListener) {
        return mApiHelper.doChatImageUpload(chatImageUploadRequest, fileToUpload, progressListener);
    }

    /**
     * doEPFOLogout and doNPSLogout share NpsLogoutRequest and differ only in the ApiHelper method
     * they call.
     */
    @Override
    public Single<String> doEPFOLogout(NpsLogoutRequest epfoLogoutRequest) {
        return mApiHelper.doEPFOLogout(epfoLogoutRequest);
    }

    @Override
    public Single<String> doGetChatHistory(ChatHistoryRequest chatHistoryRequest) {
        return mApiHelper.doGetChatHistory(chatHistoryRequest);
    }

    @Override
    public Single<String> doNPSLogout(NpsLogoutRequest npsLogoutRequest) {
        return mApiHelper.doNPSLogout(npsLogoutRequest);
    }

    /**
     * doInitRequest takes CommonParams and doInit2Request takes an InitRequest; both pass lang
     * alongside unchanged.
     */
    @Override
    public Single<String> doInitRequest(CommonParams commonParams, String lang) {
        return mApiHelper.doInitRequest(commonParams, lang);
    }

    @Override
    public Single<String> doInit2Request(InitRequest initRequest, String lang) {
        return mApiHelper.doInit2Request(initRequest, lang);
    }

    /**
     * This block of calls sends and receives raw JSONObject bodies, so field names and reply
     * checks live entirely with the caller.
     */
    @Override
    public Single<JSONObject> doValidateJpOtp(JSONObject jsonObject) {
        return mApiHelper.doValidateJpOtp(jsonObject);
    }

    @Override
    public Single<JSONObject> doValidateJpViewCertOtp(JSONObject jsonObject) {
        return mApiHelper.doValidateJpViewCertOtp(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetJpBankNames(JSONObject jsonObject) {
        return mApiHelper.doGetJpBankNames(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetJpCertificate(JSONObject jsonObject) {
        return mApiHelper.doGetJpCertificate(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetJpCertificateFile(JSONObject jsonObject) {
        return mApiHelper.doGetJpCertificateFile(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetJpDistributedAgencies(JSONObject jsonObject) {
        return mApiHelper.doGetJpDistributedAgencies(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetJpOtp(JSONObject jsonObject) {
        return mApiHelper.doGetJpOtp(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetJpPensionerTypes(JSONObject jsonObject) {
        return mApiHelper.doGetJpPensionerTypes(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetJpSanctioningAuthority(JSONObject jsonObject) {
        return mApiHelper.doGetJpSanctioningAuthority(jsonObject);
    }

    @Override
    public Single<JSONObject> doViewJpCertificateOTP(JSONObject jsonObject) {
        return mApiHelper.doViewJpCertificateOTP(jsonObject);
    }

    @Override
    public Single<JSONObject> doBbpsBillPaymentRequest(JSONObject jsonObject) {
        return mApiHelper.doBbpsBillPaymentRequest(jsonObject);
    }

    @Override
    public Single<JSONObject> doBbpsSearchTransaction(JSONObject jsonObject) {
        return mApiHelper.doBbpsSearchTransaction(jsonObject);
    }

    /**
     * Name kept as declared on DataManager; renaming it here alone would break the override.
     */
    @Override
    public Single<JSONObject> schduleAppointment(JSONObject jsonObject) {
        return mApiHelper.schduleAppointment(jsonObject);
    }

    @Override
    public Single<JSONObject> doCheckComplaintStatus(JSONObject jsonObject) {
        return mApiHelper.doCheckComplaintStatus(jsonObject);
    }

    @Override
    public Single<JSONObject> doRegisterComplaint(JSONObject jsonObject) {
        return mApiHelper.doRegisterComplaint(jsonObject);
    }

    /**
     * Third token refresh path, taking a DigiRefreshTokenRequest instead of CommonParams; like the
     * others, it stores nothing.
     */
    @Override
    public Single<String> doRefreshDigiTokens(DigiRefreshTokenRequest digiRefreshTokenRequest) {
        return mApiHelper.doRefreshDigiTokens(digiRefreshTokenRequest);
    }

    /**
     * Both the FormData description and the params JSONObject go to ApiHelper unchanged.
     */
    @Override
    public Single<JSONObject> doDynamicApiCall(FormData formData, JSONObject params) {
        return mApiHelper.doDynamicApiCall(formData, params);
    }

    @Override
    public Single<JSONObject> getCowinStates(JSONObject jsonObject) {
        return mApiHelper.getCowinStates(jsonObject);
    }

    /**
     * districtId travels as its own argument next to the JSON body; the two are passed on in the
     * same order.
     */
    @Override
    public Single<JSONObject> getCowinDistrict(String districtId, JSONObject jsonObject) {
        return mApiHelper.getCowinDistrict(districtId, jsonObject);
    }

    @Override
    public Single<JSONObject> getCowinSlots(JSONObject jsonObject) {
        return mApiHelper.getCowinSlots(jsonObject);
    }

    @Override
    public Single<JSONObject> getCowinSlotsByDistrict(JSONObject jsonObject) {
        return mApiHelper.getCowinSlotsByDistrict(jsonObject);
    }

    @Override
    public Single<JSONObject> getCowinGender(JSONObject jsonObject) {
        return mApiHelper.getCowinGender(jsonObject);
    }

    @Override
    public Single<JSONObject> getServices(JSONObject jsonObject, String lang) {
        return mApiHelper.getServices(jsonObject, lang);
    }

    /**
     * getServices and getServicesList take the same arguments, but the first yields a JSONObject
     * and this one a JSONArray, so callers parse them differently.
     */
    @Override
    public Single<JSONArray> getServicesList(JSONObject jsonObject, String lang) {
        return mApiHelper.getServicesList(jsonObject, lang);
    }

    /**
     * The header map, country code and body are handed on together; callers supply every header
     * the call needs.
     */
    @Override
    public Single<JSONObject> doCowinLoginCall(Map<String, String> headers, String countryCode, JSONObject jsonObject) {
        return mApiHelper.doCowinLoginCall(headers, countryCode, jsonObject);
    }

    /**
     * The only network method that builds its own input: ENDPOINT_CORE, then
     * "fetchcategory?lang=", then lang appended by plain concatenation with no URL encoding. For
     * lang "hi" the path ends in "fetchcategory?lang=hi", and a null lang yields the text
     * "lang=null".
     */
    @Override
    public Single<JSONObject> getCategories(String lang) {
        // The service categories in the given language (coreapi/3.0/fetchcategory?lang=...).
        return mApiHelper.getCategories(in.gov.norbelix.negd.g2c.data.network.ApiEndPoint.ENDPOINT_CORE + "fetchcategory?lang=" + lang);
    }

    @Override
    public Single<JSONObject> doCowinSubscribeUnsubscribe(JSONObject jsonObject) {
        return mApiHelper.doCowinSubscribeUnsubscribe(jsonObject);
    }

    @Override
    public Single<JSONObject> doFetchCowinSubscription(JSONObject jsonObject) {
        return mApiHelper.doFetchCowinSubscription(jsonObject);
    }

    @Override
    public Single<JSONObject> getBbpsToken(JSONObject jsonObject) {
        return mApiHelper.getBbpsToken(jsonObject);
    }

    @Override
    public Single<JSONObject> getBbpsBillersByCategory(JSONObject jsonObject) {
        return mApiHelper.getBbpsBillersByCategory(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetBbpsRegio(JSONObject jsonObject) {
        return mApiHelper.doGetBbpsRegio(jsonObject);
    }

    @Override
    public Single<JSONObject> getBbpsBillersByRegion(JSONObject jsonObject) {
        return mApiHelper.getBbpsBillersByRegion(jsonObject);
    }

    /**
     * cache is an extra String passed beside the JSON body, and ApiHelper alone decides what it
     * does.
     */
    @Override
    public Single<JSONObject> getBbpsBill(JSONObject jsonObject, String cache) {
        return mApiHelper.getBbpsBill(jsonObject, cache);
    }

    @Override
    public Single<JSONObject> getBeneficeries(JSONObject jsonObject) {
        return mApiHelper.getBeneficeries(jsonObject);
    }

    @Override
    public Single<JSONObject> getBeneficeriesDocs(JSONObject jsonObject) {
        return mApiHelper.getBeneficeriesDocs(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetCirleList(JSONObject jsonObject) {
        return mApiHelper.doGetCirleList(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetOperatorList(JSONObject jsonObject) {
        return mApiHelper.doGetOperatorList(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetOpertorPackList(JSONObject jsonObject) {
        return mApiHelper.doGetOpertorPackList(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetUserOperatorInfo(JSONObject jsonObject) {
        return mApiHelper.doGetUserOperatorInfo(jsonObject);
    }

    @Override
    public Single<JSONObject> doGetOperatorPackInfo(JSONObject jsonObject) {
        return mApiHelper.doGetOperatorPackInfo(jsonObject);
    }

    /**
     * Server feedback call; the local TraiData rows handled further down are not updated by it.
     */
    @Override
    public Single<JSONObject> sendTraiCallFeedback(TraiFeedbackRequest traiFeedbackRequest) {
        return mApiHelper.sendTraiCallFeedback(traiFeedbackRequest);
    }

    //db

    @Override
    public Observable<List<ServiceInfoData>> getAllServiceInfo() {
        // From here on, calls go to the local database. Each Observable is the helper's own, so
        // this class adds no scheduling to queries.
        return mDbHelper.getAllServiceInfo();
    }

    @Override
    public Observable<List<ServiceData>> getCentralServices() {
        return mDbHelper.getCentralServices();
    }

    @Override
    public Observable<List<ServiceInfoData>> getStateWiseServiceInfo(String stateCode) {
        // stateCode is forwarded as is; getAllCentralServiceInfo is the variant with no state
        // filter.
        return mDbHelper.getStateWiseServiceInfo(stateCode);
    }

    @Override
    public Observable<List<ServiceInfoData>> getAllCentralServiceInfo() {
        return mDbHelper.getAllCentralServiceInfo();
    }

    @Override
    public Observable<List<ServiceInfoData>> getAllFlagshipSchemasForInfo() {
        return mDbHelper.getAllFlagshipSchemasForInfo();
    }

    @Override
    public Observable<Boolean> saveAllServices(List<ServiceData> services) {
        return mDbHelper.saveAllServices(services);
    }

    @Override
    public Observable<Boolean> saveAllMostPopularService(List<MostPopularServicesData> services) {
        return mDbHelper.saveAllMostPopularService(services);
    }

    @Override
    public Observable<List<MostPopularServicesData>> getAllMostPopularServices() {
        return mDbHelper.getAllMostPopularServices();
    }

    @Override
    public Observable<List<FlagshipData>> getFlagShipData() {
        return mDbHelper.getFlagShipData();
    }

    @Override
    public Observable<Boolean> insertFlagshipData(List<FlagshipData> flagshipData) {
        return mDbHelper.insertFlagshipData(flagshipData);
    }

    @Override
    public Observable<Boolean> insertAllDbtCategories(List<DBTCategoryData> categoryData) {
        return mDbHelper.insertAllDbtCategories(categoryData);

    }

    @Override
    public Observable<Boolean> insertAllServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData) {
        return mDbHelper.insertAllServiceDirectory(serviceDirectoryData);
    }

    /**
     * Update and delete of directory rows return Integer counts from the helper, while the insert
     * above returns a Boolean.
     */
    @Override
    public Observable<Integer> updateServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData) {
        return mDbHelper.updateServiceDirectory(serviceDirectoryData);
    }

    @Override
    public Observable<Integer> deleteServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData) {
        return mDbHelper.deleteServiceDirectory(serviceDirectoryData);
    }

    @Override
    public Observable<ServiceDirectoryData> getDirectoryDetail(String serviceId) {
        return mDbHelper.getDirectoryDetail(serviceId);
    }

    @Override
    public Observable<ServiceDirectoryData> getServiceDirectoryByServiceId(String serviceId) {
        return mDbHelper.getServiceDirectoryByServiceId(serviceId);
    }

    /**
     * categoriesList is handed over as a whole, and how the categories combine into a filter is
     * set inside IDbHelper.
     */
    @Override
    public Observable<List<ServiceData>> getServiceByConditions(List<String> categoriesList) {
        return mDbHelper.getServiceByConditions(categoriesList);
    }

    @Override
    public Observable<List<ServiceData>> getFlagshipServices() {
        return mDbHelper.getFlagshipServices();
    }

    @Override
    public Observable<List<ServiceDirectoryData>> getOtherServices() {
        return mDbHelper.getOtherServices();
    }

    @Override
    public Observable<Boolean> saveAllInfoBanner(List<BannerInfoData> bannerInfoData) {
        return mDbHelper.saveAllInfoBanner(bannerInfoData);
    }

    @Override
    public Observable<List<BannerInfoData>> getAllBannerFromInfo() {
        return mDbHelper.getAllBannerFromInfo();

    }

    @Override
    public Observable<Boolean> saveAllNotifications(List<NotificationData> notificationData) {
        return mDbHelper.saveAllNotifications(notificationData);
    }

    @Override
    public Observable<Boolean> saveNotification(NotificationData notification) {
        return mDbHelper.saveNotification(notification);
    }

    @Override
    public Observable<List<NotificationData>> getNotificationById(String id) {
        return mDbHelper.getNotificationById(id);
    }

    @Override
    public Observable<List<NotificationData>> getAllNotification() {
        return mDbHelper.getAllNotification();

    }

    @Override
    public Observable<Boolean> insertDocument(DocumentData documentData) {
        return mDbHelper.insertDocument(documentData);
    }

    @Override
    public Observable<Boolean> updateDocument(DocumentData documentData) {
        return mDbHelper.updateDocument(documentData);
    }

    @Override
    public Observable<Boolean> saveAllDocuments(List<DocumentData> documentData) {
        return mDbHelper.saveAllDocuments(documentData);
    }

    @Override
    public Observable<List<DocumentData>> getAllDocuments(String userId) {
        return mDbHelper.getAllDocuments(userId);
    }

    @Override
    public Observable<Integer> updateNotificationByUserId(String userId) {
        return mDbHelper.updateNotificationByUserId(userId);
    }

    @Override
    public Observable<Boolean> saveOfflineDocuments(OfflineDocumentsData offlineDocumentsData) {
        return mDbHelper.saveOfflineDocuments(offlineDocumentsData);
    }

    @Override
    public Observable<OfflineDocumentsData> getTicketToshow(String ticketId) {
        return mDbHelper.getTicketToshow(ticketId);
    }

    @Override
    public Observable<List<OfflineDocumentsData>> getOfflineDocuments() {
        return mDbHelper.getOfflineDocuments();
    }

    /**
     * The four tab queries differ in scope: all, central, state, and one state by stateCode. Each
     * receives the tab list unchanged.
     */
    @Override
    public Observable<List<ServiceData>> getAllServicesForTabs(List<String> tabs) {
        return mDbHelper.getAllServicesForTabs(tabs);
    }

    @Override
    public Observable<List<ServiceData>> getCentralServicesForTabs(List<String> tabs) {
        return mDbHelper.getCentralServicesForTabs(tabs);
    }

    @Override
    public Observable<List<ServiceData>> getStateServicesForTabs(List<String> tabs) {
        return mDbHelper.getStateServicesForTabs(tabs);
    }

    @Override
    public Observable<List<ServiceData>> getStateServicesForTabsWithId(String stateCode, List<String> tabs) {
        return mDbHelper.getStateServicesForTabsWithId(stateCode, tabs);
    }

    @Override
    public Observable<List<BookData>> getBooksForUser(String userId) {
        return mDbHelper.getBooksForUser(userId);
    }

    /**
     * Arguments are bookId then userId here, but bookId then chapterId in getChaptersIdFromBookId
     * below, so positions must be checked at each call.
     */
    @Override
    public Observable<List<BookData>> getChaptersDataFromBookId(String bookId, String userId) {
        return mDbHelper.getChaptersDataFromBookId(bookId, userId);
    }

    @Override
    public Observable<List<BookData>> getUniqueBooksData(String userId) {
        return mDbHelper.getUniqueBooksData(userId);
    }

    @Override
    public Observable<List<BookData>> getChaptersIdFromBookId(String bookId, String chapterId) {
        return mDbHelper.getChaptersIdFromBookId(bookId, chapterId);
    }

    /**
     * userId comes first and documentId second; both go to the helper in that order.
     */
    @Override
    public Observable<BookData> getChapterDetailFromChapterId(String userId, String documentId) {
        return mDbHelper.getChapterDetailFromChapterId(userId, documentId);
    }

    /**
     * Yields a Long from the helper, unlike the Boolean results of the bulk saves.
     */
    @Override
    public Observable<Long> insertBookData(BookData bookData) {
        return mDbHelper.insertBookData(bookData);
    }

    @Override
    public Observable<Boolean> updateCategories(List<CategoryData> categoryData) {
        return mDbHelper.updateCategories(categoryData);
    }

    @Override
    public Observable<Boolean> saveCategories(List<CategoryData> categoryData) {
        return mDbHelper.saveCategories(categoryData);
    }

    @Override
    public Observable<Void> updateServiceData(ServiceData serviceData) {
        return mDbHelper.updateServiceData(serviceData);
    }

    @Override
    public Observable<List<ServiceData>> getAllServices() {
        return mDbHelper.getAllServices();
    }

    @Override
    public Observable<List<CategoryData>> getAllCategory() {
        return mDbHelper.getAllCategory();
    }

    @Override
    public Observable<List<CategoryData>> getAllHomeAddedCategory(boolean isAdded) {
        return mDbHelper.getAllHomeAddedCategory(isAdded);
    }

    @Override
    public Observable<List<BannerData>> getAllBanners() {
        return mDbHelper.getAllBanners();
    }

    @Override
    public Observable<Boolean> saveAllBanners(List<BannerData> bannerData) {
        return mDbHelper.saveAllBanners(bannerData);
    }

    @Override
    public Observable<Boolean> saveAllServiceCard(List<ServiceCardData> serviceCardData) {
        return mDbHelper.saveAllServiceCard(serviceCardData);
    }

    /**
     * saveAllServiceCard and saveAllServiceCard2 take the same list and differ only in which
     * helper method handles it.
     */
    @Override
    public Observable<Boolean> saveAllServiceCard2(List<ServiceCardData> serviceCardData) {
        return mDbHelper.saveAllServiceCard2(serviceCardData);
    }

    @Override
    public Observable<Boolean> saveAllFavServices(List<FavServiceData> favServiceData) {
        return mDbHelper.saveAllFavServices(favServiceData);
    }

    @Override
    public Observable<List<ServiceData>> getAllFavServices() {
        return mDbHelper.getAllFavServices();
    }

    /**
     * Same favourites as getAllFavServices, but as LiveData, which delivers only to observers
     * whose lifecycle owner is active and needs no disposal.
     */
    @Override
    public LiveData<List<ServiceData>> getAllFavServices2() {
        return mDbHelper.getAllFavServices2();
    }

    @Override
    public Observable<Boolean> insertRecentViewServices(List<RecentViewData> recentViewData) {
        return mDbHelper.insertRecentViewServices(recentViewData);
    }

    @Override
    public Observable<List<RecentViewData>> getRecentViewedServices() {
        return mDbHelper.getRecentViewedServices();
    }

    @Override
    public Observable<List<ServiceCardData>> getAllServicesCard() {
        return mDbHelper.getAllServicesCard();
    }

    @Override
    public Observable<List<DBTCategoryData>> getAllDbtCategories() {
        return mDbHelper.getAllDbtCategories();
    }

    /**
     * Returns CategoryItem models instead of the DBTCategoryData rows returned by
     * getAllDbtCategories.
     */
    @Override
    public Observable<List<CategoryItem>> getDbtCats() {
        return mDbHelper.getDbtCats();
    }

    @Override
    public Observable<List<ServiceData>> getDbtServices(String categoryId, String stateId, String type) {
        // Three String filters go to the helper in the order category, state, type.
        return mDbHelper.getDbtServices(categoryId, stateId, type);
    }

    @Override
    public Observable<List<ServiceDirectoryData>> getAllServiceDirectory() {
        return mDbHelper.getAllServiceDirectory();
    }

    @Override
    public Observable<List<ServiceDirectoryData>> getAllServiceDirectoryByStateId(String stateId) {
        return mDbHelper.getAllServiceDirectoryByStateId(stateId);
    }

    @Override
    public Observable<List<CategoryItem>> getAllCategories() {
        return mDbHelper.getAllCategories();
    }

    @Override
    public Observable<Integer> updateServiceData2(ServiceData serviceData) {
        return mDbHelper.updateServiceData2(serviceData);
    }

    @Override
    public Observable<Integer> insertTrendingSearch(List<TrendingSearchData> trendingSearchData) {
        return mDbHelper.insertTrendingSearch(trendingSearchData);
    }

    @Override
    public Observable<List<ServiceCardNewData>> getServiceCardData(int type) {
        return mDbHelper.getServiceCardData(type);
    }

    @Override
    public Observable<Integer> insertRecentSearch(RecentSearchData recentSearchData) {
        return mDbHelper.insertRecentSearch(recentSearchData);
    }

    @Override
    public Observable<List<RecentSearchData>> getAllRecentSearch() {
        return mDbHelper.getAllRecentSearch();
    }

    @Override
    public Observable<List<TrendingSearchData>> getAllTrendingSearch() {
        return mDbHelper.getAllTrendingSearch();
    }

    @Override
    public Observable<Boolean> saveAllServiceInfoData(List<ServiceInfoData> data) {
        return mDbHelper.saveAllServiceInfoData(data);
    }

    @Override
    public Observable<List<CategoryItem>> getAllInfoCategories() {
        return mDbHelper.getAllInfoCategories();
    }

    /**
     * Returns a plain object, so the lookup runs on the caller's thread before this method
     * returns.
     */
    @Override
    public ServiceInfoData getServiceInfoById(String id) {
        return mDbHelper.getServiceInfoById(id);
    }

    @Override
    public ServiceData getServicesLanguages(String uuid) {
        // Also synchronous, like getServiceInfoById: the calling thread waits for the query.
        return mDbHelper.getServicesLanguages(uuid);

    }

    @Override
    public ServiceData getSeviceForNotification(String id) {
        return mDbHelper.getSeviceForNotification(id);
    }

    /**
     * A Maybe either emits one ServiceData or completes with no value, so callers must handle the
     * empty completion as well as success.
     */
    @Override
    public Maybe<ServiceData> getSeviceForNotification2(String id) {
        return mDbHelper.getSeviceForNotification2(id);
    }

    @Override
    public Maybe<ServiceInfoData> getSeviceForNotificationInfo(String id) {

        return mDbHelper.getSeviceForNotificationInfo(id);
    }

    @Override
    public Observable<ServiceData> getServiceById(String serviceId) {
        return mDbHelper.getServiceById(serviceId);
    }

    /**
     * Reads bookmarks from the database only; the "bookmark_scheme" preference that
     * updateSchemeBookmarkList writes is not consulted here.
     */
    @Override
    public Observable<List<SchemeHitsItem>> getSchemeBookmarkList() {
        return mDbHelper.getSchemeBookmarkList();
    }

    /**
     * name and state are passed on in that order.
     */
    @Override
    public Observable<ServiceData> getServiceWithName(String name, String state) {
        return mDbHelper.getServiceWithName(name, state);
    }

    @Override
    public Observable<List<ServiceData>> geServicesForStateUsingId(String state) {
        return mDbHelper.geServicesForStateUsingId(state);
    }

    @Override
    public Observable<List<ServiceData>> geServicesForAllState() {
        return mDbHelper.geServicesForAllState();
    }

    @Override
    public Observable<Boolean> updateSchemeBookmarkList(List<SchemeHitsItem> schemeBookmarkList) {
        // Uses a freshly built default Gson instance for this serialisation.
        Gson gson = new Gson();
        // A list of two items becomes a JSON array string with two objects, an empty list becomes
        // "[]", and a null list becomes the text "null".
        String json = gson.toJson(schemeBookmarkList);
        // The preference is written right away, when the method is called, before the database
        // Observable is even subscribed. It stays written if that database work later fails or is
        // never run.
        mPreferencesHelper.writeStringPreference("bookmark_scheme", json);
        // The database update is returned unsubscribed, so the list reaches the table only when
        // the caller subscribes.
        return mDbHelper.updateSchemeBookmarkList(schemeBookmarkList);
    }

    @Override
    public Observable<Boolean> saveBbpsData(BbpsData bbpsData) {
        // Adds a single BbpsData row; setBbpsPaymentDone and deleteBbpsDataById later find rows
        // through their id.
        return mDbHelper.saveBbpsData(bbpsData);
    }

    @Override
    public Observable<List<BbpsData>> loadBbpsData() {
        return mDbHelper.loadBbpsData();
    }

    @Override
    public Observable<Boolean> setBbpsPaymentDone(String id, boolean isDone) {
        return mDbHelper.setBbpsPaymentDone(id, isDone);
    }

    @Override
    public Observable<Boolean> saveAllTransactionHistory(List<THDbData> thDbData) {
        return mDbHelper.saveAllTransactionHistory(thDbData);
    }

    @Override
    public Observable<List<THDbData>> getAllTransactionHistory() {
        return mDbHelper.getAllTransactionHistory();
    }

    @Override
    public Observable<Long> insertTraiData(TraiData data) {
        return mDbHelper.insertTraiData(data);
    }

    @Override
    public Observable<Integer> updateTraiData(TraiData data) {
        return mDbHelper.updateTraiData(data);
    }

    /**
     * updateTraiData and updateTraiData2 take the same TraiData and differ only in the helper
     * method; both report an Integer.
     */
    @Override
    public Observable<Integer> updateTraiData2(TraiData data) {
        return mDbHelper.updateTraiData2(data);
    }

    @Override
    public Observable<List<TraiData>> getAllTraiData() {
        return mDbHelper.getAllTraiData();
    }

    @Override
    public Observable<List<TraiData>> getAllTraiDataFromTime(String fromTime, String currentTime) {
        // fromTime comes before currentTime, and both are Strings passed through, so their format
        // must match what the helper compares.
        return mDbHelper.getAllTraiDataFromTime(fromTime, currentTime);
    }

    @Override
    public Observable<List<TraiData>> getTraiUnsyncedData() {
        return mDbHelper.getTraiUnsyncedData();
    }

    @Override
    public TraiData getTraiDataByNumber(String callerNumber) {
        // Synchronous like getServiceInfoById; the other TraiData lookups return Observables
        // instead.
        return mDbHelper.getTraiDataByNumber(callerNumber);
    }

    @Override
    public Observable<TraiData> getTraiDataById(String id) {
        return mDbHelper.getTraiDataById(id);
    }

    @Override
    public Observable<TraiData> getTraiDataByMobile(String mobileNumber) {
        return mDbHelper.getTraiDataByMobile(mobileNumber);
    }

    @Override
    public Observable<List<LikedData>> getLikedData() {
        return mDbHelper.getLikedData();
    }

    @Override
    public Observable<Boolean> insertLikedData(List<LikedData> likedData) {
        return mDbHelper.insertLikedData(likedData);
    }

    @Override
    public Observable<Long> insertNdliDoc(NdliData ndliData) {
        return mDbHelper.insertNdliDoc(ndliData);
    }

    @Override
    public Observable<List<NdliData>> getNdliDocByUserId(String userId) {
        return mDbHelper.getNdliDocByUserId(userId);
    }

    @Override
    public Observable<Boolean> insertMessageInDb(ChatMessageData chatMessageData) {
        // Messages written here are the ones getAllMessages returns and deleteMessageTable clears.
        return mDbHelper.insertMessageInDb(chatMessageData);
    }

    @Override
    public Observable<List<ChatMessageData>> getAllMessages() {
        return mDbHelper.getAllMessages();
    }

    // The settings as the Kotlin-written helpers (storage.GovStoreStorage) read and write them.

    @Override
    public String getStringSharedPreference(String key, String defValue) {
        // Calls this class's own getStringPreference, not the helper, so shared and plain keys are
        // the same entries in one store.
        return getStringPreference(key, defValue);
    }

    @Override
    public void setStringSharedPreference(String key, String value) {
        // Goes through writeStringPreference and so inherits its silent skip when the plain store
        // is null.
        writeStringPreference(key, value);
    }

    @Override
    public void writeEncryptedSharePreference(String key, String value) {
        // Alias of writeEncryptedStringPreference; a value written through it can be read back
        // with getEncryptedStringPreference.
        writeEncryptedStringPreference(key, value);
    }

    @Override
    public void writeEncryptedStringSharedPreference(String key, String value) {
        // Second alias of the same encrypted write, so both alias names behave identically.
        writeEncryptedStringPreference(key, value);
    }
}
