package in.gov.norbelix.negd.g2c.data;

import androidx.lifecycle.LiveData;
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
 * Everything a screen of this generation asks of its data: the local tables (IDbHelper), the plain
 * and secured preferences, and the remote calls (ApiHelper). AppDataManager implements it by handing
 * each call to one of those.
 */
public interface DataManager extends storage.GovStoreStorage {

    Single<JSONObject> addCowinBeneficiary(JSONObject jsonObject);

    Observable<Boolean> addServiceCardData(List<ServiceCardNewData> data, int newsAdded);

    void deleteSecuredPreference();

    Observable<Integer> checkIfPaymentIdExist(String paymentId);

    Single<String> deleteAccount(DeleteRequest deleteRequest);

    Observable<Boolean> deleteBbpsDataById(String txnrefid);

    Observable<Boolean> deleteMessageTable();

    Observable<Void> deleteAllTables();

    ApiHeader getApiHeader();

    void deleteAllPreference();

    String getStringPreference(String key, String defValue);

    void writeStringPreference(String key, String value);

    Observable<Boolean> deleteAllData();

    Observable<Boolean> deleteTicketBackDate(String daysBackTicketId);

    Observable<Boolean> deleteDocumentTable();

    Observable<Boolean> deleteServiceCard(int type);

    String getEncryptedStringPreference(String key, String defValue);

    void writeEncryptedStringPreference(String key, String value);

    Observable<Void> deleteSingleService(ServiceData serviceData);

    Observable<Integer> deleteNotifications(String id);

    Observable<Integer> deleteBook(String serviceId, String userId);

    Observable<Boolean> deleteBbpsData();

    Observable<NdliData> getNdliDocById(String id, String serviceId);

    Observable<Integer> deleteNdliDocByUserAndDocId(String id, String docId);

    Observable<Integer> setServiceFavInDb(boolean isFav, String serviceId);

    Single<String> doUpdateProfile(UpdateProfileRequest updateProfileRequest);

    Single<String> doAuthRequest(AuthRequest authRequest);

    Single<String> doFetchStateQualOccupation(StateQualOccupationRequest stateQualOccupationRequest);

    Single<String> doForgetMpin(RegisterRequest registerRequest);

    Single<String> doUpdateSecurityQuestions(SecurityQuestionRequest securityQuestionRequest);

    Single<String> doVerifySecurityQuestions(ForgotMpinQuestionVerifyRequest forgotMpinQuestionVerifyRequest);

    Single<String> doGetAccountRecoveryOptions(AccountRecoveryRequest accountRecoveryRequest);

    Single<String> doRecoveryOtpRequest(RecoveryOtpRequest recoveryOtpRequest);

    Single<String> doRecoveryOtpValidation(RecoveryOtpValidateRequest recoveryOtpValidateRequest);

    Single<String> doMobileNumberLogin(LoginRequest loginRequest);

    Single<String> doChangeMobile(UpdateMobileRequest updateMobileRequest);

    Single<String> doSetMpin(VerifyMPINRequest setMPINRequest);

    Single<String> doSetMpinNew(VerifyMPINRequest setMPINRequest);

    Single<String> doVerifyMpin(VerifyMPINRequest verifyMPINRequest);

    Single<String> doUpdateMpin(UpdateMPINRequest updateMPINRequest);

    Single<String> doUpdateMpinNew(UpdateMPINRequest updateMPINRequest);

    Single<String> doMpinChange(ChangeMpinRequest changeMpinRequest);

    Single<String> doGetServiceDirectoryData(ServiceDirectoryRequest serviceDirectoryRequest);

    Single<String> doGetStateBanner(StateBannerRequest stateBannerRequest);

    Single<String> doVerifyEMail(VerifyEmailRequest verifyEmailRequest);

    Single<String> doFetchProfile(ProfileRequest profileRequest);

    Single<JSONObject> fetchProfileNew(JSONObject jsonObject, String lang);

