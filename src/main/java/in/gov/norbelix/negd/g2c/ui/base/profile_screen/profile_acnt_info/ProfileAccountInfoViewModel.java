/*
 * Drives the profile account-info screen: it requests an OTP for an alternate mobile number, asks
 * for email verification, and links or unlinks Facebook, Google and Twitter accounts. Each public
 * request method builds a request object, initialises it with the context and data manager, and
 * sends it through AppDataManager on the io scheduler. It observes the result on the ui scheduler
 * and keeps the subscription in the composite disposable. Success handlers decrypt the raw string
 * with ResponseParser into a response class. A matching manage method then checks the response
 * code, writes preferences, updates the three observable link flags and reports the outcome
 * through getNavigator().
 */
package in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.SocialMediaAccountAddRequest;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.SocialMediaAccountAddResponse;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.unlink.SocialMediaAccountUnlinkRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import navigator.ProfileNavigator;

import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class ProfileAccountInfoViewModel extends BaseViewModel<ProfileNavigator> {

    /**
     * The account type constants are matched case-insensitively against the type passed to
     * sendRequest, unlinkSocialAccount and setSocialButton, so "Google" and "GOOGLE" both select
     * the Google branch; a value matching none of them selects no branch at all.
     */
    private String ACCOUNT_TYPE_FACEBOOK = "facebook";
    private String ACCOUNT_TYPE_GOOGLE = "google";
    private String ACCOUNT_TYPE_TWITTER = "twitter";
    /**
     * Reset to empty after a successful unlink.
     */
    private String SELECTED_ACCOUNT_TYPE = "";
    /**
     * These flags start false, are changed only through setSocialButton, become true after a
     * successful link and false after a successful unlink.
     */
    public ObservableField<Boolean> isFbAdded = new ObservableField<>(false);
    public ObservableField<Boolean> isGoogleAdded = new ObservableField<>(false);
    public ObservableField<Boolean> isTwitterAdded = new ObservableField<>(false);

    public ProfileAccountInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The number goes out with the fixed ort value "altmno". The result comes back on the ui
     * thread to handleDoLoginOtpSuccess or handleDoLoginOtpError, both of which report to the
     * navigator through the alternate-mobile callbacks.
     */
    public void doLoginWithOtp(String number, Context mContext) {
        OtpLoginRequest otpLoginRequest = new OtpLoginRequest();
        otpLoginRequest.init(mContext, getDataManager());
        otpLoginRequest.setmMobileNumber(number);
        otpLoginRequest.setmOrt("altmno");
        // The casts to AppDataManager and AppSchedulerProvider mean any other injected
        // implementation fails here with a ClassCastException.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doOtpLogin(otpLoginRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleDoLoginOtpSuccess(mContext, response),
                        throwable -> handleDoLoginOtpError(mContext, throwable)));
    }

    /**
     * Sends only the email address on top of the fields set by init; the outcome reaches
     * manageVerifyData or handleVerifyEmailError on the ui thread.
     */
    public void doVerifyWithEmail(String email, Context mContext) {
        VerifyEmailRequest verifyEmailRequest = new VerifyEmailRequest();
        verifyEmailRequest.init(mContext, getDataManager());
        verifyEmailRequest.setmEmail(email);
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doVerifyEMail(verifyEmailRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleVerifyEmailSuccess(mContext, response),
                        throwable -> handleVerifyEmailError(mContext, throwable)));
    }


    /**
     * Parses the profile JSON kept in encrypted preferences. When the preference is absent the
     * empty default makes Gson return null, so callers must handle a null result.
     */
    public GeneralData getUserData() {
        Gson gson = new Gson();
        String userProfileval = ((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        return gson.fromJson(userProfileval, GeneralData.class);
    }

    public void onAlNVerify() {
        getNavigator().onAlternateNumberVerify();
    }

    public void onEVerify() {
        getNavigator().onEmailVerify();
    }


    private void handleDoLoginOtpSuccess(Context mContext, String response) throws Exception {
        // The decrypted string is mapped onto OtpLoginResponse before manageOtpLoginData inspects
        // its code.
        OtpLoginResponse otpLoginResponse = ResponseParser.getEncryptedResponseClass(response, OtpLoginResponse.class, mContext, 0);
        manageOtpLoginData(otpLoginResponse);
    }

    /**
     * Network errors of type ANError go through the base handleError first. Every failure, network
     * or not, then shows the generic server_issue text rather than any detail from the throwable.
     */
    private void handleDoLoginOtpError(Context mContext, Throwable throwable) throws Exception {
        if (throwable instanceof ANError) {
            handleError((ANError) throwable);
        }
        getNavigator().onAltMobileError(mContext.getString(R.string.server_issue));
    }


    private void handleVerifyEmailSuccess(Context mContext, String response) throws Exception {
        VerifyEmailResponse verifyEmailResponse = ResponseParser.getEncryptedResponseClass(response, VerifyEmailResponse.class, mContext, 0);
        manageVerifyData(verifyEmailResponse);
    }

    private void handleVerifyEmailError(Context mContext, Throwable throwable) throws Exception {
        // The throwable is not inspected; every failure shows the same server_issue message.
        getNavigator().onVerifyEmailError(mContext.getString(R.string.server_issue));
    }


    /**
     * Receives the account type, id, image and name captured by sendRequest so the preferences
     * written on success match what was sent.
     */
    private void handleSendRequestSuccess(Context mContext, String accountType, String accountID, String accountImage, String accountName, String response) throws Exception {
        SocialMediaAccountAddResponse response1 = ResponseParser.getEncryptedResponseClass
                (response, SocialMediaAccountAddResponse.class, mContext, 0);
        manageSocialAddData(response1, accountType, accountID, accountImage, accountName);
    }

    private void handleSendRequestError(Throwable throwable) throws Exception {
        // Passes null, so the screen gets no server message for a failed link call.
        getNavigator().onError(null);
    }


    /**
     * A null response or null code produces no navigator call at all, so the screen receives
     * neither success nor error in that case.
     */
    private void manageOtpLoginData(OtpLoginResponse response) {
        if (response != null && response.getRc() != null) {
            // Either "OTP0000" or "00", compared ignoring case, counts as success. The node
            // returned by the server is stored in PREF_NODE.
            if (response.getRc().equalsIgnoreCase("OTP0000") || response.getRc().equalsIgnoreCase("00")) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
                getNavigator().onAltMobileSuccess();
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            } else {
                getNavigator().onAltMobileError(response.getRd());
                // Besides the navigator callback, the server's rd text is also shown in an info
                // dialog.
                AnalyticsUtils.showInfoDialog(context, response.getRd());
            }
        }
    }

    /**
     * Codes "00" and "PE008" both count as a successful link. On success the id and name for the
     * chosen provider are stored; Google and Twitter also store the picture URL, Facebook does
     * not.
     */
    private void manageSocialAddData(SocialMediaAccountAddResponse response, String accountTypeM, String accountId, String imageURL, String accountName) {
        if (response != null) {
            if (response.getRc().equalsIgnoreCase("00") || response.getRc().equalsIgnoreCase("PE008")) {
                if (accountTypeM.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_ID, accountId);
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_PROFILE_NAME, accountName);
                    setSocialButton(ACCOUNT_TYPE_FACEBOOK, true);
                } else if (accountTypeM.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_ID, accountId);
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_PIC_URL, imageURL);
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_NAME, accountName);
                    setSocialButton(ACCOUNT_TYPE_GOOGLE, true);
                } else if (accountTypeM.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TWITTER_ID, accountId);
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_NAME, accountName);
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_PIC_URL, imageURL);
                    setSocialButton(ACCOUNT_TYPE_TWITTER, true);
                }
                // These two callbacks run after any accepted code, even when the account type
                // matched none of the three providers.
                getNavigator().onAccountInfoSetup();
                getNavigator().onGetProfile();
            } else {
                // On a rejected code, and on a null response below, the logout callback of every
                // provider is called, not only the one being linked.
                getNavigator().onError(response.getRd());
                getNavigator().onTwitterLogout();
                getNavigator().onGoogleLogout();
                getNavigator().onFacebookLogout();
            }
        } else {
            getNavigator().onError(null);
            getNavigator().onTwitterLogout();
            getNavigator().onGoogleLogout();
            getNavigator().onFacebookLogout();
        }
    }

    /**
     * Here id is the account type and accountTokenId is the provider account id. The mobile number
     * is read with the plain string getter, defaulting to empty. The accountExtra layout depends
     * on the type. For Facebook: 0 email, 1 gender, 2 language, 3 time zone, 4 location, so it
     * needs five entries. For Google: 0 email. For Twitter: 0 language, 1 location, 2 time zone, 3
     * email. For example, a three-entry array for Facebook throws ArrayIndexOutOfBoundsException
     * at index 4 before any request is sent, and the catch below turns that into onError(null).
     */
    public void sendRequest(String id, String accountTokenId, String accountName, String imageURL, String[] accountExtra, Context mContext) {
        try {
            SocialMediaAccountAddRequest socialAccountData = new SocialMediaAccountAddRequest();
            socialAccountData.init(mContext, getDataManager());
            socialAccountData.setmMobileNumber(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            socialAccountData.setSocialAccountId(accountTokenId);
            socialAccountData.setSocialAccountType(id);
            socialAccountData.setSocialAccountName(accountName);
            socialAccountData.setSocialAccountImage(imageURL);
            // With a null accountExtra only the common fields are sent, whatever the account type.
            if (accountExtra != null) {
                if (id.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
                    socialAccountData.setFbLang(accountExtra[2]);
                    socialAccountData.setFbGender(accountExtra[1]);
                    socialAccountData.setFbLocation(accountExtra[4]);
                    socialAccountData.setFbTimeZone(accountExtra[3]);
                    socialAccountData.setFbEmail(accountExtra[0]);
                } else if (id.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
                    socialAccountData.setgPlusEmail(accountExtra[0]);
                } else if (id.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
                    socialAccountData.setTwitterLang(accountExtra[0]);
                    socialAccountData.setTwitterLocation(accountExtra[1]);
                    socialAccountData.setTwitterTimeZone(accountExtra[2]);
                    socialAccountData.setTwitterEmail(accountExtra[3]);
                }
            }
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doLinkSocialMedia(socialAccountData)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())              //run on io thread
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())              //notify in ui thread
                    .subscribe(
                            socialMediaResponse -> handleSendRequestSuccess(mContext, id, accountTokenId, imageURL, accountName, (String) socialMediaResponse),   //on success
                            throwable -> handleSendRequestError(throwable)));                       //on exception
        } catch (Exception e) {
            // This catch covers only building the request and subscribing; failures of the call
            // itself arrive later in handleSendRequestError.
            getNavigator().onError(null);
        }
    }

    /**
     * Updates at most one flag; an unrecognised type changes nothing, and a null type throws at
     * equalsIgnoreCase.
     */
    public void setSocialButton(String type, boolean isAdd) {
        if (type.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
            isFbAdded.set(isAdd);
        } else if (type.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
            isGoogleAdded.set(isAdd);
        } else if (type.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
            isTwitterAdded.set(isAdd);
        }
    }

    private void handleUnlinkSuccess(Context mContext, String accountType, String response)
            throws Exception {
        // The unlink reply is decoded with the same response class used for linking.
        SocialMediaAccountAddResponse response1 = ResponseParser.getEncryptedResponseClass(response, SocialMediaAccountAddResponse.class, mContext, 0);
        manageSocialUnlinkData(response1, accountType);
    }

    private void handleUnlinkError(Throwable throwable)
            throws Exception {

        // A throwable that is not an ANError fails the cast, and the outer catch reports it as
        // onError(null). So only ANError codes can lead to logout.
        try {
            ANError error = (ANError) throwable;
            // 403 means the session is no longer valid, so the user is logged out
            if (error.getErrorCode() == 403) {
                // The static flag is set before onLogout so it already holds when the navigator
                // handles the logout.
                UmangApplication.isSessionExpired = true;
                getNavigator().onLogout();
            } else {
                getNavigator().onError(null);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }

    }

    /**
     * Any of "00", "FUS", "TUS" or "GUS" is accepted for any account type, since the code is not
     * checked against the provider being removed.
     */
    private void manageSocialUnlinkData(SocialMediaAccountAddResponse response, String accountType) {
        if (response != null) {
            if (response.getRc().equalsIgnoreCase("00") || response.getRc().equalsIgnoreCase("FUS") || response.getRc().equalsIgnoreCase("TUS") || response.getRc().equalsIgnoreCase("GUS")) {
                // Each branch clears that provider's stored preferences, calls its logout callback
                // and clears its flag. For Google only the id and picture URL are blanked.
                if (accountType.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_ID, "");
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_PROFILE_NAME, "");
                    getNavigator().onFacebookLogout();
                    setSocialButton(ACCOUNT_TYPE_FACEBOOK, false);
                } else if (accountType.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_ID, "");
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_PIC_URL, "");
                    getNavigator().onGoogleLogout();
                    setSocialButton(ACCOUNT_TYPE_GOOGLE, false);
                } else if (accountType.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TWITTER_ID, "");
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_NAME, "");
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_PIC_URL, "");
                    getNavigator().onTwitterLogout();
                    setSocialButton(ACCOUNT_TYPE_TWITTER, false);
                }
                // After the provider data is cleared, the stored general and social profile data
                // are rewritten from the payload returned by the unlink call.
                UserDataHandlerKotlin userDataManager = new UserDataHandlerKotlin(new Gson(), getDataManager());
                userDataManager.setupGeneralData(response.getPd().getGeneralpd());
                userDataManager.setupSocialData(response.getPd().getSocialpd());
                SELECTED_ACCOUNT_TYPE = "";
                // The success message comes first, then the screen is told which account type was
                // removed, then the profile is requested again.
                getNavigator().onSuccess(response.getRd());
                getNavigator().onAccountRemoveSetup(accountType);
                getNavigator().onGetProfile();
            }else{
                // Any other code shows the server's rd text and leaves preferences and flags
                // unchanged.
                getNavigator().onError(response.getRd());
            }
        } else {
            getNavigator().onError(null);
        }
    }

    private void manageVerifyData(VerifyEmailResponse response) {
        if (response != null && response.getRc() != null) {
            // Only "PE0040" or "PE0013" lead to onVerifyEmailSuccess; any other non-null code
            // passes the server's rd text to the error callback, and a null response or code does
            // nothing.
            if (response.getRc().equalsIgnoreCase("PE0040") || response.getRc().equalsIgnoreCase("PE0013")) {
                getNavigator().onVerifyEmailSuccess();
            } else {
                getNavigator().onVerifyEmailError(response.getRd());
            }
        }
    }


    /**
     * The request always carries the account type "social". Only the id field for the matching
     * provider is set, so an unrecognised type still sends a request with no provider id.
     */
    public void unlinkSocialAccount(String accountType, String accountId, String mPin, Context mContext) {
        try {
            SocialMediaAccountUnlinkRequest socialMediaAccountUnlinkRequest = new SocialMediaAccountUnlinkRequest();
            socialMediaAccountUnlinkRequest.init(mContext, getDataManager());
            socialMediaAccountUnlinkRequest.setmAccountType("social");
            if (accountType.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
                socialMediaAccountUnlinkRequest.setmFacebookId(accountId);
            }
            if (accountType.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
                socialMediaAccountUnlinkRequest.setmGoogleId(accountId);
            }
            if (accountType.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
                socialMediaAccountUnlinkRequest.setmTwitterId(accountId);
            }
            // The PIN is sent only in the salted form produced by MpinUtils, never as entered.
            socialMediaAccountUnlinkRequest.setmMpin(MpinUtils.getMpinWithSalt(mPin));
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doUnLinkSocialMedia(socialMediaAccountUnlinkRequest)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())              //run on io thread
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())              //notify in ui thread
                    .subscribe(
                            payPalPaymentStatusResponse -> handleUnlinkSuccess(mContext, accountType, payPalPaymentStatusResponse),   //on success
                            throwable -> handleUnlinkError(throwable)));                                                              //on exception
        } catch (Exception e) {
            // As in sendRequest, this catch sees only failures that occur while the request is
            // built or subscribed.
            getNavigator().onError(null);
        }

    }


}
