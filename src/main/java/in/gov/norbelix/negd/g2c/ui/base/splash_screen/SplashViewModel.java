/*
 * Runs the splash-screen startup calls: an auth request and an init request go through
 * AppDataManager, execute on the io scheduler and deliver results on the ui scheduler to private
 * handlers. A parsed auth response has its eleven values written to encrypted preferences and
 * copied into static fields of UmangApplication before the navigator hears onAuthSuccess. A
 * successful init response is written field by field into plain preferences before
 * onInitApiSuccess; any other outcome reaches onInitApiError(null). The context field, set by
 * setContext or setCommonRequest, is shared by the request builders and the response parsers, so
 * one of those must run before either request.
 */
package in.gov.norbelix.negd.g2c.ui.base.splash_screen;

import utils.StringUtils2;

import an.AuthListener;
import an.SaveNotificationTask;

import android.content.Context;

import fd.ApiRepository2;

import app.ui.CodecHelper;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthRequest;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthResponse;
import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonRequest;
import in.gov.norbelix.negd.g2c.data.model.api.init.InitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.init.InitResponse;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AppLogger;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

/**
 * The AuthListener navigator is the only outlet for results: onAuthSuccess or onAuthError for the
 * auth call, onInitApiSuccess or onInitApiError for the init call.
 */
public class SplashViewModel extends BaseViewModel<AuthListener> {

    /**
     * Created on the first getApiRepository call and reused afterwards.
     */
    private ApiRepository2 apiRepository;
    /**
     * Same object handed to the base class, kept here for direct casts; every cast to
     * AppDataManager in this class throws ClassCastException if another DataManager implementation
     * is injected.
     */
    private DataManager dataManager;
    /**
     * Stays null until setContext or setCommonRequest runs; doInitRequest and both response
     * handlers pass it on as it stands.
     */
    private Context context;

    public SplashViewModel(DataManager dataManager,
                           SchedulerProvider mSchedulerProvider) {
        super(dataManager, mSchedulerProvider);
        this.dataManager = dataManager;
    }

    /**
     * Only the context from the first call is used; later calls return the cached instance
     * whatever context they pass.
     */
    private ApiRepository2 getApiRepository(Context mContext) {
        if (apiRepository == null) {
            apiRepository = new ApiRepository2(mContext);
        }
        return apiRepository;
    }

    public void createUserActivity() {
    }