    Single<String> doGetSubServiceData(SubServiceRequest subServiceRequest);

    Single<String> doGetCity(CityRequest cityRequest);

    Single<String> doGetTrendingSearch(TrendingSearchRequest trendingSearchRequest);

    Single<String> doGetSearchResult(GlobalSearchRequest globalSearchRequest);

    Single<String> doGetSearchKeyword(GlobalSearchRequest globalSearchRequest);

    Single<String> doOtpRegister(OtpRegisterRequest otpRegisterRequest);

    Single<String> doOtpLogin(OtpLoginRequest otpLoginRequest);

    Single<String> doLogoutSession(LogoutSessionRequest logoutSessionRequest);

    Single<String> doGetActiveSessions(ActiveSessionRequest activeSessionRequest);

    Single<String> doFetchUserRating(FetchUserRatingRequest fetchUserRatingRequest);

    Single<String> doRegister(RegisterRequest registerRequest);

    Single<String> doLogout(CommonParams commonParams);

    Single<String> doGetDepartmentService(DepartmentServiceRequest departmentServiceRequest);

    Single<String> doGetShareMessage(ShareDeptRequest shareDeptRequest);

    Single<String> doSubmitDepartRating(RateDepartRequest rateDepartRequest);

    Single<String> doUpdateGCM(UpdateGCMRequest updateGCMRequest);

    Single<String> doRefreshBearer(CommonParams commonParams);

    Single<String> doRefreshDigiBearer(CommonParams commonParams);

    Single<String> doGetHomeData(HomeRequest homeRequest);

    Single<String> doGetTransactionHistory(THRequest thRequest);

    Single<String> doGetTransactionDetail(THDetailRequest thDetailRequest);

    Single<String> doPullDoc(FetchDocRequest fetchDocRequest);

    Single<String> doIvrCall(IvrCallRequest ivrCallRequest);

    Single<String> doFavUnFavService(LikeUnlikeRequest likeUnlikeRequest);

    Single<String> doUpdateNotifications(NotificationSettingRequest notificationSettingRequest);

    Single<String> doUnLinkSocialMedia(SocialMediaAccountUnlinkRequest socialMediaAccountUnlinkRequest);

    Single<String> doLinkSocialMedia(SocialMediaAccountAddRequest socialMediaAccountAddRequest);

    Single<String> doGetTorvoLinUploadedDocs(UploadedDocsRequest uploadedDocsRequest);

    Single<String> doGetTorvoLinIssuedDocs(IssuedDocRequest issuedDocRequest);

    Single<String> doGetStats();

    Single<String> doGetPreLoginHomeData(HomeRequest homeRequest);

    Single<String> doTorvolinLogin(LoginRequest loginRequest);

    Single<DigiUploadResponse> doTorvolinUpload(DigiUploadRequest digiUploadRequest, File fileToUpload, UploadProgressListener progressListener);

    Single<String> doTorvolinUpload2(DigiUploadRequest digiUploadRequest, File fileToUpload, UploadProgressListener progressListener);

    Single<ResponseBody> doDownloadFile(DigiDownloadRequest digiDownloadRequest);

    Single<String> doTorvoLinLogout(DigiLogoutRequest digiLogoutRequest);

    Single<String> doTorvoLinInit(TorvoLinInitRequest torvoLinInitRequest);

    Single<String> doGetDigiIssuerList(DigiSearchRequest digiSearchRequest);

    Single<String> doGetIssuersDocuments(IssuerDocsRequest issuerDocs);

    Single<String> doGetIssuerForm(DigiIssuerFormRequest digiIssuerFormRequest);

    Single<FormParentModel> doGetDynamicForm(DynamicFormRequest dynamicFormRequest);

    Single<String> doChatInit(ChatInitRequest chatInitRequest);

    Single<String> doRateUs(RateUsRequest rateUsRequest);

    Single<String> doGetBannerData(BannerRequest bannerRequest);

    Single<String> doGetDeviceList(DeviceListRequest deviceListRequest);

