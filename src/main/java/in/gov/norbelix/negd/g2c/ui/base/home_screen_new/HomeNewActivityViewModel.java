/*
 * Loads and refreshes the data behind a home screen. Each request method builds a JSON or request
 * object from stored preferences, sends it through the data manager with RxJava (subscribed on io,
 * observed on ui), and parses the reply with Gson or ResponseParser. Results go to the local
 * database and preferences, or to the HomeNavigator. Several steps are handed to task runnables
 * started on new threads with this view model. Methods share state through the static category
 * list and profile flag and through preferences; for example, PREF_USER_MPIN_SET, written from the
 * liked services reply, gates the six-digit MPIN prompt.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ObservableField;

import io.reactivex.disposables.CompositeDisposable;

import homescreen.FetchProfileTask;
import home.HomeNavigator;
import homescreen.SaveCategoriesTask;
import homescreen.SaveHomeDataTask;
import homescreen.UpdateDeviceTokenTask;
import homescreen.UpdateSessionTask;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fd.ApiRepository2;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.categories.CategoryResponse;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;
import in.gov.norbelix.negd.g2c.data.model.api.flagship.FlagshipResponse;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeData;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeResponse;
import in.gov.norbelix.negd.g2c.data.model.api.liked.LikedServicesResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationRequest;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_card.ServiceCardResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory.ServiceDirectoryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory.ServiceDirectoryResponse;
import in.gov.norbelix.negd.g2c.data.model.api.trending_search.TrendingSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.trending_search.TrendingSearchResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_gcm.UpdateGCMRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_gcm.UpdateGCMResponse;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.LikedData;
import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.HomeFragmentCallback;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.MpinUtils;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request method adds its subscription to getCompositeDisposable from the base class, so
 * nested subscriptions started from inside a handler are held in the same composite as the request
 * that led to them.
 */
public class HomeNewActivityViewModel extends BaseViewModel<HomeNavigator> implements HomeFragmentCallback {

    /**
     * Static, so one list is shared by every instance of this view model and outlives each of
     * them. Every fetch in fetchCategories replaces its contents with the full stored category
     * table.
     */
    public static List<CategoryData> list = new ArrayList<>();
    /**
     * Created by getApiRepository on its first call and returned unchanged by every later call.
     */
    private ApiRepository2 apiRepository;
    private Gson mGson;
    private SharedPreferences mPrefs;

    /**
     * Replaces the shared static isProfileContainerShow with a new field holding false, builds the
     * Gson used by every parse step, and then fills the application static fields through
     * setApplicationKeys.
     */
    public HomeNewActivityViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        isProfileContainerShow = new ObservableField<>(false);

