/*
 * Backs the pre-login home screen by loading banners, categories, flagship services, what's-new
 * service cards, stats and scheme data, and handing them to the navigator, LiveData or observable
 * lists. Most loaders follow one cycle: read the stored copy first so the screen fills at once,
 * request fresh data over the network, save a matching response to the database, then read the
 * database again so the screen shows the new rows. Network and database work is subscribed on the
 * io scheduler and observed on the ui scheduler. Every Rx subscription is added to
 * getCompositeDisposable(). Failures set static flags on TorvoLinNavigator and, in most paths,
 * fall back to the stored copy. Some response handling is passed to task objects run on new
 * threads or through a delayed Handler.
 */
package in.gov.norbelix.negd.g2c.ui.base.pre_login.prelogin_fragment;

import android.content.Context;

import banners.BannerComparator;
import categories.CategoryComparator;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.categories.CategoryResponse;
import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.flagship.FlagshipResponse;
import in.gov.norbelix.negd.g2c.data.model.api.get_stats.GetStatsResponse;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_card.ServiceCardResponse;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.FlagshipData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.HeaderRequest;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import utils.AppLogger;
import utils.MpinUtils;
import app.files.NetworkUtils;
import utils.ResponseParser;

import schedulers.SchedulerProvider;
import in.gov.norbelix.negd.g2c.data.DataManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The navigator type is VerifyMpinNavigator, while every status flag written here is a static
 * field of TorvoLinNavigator.
 */
public class PreLoginFragmentViewModel extends BaseViewModel<VerifyMpinNavigator> {

    /**
     * Bound flagship list whose contents are replaced wholesale by addFlagshipServiceItemsToList.
     */
    public final ObservableList<ServiceData> flagshipServiceDataObservableList = new ObservableArrayList<>();
    public final ObservableList<CategoryData> categoryObservableArrayList = new ObservableArrayList<>();
    /**
     * Reused in place: handleBannersSet clears and refills this same instance, so any holder of
     * the reference sees the current sorted banners.
     */
    public List<BannerData> bannerDataList = new ArrayList<>();
    public MutableLiveData<List<SchemeHitsItem>> recommendedSchemesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ServiceCardNewData>> mListLiveDataNewServices = new MutableLiveData<>();
    /**
     * Lookup source for getCatName, matched by category id ignoring case.
     */
    List<CategoryData> list = new ArrayList<>();
    private List<CategoryData> tempCategoriesList = new ArrayList<>();
    /**
     * Filled from the database by handleFlagshipServicesSet and exposed through
     * getFlagshipServicesMutableLiveData.
     */
    private final MutableLiveData<List<ServiceData>> flagshipServiceMutableDataList = new MutableLiveData<>();
    /**
     * Receives the reordered category list from handleCategoriesSet and is exposed through
     * getCategoriesMutableLiveData.
     */
    private final MutableLiveData<List<CategoryData>> categoryMutableDataList = new MutableLiveData<>();
    /**
     * Shared converter whose exclusion rules from the constructor apply to every round trip below;
     * handleStatsResponse builds its own plain Gson instead.
     */
    private Gson gson;
    /**
     * Rebuilt on every getHeaderEncodedString call.
     */
    private HeaderRequest headerRequest;