    Single<String> doChatImageUpload(ChatImageUploadRequest chatImageUploadRequest, File fileToUpload, UploadProgressListener progressListener);

    Single<String> doEPFOLogout(NpsLogoutRequest epfoLogoutRequest);

    Single<String> doGetChatHistory(ChatHistoryRequest chatHistoryRequest);

    Single<String> doNPSLogout(NpsLogoutRequest npsLogoutRequest);

    Single<String> doInitRequest(CommonParams commonParams, String lang);

    Single<String> doInit2Request(InitRequest initRequest, String lang);

    Single<JSONObject> doValidateJpOtp(JSONObject jsonObject);

    Single<JSONObject> doValidateJpViewCertOtp(JSONObject jsonObject);

    Single<JSONObject> doGetJpBankNames(JSONObject jsonObject);

    Single<JSONObject> doGetJpCertificate(JSONObject jsonObject);

    Single<JSONObject> doGetJpCertificateFile(JSONObject jsonObject);

    Single<JSONObject> doGetJpDistributedAgencies(JSONObject jsonObject);

    Single<JSONObject> doGetJpOtp(JSONObject jsonObject);

    Single<JSONObject> doGetJpPensionerTypes(JSONObject jsonObject);

    Single<JSONObject> doGetJpSanctioningAuthority(JSONObject jsonObject);

    Single<JSONObject> doViewJpCertificateOTP(JSONObject jsonObject);

    Single<JSONObject> doBbpsBillPaymentRequest(JSONObject jsonObject);

    Single<JSONObject> doBbpsSearchTransaction(JSONObject jsonObject);

    Single<JSONObject> schduleAppointment(JSONObject jsonObject);

    Single<JSONObject> doCheckComplaintStatus(JSONObject jsonObject);

    Single<JSONObject> doRegisterComplaint(JSONObject jsonObject);

    Single<String> doRefreshDigiTokens(DigiRefreshTokenRequest digiRefreshTokenRequest);

    Single<JSONObject> doDynamicApiCall(FormData formData, JSONObject params);

    Single<JSONObject> getCowinStates(JSONObject jsonObject);

    Single<JSONObject> getCowinDistrict(String districtId, JSONObject jsonObject);

    Single<JSONObject> getCowinSlots(JSONObject jsonObject);

    Single<JSONObject> getCowinSlotsByDistrict(JSONObject jsonObject);

    Single<JSONObject> getCowinGender(JSONObject jsonObject);

    Single<JSONObject> getServices(JSONObject jsonObject, String lang);

    Single<JSONArray> getServicesList(JSONObject jsonObject, String lang);

    Single<JSONObject> doCowinLoginCall(Map<String, String> headers, String countryCode, JSONObject jsonObject);

    Single<JSONObject> getCategories(String lang);

    Single<JSONObject> doCowinSubscribeUnsubscribe(JSONObject jsonObject);

    Single<JSONObject> doFetchCowinSubscription(JSONObject jsonObject);

    Single<JSONObject> getBbpsToken(JSONObject jsonObject);

    Single<JSONObject> getBbpsBillersByCategory(JSONObject jsonObject);

    Single<JSONObject> doGetBbpsRegio(JSONObject jsonObject);

    Single<JSONObject> getBbpsBillersByRegion(JSONObject jsonObject);

    Single<JSONObject> getBbpsBill(JSONObject jsonObject, String cache);

    Single<JSONObject> getBeneficeries(JSONObject jsonObject);

    Single<JSONObject> getBeneficeriesDocs(JSONObject jsonObject);

    Single<JSONObject> doGetCirleList(JSONObject jsonObject);

    Single<JSONObject> doGetOperatorList(JSONObject jsonObject);

    Single<JSONObject> doGetOpertorPackList(JSONObject jsonObject);

    Single<JSONObject> doGetUserOperatorInfo(JSONObject jsonObject);