        final GsonBuilder builder = new GsonBuilder();
        // Gson by default skips only transient and static fields; adding FINAL here also skips
        // every final field of a response model, so such fields are neither read from nor written
        // to JSON.
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        mGson = builder.create();
        setApplicationKeys();
    }

    /**
     * Static and replaced by every constructor call, so the field that handleLikedServicesResponse
     * updates is the one created by the most recent instance. It holds true when the reported
     * profile completion is below 65.
     */
    public static ObservableField<Boolean> isProfileContainerShow;


    /**
     * Only a reply whose rc equals API0052, ignoring case, is stored. A null rc throws here, which
     * ends the request in ignoreFlagshipError. The insert is a second subscription added to the
     * same composite disposable; its result is ignored and only its failure is logged.
     */
    private void handleFlagshipResponse(JSONObject jsonObject) throws Exception {

        FlagshipResponse flagshipResponse =
                mGson.fromJson(String.valueOf(jsonObject), FlagshipResponse.class);
        if (flagshipResponse != null && flagshipResponse.getRc().equalsIgnoreCase("API0052")) {

            getCompositeDisposable().add(getDataManager()
                    .insertFlagshipData(flagshipResponse.getPd().getAddServiceList())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(aBoolean ->
                            HomeNewActivityViewModel.ignoreFlagshipSaved(aBoolean), throwable -> HomeNewActivityViewModel.logFlagshipPreSaveError(throwable)));
        }

    }

    private static void ignoreFlagshipSaved(Boolean aBoolean) throws Exception {

    }

    private static void logFlagshipPreSaveError(Throwable throwable) throws Exception {
        AppLogger.e("error in pre home data saving....", throwable);
    }

    private void handleAllDepartmentsError(Throwable throwable) throws Exception {
        // The navigator is told loading has ended before the error is handled. A failure that is
        // not an ANError throws a ClassCastException, and the catch logs the original error.
        try {
            getNavigator().onHomeDataLoad();
            handleError((ANError) throwable);
        } catch (Exception e) {
            AppLogger.e("Error in all departments data", throwable);
        }
    }

    private static void ignoreFlagshipError(Throwable throwable) throws Exception {

    }

    /**
     * A null rc throws and ends the request in ignoreCategoriesError. Only API0052 starts
     * SaveCategoriesTask, which runs on a new thread with this view model and the parsed response,
     * so the save is not ordered with the ui callback that follows.
     */
    private void handleCategoriesResponse(JSONObject jsonObject) throws Exception {
        CategoryResponse categoryResponse =
                mGson.fromJson(String.valueOf(jsonObject), CategoryResponse.class);
        if (categoryResponse != null && categoryResponse.getRc().equalsIgnoreCase("API0052")) {
            new Thread(new SaveCategoriesTask(this, categoryResponse)).start();
        }
    }

    /**
     * Clears and refills the shared static list in place rather than assigning a new one, so any
     * code holding the list reference sees the new contents. An empty result leaves the list
     * empty.
     */
    private static void addCategoriesToList(List<CategoryData> categoryDataList) throws Exception {

        list.clear();
        list.addAll(categoryDataList);
    }

    /**
     * Chained after a successful saveCategories. The saved flag is ignored and the whole stored
     * category table is read back into list.
     */
    private void fetchCategoriesAfterSave(Boolean aBoolean) throws Exception {
        fetchCategories();
    }

    private static void ignoreCategoriesError(Throwable throwable) throws Exception {
    }

    /**
     * Logs a fixed message without the throwable and clears the loading flag. The static list
     * keeps whatever contents it had before.
     */
    private void handleFetchCategoriesError(Throwable throwable) throws Exception {
        AppLogger.e("Error in Category Fetching...", "Error in Category Fetching");
        setIsLoading(false);

    }

    /**
     * Handled the same way as a failed fetch: a fixed log message, loading cleared, and list left
     * unchanged.
     */
    private void handleSaveCategoriesError(Throwable throwable) throws Exception {
        AppLogger.e("Error in Category Savingggg...", "Error in Category Fetching");
        setIsLoading(false);
    }

    /**
     * Unlike most chains here, doOnSuccess comes after observeOn, so handleAllDepartmentsResponse
     * runs on the ui scheduler right before notifyHomeDataLoaded. If it throws,
     * notifyHomeDataLoaded is skipped and handleAllDepartmentsError runs, which still calls
     * onHomeDataLoad.
     */
    public void getAllDepartmentsData(Context mContext) {

        JSONObject mJsonAllDeptObj = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever keys were
        // put before the failure. The request builders below follow the same pattern.
        try {

            mJsonAllDeptObj.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            mJsonAllDeptObj.put("os", MpinUtils.getMobileOS());
            mJsonAllDeptObj.put("depttype", "all");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager()
                .getServices(mJsonAllDeptObj, "https://cache.norbelix.gov.in/allservicesv2")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSuccess(jsonObject -> {
                    handleAllDepartmentsResponse(jsonObject);
                })
                .subscribe(jsonObject -> {
                    notifyHomeDataLoaded(jsonObject);
                }, throwable -> {
                    handleAllDepartmentsError(throwable);
                }));
    }

    /**
     * Runs only after handleAllDepartmentsResponse returns normally. An exception thrown here does
     * not reach handleAllDepartmentsError, because RxJava 2 passes errors from a success consumer
     * to RxJavaPlugins.onError.
     */
    private void notifyHomeDataLoaded(JSONObject jsonObject) throws Exception {
        getNavigator().onHomeDataLoad();
    }

    /**
     * Any non-null parse starts SaveHomeDataTask on a new thread and sets PrefIsFirstTime to
     * false, whatever the rc. The save then runs at the same time as the ui callback that follows.
     */
    private void handleAllDepartmentsResponse(JSONObject mObjectAllDept) throws Exception {
        HomeResponse allDepartment = mGson.fromJson(String.valueOf(mObjectAllDept), HomeResponse.class);

        if (allDepartment != null) {
            new Thread(new SaveHomeDataTask(this, allDepartment)).start();
            getDataManager().writeStringPreference("PrefIsFirstTime", "false");
        }
    }

    /**
     * A null response or null rc does nothing. rc API0064 with a pd saves the state, qualification
     * and occupation data through UserDataHandlerKotlin. Any other rc shows rd in an info dialog.
     */
    private void manageData(StateQualOccupationResponse stateQualOccupationResponse) {

        if (stateQualOccupationResponse != null && stateQualOccupationResponse.getRc() != null) {

            if (stateQualOccupationResponse.getRc().equalsIgnoreCase("API0064")) {

                if (stateQualOccupationResponse.getPd() != null) {
                    new UserDataHandlerKotlin(mGson, getDataManager()).saveUpStateQualOccupData(stateQualOccupationResponse.getPd());
                }
            } else {
                // Uses the view model's own context field, not the context that
                // getFetchStateQualOccData received.
                AnalyticsUtils.showInfoDialog(context, stateQualOccupationResponse.getRd());
            }
        }
    }

    /**
     * Only rc API0052 does anything; a null rc or null pd makes this method throw to its caller.
     * The method stores the share and support texts, normalizes each added service, drops services
     * whose platform is none, saves the rest (filtered for live users), and then marks favorites
     * again.
     */
    public void manageHomeData(HomeResponse allDepartment) {
        if (allDepartment.getRc().equalsIgnoreCase("API0052")) {

            HomeData mHomeData = allDepartment.getPd();

            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_SHARE_TEXT, mHomeData.getShareText());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, mHomeData.getEmailSupport());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_PHONE_SUPPORT, mHomeData.getPhoneSupport());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_SERVICE_DIRECTORY, mHomeData.getDirsershow());
            getDataManager().getStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
            getDataManager().getStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false");
            // Edits the response's own ServiceData objects, so the save list built after the loop
            // carries these changes.
            for (int i = 0; i < mHomeData.getAddServiceList().size(); i++) {

                ServiceData data = mHomeData.getAddServiceList().get(i);
                // normalizeSpace trims the name and collapses inner runs of whitespace, so "  Pay
                // Bills " becomes "Pay Bills".
                data.setServiceName(StringUtils.normalizeSpace(data.getServiceName()));
                // A non-empty value not starting with a pipe is wrapped in pipes: DL becomes |DL|.
                // A value such as |DL| is left as is, and so are empty and null values.
                if (data.getOtherState() != null && data.getOtherState().length() > 0 && !data.getOtherState().startsWith("|")) {
                    data.setOtherState("|" + data.getOtherState() + "|");
                }
                // Every added service is saved as not favorite. getFavoriteServices, called after
                // the save, sets the flag again for the services stored as liked.
                data.setServiceIsFav(false);

                try {
                    boolean platformNone = AnalyticsUtils.isServicePlatformNone(AnalyticsUtils.getAndroidPlatformObject(data.getPlatforms()));
                    if (platformNone) {
                        // The service is added to the delete list and is left out of the
                        // services passed to saveAllServices. If the platform check throws, the
                        // service is left as it is.
                        mHomeData.getDeleteServiceList().add(data);
                    }
                } catch (Exception ignore) {

                }
            }

            // The copy keeps removeAll from shrinking the response's own add list. The objects
            // added to the delete list in the loop are the same instances, so removeAll, which
            // matches through ServiceData.equals, drops them. If the delete list is null, the add
            // in the loop throws inside its try, so that service stays in the save list.
            List<ServiceData> servicesToSave = new ArrayList<>(mHomeData.getAddServiceList());
            if (mHomeData.getDeleteServiceList() != null) {
                servicesToSave.removeAll(mHomeData.getDeleteServiceList());
            }
            // For live users, checkForUpComingDepartment removes services of department type U
            // before the save.
            getDataManager()
                    .saveAllServices(checkForUpComingDepartment(servicesToSave));
            // Reads the stored liked services and marks each one favorite, which undoes, for those
            // services only, the false flag set in the loop.
            getFavoriteServices();

            // recflag overwrites PREF_SHOW_MPIN_DIALOG. handleMpinStatus also writes this
            // preference, so the stored value is whichever of the two ran last. A failure here is
            // logged and onHomeDataLoad is skipped.
            try {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, allDepartment.getPd().getRecflag());
                getNavigator().onHomeDataLoad();

            } catch (Exception e) {
                AppLogger.e(e.toString());
            }
        }
    }

    /**
     * Posts the stored token to the favorite services endpoint. handleLikedServicesResponse runs
     * before the hop to the ui scheduler and catches its own exceptions, so handleMpinStatus still
     * receives the same JSON in the success consumer and parses it again.
     */
    public void getLikedServices() {

        JSONObject mJsonLiked = new JSONObject();
        try {

            mJsonLiked.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            mJsonLiked.put("os", MpinUtils.getMobileOS());
            mJsonLiked.put("mod", "app");
            mJsonLiked.put("type", "post");
            mJsonLiked.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager()
                .getServices(mJsonLiked, "https://apigw.umangapp.in/userfavservicev2")
                .doOnSuccess(jsonObject -> handleLikedServicesResponse(jsonObject))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                    handleMpinStatus(jsonObject);
                }, throwable -> {
                    handleLikedServicesError(throwable);
                }));

    }

    /**
     * Same request body as getLikedServices, sent to the recent services endpoint. Only the
     * doOnSuccess step has an effect; the success consumer is empty.
     */
    public void getRecentServices() {

        JSONObject mJsonRencetServicesList = new JSONObject();
        try {
            mJsonRencetServicesList.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            mJsonRencetServicesList.put("os", MpinUtils.getMobileOS());
            mJsonRencetServicesList.put("mod", "app");
            mJsonRencetServicesList.put("type", "post");
            mJsonRencetServicesList.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getCompositeDisposable().add(getDataManager()
                .getServices(mJsonRencetServicesList, "https://apigw.umangapp.in/userrecentservicev2")
                .doOnSuccess(jsonObject -> handleRecentServicesResponse(jsonObject))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {

                }, throwable -> {
                    handleRecentServicesError(throwable);
                }));
    }

    /**
     * The card number both picks the endpoint and is sent as servicecardno, and
     * handleOtherServicesResponse stamps it on every returned item. For example, 3 selects the
     * trending card endpoint, and each stored item gets card number 3.
     */
    public void getOtherServices(final int serviceCardNumber) {
        // card number selects the service card endpoint; unknown numbers use an empty url
        String url = "";
        switch (serviceCardNumber) {
            case 2:
                url = "https://cache.norbelix.gov.in/newandupdatedservicecardv2";
                break;
            case 3:
                url = "https://cache.norbelix.gov.in/trendingservicecardv2";
                break;
            case 4:
                url = "https://cache.norbelix.gov.in/topratedservicecardv2";
                break;
            case 5:
                url = "https://cache.norbelix.gov.in/suggestedservicecardv2";
                break;
        }

        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            mJsonObject.put("os", MpinUtils.getMobileOS());
            mJsonObject.put("servicecardno", String.valueOf(serviceCardNumber));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getCompositeDisposable().add(getDataManager()
                .getServices(mJsonObject, url)
                .doOnSuccess(jsonObject -> handleOtherServicesResponse(serviceCardNumber, jsonObject))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {

                }, throwable -> {
                    handleOtherServicesError(throwable);
                }));

    }

    /**
     * Sends the stored mobile number and FCM id. The string reply is decrypted before the ui hop,
     * and its rc decides the value of PREF_FCM_UPDATED_AT_BACKEND in manageUpdateGCMResponse.
     */
    public void onUpdateGcm() {

        UpdateGCMRequest updateGCMRequest = new UpdateGCMRequest();
        updateGCMRequest.init(context, getDataManager());
        updateGCMRequest.setMNO(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        updateGCMRequest.setGCMid(getDataManager().getStringPreference(AppPreferencesHelper.PREF_FCM_ID, ""));
        getCompositeDisposable().add(getDataManager()
                .doUpdateGCM(updateGCMRequest)
                .doOnSuccess(s -> handleUpdateGcmResponse(s))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    HomeNewActivityViewModel.ignoreUpdateGcmLoaded(s);
                }, throwable -> {
                    handleUpdateGcmError(throwable);
                }));

    }

    private void handleUpdateGcmResponse(String response) throws Exception {
        // ResponseParser decrypts the string and maps it to UpdateGCMResponse. If that throws, the
        // request ends in handleUpdateGcmError and the preference is not written.
        manageUpdateGCMResponse(ResponseParser.getEncryptedResponseClass(response, UpdateGCMResponse.class, context, 0));
    }

    private static void ignoreUpdateGcmLoaded(String s) throws Exception {

    }

    private void handleUpdateGcmError(Throwable throwable) throws Exception {
        AppLogger.e("Error in Update GCM", "Error in Home API");
        setIsLoading(false);
    }

    /**
     * Only rc 00, compared ignoring case, stores true. Any other rc, a null rc or a null response
     * stores false.
     */
    private void manageUpdateGCMResponse(UpdateGCMResponse updateGCMResponse) {
        if (updateGCMResponse != null && updateGCMResponse.getRc() != null) {
            if (updateGCMResponse.getRc().equalsIgnoreCase("00")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FCM_UPDATED_AT_BACKEND, "true");
            } else {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FCM_UPDATED_AT_BACKEND, "false");
            }
        } else {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FCM_UPDATED_AT_BACKEND, "false");
        }
    }

    /**
     * Sends depttype I, where getAllDepartmentsData sends all. The success consumer is empty and
     * ignoreFlagshipError drops errors, so handleFlagshipResponse is the only step with an effect.
     */
    public void getFlagshipSchemes() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            jsonObject.put("os", MpinUtils.getMobileOS());
            jsonObject.put("mod", "app");
            jsonObject.put("depttype", "I");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getCompositeDisposable().add(getDataManager()
                .getServices(jsonObject, "https://apigw.umangapp.in/flagshipschemes")
                .doOnSuccess(response -> handleFlagshipResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                }, throwable -> {
                    ignoreFlagshipError(throwable);
                }));
    }

    /**
     * Loads the stored categories into list first, so the list fills without waiting for the
     * network, and then requests fresh ones. A successful API0052 reply is handed to
     * SaveCategoriesTask on another thread.
     */
    public void getCatgories() {
        fetchCategories();
        CompositeDisposable compositeDisposable=getCompositeDisposable();
        AppDataManager dataManager=(AppDataManager) getDataManager();
        String lang=dataManager.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
        compositeDisposable.add(dataManager
                .getCategories(lang).doOnSuccess(jsonObject -> {
                    handleCategoriesResponse(jsonObject);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {

                }, throwable -> {
                    ignoreCategoriesError(throwable);
                }));
    }

    /**
     * Each call adds its own subscription. When two calls overlap, both refill list, and the one
     * that finishes last sets the contents.
     */
    public void fetchCategories() {

        getCompositeDisposable().add(getDataManager().
                getAllCategory().
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe(categoryDataList -> {
                    addCategoriesToList(categoryDataList);

                }, throwable -> {
                    handleFetchCategoriesError(throwable);
                }));

    }

    private static void ignoreBannerDataEmpty(JSONObject jsonObject) throws Exception {

    }

    private static void ignoreUserProfileResponse(JSONObject jsonObject) throws Exception {
    }

    /**
     * Inserts the recent view list nested in the liked services model. The insert result is
     * ignored and only failures are logged. If getLikedDataList returns null, this throws, and the
     * recent services request ends in handleRecentServicesError.
     */
    private void handleRecentViewResponse(LikedServicesResponse likedServicesResponse) {

        getCompositeDisposable().
                add(getDataManager().
                                insertRecentViewServices(likedServicesResponse.getLikedDataList()
                                        .getRecentViewDataList())
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(aBoolean ->
                                                HomeNewActivityViewModel.ignoreRecentViewSaved(aBoolean)
                                        , throwable ->
                                                HomeNewActivityViewModel.logRecentViewError(throwable)));
    }

    private static void ignoreRecentViewSaved(Boolean aBoolean) throws Exception {

    }

    private static void logRecentViewError(Throwable throwable) throws Exception {
        AppLogger.e("error in pre home data saving....", throwable);
    }


    private void handleUserProfileNewResponse(Boolean isLogin, JSONObject jsonObject) throws Exception {
        // handle pd details
        GeneralData mGeneralData = mGson.fromJson(String.valueOf(jsonObject.opt("pd")), GeneralData.class);
        // opt returns null when pd is missing. String.valueOf turns that into the text null, which
        // Gson parses to a null object, so the whole block below is skipped.
        if (mGeneralData != null) {

            if (mGeneralData.getPic() != null) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, mGeneralData.getPic());
            }

            // When pref_internal_api holds true, the stored token is copied into the parsed data,
            // and UpdateSessionTask starts on a new thread with the same pd parsed again as
            // GeneralPdData.
            if (getDataManager().getStringPreference("pref_internal_api","false").equalsIgnoreCase("true")) {
                mGeneralData.setTkn(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                GeneralPdData mGeneralPdData = mGson.fromJson(String.valueOf(jsonObject.opt("pd")), GeneralPdData.class);
                updateSession(context, mGeneralPdData);
            }

            // The same parsed data is applied twice, once as general data and once as user
            // settings, before the device token step.
            UserDataHandlerKotlin mUserDataManager = new UserDataHandlerKotlin(mGson, getDataManager());
            mUserDataManager.setupGeneralData(mGeneralData);
            mUserDataManager.setupUserSettings(mGeneralData);

            //update device token on the server
            updateDeviceToken(context);

            // Asks for a six-digit MPIN only when the profile reports getMpinNew false, the call
            // is not part of login, and PREF_USER_MPIN_SET holds true. handleLikedServicesResponse
            // writes that preference, so the result depends on whether the liked services reply
            // was stored first.
            if(!mGeneralData.getMpinNew() && !isLogin){
                if(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET,"false").equalsIgnoreCase("true")){
                    getNavigator().needToSetSixDigitMpin();
                }
            }
        }
    }

    private static void ignoreUserProfileNewResponse(JSONObject jsonObject) throws Exception {
    }

    /**
     * A missing rs key makes getString throw a JSONException. The request then ends in
     * handleRecentServicesError, where the cast to ANError fails and the error is dropped.
     */
    private void handleRecentServicesResponse(JSONObject jsonObject) throws Exception {

        if (jsonObject.getString("rs").equalsIgnoreCase("SU")) {
            LikedServicesResponse likedServicesResponse =
                    mGson.fromJson(String.valueOf(jsonObject), LikedServicesResponse.class);
            if (likedServicesResponse != null) {
                handleRecentViewResponse(likedServicesResponse);
            }
        }

    }

    /**
     * The card number is set on each item and also passed to addServiceCardData. A null rc, pd or
     * list throws and ends the request in handleOtherServicesError, which does nothing.
     */
    private void handleOtherServicesResponse(int serviceCardNo, JSONObject jsonObject) throws Exception {
        ServiceCardResponse serviceCardResponse =
                mGson.fromJson(String.valueOf(jsonObject), ServiceCardResponse.class);
        if (serviceCardResponse != null && serviceCardResponse.getRc().equalsIgnoreCase("API0052")) {
            for (int i = 0; i < serviceCardResponse.getPd().getServiceCardDataList().size(); i++) {
                serviceCardResponse.getPd().getServiceCardDataList().get(i).setCardNumber(serviceCardNo);
            }
            getDataManager().addServiceCardData(serviceCardResponse.getPd().getServiceCardDataList(), serviceCardNo);
        }
    }

    /**
     * Same handling as handleUserProfileNewResponse, but for the fetchprofile reply from
     * getUserProfile and without the six-digit MPIN check.
     */
    private void handleUserProfileResponse(JSONObject jsonObject) throws Exception {
        // handle pd details
        GeneralData mGeneralData = mGson.fromJson(String.valueOf(jsonObject.opt("pd")), GeneralData.class);
        if (mGeneralData != null) {

            if (mGeneralData.getPic() != null) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, mGeneralData.getPic());
            }

            if (getDataManager().getStringPreference("pref_internal_api","false").equalsIgnoreCase("true")) {
                mGeneralData.setTkn(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                GeneralPdData mGeneralPdData = mGson.fromJson(String.valueOf(jsonObject.opt("pd")), GeneralPdData.class);
                updateSession(context, mGeneralPdData);
            }

            UserDataHandlerKotlin mUserDataManager = new UserDataHandlerKotlin(mGson, getDataManager());
            mUserDataManager.setupGeneralData(mGeneralData);
            mUserDataManager.setupUserSettings(mGeneralData);

            //update device token on the server
            updateDeviceToken(context);
        }
    }

    /**
     * The outer catch absorbs every Exception, including a missing rs key or a null liked data
     * model, so nothing here stops handleMpinStatus from running in the success consumer.
     */
    private void handleLikedServicesResponse(JSONObject mObject) throws Exception {
        try{
            LikedServicesResponse likedServicesResponse;
            if (mObject.getString("rs").equalsIgnoreCase("SU")) {
                likedServicesResponse = mGson.fromJson(String.valueOf(mObject), LikedServicesResponse.class);

                if (likedServicesResponse != null) {


                    // need to set mpin option check in preference
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, likedServicesResponse.getLikedDataList().getMapinflag());

                    try{
                        // A non-numeric completion value throws inside the inner try and leaves
                        // isProfileContainerShow as it was. For example, 64 shows the container
                        // and 65 hides it.
                        int profilePercentage = Integer.parseInt(likedServicesResponse.getLikedDataList().getProfileComplete());

                        if(profilePercentage<65){
                            isProfileContainerShow.set(true);
                        } else {
                            isProfileContainerShow.set(false);
                        }
                    }catch (Exception e){
                    }

                    // Runs after the MPIN preference and profile flag are updated. It stores the
                    // liked list and, once that insert succeeds, marks each liked service
                    // favorite.
                    handleLikedResponse(likedServicesResponse);

                }
            }
        }catch (Exception e){
        }


    }

    /**
     * Runs on the ui scheduler and parses the reply again. mapinflag true turns both MPIN dialog
     * preferences off and calls notShowingMpinDialog; any other value turns both on and calls
     * showMpinDialog. A reply whose rs is not SU becomes an ANError carrying rc as its integer
     * code and is passed to handleError.
     */
    private void handleMpinStatus(JSONObject mObject) throws Exception {
        if (mObject.getString("rs").equalsIgnoreCase("SU")) {
            if (mGson.fromJson(String.valueOf(mObject), LikedServicesResponse.class).getLikedDataList().getMapinflag()
                    .equalsIgnoreCase("true")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false");
                getNavigator().notShowingMpinDialog();
            } else {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "true");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "true");
                getNavigator().showMpinDialog();
            }
        } else {
            try {
                ANError error = new ANError();
                // An rc that is not a plain integer makes parseInt throw; the error is only
                // printed and handleError is not reached.
                error.setErrorCode(Integer.parseInt(mObject.getString("rc")));
                handleError(error);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void fetchProfile(Context context, String value) {
        new Thread(new FetchProfileTask(this)).start();
    }

    /**
     * handleUserProfileResponse runs before the ui hop, so its exceptions reach
     * handleUserProfileError. The success consumer does nothing.
     */
    public void getUserProfile() {

        JSONObject mJsonObjectFetchProfile = null;

        try {
            mJsonObjectFetchProfile = new JSONObject();
            mJsonObjectFetchProfile.put("type", "post");
            mJsonObjectFetchProfile.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            mJsonObjectFetchProfile.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getCompositeDisposable().add(getDataManager()
                .getServices(mJsonObjectFetchProfile,"https://apigw.umangapp.in/fetchprofile")
                .doOnSuccess(jsonObject -> handleUserProfileResponse(jsonObject))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                    ignoreUserProfileResponse(jsonObject);
                }, throwable -> {
                    handleUserProfileError(throwable);
                }));

    }

    /**
     * isLogin is captured by the doOnSuccess lambda and decides whether the six-digit MPIN prompt
     * may be shown. This request goes through fetchProfileNew rather than getServices.
     */
    public void getUserProfileNew(Boolean isLogin) {

        JSONObject mJsonObjectFetchProfile = null;

        try {
            mJsonObjectFetchProfile = new JSONObject();
            mJsonObjectFetchProfile.put("type", "post");
            mJsonObjectFetchProfile.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            mJsonObjectFetchProfile.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager()
                .fetchProfileNew(mJsonObjectFetchProfile,"https://apigw.umangapp.in/fetchprofileV2")
                .doOnSuccess(jsonObject -> handleUserProfileNewResponse(isLogin, jsonObject))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                    ignoreUserProfileNewResponse(jsonObject);
                }, throwable -> {
                    handleUserProfileNewError(throwable);
                }));

    }

    /**
     * Only ANError failures reach handleError. Any other throwable fails the cast and is dropped
     * without logging.
     */
    private void handleUserProfileError(Throwable throwable) throws Exception {
        try {
            handleError((ANError) throwable);
        } catch (Exception e) {
        }
    }

    private void handleUserProfileNewError(Throwable throwable) throws Exception {
        try {
            handleError((ANError) throwable);
        } catch (Exception e) {
        }
    }

    /**
     * Receives request failures only. Exceptions from handleMpinStatus in the success consumer go
     * to RxJavaPlugins.onError in RxJava 2, and handleLikedServicesResponse catches its own
     * exceptions.
     */
    private void handleLikedServicesError(Throwable throwable) throws Exception {
        try {
            handleError((ANError) throwable);
        } catch (Exception e) {
        }
    }

    private void handleOtherServicesError(Throwable throwable) throws Exception {

    }

    private void handleRecentServicesError(Throwable throwable) throws Exception {
        try {
            handleError((ANError) throwable);
        } catch (Exception e) {
        }
    }

    public void onFetchProfileResponse(InternalApiResponse<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralData> response) {
    }

    /**
     * Fills each empty static field of UmangApplication from its encrypted preference (default
     * empty), so fields that already hold a value are kept. One try covers all eleven reads, so
     * the first exception stops the remaining reads and is only printed.
     */
    public void setApplicationKeys() {
        try {
            if (UmangApplication.l.isEmpty()) {
                UmangApplication.l = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_S, "");
            }
            if (UmangApplication.m.isEmpty()) {
                UmangApplication.m = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_X_K, "");
            }
            if (UmangApplication.n.isEmpty()) {
                UmangApplication.n = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MD_S, "");
            }
            if (UmangApplication.o.isEmpty()) {
                UmangApplication.o = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MP_S, "");
            }
            if (UmangApplication.p.isEmpty()) {
                UmangApplication.p = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_W_A, "");
            }
            if (UmangApplication.q.isEmpty()) {
                UmangApplication.q = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_S, "");
            }
            if (UmangApplication.r.isEmpty()) {
                UmangApplication.r = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_X, "");
            }
            if (UmangApplication.s.isEmpty()) {
                UmangApplication.s = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M, "");
            }
            if (UmangApplication.t.isEmpty()) {
                UmangApplication.t = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_K, "");
            }
            if (UmangApplication.u.isEmpty()) {
                UmangApplication.u = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_C_K, "");
            }
            if (UmangApplication.v.isEmpty()) {
                UmangApplication.v = getDataManager().getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_K, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts UpdateDeviceTokenTask on a new thread only while pref_fcm_token_at_back is false,
     * which is also the default when the preference is unset. Once onUpdateDeviceTokenResponse
     * stores true, later calls start no task.
     */
    public void updateDeviceToken(Context context) {
        if (getDataManager().getStringPreference("pref_fcm_token_at_back", "false").equals("false")) {
            new Thread(new UpdateDeviceTokenTask(this, context)).start();
        }
    }

    /**
     * Starts UpdateSessionTask on a new thread with this view model, the pd data and the context.
     * Nothing here waits for it to finish.
     */
    public void updateSession(Context context, GeneralPdData dataResponse) {
        new Thread(new UpdateSessionTask(this, dataResponse, context)).start();
    }

    @Override
    public void onUpdateSession(InternalApiResponse<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralData> response) {

    }

    /**
     * A null response leaves the preference untouched. A null or non-200 status stores false, so
     * the next updateDeviceToken call starts the task again.
     */
    @Override
    public void onUpdateDeviceTokenResponse(UpdateDeviceTokenResponse updateDeviceTokenResponse) {

        if (updateDeviceTokenResponse != null) {
            try {
                if (updateDeviceTokenResponse.getStatusCode() != null) {
                    if (updateDeviceTokenResponse.getStatusCode().equalsIgnoreCase("200")) {
                        getDataManager().writeStringPreference("pref_fcm_token_at_back", "true");
                    } else {
                        getDataManager().writeStringPreference("pref_fcm_token_at_back", "false");
                    }
                } else {
                    getDataManager().writeStringPreference("pref_fcm_token_at_back", "false");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleFavoriteServicesError(Throwable throwable) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }

    private void setFavoriteServices(List<LikedData> likedDataList) throws Exception {

        setLikedServicesInAllData(likedDataList);
    }

    /**
     * Sends only mod app. The success value and errors are both ignored, so banners change only
     * through handleBannerData in doOnSuccess.
     */
    public void getBannerData(Context context) {

        JSONObject mJsonBanner = null;
        try {
            mJsonBanner = new JSONObject();
            mJsonBanner.put("mod", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager()
                .getServices(mJsonBanner, "https://apigw.umangapp.in/fetchbannersv3")
                .doOnSuccess(jsonObject -> {
                    handleBannerData(jsonObject);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                    ignoreBannerDataEmpty(jsonObject);
                }, throwable -> {
                    ignoreBannerError(throwable);
                }));
    }

    /**
     * rc API0062 or API0064 is accepted. A null rc throws and the request ends in
     * ignoreBannerError. saveBannerData repeats the same check.
     */
    private void handleBannerData(JSONObject jsonObject) throws Exception{
        BannerResponse bannerResponse = mGson.fromJson(String.valueOf(jsonObject), BannerResponse.class);
        if (bannerResponse != null && (bannerResponse.getRc().equalsIgnoreCase("API0062") || bannerResponse.getRc().equalsIgnoreCase("API0064"))) {
            saveBannerData(bannerResponse);
        }
    }

    private static void ignoreBannerError(Throwable throwable) throws Exception {

    }

    /**
     * Copies six fields of each item in getBannerDataListNew into new BannerData objects, keeping
     * the order, and passes them to one saveAllBanners call. An empty list is passed on as an
     * empty list.
     */
    private void saveBannerData(BannerResponse bannerResponse) {
        if (bannerResponse != null && (bannerResponse.getRc().equalsIgnoreCase("API0062") || bannerResponse.getRc().equalsIgnoreCase("API0064"))) {

            List<BannerData> bannerDataList = new ArrayList<>();

            for (int i = 0; i < bannerResponse.getData().getBannerDataListNew().size(); i++) {
                BannerData bannerData = new BannerData();
                bannerData.setImgUrl(bannerResponse.getData().getBannerDataListNew().get(i).getImgUrl());
                bannerData.setBannerId(bannerResponse.getData().getBannerDataListNew().get(i).getBannerId());
                bannerData.setActionType(bannerResponse.getData().getBannerDataListNew().get(i).getActionType());
                bannerData.setActionUrl(bannerResponse.getData().getBannerDataListNew().get(i).getActionUrl());
                bannerData.setDesc(bannerResponse.getData().getBannerDataListNew().get(i).getDesc());
                bannerData.setServiceType(bannerResponse.getData().getBannerDataListNew().get(i).getServiceType());

                bannerDataList.add(bannerData);

            }

            getDataManager().saveAllBanners(bannerDataList);
        }
    }

    // live users don't get departments of type "U" (upcoming)
    private List<ServiceData> checkForUpComingDepartment(List<ServiceData> addServiceList) {
        // Any exception in the check or the filter, for example from a service with a null
        // depttype, returns the list unfiltered.
        try {
            if (isLiveUser()) {
                return addServiceList.stream().filter(serviceData -> isNotUpcoming(serviceData)).collect(Collectors.toList());
            } else {
                return addServiceList;
            }
        } catch (Exception ignore) { }
        return addServiceList;
    }

    /**
     * Compares ignoring case, so u and U both count as upcoming. A null depttype throws, and
     * checkForUpComingDepartment catches it.
     */
    private static boolean isNotUpcoming(ServiceData serviceData) {
        return !(serviceData.getDepttype().equalsIgnoreCase("U"));
    }

    /**
     * Later calls return the first instance, whatever context they pass.
     */
    private ApiRepository2 getApiRepository(Context context) {
        if (apiRepository == null) {
            apiRepository = new ApiRepository2(context);
        }
        return apiRepository;
    }

    /**
     * Linear scan that returns the first entry with an equal service id, or null if none matches.
     * equals is called on the stored id, so a null stored id throws.
     */
    private FavServiceData isFav(String serviceId, List<FavServiceData> favServiceDataList) {
        for (FavServiceData favServiceData : favServiceDataList) {
            if (favServiceData.getServiceId().equals(serviceId)) {
                return favServiceData;
            }
        }
        return null;
    }

    /**
     * Same first-match scan as isFav, over most popular services, with the same null result when
     * nothing matches.
     */
    private MostPopularServicesData isPopular(String serviceId, List<MostPopularServicesData> popularServicesDataList) {
        for (MostPopularServicesData popularServicesData : popularServicesDataList) {
            if (popularServicesData.getServiceId().equals(serviceId)) {
                return popularServicesData;
            }
        }
        return null;
    }

    /**
     * Sends the last stored fetch date as ldate, and parseServiceDirectory stores the next date.
     * Both subscribeOn calls name computation, and the one nearer the source decides. With no
     * observeOn, the map step and the subscriber also run off the main thread.
     */
    public void getAndSaveServiceDirectoryData(){
        final ServiceDirectoryRequest serviceDirectoryRequest = new ServiceDirectoryRequest();
        serviceDirectoryRequest.init(context,getDataManager());
        serviceDirectoryRequest.setMobile(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER,""));
        serviceDirectoryRequest.setLdate(getDataManager().getStringPreference(AppPreferencesHelper.PREF_LAST_MODIFIED_SERVICE_DIR_DATE,""));

        getCompositeDisposable().add(getDataManager()
                .doGetServiceDirectoryData(serviceDirectoryRequest)
                .subscribeOn(getSchedulerProvider().computation())
                .map(serviceDirectoryResponseANError -> {
                    return parseServiceDirectory(serviceDirectoryResponseANError);
                })
                .subscribeOn(getSchedulerProvider().computation())
                .subscribe(data -> {
                    ignoreServiceDirectorySaved(data);
                }, throwable -> {
                    logServiceDirectoryError(throwable);
                }));
    }

    /**
     * A null response or null rc throws here, and the request ends in logServiceDirectoryError
     * without storing anything.
     */
    private ServiceDirectoryResponse parseServiceDirectory(String serviceDirectoryResponseANError) throws Exception {

        ServiceDirectoryResponse serviceDirectoryResponse = ResponseParser.getEncryptedResponseClass(serviceDirectoryResponseANError, ServiceDirectoryResponse.class, context, 0);

        if (serviceDirectoryResponse.getRc().equalsIgnoreCase("API0052")) {


            // Runs before insertAllServiceDirectory is called with the same objects, so pipe
            // wrapping and delete marking happen before the add list is stored.
            for (int i = 0; i < serviceDirectoryResponse.getPd().getAddServiceList().size(); i++) {
                ServiceDirectoryData serviceDirectoryData = serviceDirectoryResponse.getPd().getAddServiceList().get(i);
                try {
                    boolean isNone = AnalyticsUtils.isServicePlatformNone(AnalyticsUtils.getAndroidPlatformObject(serviceDirectoryData.getPlatforms()));
                    if (serviceDirectoryData.getOtherstate() != null && serviceDirectoryData.getOtherstate().length() > 0 && !serviceDirectoryData.getOtherstate().startsWith("|")) {
                        serviceDirectoryData.setOtherstate("|" + serviceDirectoryData.getOtherstate() + "|");
                    }
                    if (isNone) {
                        serviceDirectoryResponse.getPd().getDeleteServiceList().add(serviceDirectoryData);
                    }
                } catch (Exception ignore) {
                }
            }

            // Inserts, updates and deletes run in that order, so a platform-none service added to
            // the delete list above is first inserted and then deleted.
            getDataManager().insertAllServiceDirectory(serviceDirectoryResponse.getPd().getAddServiceList());
            getDataManager().updateServiceDirectory((serviceDirectoryResponse.getPd().getUpdateServiceList()));

            getDataManager().deleteServiceDirectory((serviceDirectoryResponse.getPd().getDeleteServiceList()));
            // The fetch date is written last, so if any store call throws, the old date stays and
            // the next request asks again from it.
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LAST_MODIFIED_SERVICE_DIR_DATE, serviceDirectoryResponse.getPd().getLastFetchDate());
        }
        return serviceDirectoryResponse;
    }

    private static void logServiceDirectoryError(Throwable throwable) throws Exception {
        AppLogger.e("Error in fetch service directory api documents","Error in Home API");
    }

    private static void ignoreServiceDirectorySaved(ServiceDirectoryResponse serviceDirectoryResponse) throws Exception {

    }

    /**
     * Hands the parsed form to the navigator on the ui scheduler. On failure the error is logged,
     * passed to handleError when it is an ANError, and the loading flag is cleared afterwards.
     */
    public void getDynamicFormData(final DynamicFormRequest dynamicFormRequest) {

        getCompositeDisposable().add(getDataManager()
                .doGetDynamicForm(dynamicFormRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(formParentModel -> {
                    deliverDynamicForm(formParentModel);
                }, throwable -> {
                    handleDynamicFormError(throwable);
                }));
    }

    private void handleDynamicFormError(Throwable throwable) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {
            handleError((ANError) throwable);
        } catch (Exception e) {
        }
        setIsLoading(false);
    }

    private void deliverDynamicForm(FormParentModel resultBody) throws Exception{
        getNavigator().onGetDynamicForm(resultBody);

    }

    /**
     * The state, qualification and occupation reply is decrypted in the success consumer rather
     * than in a doOnSuccess step, so the work runs on the ui scheduler.
     */
    public void getFetchStateQualOccData(Context context){
        final StateQualOccupationRequest stateQualOccupationRequest = new StateQualOccupationRequest();
        stateQualOccupationRequest.init(context, getDataManager());

        getCompositeDisposable().add(getDataManager()
                .doFetchStateQualOccupation(stateQualOccupationRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    handleStateQualOccupation(context, s);
                } , throwable -> {
                    handleStateQualOccupationError(throwable);
                } ));

    }

    /**
     * If decryption or parsing throws here, RxJava 2 passes the exception to RxJavaPlugins.onError
     * rather than to handleStateQualOccupationError.
     */
    private void handleStateQualOccupation(Context context, String s) throws Exception{

        StateQualOccupationResponse response = ResponseParser.getEncryptedResponseClass(s, StateQualOccupationResponse.class, context, 0);
        manageData(response);
    }

    private void handleStateQualOccupationError(Throwable throwable) throws Exception{
        try{
            handleError((ANError)throwable);
        } catch (Exception e){}
    }

    public void saveCategories(List<CategoryData> categories) {
        // After the save, fetchCategories reloads the stored categories into the static list.
        getCompositeDisposable().add(getDataManager()
                .saveCategories(categories)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean ->
                                fetchCategoriesAfterSave(aBoolean)
                        , throwable ->
                                handleSaveCategoriesError(throwable)));
    }

    /**
     * Starts one database update per liked service, each its own subscription, with no order among
     * them; an empty list does nothing. It only sets the flag to true and never clears it on
     * services that are no longer liked.
     */
    private void setLikedServicesInAllData(List<LikedData> likedDataList) {
        for (int i = 0; i < likedDataList.size(); i++) {
            getCompositeDisposable().add(getDataManager()
                    .setServiceFavInDb(true, likedDataList.get(i).getServiceId())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(integer ->
                            ignoreLikedServicesSaved(integer)
                            , throwable ->
                                    logLikedServicesError(throwable)));
        }
    }

    private static void ignoreLikedServicesSaved(Integer integer) throws Exception {

    }

    private static void logLikedServicesError(Throwable throwable) throws Exception {
        AppLogger.e("error in pre home data saving....", throwable);
    }

    /**
     * Marks favorites only after insertLikedData succeeds, using the list from the response rather
     * than reading it back from the database.
     */
    private void handleLikedResponse(LikedServicesResponse likedServicesResponse) {
        getCompositeDisposable().
                add(getDataManager().
                                insertLikedData(likedServicesResponse.getLikedDataList()
                                        .getLikedDataList())
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(aBoolean ->
                                                handleLikedResponseSaved(likedServicesResponse, aBoolean)
                                        , throwable ->
                                                logLikedResponseError(throwable)));
    }

    private void handleLikedResponseSaved(LikedServicesResponse likedServicesResponse, Boolean aBoolean) throws Exception {
        if (aBoolean != null) {
            LikedServicesResponse response = likedServicesResponse;
            setLikedServicesInAllData(response.getLikedDataList().getLikedDataList());
        }
    }

    private static void logLikedResponseError(Throwable throwable) throws Exception {
        AppLogger.e("error in pre home data saving....", throwable);
    }

    /**
     * Request type is fetch. handleTrendingSearchResponse decrypts the reply before the ui hop and
     * stores its list only for rc API0076.
     */
    public void getTrendingSearch() {

        final TrendingSearchRequest trendingSearchRequest = new TrendingSearchRequest();
        trendingSearchRequest.init(context, getDataManager());
        trendingSearchRequest.setType("fetch");

        getCompositeDisposable().add(getDataManager()
                .doGetTrendingSearch(trendingSearchRequest)
                .doOnSuccess(s -> handleTrendingSearchResponse(s))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    HomeNewActivityViewModel.ignoreTrendingSearchResponse(s);
                }, throwable -> {
                    handleTrendingSearchError(throwable);
                }));


    }

    /**
     * Reads the stored liked entries and marks each one favorite. This restores the flags after
     * manageHomeData saved every service as not favorite.
     */
    public void getFavoriteServices() {

        getCompositeDisposable().add(getDataManager()
                .getLikedData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(serviceDataList -> {
                    setFavoriteServices(serviceDataList);
                }, throwable -> {
                    handleFavoriteServicesError(throwable);
                }));
    }

    private void handleTrendingSearchResponse(String response) throws Exception {

      TrendingSearchResponse trendingSearchResponse = ResponseParser.
                getEncryptedResponseClass(response, TrendingSearchResponse.class, context, 0);
        // A null rc throws, and the request ends in handleTrendingSearchError, which logs and
        // clears the loading flag.
        if (trendingSearchResponse != null && trendingSearchResponse.getRc().equalsIgnoreCase("API0076")) {
            savetrendingSearch(trendingSearchResponse.getPd().getTrendingSearchDataList());
        }

    }

    private static void ignoreTrendingSearchResponse(String s) throws Exception {

    }

    private void handleTrendingSearchError(Throwable throwable) throws Exception {

        AppLogger.e("Error in getTrendingSearch", "Error in Home API");
        setIsLoading(false);
    }

    private void savetrendingSearch(List<TrendingSearchData> ChannelList) {
        getDataManager().insertTrendingSearch(ChannelList);
    }
}
