/*
 * Backs a language selection screen: it holds the language entries for display and forwards the
 * screen's button clicks to the navigator. When a language is chosen, doInitRequest stores it
 * locally and sends an init request on the io scheduler. It handles the reply on the ui scheduler,
 * where handleInitResponse decodes it and saveInitResponse writes the returned settings to
 * preferences. Each outcome is then reported to the navigator. The isForSync flag picks a quieter
 * path: no dialog or toast on failure, and no clearing of cached data on success. The navigator
 * and context must be set before any of these methods run.
 */
package in.gov.norbelix.negd.g2c.ui.base.language;

import in.gov.norbelix.negd.g2c.R;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonRequest;
import in.gov.norbelix.negd.g2c.data.model.api.init.InitResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import app.ui.AppUtils;
import utils.LanguageUtils;
import utils.AppLogger;
import app.files.ResponseDecryptor;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import language.SelectLanguageNavigator;
import language.SelectLanguageRunnable;

import languagelist.LanguageItem;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class SelectLanguageViewModel extends BaseViewModel<SelectLanguageNavigator> {

    /**
     * List bound to the screen; addLanguageItemsToList replaces its whole contents.
     */
    public final ObservableList<LanguageItem> languageDataObservableList = new ObservableArrayList<>();
    /**
     * Filled only by setLanguage and handed to observers through getLanguageMutableLiveData.
     */
    private final MutableLiveData<List<LanguageItem>> languageMutableDataList = new MutableLiveData<>();

    public SelectLanguageViewModel(AppDataManager mDataManager, SchedulerProvider mSchedulerProvider) {
        super(mDataManager, mSchedulerProvider);
    }

    /**
     * Clearing first makes repeated calls replace the entries instead of appending duplicates; an
     * empty argument leaves the list empty.
     */
    public void addLanguageItemsToList(List<LanguageItem> serviceArrayList) {
        languageDataObservableList.clear();
        languageDataObservableList.addAll(serviceArrayList);
    }

    public void agreeClick() {
        getNavigator().onAgreeClick();
    }

    /**
     * selectedLanguageForServer is the code the server expects; isForSync marks a call made
     * without a user-driven language change, which suppresses user messages and cache clearing in
     * saveInitResponse.
     */
    public void doInitRequest(String selectedLanguageForServer, boolean isForSync) {
        // "as" and "or" are stored locally with their letters reversed
        if (selectedLanguageForServer.equalsIgnoreCase("as")) {
            // The static language field and the stored locale always get the same value in each
            // branch, so both stay in agreement.
            UmangApplication.appLanguage = "sa";
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "sa");
        } else if (selectedLanguageForServer.equalsIgnoreCase("or")) {
            UmangApplication.appLanguage = "ro";
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "ro");
        } else {
            // Any other code, such as "hi", is stored exactly as given.
            UmangApplication.appLanguage = selectedLanguageForServer;
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, selectedLanguageForServer);
        }
        // The request object always gets the unaltered server code, for example "or" even though
        // "ro" was stored locally. The subscription below is kept in the composite disposable, and
        // the handlers run on the ui scheduler so they can show dialogs and call the navigator.
        CommonRequest.getInstance().setAppLanguage(selectedLanguageForServer);
        // This must run after the language is set above: CommonParams.getInstance below builds
        // its parameters afresh, with the new language in place.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doInitRequest(CommonParams.getInstance(this.context, getDataManager()), ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_BEARER, ""))
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(initResponse -> handleInitResponse(selectedLanguageForServer, isForSync, initResponse), throwable -> handleInitError(throwable)));
    }

    /**
     * Turns the raw reply string into an InitResponse and passes it on with the same language and
     * flag. Any exception while decoding or saving becomes a single onInitApiError(null), and
     * nothing is rethrown.
     */
    private void handleInitResponse(String selectedLanguageForServer, boolean isForSync, String initResponse) throws Exception {
        try {
            saveInitResponse(ResponseDecryptor.getNormalResponseClass(initResponse, InitResponse.class, this.context, 0), selectedLanguageForServer, isForSync);
        } catch (Exception e) {
            getNavigator().onInitApiError(null);
        }
    }

    /**
     * Called when the request itself fails. The error is passed to the navigator as null, and any
     * exception from the navigator is discarded so the error callback never throws.
     */
    private void handleInitError(Throwable throwable) throws Exception {
        try {
            getNavigator().onInitApiError(null);
        } catch (Exception e) {
        }
    }

    public MutableLiveData<List<LanguageItem>> getLanguageMutableLiveData() {
        return languageMutableDataList;
    }

    public void nextClick() {
        getNavigator().onNextClick();
    }

    /**
     * Chooses one of three outcomes: the response code matches, the server sent a message, or
     * neither. Each outcome ends in exactly one navigator call.
     */
    public void saveInitResponse(InitResponse initResponse, String appLanguage, boolean isForSync) {
        // The comparison ignores case. A null response code throws here, which handleInitResponse
        // turns into an error callback.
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
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, initResponse.getmPd().getOstate());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ABBR, initResponse.getmPd().getStname());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_EMBLEM, initResponse.getmPd().getStemblem());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_REFUND_POLICY_URL, initResponse.getmPd().getCanrefpol());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_ENABLE_AADHAAR, initResponse.getmPd().getAdhren());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_AADHAAR_MSG_INIT, initResponse.getmPd().getAdharmsg());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_DYNAMIC_INFO_TABS, initResponse.getmPd().getInfotab());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_DIGI_FORGOT_USERNAME, initResponse.getmPd().getDigiusername());
            ((AppDataManager) getDataManager()).writeStringPreference("PrefDigiForgotPassword", initResponse.getmPd().getDigipassword());
            // Optional values are written only when present, so a missing field keeps the
            // previously stored value. A failure is only logged, so the remaining steps still run.
            try {
                if (initResponse.getmPd().getDigien() != null) {
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_ENABLED, initResponse.getmPd().getDigien());
                }
            } catch (Exception e) {
                AppLogger.e(e.getMessage());
            }

            try {
                if (initResponse.getmPd().getJvwadh() != null) {
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_JV_WADH_VER, initResponse.getmPd().getJvwadh());
                }
            } catch (Exception e) {
                AppLogger.e(e.getMessage());
            }
            // The following steps run only for a user-driven change, not for a sync.
            if (!isForSync) {
                try {
                    if (initResponse.getmPd().getDurl() != null) {
                        ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_DIGI_OAUTH_URL, initResponse.getmPd().getDurl());
                    }
                } catch (Exception e) {
                    AppLogger.e(e.getMessage());
                }
                // The runnable gets this view model and runs on its own thread. It is not awaited,
                // so onInitApiSuccess below can fire before it finishes.
                Thread thread = new Thread(new SelectLanguageRunnable(this));
                thread.start();
                // Reset cached tab and load-time data so it is fetched again in the new language
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_DYNAMIC_TABS, "");
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_LAST_MODIFIED_DATE, "");
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_INFO_LAST_MODIFIED_DATE, "");
                ((AppDataManager) getDataManager()).writeStringPreference("scheme_last_load_time", "");
            }
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_IS_CATEGORY_SET, "");
            // The category flag is cleared on both paths. appLanguage is the server code, so for
            // Odia the navigator receives "or", not "ro".
            getNavigator().onInitApiSuccess(appLanguage);
        } else if (initResponse.getmRd() != null) {
            // A server message is shown as a dialog only outside sync; both paths then report an
            // error.
            if (!isForSync) {
                AppUtils.showInfoDialog(this.context, initResponse.getmRd());
                getNavigator().onInitApiError(null);
            } else {
                getNavigator().onInitApiError(null);
            }
        } else if (!isForSync) {
            // With neither a matching code nor a message, a user-driven change gets a short toast
            // before the error callback, while a sync reports the error silently.
            Toast.makeText(this.context, this.context.getResources().getString(R.string.unable_to_change_language_msg), Toast.LENGTH_SHORT).show();
            getNavigator().onInitApiError(null);
        } else {
            getNavigator().onInitApiError(null);
        }
    }

    /**
     * Builds the language entries from the data manager, the context and the remote config.
     * setValue must be called on the main thread, because LiveData requires it.
     */
    public void setLanguage(FirebaseRemoteConfig remoteConfig) {
        languageMutableDataList.setValue(LanguageUtils.getLanguageAlist(getDataManager(), this.context, remoteConfig));
    }
}