    Single<JSONObject> doGetOperatorPackInfo(JSONObject jsonObject);

    Single<JSONObject> sendTraiCallFeedback(TraiFeedbackRequest traiFeedbackRequest);

    Observable<List<ServiceInfoData>> getAllServiceInfo();

    Observable<List<ServiceData>> getCentralServices();

    Observable<List<ServiceInfoData>> getStateWiseServiceInfo(String stateCode);

    Observable<List<ServiceInfoData>> getAllCentralServiceInfo();

    Observable<List<ServiceInfoData>> getAllFlagshipSchemasForInfo();

    Observable<Boolean> saveAllServices(List<ServiceData> services);

    Observable<Boolean> saveAllMostPopularService(List<MostPopularServicesData> services);

    Observable<List<MostPopularServicesData>> getAllMostPopularServices();

    Observable<List<FlagshipData>> getFlagShipData();

    Observable<Boolean> insertFlagshipData(List<FlagshipData> flagshipData);

    Observable<Boolean> insertAllDbtCategories(List<DBTCategoryData> categoryData);

    Observable<Boolean> insertAllServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData);

    Observable<Integer> updateServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData);

    Observable<Integer> deleteServiceDirectory(List<ServiceDirectoryData> serviceDirectoryData);

    Observable<ServiceDirectoryData> getDirectoryDetail(String serviceId);

    Observable<ServiceDirectoryData> getServiceDirectoryByServiceId(String serviceId);

    Observable<List<ServiceData>> getServiceByConditions(List<String> categoriesList);

    Observable<List<ServiceData>> getFlagshipServices();

    Observable<List<ServiceDirectoryData>> getOtherServices();

    Observable<Boolean> saveAllInfoBanner(List<BannerInfoData> bannerInfoData);

    Observable<List<BannerInfoData>> getAllBannerFromInfo();

    Observable<Boolean> saveAllNotifications(List<NotificationData> notificationData);

    Observable<Boolean> saveNotification(NotificationData notification);

    Observable<List<NotificationData>> getNotificationById(String id);

    Observable<List<NotificationData>> getAllNotification();

    Observable<Boolean> insertDocument(DocumentData documentData);

    Observable<Boolean> updateDocument(DocumentData documentData);

    Observable<Boolean> saveAllDocuments(List<DocumentData> documentData);

    Observable<List<DocumentData>> getAllDocuments(String userId);

    Observable<Integer> updateNotificationByUserId(String userId);

    Observable<Boolean> saveOfflineDocuments(OfflineDocumentsData offlineDocumentsData);

    Observable<OfflineDocumentsData> getTicketToshow(String ticketId);

    Observable<List<OfflineDocumentsData>> getOfflineDocuments();

    Observable<List<ServiceData>> getAllServicesForTabs(List<String> tabs);

    Observable<List<ServiceData>> getCentralServicesForTabs(List<String> tabs);

    Observable<List<ServiceData>> getStateServicesForTabs(List<String> tabs);

    Observable<List<ServiceData>> getStateServicesForTabsWithId(String stateCode, List<String> tabs);

    Observable<List<BookData>> getBooksForUser(String userId);

    Observable<List<BookData>> getChaptersDataFromBookId(String bookId, String userId);

    Observable<List<BookData>> getUniqueBooksData(String userId);

    Observable<List<BookData>> getChaptersIdFromBookId(String bookId, String chapterId);

    Observable<BookData> getChapterDetailFromChapterId(String userId, String documentId);

    Observable<Long> insertBookData(BookData bookData);

    Observable<Boolean> updateCategories(List<CategoryData> categoryData);

    Observable<Boolean> saveCategories(List<CategoryData> categoryData);

    Observable<Void> updateServiceData(ServiceData serviceData);

    Observable<List<ServiceData>> getAllServices();

    Observable<List<CategoryData>> getAllCategory();

    Observable<List<CategoryData>> getAllHomeAddedCategory(boolean isAdded);

    Observable<List<BannerData>> getAllBanners();

    Observable<Boolean> saveAllBanners(List<BannerData> bannerData);

    Observable<Boolean> saveAllServiceCard(List<ServiceCardData> serviceCardData);

    Observable<Boolean> saveAllServiceCard2(List<ServiceCardData> serviceCardData);

    Observable<Boolean> saveAllFavServices(List<FavServiceData> favServiceData);

    Observable<List<ServiceData>> getAllFavServices();

    LiveData<List<ServiceData>> getAllFavServices2();

    Observable<Boolean> insertRecentViewServices(List<RecentViewData> recentViewData);

    Observable<List<RecentViewData>> getRecentViewedServices();

    Observable<List<ServiceCardData>> getAllServicesCard();

    Observable<List<DBTCategoryData>> getAllDbtCategories();

    Observable<List<CategoryItem>> getDbtCats();

    Observable<List<ServiceData>> getDbtServices(String categoryId, String stateId, String type);

    Observable<List<ServiceDirectoryData>> getAllServiceDirectory();

    Observable<List<ServiceDirectoryData>> getAllServiceDirectoryByStateId(String stateId);

    Observable<List<CategoryItem>> getAllCategories();

    Observable<Integer> updateServiceData2(ServiceData serviceData);

    Observable<Integer> insertTrendingSearch(List<TrendingSearchData> trendingSearchData);

    Observable<List<ServiceCardNewData>> getServiceCardData(int type);

    Observable<Integer> insertRecentSearch(RecentSearchData recentSearchData);

    Observable<List<RecentSearchData>> getAllRecentSearch();

    Observable<List<TrendingSearchData>> getAllTrendingSearch();

    Observable<Boolean> saveAllServiceInfoData(List<ServiceInfoData> data);

    Observable<List<CategoryItem>> getAllInfoCategories();

    ServiceInfoData getServiceInfoById(String id);

    ServiceData getServicesLanguages(String uuid);

    ServiceData getSeviceForNotification(String id);

    Maybe<ServiceData> getSeviceForNotification2(String id);

    Maybe<ServiceInfoData> getSeviceForNotificationInfo(String id);

    Observable<ServiceData> getServiceById(String serviceId);

    Observable<List<SchemeHitsItem>> getSchemeBookmarkList();

    Observable<ServiceData> getServiceWithName(String name, String state);

    Observable<List<ServiceData>> geServicesForStateUsingId(String state);

    Observable<List<ServiceData>> geServicesForAllState();

    Observable<Boolean> updateSchemeBookmarkList(List<SchemeHitsItem> schemeBookmarkList);

    Observable<Boolean> saveBbpsData(BbpsData bbpsData);

    Observable<List<BbpsData>> loadBbpsData();

    Observable<Boolean> setBbpsPaymentDone(String id, boolean isDone);

    Observable<Boolean> saveAllTransactionHistory(List<THDbData> thDbData);

    Observable<List<THDbData>> getAllTransactionHistory();

    Observable<Long> insertTraiData(TraiData data);

    Observable<Integer> updateTraiData(TraiData data);

    Observable<Integer> updateTraiData2(TraiData data);

    Observable<List<TraiData>> getAllTraiData();

    Observable<List<TraiData>> getAllTraiDataFromTime(String fromTime, String currentTime);

    Observable<List<TraiData>> getTraiUnsyncedData();

    TraiData getTraiDataByNumber(String callerNumber);

    Observable<TraiData> getTraiDataById(String id);

    Observable<TraiData> getTraiDataByMobile(String mobileNumber);

    Observable<List<LikedData>> getLikedData();

    Observable<Boolean> insertLikedData(List<LikedData> likedData);

    Observable<Long> insertNdliDoc(NdliData ndliData);

    Observable<List<NdliData>> getNdliDocByUserId(String userId);

    Observable<Boolean> insertMessageInDb(ChatMessageData chatMessageData);

    Observable<List<ChatMessageData>> getAllMessages();
}