    public PreLoginFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Final, transient and static fields are left out of (de)serialization
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        gson = gsonBuilder.create();
    }

    /**
     * An empty input still clears the bound list and then reports onFlagshipError.
     */
    public void addFlagshipServiceItemsToList(List<ServiceData> serviceDataList) {
        flagshipServiceDataObservableList.clear();
        flagshipServiceDataObservableList.addAll(serviceDataList);
        if (serviceDataList.size() == 0) {
            getNavigator().onFlagshipError();
        }
    }

    /**
     * Saves the flagship list only when rc equals API0052, ignoring case; any other code drops the
     * response without telling the navigator.
     */
    private void handleFlagshipResponse(FlagshipResponse response) {
        if (response.getRc().equalsIgnoreCase("API0052")) {
            saveFlagshipData(response.getPd().getAddServiceList());
        }
    }

    /**
     * On rc API0052 this stores the share text and support contacts as string preferences,
     * converts each added service to ServiceData and saves them. Any other rc saves nothing, and a
     * null response reports onError.
     */
    private void handleHomeResponse(HomeResponse response) {
        if (response != null) {
            if (response.getRc().equalsIgnoreCase("API0052")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_SHARE_TEXT, response.getPd().getShareText());
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, response.getPd().getEmailSupport());
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_PHONE_SUPPORT, response.getPd().getPhoneSupport());

                ArrayList<ServiceData> serviceDataList = new ArrayList<>();

                for (int i = 0; i < response.getPd().getAddServiceList().size(); i++) {
                    // The Gson round trip copies fields with matching names from the response item
                    // into a new ServiceData, subject to the modifier exclusions set in the
                    // constructor.
                    ServiceData serviceData = gson.fromJson(gson.toJson(response.getPd().getAddServiceList().get(i)), ServiceData.class);
                    // Wraps a non-empty otherState in pipes so every value is delimited on both
                    // sides, e.g. "a|b" becomes "|a|b|". Values that already start with a pipe,
                    // are empty, or are null are left alone.
                    if (serviceData.getOtherState() != null && serviceData.getOtherState().length() > 0 && !serviceData.getOtherState().startsWith("|"))
                        serviceData.setOtherState("|" + serviceData.getOtherState() + "|");
                    // Services from this response start unmarked as favourites.
                    serviceData.setServiceIsFav(false);
                    serviceDataList.add(serviceData);
                }

                // The save runs asynchronously; nothing in this path waits for it to finish before
                // the screen reloads.
                saveServiceInfoData(checkForUpComingDepartment(serviceDataList));
            }
        } else {
            getNavigator().onError();
        }
    }

    private List<ServiceData> checkForUpComingDepartment(List<ServiceData> serviceDataStream) {  // Live users do not see upcoming departments
        // Matches depttype "U" ignoring case. If any check throws, for example on a null depttype,
        // the exception is swallowed and the whole unfiltered list is returned.
        try {
            if (isLiveUser()) {
                return serviceDataStream.stream().filter(s -> !s.getDepttype().equalsIgnoreCase("U")).collect(Collectors.toList());
            }
        } catch (Exception e) {
        }
        return serviceDataStream;
    }

    // Banners API
    public void getBanners() {
        // Stored banners are shown before the request, so the screen is not empty while it waits.
        setBanners();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // The language comes from the saved locale and defaults to "en"; the other request
            // builders below follow the same rule.
            jsonObject.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            jsonObject.put("mod", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // doOnSuccess sits before subscribeOn, so handleBannersFetched runs on the io thread. An
        // exception thrown inside it reaches handleGetBannersError instead of the empty success
        // consumer.
        getCompositeDisposable().add(getDataManager().getServices(jsonObject, "https://apigw.serviceapp.example/fetchbannersv3")
                .doOnSuccess(response -> handleBannersFetched(response))
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> { }, error -> handleGetBannersError(error)));
    }

    /**
     * Banner responses are accepted on rc API0064, unlike the API0052 used by the other handlers.
     * An empty banner list flags bannerFetchError but is still passed to saveBannerData.
     */
    private void handleBannersFetched(JSONObject response) throws Exception {
        Objects.toString(response);
        BannerResponse bannerResponse = gson.fromJson(String.valueOf(response), BannerResponse.class);
        if (bannerResponse != null && bannerResponse.getRc().equalsIgnoreCase("API0064")) {
            if (bannerResponse.getData().getBannerDataListNew().size() == 0) {
                // The TorvoLinNavigator flags are only ever set to true in this class.
                TorvoLinNavigator.bannerFetchError = true;
            }
            // After a successful save, handleBannerDataSaved re-reads the banners from the
            // database and delivers them.
            saveBannerData(bannerResponse.getData().getBannerDataListNew());
        } else {
            TorvoLinNavigator.bannerFetchError = true;
        }
    }

    /**
     * Falls back to the stored banners; onError is reported only if starting that reload throws.
     */
    private void handleGetBannersError(Throwable error) throws Exception {
        try {
            TorvoLinNavigator.bannerFetchError = true;
            setBanners();
        } catch (Exception e) {
            getNavigator().onError();
        }
    }

    // Get Category API
    public void getCategories() {
        // Stored categories are shown first; the request itself carries only the saved locale.
        setCategories();
        getCompositeDisposable().add(getDataManager().getCategories(getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"))
                .doOnSuccess(response -> handleCategoriesFetched(response))
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> { }, error -> handleGetCategoriesError(error)));
    }

    /**
     * Runs on the io thread. A matching response is handed to CategoriesResponseTask on a new
     * thread rather than an Rx chain, so that work is not held by the composite disposable.
     */
    private void handleCategoriesFetched(JSONObject response) throws Exception {
        CategoryResponse categoryResponse = gson.fromJson(String.valueOf(response), CategoryResponse.class);
        if (categoryResponse != null && categoryResponse.getRc().equalsIgnoreCase("API0052")) {

            new Thread(new CategoriesResponseTask(this, categoryResponse)).start();
        } else {
            TorvoLinNavigator.categoryFetchError = true;
        }
    }

    /**
     * Same fallback as for banners: set the flag, then reload the stored categories.
     */
    private void handleGetCategoriesError(Throwable error) throws Exception {
        try {
            TorvoLinNavigator.categoryFetchError = true;
            setCategories();
        } catch (Exception e) {
            getNavigator().onError();
        }
    }

    //Prelogin API
    public void getPreLoginHomeData() {
        // The home request is sent with lastDate fixed to "NR" and an empty mobile number.
        HomeRequest homeRequest = new HomeRequest();
        homeRequest.init(context, getDataManager());
        homeRequest.setLastDate("NR");
        homeRequest.setMobileNumber("");
        // Stored flagship services, banners and categories are loaded, and a new-services read is
        // scheduled, before the network call, so cached content appears first.
        setFlagshipServices();
        setBanners();
        setCategories();
        getNewServices();
        // Here doOnSuccess follows observeOn, so decoding and handleHomeResponse run on the ui
        // thread before the success consumer refreshes new services and flagship data. Errors go
        // to the empty handlePreLoginHomeError.
        getCompositeDisposable().add(getDataManager().doGetPreLoginHomeData(homeRequest)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .doOnSuccess(preLoginResponse -> handlePreLoginHomeEncrypted(preLoginResponse))
                .subscribe(response ->
                        handlePreLoginHomeDataLoaded(response), throwable -> handlePreLoginHomeError(throwable)));
    }

    /**
     * The service save started by handleHomeResponse may still be running when these reloads
     * begin.
     */
    private void handlePreLoginHomeDataLoaded(String response) throws Exception {
        getNewServices();
        setFlagshipServices();
    }

    private void handlePreLoginHomeEncrypted(String jsonStringOne) throws Exception {

        // ResponseParser turns the raw string into a HomeResponse. A null result is skipped, so
        // this path never reaches the onError branch of handleHomeResponse.
        HomeResponse dashResponse = ResponseParser.getEncryptedResponseClass(jsonStringOne, HomeResponse.class, context, 0);

        if (dashResponse != null) {
            handleHomeResponse(dashResponse);
        }
    }

    /**
     * A failed home request leaves the cached content that is already shown.
     */
    private void handlePreLoginHomeError(Throwable error) throws Exception {
    }


    public void getStats() {
        CommonParams.getInstance(context, getDataManager());
        // Stats have no stored copy; the parsed result goes straight to the navigator.
        getCompositeDisposable().add(getDataManager().doGetStats()
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response ->
                        handleStatsResponse(response), throwable -> handleStatsError(throwable)));
    }

    private void handleStatsResponse(String jsonString) throws Exception {
        // Uses a new default Gson rather than the shared one, so final fields are not excluded
        // here; a default Gson still skips static and transient fields.
        GetStatsResponse getStatsResponse = new Gson().fromJson(jsonString, GetStatsResponse.class);
        getNavigator().onGetStatsSuccess(getStatsResponse);
    }

    /**
     * Reports the failure, logs it and clears the loading state.
     */
    private void handleStatsError(Throwable error) throws Exception {
        getNavigator().onGetStatsError();
        AppLogger.e(error, "Error in Get Stats...", "Error in Get Stats");
        setIsLoading(false);
    }

    /**
     * Success consumer of getWhatsNewData. By this point handleWhatsNewFetched has already passed
     * the cards to addServiceCardData, so a fresh read can show them.
     */
    private void requestNewServices(JSONObject response) throws Exception {
        getNewServices();
    }

    /**
     * Runs on the io thread. Every card is stamped with card number 2, matching the servicecardno
     * sent in the request, and the list is stored under that same number. An empty list flags
     * newServicesError but is still stored.
     */
    private void handleWhatsNewFetched(JSONObject response) throws Exception {
        ServiceCardResponse serviceCardResponse = gson.fromJson(String.valueOf(response), ServiceCardResponse.class);
        if (serviceCardResponse != null && serviceCardResponse.getRc().equalsIgnoreCase("API0052")) {
            if (serviceCardResponse.getPd().getServiceCardDataList().size() == 0) {
                TorvoLinNavigator.newServicesError = true;
            }
            for (int i = 0; i < serviceCardResponse.getPd().getServiceCardDataList().size(); i++) {
                serviceCardResponse.getPd().getServiceCardDataList().get(i).setCardNumber(2);
            }
            getDataManager().addServiceCardData(serviceCardResponse.getPd().getServiceCardDataList(), 2);
        } else {
            TorvoLinNavigator.newServicesError = true;
        }
    }

    /**
     * Flags the failure and re-reads the stored new services; onError is reported only if
     * scheduling that read throws.
     */
    private void handleWhatsNewError(Throwable error) throws Exception {
        try {
            TorvoLinNavigator.newServicesError = true;
            getNewServices();
        } catch (Exception e) {
            getNavigator().onError();
        }
    }

    public void getNewServices() {

        // The no-argument Handler binds to the calling thread's Looper, so the caller must be on a
        // thread that has one, such as the main thread. NewServicesTask then runs there after 1000
        // ms, and each call posts its own task.
        new Handler().postDelayed(new NewServicesTask(this), 1000);
    }

    // --------------------------------------------------database operation start ---------------------------------------
    private void saveBannerData(List<BannerInfoData> bannerDataList) {
        // Saves fetched banners, then re-reads them; a save failure is only logged.
        getCompositeDisposable().add(getDataManager().saveAllInfoBanner(bannerDataList)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleBannerDataSaved(response), error -> logBannerSaveFailure(error)));
    }

    private void handleBannerDataSaved(Boolean response) throws Exception {
        setBanners();
    }

    private static void logBannerSaveFailure(Throwable error) throws Exception {
        AppLogger.e("error in pre home data saving....", error);
    }

    private void saveCategories(List<CategoryData> categoryDataList) {
        // On success the categories are re-read from the database. A save failure flags
        // categoryFetchError, reports onGetCategoriesError and clears loading.
        getCompositeDisposable().add(getDataManager().saveCategories(categoryDataList)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleCategoriesSaved(response), error -> handleSaveCategoriesError(error)));
    }

    private void handleCategoriesSaved(Boolean response) throws Exception {
        setCategories();
    }

    private void handleSaveCategoriesError(Throwable error) throws Exception {
        TorvoLinNavigator.categoryFetchError = true;
        getNavigator().onGetCategoriesError();
        AppLogger.e("Error in Category Savingggg...", "Error in Category Fetching");
        setIsLoading(false);
    }

    private void saveFlagshipData(List<FlagshipData> flagshipDataList) {
        // Save-then-reload for flagship data; the LiveData is refreshed only by the read that
        // follows a successful save.
        getCompositeDisposable().add(getDataManager().insertFlagshipData(flagshipDataList)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleFlagshipDataSaved(response), error -> logFlagshipSaveFailure(error)));
    }

    private void handleFlagshipDataSaved(Boolean response) throws Exception {
        setFlagshipServices();
    }

    private static void logFlagshipSaveFailure(Throwable error) throws Exception {
        AppLogger.e("error in pre home data saving....", error);
    }

    private void saveServiceCardInfoData(List<ServiceCardData> serviceCardDataList) {
        getCompositeDisposable().add(getDataManager().saveAllServiceCard2(serviceCardDataList)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleServiceCardInfoSaved(response), error -> logServiceCardSaveFailure(error)));
    }

    private void handleServiceCardInfoSaved(Boolean response) throws Exception {
        setBanners();
    }

    private static void logServiceCardSaveFailure(Throwable error) throws Exception {
        AppLogger.e("error in pre home data saving....", error);
    }

    private void saveServiceInfoData(List<ServiceData> networkDepartmentApis) {
        // Services are saved with no follow-up read; success ends in a no-op and failure in a log
        // line.
        getCompositeDisposable().add(getDataManager().saveAllServices(networkDepartmentApis)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> noOpServiceInfoSaved(response), error -> logServiceInfoSaveFailure(error)));
    }

    private static void noOpServiceInfoSaved(Boolean response) throws Exception {

    }

    private static void logServiceInfoSaveFailure(Throwable error) throws Exception {
        AppLogger.e("error in pre home data saving....", error);
    }

    private void setBanners() {
        // Reads all stored banners; each completed read delivers to the navigator, even when
        // empty.
        getCompositeDisposable().add(getDataManager().getAllBannerFromInfo()
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleBannersSet(response), error -> handleSetBannersError(error)));
    }

    /**
     * Converts each stored row to BannerData by Gson round trip and sorts with BannerComparator.
     * It always calls onGetBanners, even after flagging bannerLoadError for an empty list.
     */
    private void handleBannersSet(List<BannerInfoData> bannerInfoDataList) throws Exception {
        bannerDataList.clear();
        for (int i = 0; i < bannerInfoDataList.size(); i++) {
            BannerData bannerData = gson.fromJson(gson.toJson(bannerInfoDataList.get(i)), BannerData.class);
            bannerDataList.add(bannerData);
        }
        Collections.sort(bannerDataList, new BannerComparator());

        if (bannerDataList.size() == 0) {
            TorvoLinNavigator.bannerLoadError = true;
        }
        getNavigator().onGetBanners(bannerDataList);
    }

    /**
     * A failed read flags bannerLoadError, reports bannerError and clears loading.
     */
    private void handleSetBannersError(Throwable error) throws Exception {
        TorvoLinNavigator.bannerLoadError = true;
        getNavigator().bannerError();
        AppLogger.e("Error in Home Api", "Error in Home API");
        setIsLoading(false);
    }

    public void setCategories() {
        getCompositeDisposable().add(getDataManager().getAllCategory()
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleCategoriesSet(response), error -> handleSetCategoriesError(error)));
    }

    /**
     * Sorts with CategoryComparator, then pins six category ids, compared as strings ignoring
     * case. If an id occurs more than once, only its last occurrence is picked and moved.
     */
    private void handleCategoriesSet(List<CategoryData> categoryDataList) throws Exception {
        Collections.sort(categoryDataList, new CategoryComparator());
        CategoryData catData1 = null;
        CategoryData catData2 = null;
        CategoryData catData3 = null;
        CategoryData catData4 = null;
        CategoryData catData5 = null;
        CategoryData catData6 = null;
        for (int i = 0; i < categoryDataList.size(); i++) {
            if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("4")) {
                catData1 = categoryDataList.get(i);
            } else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("151")) {
                catData2 = categoryDataList.get(i);
            } else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("1")) {
                catData3 = categoryDataList.get(i);
            } else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("6")) {
                catData4 = categoryDataList.get(i);
            } else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("144")) {
                catData5 = categoryDataList.get(i);
            } else if (categoryDataList.get(i).getCategoryId().equalsIgnoreCase("148")) {
                catData6 = categoryDataList.get(i);
            }
        }

        // Pin selected categories to fixed positions; category 148 goes last
        if (catData1 != null) {
            // Trace for sorted ids 10, 1, 4, 148, 151: moving 4 to the front gives 4, 10, 1, 148,
            // 151; moving 151 to index 1 gives 4, 151, 10, 1, 148; moving 1 to index 2 gives 4,
            // 151, 1, 10, 148; moving 148 to the end keeps it last.
            categoryDataList.remove(categoryDataList.indexOf(catData1));
            categoryDataList.add(0, catData1);
        }

        if (catData2 != null) {
            categoryDataList.remove(categoryDataList.indexOf(catData2));
            // Each pick is removed before it is reinserted, so it appears only once. Math.min
            // keeps the index within a shortened list: with only 151 present, removal empties the
            // list and 151 goes back in at index 0.
            categoryDataList.add(Math.min(1, categoryDataList.size()), catData2);
        }

        if (catData3 != null) {
            categoryDataList.remove(categoryDataList.indexOf(catData3));
            categoryDataList.add(Math.min(2, categoryDataList.size()), catData3);
        }

        // Id 144 is placed at index 3 before id 6 goes to index 4, so with all ids present and
        // enough other entries the list starts 4, 151, 1, 144, 6.
        if (catData5 != null) {
            categoryDataList.remove(categoryDataList.indexOf(catData5));
            categoryDataList.add(Math.min(3, categoryDataList.size()), catData5);
        }

        if (catData4 != null) {
            categoryDataList.remove(categoryDataList.indexOf(catData4));
            categoryDataList.add(Math.min(4, categoryDataList.size()), catData4);
        }

        if (catData6 != null) {
            categoryDataList.remove(categoryDataList.indexOf(catData6));
            categoryDataList.add(categoryDataList.size(), catData6);
        }

        // setValue is only allowed on the main thread, and this handler runs on the ui scheduler.
        categoryMutableDataList.setValue(categoryDataList);

        // An empty list calls onGetCategoriesError and then still calls onGetCategories.
        if (categoryDataList.size() == 0) {
            TorvoLinNavigator.categoryLoadError = true;
            getNavigator().onGetCategoriesError();
        }
        getNavigator().onGetCategories();
    }

    private void handleSetCategoriesError(Throwable error) throws Exception {
        TorvoLinNavigator.categoryLoadError = true;
        getNavigator().onGetCategoriesError();
        AppLogger.e(error, "Error in Category set...", "Error in Category set");
        setIsLoading(false);
    }

    private void setFlagshipServices() {
        getCompositeDisposable().add(getDataManager().getFlagShipData()
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleFlagshipServicesSet(response), error -> handleSetFlagshipServicesError(error)));
    }

    /**
     * Converts stored flagship rows to ServiceData via Gson and publishes them only to the
     * LiveData, not to flagshipServiceDataObservableList. An empty result also reports
     * onFlagshipError.
     */
    private void handleFlagshipServicesSet(List<FlagshipData> flagshipDataList) throws Exception {
        ArrayList<ServiceData> serviceDataList = new ArrayList<>();
        for (int i = 0; i < flagshipDataList.size(); i++) {
            ServiceData serviceData = gson.fromJson(gson.toJson(flagshipDataList.get(i)), ServiceData.class);
            serviceDataList.add(serviceData);
        }
        flagshipServiceMutableDataList.setValue(serviceDataList);
        if (serviceDataList.size() == 0) {
            getNavigator().onFlagshipError();
        }
    }

    /**
     * A failed read is logged, clears loading and is reported as a flagship error.
     */
    private void handleSetFlagshipServicesError(Throwable error) throws Exception {
        AppLogger.e("Error in Home Api", "Error in Home API");
        setIsLoading(false);
        getNavigator().onFlagshipError();
    }

    /**
     * Linear search over list comparing ids ignoring case. The last match wins, and no match or an
     * empty list returns the initial empty name. Any exception, such as a null id in an entry,
     * returns "General".
     */
    public String getCatName(String categoryId) {
        try {
            String catname = "";
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCategoryId().equalsIgnoreCase(categoryId)) {
                        catname = list.get(i).getCategoryName();
                    }
                }
            }
            return catname;
        } catch (Exception e) {
            return "General";
        }
    }

    // Flagship schemes
    public void getFlagshipSchemes() {
        // Shows the stored flagship services, then requests services of depttype "I".
        setFlagshipServices();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            jsonObject.put("os", MpinUtils.getMobileOS());
            jsonObject.put("depttype", "I");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // handleFlagshipSchemesFetched runs on the io thread through doOnSuccess. It saves and
        // then reloads, so the success consumer has nothing left to do.
        getCompositeDisposable().add(getDataManager().getServices(jsonObject, "https://cache.serviceportal.example/allservicesv2")
                .doOnSuccess(flagshipResponse -> handleFlagshipSchemesFetched(flagshipResponse))
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> { }, error -> handleFlagshipSchemesError(error)));
    }

    private void handleFlagshipSchemesFetched(JSONObject response) throws Exception {
        FlagshipResponse flagshipResponse = gson.fromJson(String.valueOf(response), FlagshipResponse.class);
        if (flagshipResponse != null) {
            int serviceListSize = flagshipResponse.getPd().getAddServiceList().size();
            handleFlagshipResponse(flagshipResponse);
        }
    }

    /**
     * On failure the stored flagship list is read again.
     */
    private void handleFlagshipSchemesError(Throwable error) throws Exception {
        setFlagshipServices();
    }

    // pre login Data API
    public void getPreLoginData() {
        // Uses the same endpoint as getFlagshipSchemes but with depttype "all", and with no cached
        // read first.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            jsonObject.put("os", MpinUtils.getMobileOS());
            jsonObject.put("depttype", "all");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // doOnSuccess follows observeOn, so parsing happens on the ui thread before
        // HomeResponseTask takes the result on a new thread. Request errors are ignored.
        getCompositeDisposable().add(getDataManager().getServices(jsonObject, "https://cache.serviceportal.example/allservicesv2")
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .doOnSuccess(homeResponse -> handlePreLoginDataFetched(homeResponse))
                .subscribe(response -> noOpPreLoginDataResponse(response), error -> handlePreLoginDataError(error)));
    }

    private static void noOpPreLoginDataResponse(JSONObject response) throws Exception {
    }

    private void handlePreLoginDataFetched(JSONObject response) throws Exception {
        HomeResponse homeResponse = gson.fromJson(String.valueOf(response), HomeResponse.class);
        if (homeResponse != null) {
            new Thread(new HomeResponseTask(PreLoginFragmentViewModel.this, homeResponse)).start();
        }
    }

    private void handlePreLoginDataError(Throwable error) throws Exception {

    }

    // What's New API
    public void getWhatsNewData() {
        // Stored new services are scheduled first; the request asks for card number 2.
        getNewServices();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            jsonObject.put("os", MpinUtils.getMobileOS());
            jsonObject.put("servicecardno", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // doOnSuccess sits before subscribeOn, so the cards are stored on the io thread before
        // requestNewServices schedules the reload from the ui thread.
        getCompositeDisposable().add(getDataManager().getServices(jsonObject, "https://cache.serviceportal.example/newandupdatedservicecardv2")
                .doOnSuccess(serviceResponse -> handleWhatsNewFetched(serviceResponse))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> requestNewServices(response), error -> handleWhatsNewError(error)));
    }

    public void addCategoryItemsToList(List<CategoryData> result) {
        // Replaces the bound category list's contents with the given result; the observable list
        // notifies bound views of the change.
        categoryObservableArrayList.clear();
        categoryObservableArrayList.addAll(result);
    }

    public ObservableList<CategoryData> getCategoryList() {
        return categoryObservableArrayList;
    }

    public MutableLiveData<List<ServiceData>> getFlagshipServicesMutableLiveData() {
        return flagshipServiceMutableDataList;
    }

    public MutableLiveData<List<CategoryData>> getCategoriesMutableLiveData() {
        return categoryMutableDataList;
    }


    public void getRecommendSchemes(Context context) {
        // RecommendSchemesTask runs on a new thread that the composite disposable does not hold.
        new Thread(new RecommendSchemesTask(this, context)).start();
    }

    // Marks each scheme whose slug appears among the bookmarked schemes
    private List<SchemeHitsItem> updateBookmarkDataIntoList(List<SchemeHitsItem> bookmarkedSchemes, List<SchemeHitsItem> schemes) {
        // Mutates the given items and returns the same list. Each scheme is compared by slug
        // against the bookmarks until a match is found, so an empty bookmark list sets every flag
        // to false.
        for (int i = 0; i < schemes.size(); i++) {
            boolean isBookmarked = false;
            for (int j = 0; j < bookmarkedSchemes.size(); j++) {
                isBookmarked = schemes.get(i).getFields().getSlug().equals(bookmarkedSchemes.get(j).getFields().getSlug());
                if (isBookmarked) {
                    break;
                }
            }
            schemes.get(i).setBookmark(isBookmarked);
        }
        return schemes;
    }

    public String getRecommendedSchemeQuery() {
        // Reads the stored query under "scheme_recommended_query", falling back to the empty
        // default when it is unset.
        return getDataManager().getStringPreference("scheme_recommended_query", "");
    }

    /**
     * Sets the service id to link, adds the network class and app language, and serializes the
     * request with the shared Gson. It then adds a userinfo object with a blank uid. If that
     * re-parse throws, the plain Gson output is returned without userinfo.
     */
    public String getHeaderEncodedString(PreLoginActivity homeDashboardActivity, String link) {
        headerRequest = new HeaderRequest();
        headerRequest.init(homeDashboardActivity, getDataManager());
        headerRequest.setService_id(link);
        headerRequest.setNetwork_type(NetworkUtils.getNetworkClass(homeDashboardActivity));
        headerRequest.setAppLanguage(UmangApplication.appLanguage);
        String networkString = gson.toJson(headerRequest);

        try {
            JSONObject jsonObject = new JSONObject(networkString);
            jsonObject.put("userinfo", new JSONObject("{\"uid\":\"" + "" + "\"}"));
            networkString = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkString;
    }
}