    /**
     * The disposable joins the base class's composite disposable; a success goes to
     * handleAuthResponse and a stream error to handleAuthError, both on the ui scheduler.
     */
    public void doAuthRequest(AuthRequest request) {
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).doAuthRequest(request)
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(this::handleAuthResponse, this::handleAuthError));
    }

    /**
     * Builds InitRequest and CommonParams from the current context and data manager before
     * subscribing, so the request carries whatever setCommonRequest or setContext last stored.
     */
    public void doInitRequest() {
        InitRequest initRequest = new InitRequest();
        initRequest.init(context, getDataManager());
        CommonRequest.getInstance();
        CommonParams.getInstance(context, getDataManager()).init(context, getDataManager());
        // The bearer comes from PREF_BEARER and is sent as an empty string when nothing has been
        // stored yet.
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).doInitRequest(initRequest, ((AppDataManager) dataManager).getStringPreference(AppPreferencesHelper.PREF_BEARER, ""))
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(this::handleInitResponse, this::handleInitError));
    }

    /**
     * Persists each auth value before touching the static fields or the navigator, so
     * onAuthSuccess fires only after all eleven writes. An exception from any write propagates to
     * handleAuthResponse, which turns it into onAuthError.
     */
    public void secureAuthData(AuthResponse response) {
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_S, response.getRsalt());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_X_K, response.getCtrl());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MD_S, response.getValue());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MP_S, response.getMsalt());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_W_A, response.getWebauth());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_S, response.getRdigi());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_X, response.getDgctrl());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M, response.getDgvalue());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_K, response.getKreq());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_C_K, response.getKchat());
        ((AppDataManager) dataManager).writeEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_K, response.getKdigi());
        // A non-null response makes setGlobalKeys copy values straight from it instead of reading
        // back the encrypted preferences just written.
        setGlobalKeys(response);
        getNavigator().onAuthSuccess();
    }

    /**
     * Every payload field is read through getmPd(); if the payload is null, the first write throws
     * and handleInitResponse reports onInitApiError(null).
     */
    public void saveInitResponse(InitResponse initResponse) {
        // Only a response code equal to API0082, ignoring case, counts as success; a null code
        // throws here and ends in the same error path as a failed parse.
        if (initResponse.getmRc().equalsIgnoreCase("API0082")) {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SPLASH_CONFIG, initResponse.getmPd().getSscr());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_APP_VERSION_CODE, initResponse.getmPd().getVer());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SNACKBAR_VERSION_CODE, initResponse.getmPd().getNver());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_INTERVAL, initResponse.getmPd().getRecint());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_DAYS_INTERVAL, initResponse.getmPd().getRecdays());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_INTERVAL, initResponse.getmPd().getMint());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_DAYS_INTERVAL, initResponse.getmPd().getMdays());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_APP_VERSION_CODE_MESSAGE, initResponse.getmPd().getVmsg());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_APP_VERSION_FORCE_UPDATE, initResponse.getmPd().getFupd());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TERMS_AND_CONDITIONS_URL, initResponse.getmPd().getTndc());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_PRIVACY_POLICY_URL, initResponse.getmPd().getPpol());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_OPEN_SOURCE_LICENSES, initResponse.getmPd().getOsrc());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_USER_MANUAL, initResponse.getmPd().getUsrman());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_FAQ, initResponse.getmPd().getFaq());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_LINK, initResponse.getmPd().getFlnk());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TWITTER_LINK, initResponse.getmPd().getTlnk());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_GOOGLEPLUS_LINK, initResponse.getmPd().getGlnk());

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_DYNAMIC_TABS, initResponse.getmPd().getTord());
            // Only set the default state when the user has not chosen one yet
            if (((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, "").equalsIgnoreCase("")) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, initResponse.getmPd().getOstate());
            }

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ABBR, initResponse.getmPd().getStname());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_EMBLEM, initResponse.getmPd().getStemblem());

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_REFUND_POLICY_URL, initResponse.getmPd().getCanrefpol());

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_ENABLE_AADHAAR, initResponse.getmPd().getAdhren());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_AADHAAR_MSG_INIT, initResponse.getmPd().getAdharmsg());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_DYNAMIC_INFO_TABS, initResponse.getmPd().getInfotab());

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_DIGI_FORGOT_USERNAME, initResponse.getmPd().getDigiusername());
            ((AppDataManager) getDataManager()).writeStringPreference("PrefDigiForgotPassword", initResponse.getmPd().getDigipassword());


            // These four optional fields are written only when non-null, and each sits in its own
            // try block so a failure is logged and the remaining fields and the success callback
            // still run.
            try {
                if (initResponse.getmPd().getDigien() != null)
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_ENABLED, initResponse.getmPd().getDigien());
            } catch (Exception e) {
                AppLogger.e(e.getMessage());
            }

            try {
                if (initResponse.getmPd().getJvwadh() != null)
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_JV_WADH_VER, initResponse.getmPd().getJvwadh());
            } catch (Exception e) {
                AppLogger.e(e.getMessage());
            }

            try {
                if (initResponse.getmPd().getDurl() != null)
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_DIGI_OAUTH_URL, initResponse.getmPd().getDurl());
            } catch (Exception e) {
                AppLogger.e(e.getMessage());
            }

            try {
                if (initResponse.getmPd().getBigq() != null)
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_BIG_QUERY_ENABLED, initResponse.getmPd().getBigq());
            } catch (Exception e) {
                AppLogger.e(e.getMessage());
            }

            // Reached only after every write above, so listeners can read the new preferences
            // immediately.
            getNavigator().onInitApiSuccess();
        } else {
            // Any other response code leaves all stored init preferences unchanged.
            getNavigator().onInitApiError(null);
        }
    }


    /**
     * Assigns the static fields l through v of UmangApplication in the same order as the eleven
     * preference keys in secureAuthData. With a null response each field is read back from
     * encrypted storage, taking an empty string for any key never written.
     */
    private void setGlobalKeys(AuthResponse response) {
        if (response != null) {
            UmangApplication.l = response.getRsalt();
            UmangApplication.m = response.getCtrl();
            UmangApplication.n = response.getValue();
            UmangApplication.o = response.getMsalt();
            UmangApplication.p = response.getWebauth();
            UmangApplication.q = response.getRdigi();
            UmangApplication.r = response.getDgctrl();
            UmangApplication.s = response.getDgvalue();
            UmangApplication.t = response.getKreq();
            UmangApplication.u = response.getKchat();
            UmangApplication.v = response.getKdigi();
        } else {
            // No response: fall back to the keys stored earlier
            UmangApplication.l = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_S, "");
            UmangApplication.m = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_X_K, "");
            UmangApplication.n = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MD_S, "");
            UmangApplication.o = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MP_S, "");
            UmangApplication.p = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_W_A, "");
            UmangApplication.q = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_S, "");
            UmangApplication.r = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_X, "");
            UmangApplication.s = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M, "");
            UmangApplication.t = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_K, "");
            UmangApplication.u = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_C_K, "");
            UmangApplication.v = ((AppDataManager) dataManager).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_K, "");
        }
    }


    /**
     * Stores the context first so later init calls and response parsing use it, then fills the
     * CommonRequest singleton with language, token, node and Aadhaar number from preferences.
     * Values missing from storage are set as empty strings.
     */
    public void setCommonRequest(Context mContext) {
        context = mContext;
        CommonRequest.CommonRequestMembers commonRequest = CommonRequest.getInstance();
        commonRequest.init(mContext);
        commonRequest.setAppLanguage(getLanguage(mContext));
        commonRequest.setAppToken(((AppDataManager) dataManager).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        commonRequest.setNode(((AppDataManager) dataManager).getStringPreference(AppPreferencesHelper.PREF_NODE, ""));
        // The Aadhaar number is read through the encrypted getter even though its key comes from
        // AppPreferencesHelper.
        commonRequest.setUserAadhar(((AppDataManager) dataManager).getEncryptedStringPreference(AppPreferencesHelper.PREF_AADHAAR_NUMBER, ""));
    }

    /**
     * Starts from the device locale and lets the stored PREF_SELECTED_LOCALE win. For example, a
     * locale string of hi_IN contains no GB, so the fallback stays en and the method returns en
     * unless a locale was saved earlier.
     */
    private String getLanguage(Context mContext) {
        String lang = "en";
        String languageToLoad = mContext.getResources().getConfiguration().locale.toString();
        // Only locale strings containing GB replace the default; the substring call's result then
        // becomes the fallback.
        if (languageToLoad.contains("GB")) {
            lang = StringUtils2.substring(3, 0, languageToLoad);
        }
        // The computed value is used only as the default, so a saved selection always overrides
        // the device locale.
        lang = ((AppDataManager) dataManager).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, lang);
        return lang;
    }


    /**
     * Both a null parse result and any exception, including one thrown inside secureAuthData, end
     * in onAuthError. This path does not call setIsLoading.
     */
    private void handleAuthResponse(String response) throws Exception {
        try {
            AuthResponse authResponse = ResponseParser.getResponseClass(response, AuthResponse.class, context);
            if (authResponse != null) {
                secureAuthData(authResponse);

            } else {
                getNavigator().onAuthError();
            }

        } catch (Exception e) {
            getNavigator().onAuthError();
        }
    }

    /**
     * Unlike the response path, a stream error clears the loading flag before notifying the
     * navigator.
     */
    private void handleAuthError(Throwable error) throws Exception {
        setIsLoading(false);
        getNavigator().onAuthError();
    }

    /**
     * Any exception from parsing or from saveInitResponse is caught and reported as
     * onInitApiError(null), so the subscription's error handler is not reached from here.
     */
    private void handleInitResponse(String response) throws Exception {
        try {
            // Uses getNormalResponseClass with a trailing 0, unlike the auth path, which uses
            // getResponseClass.
            InitResponse initResponse = ResponseParser.getNormalResponseClass(response, InitResponse.class, context, 0);
            saveInitResponse(initResponse);

        } catch (Exception e) {
            getNavigator().onInitApiError(null);
        }
    }

    /**
     * The throwable is dropped; the navigator gets the same null argument as for a bad response
     * code.
     */
    private void handleInitError(Throwable error) throws Exception {
        getNavigator().onInitApiError(null);
    }

    /**
     * Sets the same field as setCommonRequest without touching CommonRequest, so whichever of the
     * two runs last decides the context used.
     */
    @Override
    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * Starts a new thread for each call and returns at once without waiting; the task receives
     * this view model and the notification data.
     */
    public void saveNotificationData(NotificationData mNotificationData) {
        Thread mThread = new Thread(new SaveNotificationTask(this, mNotificationData));
        mThread.start();
    }

    /**
     * Overwrites the pref_internal_api_id preference on each call with the value
     * CodecHelper.instance.getUniqueId() returns at that moment.
     */
    public void saveUserSessionToken() {
        ((AppDataManager) getDataManager()).writeStringPreference("pref_internal_api_id", CodecHelper.instance.getUniqueId());
    }


}
