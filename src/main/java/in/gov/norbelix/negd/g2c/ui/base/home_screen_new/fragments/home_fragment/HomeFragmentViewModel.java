/*
 * Drives the home screen. It loads banners, categories, service lists, recent searches and stored
 * bill-payment rows from the local DataManager store, and it refreshes liked services, recently
 * viewed services, the user profile and bill data over the network. Most loaders build an Rx chain
 * that subscribes on the io scheduler and is held in the composite disposable. Each hands its
 * result either to a LiveData field the screen observes or to a HomeFragmentNavigator callback. A
 * stored bill row whose due date is near sets off a chain: token request, then bill fetch with
 * that token, then a navigator call with the outcome.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fd.ApiRepository2;
import fd.GovStoreStorage;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeResponse;
import in.gov.norbelix.negd.g2c.data.model.api.liked.LikedServicesResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.FlagshipData;
import in.gov.norbelix.negd.g2c.data.model.db.LikedData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentViewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.HeaderRequest;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

import bd.ConfigApi;
import bk.ActionItem;
import utils.AppLogger;
import utils.AnalyticsUtils;
import app.helpers.LocationUtilsKt;
import utils.MpinUtils;
import app.files.NetworkUtils;
import ln.RandomStringUtils;
import utils.ResponseParser;
import utils.StateUtils;
import schedulers.SchedulerProvider;
import in.gov.norbelix.negd.g2c.data.DataManager;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Holds two kinds of state: LiveData fields the screen observes, and plain caches (banner list,
 * category list, scheme config) that later calls read synchronously.
 */
public class HomeFragmentViewModel extends BaseViewModel<HomeFragmentNavigator> {

    /**
     * Replaced on every getHeaderEncodedString call, so only the most recent header request is
     * kept.
     */
    private HeaderRequest headerRequest;
    /**
     * Built once in the constructor and used for header serialization, banner conversion and
     * parsing of the liked and recent responses; its exclusion rules apply to all of them.
     */
    private Gson gson;

    public int totalRecommendedSchemes = 0;
    public String recommendedSchemeQuery = "";
    /**
     * Read by getSchemeConfig(String); while it is null every lookup there returns null.
     */
    public JSONObject schemeConfigList = null;
    /**
     * The same list instance is cleared, refilled and posted on each banner load, so observers
     * hold this object and see it emptied on the next load.
     */
    public List<BannerData> bannerDataList = new ArrayList<>();
    /**
     * Category cache read by getCatName. It stays empty until the first getCategories result
     * arrives, and each call to getCategories appends to it again.
     */
    private List<CategoryData> list = new ArrayList<>();
    /**
     * Filled from the local liked table by onFavoriteServicesSuccess, with every entry flagged as
     * a favourite.
     */
    public MutableLiveData<List<ServiceData>> mListLiveDataLikedServices = new MutableLiveData<>();
    /**
     * Written both by onRecentServicesSuccess from the local table and by getServiceList when its
     * code is "recent".
     */
    public MutableLiveData<List<ServiceData>> mListLiveDataRecentServices = new MutableLiveData<>();
    public MutableLiveData<List<SchemeHitsItem>> recommendedSchemesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<BannerData>> mBannerData = new MediatorLiveData<>();
    public MutableLiveData<List<DocumentData>> documentMutableDataList = new MutableLiveData<>();
    /**
     * Written with setValue by the handlers that run on the ui scheduler and with postValue by the
     * other state-name path; both end up on the main thread.
     */
    public MutableLiveData<List<ServiceData>> mListLiveDataNearByServices = new MediatorLiveData<>();

    /**
     * These three lists are fed by service-card types 2, 5 and 3 respectively, and also by
     * getServiceList with the codes "new", "trending" and "suggested".
     */
    public MutableLiveData<List<ServiceData>> mListLiveDataNewServices = new MediatorLiveData<>();
    public MutableLiveData<List<ServiceData>> mListLiveDataTrendingServices = new MediatorLiveData<>();
    public MutableLiveData<List<ServiceData>> mListLiveDataNewTrendingServices = new MediatorLiveData<>();
    public MutableLiveData<List<ServiceData>> mListLiveDataFlagshipServices = new MediatorLiveData<>();
    /**
     * Recent search keywords, each wrapped as an ActionItem whose action name is the keyword.
     */
    public MutableLiveData<List<ActionItem>> listMutableLiveDataList = new MutableLiveData<>();
    public ObservableField<Boolean> isVisible = new ObservableField<>(false);
    /**
     * Created lazily by getApiRepository and reused by the scheme-eligibility and
     * notification-count calls; getSchemeConfigList builds its own instance instead.
     */
    private ApiRepository2 apiRepository;

    public MutableLiveData<Integer> mNotificationCountLiveData = new MutableLiveData<>();


    public HomeFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // excludeFieldsWithModifiers replaces Gson's default exclusion of transient and static
        // fields. Adding FINAL here means final fields are also neither written nor read by this
        // instance.
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        gson = gsonBuilder.create();
    }

    public void getSchemesConfig(Context context) {
        try {
            // The guard checks the context field inherited from the base view model, while the
            // repository is built from the passed context. Any exception from the request setup is
            // swallowed, so nothing reaches the screen.
            if (this.context != null) {
                ConfigApi.getSchemeEligibilityConfigs(getApiRepository(context), new SchemesConfigCallback(this));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Lazily creates one repository and returns the same instance afterwards; the context passed
     * on later calls is ignored.
     */
    private ApiRepository2 getApiRepository(Context context) {
        if (apiRepository == null) {
            apiRepository = new ApiRepository2(context);
        }
        return apiRepository;
    }

    public void getNotificationCount(Context context){
        try {
            // Same guard as getSchemesConfig; the callback receives this view model to deliver the
            // count.
            if (this.context != null) {
                ConfigApi.getNotificationCount(getApiRepository(context), new NotificationCountCallback(this));
            }
        } catch (Exception ignored) {
        }

    }

    public void getSchemeConfigList(Context context) {
        // A fresh storage and repository are built on every call, and the callback is handed the
        // same storage the repository call uses.
        GovStoreStorage storage = new GovStoreStorage(context);
        SchemeConfigRepository.getSchemeConfigList(new ApiRepository2(context), storage, new SchemeConfigCallback(this, storage));
    }

    /**
     * Both success handlers of this request are empty, so its only visible effect is that errors
     * are routed to handleError.
     */
    public void getUserProfile() {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("type", "post");
            params.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            params.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // doOnSuccess sits before observeOn, so onUserProfileResponse runs on the io thread.
        getCompositeDisposable().add(getDataManager().getServices(params, "https://apigw.umangapp.in/fetchprofile")
                .doOnSuccess(HomeFragmentViewModel::onUserProfileResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(HomeFragmentViewModel::onUserProfileSaved,
                        this::onUserProfileError));
    }


    /**
     * Two-phase load: the cached liked rows are published at once, then the server list is
     * fetched, inserted into the local table and read back through onLikedResponseSaved.
     */
    public void getLikedServices() {
        getFavoriteServices();
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            params.put("os", MpinUtils.getMobileOS());
            params.put("mod", "app");
            params.put("type", "post");
            params.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The real work happens in doOnSuccess on the io thread; the terminal success handler is
        // empty and only errors reach the ui-side handler.
        getCompositeDisposable().add(getDataManager().getServices(params, "https://apigw.umangapp.in/userfavservicev2")
                .doOnSuccess(this::onLikedServicesFetched)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(HomeFragmentViewModel::onLikedServicesResponseEmpty,
                        this::onLikedServicesError)
        );
    }


    /**
     * Same two-phase pattern as getLikedServices: the cached recent rows first, then the server
     * rows inserted and reloaded through onRecentViewSaved.
     */
    public void getRecentServicesApi() {
        getRecentServices();
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            params.put("os", MpinUtils.getMobileOS());
            params.put("mod", "app");
            params.put("type", "post");
            params.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager().getServices(params, "https://apigw.umangapp.in/userrecentservicev2")
                .doOnSuccess(this::onRecentServicesApiSuccess)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(HomeFragmentViewModel::onRecentServicesApiEmpty,
                        this::onRecentServicesApiError)
        );
    }


    public void getSchemeConfig() {

    }

    /**
     * Returns the config stored under the given key, or one holding only the "global" config.
     */
    public JSONObject getSchemeConfig(String key) {
        // Copies the field into a local so the null check and the lookups below work on the value
        // seen at entry.
        try {
            JSONObject schemeConfigList = this.schemeConfigList;
            if (schemeConfigList != null) {
                if (schemeConfigList.has(key)) {
                    return this.schemeConfigList.getJSONObject(key);
                }
                // With a stored config of {"global":[...], "A":{...}}, key "A" returns that object
                // and key "B" returns {"global":[...]}. If "global" is absent, getJSONArray throws
                // and the catch makes the method return null.
                return new JSONObject().put("global", this.schemeConfigList.getJSONArray("global"));
            }
        } catch (JSONException ignored) {
        }
        return null;
    }


    /**
     * Uses the coordinates saved in preferences to resolve a state, then loads that state's
     * services and sets the header text.
     */
    public void getNearbyServices(Context context) {
        try {
            String userLat = getDataManager().getStringPreference("PrefUserLat", "");
            String userLon = getDataManager().getStringPreference("PrefUserLon", "");
            String stateName = LocationUtilsKt.getStateName(userLat, userLon, context);
            // A "#" in the resolved name means it carries two parts: the part before it is the
            // state and the part after it is the sub-locality.
            if (stateName.contains("#")) {
                String subLocality = stateName.split("#")[1];
                String locality = stateName.split("#")[0];
                // Normalizes case before the state-id lookup. For "UTTAR PRADESH#abc", locality
                // becomes "Uttar pradesh" and the header shows "abc".
                locality = locality.substring(0, 1).toUpperCase() + locality.substring(1, locality.length()).toLowerCase();
                String lid = StateUtils.getStateIdByName(context, locality, getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
                StateUtils.getStateNameLocalFromId(context, lid, getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
                // In this branch the header shows the sub-locality; the localized state-name
                // lookup above has its result discarded.
                getNavigator().onChangeHeader(subLocality);
                getCompositeDisposable().add(getDataManager().geServicesForStateUsingId(lid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onNearbyServicesSet,
                                this::onNearbyServicesError));
            } else {
                // An empty resolved name makes substring(0, 1) throw, which lands in the catch
                // below and hides the nearby section.
                stateName = stateName.substring(0, 1).toUpperCase() + stateName.substring(1, stateName.length()).toLowerCase();
                String lid = StateUtils.getStateIdByName(context, stateName, getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
                String lname = StateUtils.getStateNameLocalFromId(context, lid, getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
                // Without a sub-locality, the header shows the state name localized to the
                // selected locale.
                getNavigator().onChangeHeader(lname);
                getCompositeDisposable().add(getDataManager().geServicesForStateUsingId(lid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onNearbyServicesPosted,
                                this::onNearbyServicesPostError));
            }
        } catch (Exception e) {
            // Any failure in the location or state lookups hides the nearby section rather than
            // leaving it empty.
            getNavigator().removeNearBy();
        }
    }


    /**
     * The argument is passed straight to the state-id query, so it must already be a state id.
     */
    public void getNearbyServices(String screenAccess) {
        getCompositeDisposable().add(getDataManager().geServicesForStateUsingId(screenAccess)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onNearbyServicesLoaded,
                        this::onNearbyServicesFailure));
    }

    public void getBannersFromDB() {
        getCompositeDisposable().add(getDataManager().getAllBanners()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onBannersLoaded,
                        this::onBannersError));
    }

    public void getCategories() {
        // Emits the categories sorted by name, ignoring case, into the cache used by getCatName.
        getCompositeDisposable().add(getDataManager().getAllCategory()
                .flatMapIterable(HomeFragmentViewModel::toIterable)
                .toSortedList(HomeFragmentViewModel::compareCategories)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onCategoriesSuccess,
                        this::onCategoriesError));
    }


    public void getFavoriteServices() {
        getCompositeDisposable().add(getDataManager().getLikedData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onFavoriteServicesSuccess,
                        this::onFavoriteServicesError));
    }

    public void getFlagshipServices() {
        getCompositeDisposable().add(getDataManager().getFlagShipData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onFlagshipServicesSuccess,
                        this::onFlagshipServicesError));
    }

    public void getPaymentInfo() {
        // Loads the stored bill-payment rows; onPaymentInfoSuccess both refreshes the screen and
        // may start a bill re-fetch for each paid row.
        getCompositeDisposable().add(getDataManager().loadBbpsData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onPaymentInfoSuccess,
                        this::onPaymentInfoError));
    }

    public void getRecentSearch() {
        getCompositeDisposable().add(getDataManager().getAllRecentSearch()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onRecentSearchSuccess,
                        this::onRecentSearchError));
    }

    public void getRecentServices() {
        getCompositeDisposable().add(getDataManager().getRecentViewedServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onRecentServicesSuccess,
                        this::onRecentServicesError));
    }

    /**
     * The code is carried through unchanged so the navigator knows which banner or section asked
     * for the service.
     */
    public void getServiceData(String id, String code) {
        getCompositeDisposable().add(getDataManager().getServiceById(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(serviceData -> onServiceDataLoaded(code, serviceData),
                        HomeFragmentViewModel::onServiceDataError));
    }


    /**
     * Resolves each id to a stored service and posts the collected list into the LiveData picked
     * by code.
     */
    public void getServiceList(List<String> ids, String code) {
        Flowable.fromIterable(ids)
                .flatMapMaybe(this::onServiceListFetch)
                .toList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(data -> onServiceListSuccess(code, data),
                        this::onServiceListError);
    }


    public void getNewServices() {
        // The result is observed on the io scheduler, so the handler runs off the main thread and
        // publishes with postValue.
        getCompositeDisposable().add(getDataManager().getServiceCardData(2)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(this::onNewServicesSuccess,
                        this::onNewServicesError));
    }

    public void getTrendingServices() {
        // Card type 5 feeds the trending list; like the other card loaders, it is handled on the
        // io thread.
        getCompositeDisposable().add(getDataManager().getServiceCardData(5)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(this::onTrendingServicesSuccess,
                        this::onTrendingServicesError));
    }

    public void getNewTrendingServices() {
        // Card type 3 feeds mListLiveDataNewTrendingServices, the list that getServiceList calls
        // "suggested".
        getCompositeDisposable().add(getDataManager().getServiceCardData(3)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(this::onNewTrendingServicesSuccess,
                        this::onNewTrendingServicesError));
    }


    public void likeUnlikeService(int position, ServiceData data, String code) {
        LikeUnlikeRequest request = new LikeUnlikeRequest();
        // init fills the request's common fields from the view model's context and data manager
        // before the service-specific fields are set.
        request.init(context, getDataManager());
        request.setServiceId(data.getServiceId());
        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        if (data.serviceIsFav)
            request.setFav("n");
        else
            request.setFav("n");
        // The local favourite flag is changed only in onLikeUnlikeResponse, and only when the
        // decrypted response code is "00".
        getCompositeDisposable().add(getDataManager().doFavUnFavService(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onLikeUnlikeResponse(data, response),
                        this::onLikeUnlikeError));
    }

    /**
     * Stores one bill-payment row. The meter number goes into billerdata, payId into payment_data
     * and the JSON string into category_name; onPaymentInfoSuccess later parses billerdata as a
     * bill and payment_data as a customer.
     */
    public void savePaymentInfo(String payIdResult, String meterNumber, String payId, String jsonObject, String key, boolean isPaymentDone) {

        BbpsData bbpsData = new BbpsData();
        // This id comes back as payIdResult when onPaymentInfoSuccess calls getToken for the row,
        // so it ties a re-fetched bill to its stored row.
        bbpsData.setId(payIdResult);
        bbpsData.setBillerdata(meterNumber);
        bbpsData.setPayment_data(payId);
        bbpsData.setCategory_name(jsonObject);
        bbpsData.setPaymentType(key);
        bbpsData.setPaymentDone(isPaymentDone);
        // On success the rows are reloaded through getPaymentInfo so the screen reflects the new
        // row.
        getCompositeDisposable().add(getDataManager().saveBbpsData(bbpsData)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onSavePaymentSuccess,
                        this::onSavePaymentError));
    }

    /**
     * Changes only the paid flag of the row with this id, then reloads all rows on success.
     */
    public void updateBbpsPayment(String id, boolean isPayDone) {
        getCompositeDisposable().add(getDataManager().setBbpsPaymentDone(id, isPayDone)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onUpdateBbpsSuccess,
                        this::onUpdateBbpsError));
    }

    /**
     * Asks how many stored rows have this payment id; the navigator is told only when the count is
     * above zero.
     */
    public void checkPaymentIdExist(String payId, String serviceId, String userId, String serviceName, String payIdResult) {
        getCompositeDisposable().add(getDataManager().checkIfPaymentIdExist(payId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(p -> onPaymentIdExistsSuccess(payId, serviceId, userId, serviceName, payIdResult, p),
                        HomeFragmentViewModel::onPaymentIdCheckError));
    }

    /**
     * On success the navigator is told the deletion finished; the list itself is not reloaded
     * here.
     */
    public void deleteBbpsDataWithId(String id) {
        getCompositeDisposable().add(getDataManager().deleteBbpsDataById(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onDeleteBbpsSuccess,
                        this::onDeleteBbpsError));
    }


    /**
     * Builds the JSON header a web view request sends, with user details added only for a
     * logged-in user.
     */
    public String getHeaderEncodedString(HomeNewActivity homeActivity, String redirectUrl) {
        headerRequest = new HeaderRequest();
        String appLanguage = UmangApplication.appLanguage;
        headerRequest.init(homeActivity, getDataManager());
        headerRequest.setService_id(redirectUrl);
        headerRequest.setNetwork_type(NetworkUtils.getNetworkClass(homeActivity));
        // An empty stored token means no logged-in user, so only the service id and network type
        // are serialized.
        if (!getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").equalsIgnoreCase("")) {
            headerRequest.setMpinSet(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false"));
            // The user profile is read from the encrypted preference and deserialized with the
            // same Gson rules used for output.
            GeneralData generalData = gson.fromJson(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
            try {
                // A picture value without "http" is blanked; a null picture throws here and is
                // ignored, leaving it null.
                if (!generalData.getPic().contains("http"))
                    generalData.setPic("");
            } catch (Exception ignored) {
            }
            // The stored digi access and refresh tokens are copied into the user info and also
            // onto the request itself below.
            generalData.setDatkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
            generalData.setDrtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, ""));
            headerRequest.setUserinfo(generalData);
            headerRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            headerRequest.setMpinSet(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false"));
            headerRequest.setDigiUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
            headerRequest.setDigiRtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "false"));
            headerRequest.setAppLanguage(appLanguage);
        }
        // Serialized with the field's Gson, so final, transient and static fields of the request
        // are left out.
        return gson.toJson(headerRequest);
    }

    /**
     * Persists a toggled favourite flag after a successful like or unlike; both result handlers do
     * nothing.
     */
    private void updateServiceData(ServiceData data) {
        getCompositeDisposable().add(getDataManager().updateServiceData2(data)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(HomeFragmentViewModel::onUpdateServiceDataSaved,
                        HomeFragmentViewModel::onUpdateServiceDataError));
    }

    /**
     * Looks up a category name in the cache filled by getCategories; an unknown id or an empty
     * cache gives "".
     */
    public String getCatName(String id) {
        String categoryName = "";
        try {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // The loop does not stop at a match, so when several categories share the id
                    // the last one wins.
                    if (list.get(i).getCategoryId().equalsIgnoreCase(id))
                        categoryName = list.get(i).getCategoryName();
                }
            }
        } catch (Exception e) {
            // A category whose id is null makes equalsIgnoreCase throw, which returns "General"
            // instead of the name.
            return "General";
        }

        return categoryName;
    }


    /**
     * First step of a bill re-fetch: gets an access token, then onTokenSuccess calls fetchBill
     * with it.
     */
    public void getToken(BbpsCustomerModel payload, String payIdResult) {
        CommonParams commonParams = CommonParams.getInstance(context, getDataManager());
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("tkn", commonParams.getAppToken());
            params.put("trkr", "");
            params.put("usrid", getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            params.put("srvid", commonParams.getAppToken());
            params.put("mode", commonParams.getMode());
            params.put("pltfrm", commonParams.getDeviceOs());
            params.put("did", commonParams.getDeviceId());
            params.put("deptid", 80);
            params.put("subsid", "");
            params.put("subsid2", "");
            params.put("formtrkr", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same params object travels on to fetchBill, which adds "token" and
        // "billfetchrequest" to it before sending it again.
        final JSONObject tokenParams = params;
        getCompositeDisposable().add(getDataManager().getBbpsToken(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onTokenSuccess(payload, payIdResult, tokenParams, response),
                        this::onTokenError));
    }

    /**
     * Second step of a bill re-fetch: adds the token and a bill-fetch request to the token
     * parameters and sends them.
     */
    public void fetchBill(BbpsCustomerModel customer, String token, String payIdResult, JSONObject jsonObject) {
        BbpsBillerModel biller = customer.getBiller();

        try {
            jsonObject.put("token", token);
            JSONObject billFetchRequest = new JSONObject();
            billFetchRequest.put("agentId", "YOUR_BBPS_AGENT_ID");
            billFetchRequest.put("billerId", biller.getId());
            billFetchRequest.put("timeStamp", AnalyticsUtils.getCurrentDateBbps());
            billFetchRequest.put("customerPhoneNumber", customer.getPhone());
            billFetchRequest.put("refId", RandomStringUtils.getJulianDateAlphanumeric(35));
            // Only keys listed by the biller are sent, each taking its value from the customer's
            // detail tag with the same key; listed keys with no tag are left out.
            ArrayList<String> customerParams = biller.getCustomerParamsJson();
            ArrayList<BbpsTagModel> billerParams = customer.getDetails();
            JSONObject customerParamsObject = new JSONObject();
            for (String key : customerParams) {
                for (BbpsTagModel model : billerParams) {
                    if (model.getKey().equals(key)) {
                        // Backslashes are removed from the sent name only, so a key stored as
                        // "Meter\No" is matched as is but sent as "MeterNo". If two tags share a
                        // key, the later one overwrites the earlier.
                        customerParamsObject.put(key.replace("\\", ""), model.getValue());
                    }
                }
            }
            billFetchRequest.put("customerParams", customerParamsObject);
            billFetchRequest.put("deviceDetails", customer.getDevicesJson());
            jsonObject.put("billfetchrequest", billFetchRequest);
            jsonObject.toString();
        } catch (Exception ignored) {
        }
        getCompositeDisposable().add(getDataManager().getBbpsBill(jsonObject, token)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onFetchBillSuccess(payIdResult, customer, response),
                        this::onFetchBillError));
    }


    public void fetchRecommendSchemes(Context context) {
        // Runs on a new plain thread rather than through the scheduler provider, so it is not held
        // in the composite disposable.
        Thread thread = new Thread(new RecommendSchemesRunnable(this, context));
        thread.start();
    }


    /**
     * Converts each stored banner into BannerData, sorts the list and publishes it.
     */
    private void onBannersLoaded(List<?> banners) throws Exception {
        bannerDataList.clear();
        for (int i = 0; i < banners.size(); i++) {
            // Round-trips each element through Gson JSON, which turns whatever type the store
            // returns into BannerData by field name.
            String bannerJson = gson.toJson(banners.get(i));
            BannerData bannerData = gson.fromJson(bannerJson, BannerData.class);
            bannerDataList.add(bannerData);
        }
        Collections.sort(bannerDataList, new BannerComparator());
        // postValue publishes the shared list instance, so a later load clears the very list
        // observers were given.
        mBannerData.postValue(bannerDataList);
    }

    private void onBannersError(Throwable err) throws Exception {
        AppLogger.e("Error in Home Api", "Error in Home API");
        setIsLoading(false);
    }

    /**
     * Identity function that lets flatMapIterable treat each emitted list as a sequence of
     * categories.
     */
    private static Iterable<CategoryData> toIterable(List<CategoryData> categories) throws Exception {
        return categories;
    }

    /**
     * A null category name throws here, which fails the sort and ends in onCategoriesError.
     */
    private static int compareCategories(CategoryData first, CategoryData second) {
        return first.getCategoryName().compareToIgnoreCase(second.getCategoryName());
    }

    /**
     * Appends rather than replaces, so the cache grows with each successful load.
     */
    private void onCategoriesSuccess(List<CategoryData> categoryData) throws Exception {
        this.list.addAll(categoryData);
    }

    private void onCategoriesError(Throwable err) throws Exception {
        AppLogger.e("Error in Category Fetching...", "Error in Category Fetching");
        setIsLoading(false);
    }


    /**
     * Maps liked rows to ServiceData and marks each as a favourite, since every row in this table
     * is liked.
     */
    private void onFavoriteServicesSuccess(List<LikedData> data) throws Exception {
        ArrayList<ServiceData> servicesModels = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ServiceData servicesModel = new ServiceData();
            servicesModel.setServiceName(data.get(i).getServiceName());
            servicesModel.setServiceId(data.get(i).getServiceId());
            servicesModel.setUrl(data.get(i).getUrl());
            servicesModel.setImage(data.get(i).getImage());
            servicesModel.setPlatforms(data.get(i).getPlatformList());
            servicesModel.setServiceIsFav(true);
            servicesModels.add(servicesModel);
        }
        mListLiveDataLikedServices.postValue(servicesModels);
    }


    private void onFavoriteServicesError(Throwable err) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }

    /**
     * Flagship entries also carry the category name, which the other mappers in this class do not
     * copy.
     */
    private void onFlagshipServicesSuccess(List<FlagshipData> data) throws Exception {
        ArrayList<ServiceData> servicesModels = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ServiceData servicesModel = new ServiceData();
            servicesModel.setServiceName(data.get(i).getServiceName());
            servicesModel.setServiceId(data.get(i).getServiceId());
            servicesModel.setUrl(data.get(i).getUrl());
            servicesModel.setImage(data.get(i).getImage());
            servicesModel.setPlatforms(data.get(i).getPlatformList());
            servicesModel.setCategoryName(data.get(i).getCategoryName());
            servicesModels.add(servicesModel);
        }
        mListLiveDataFlagshipServices.postValue(servicesModels);
    }

    private void onFlagshipServicesError(Throwable err) throws Exception {
        AppLogger.e("Error in Home Api", "Error in Home API");
        setIsLoading(false);
    }


    private static void onLikedServicesResponseEmpty(JSONObject res) throws Exception {


    }


    /**
     * Runs on the io thread through doOnSuccess. It stores the server's liked list, then reports
     * the profile-completion percentage.
     */
    private void onLikedServicesFetched(JSONObject response) throws Exception {
        LikedServicesResponse allLikedData = null;
        try {
            allLikedData = gson.fromJson(String.valueOf(response), LikedServicesResponse.class);
            if (allLikedData != null) {
                handleLikedResponse(allLikedData);
                // profileComplete is parsed as an integer; a missing or non-numeric value throws
                // and falls into the catch, after the insert above has already been queued.
                handleUpdateDialog(Integer.parseInt(allLikedData.getLikedDataList().getProfileComplete()));
            }
        } catch (Exception e) {
            // The raw response is checked for an rc of "403"; any other malformed response is
            // dropped silently.
            handleJsonException(new JSONObject(String.valueOf(response)));
        }
    }

    /**
     * Turns a response code of "403" into an ANError with code 403 for the navigator; every other
     * code is ignored.
     */
    private void handleJsonException(JSONObject res) {
        try {
            if (res.has("rc") && res.getString("rc").equals("403")) {
                ANError anError = new ANError();
                anError.setErrorCode(403);
                getNavigator().onApiError(anError);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only ANError is passed to handleError; any other Throwable fails the cast and is ignored.
     */
    private void onLikedServicesError(Throwable err) throws Exception {
        try {
            ANError anError = (ANError) err;
            handleError(anError);
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the ui scheduler, so setValue can publish directly.
     */
    private void onNearbyServicesSet(List<ServiceData> servicesData) throws Exception {
        mListLiveDataNearByServices.setValue(servicesData);
    }

    private void onNearbyServicesError(Throwable err) throws Exception {
        getNavigator().removeNearBy();
    }


    private void onNearbyServicesPosted(List<ServiceData> servicesData) throws Exception {
        mListLiveDataNearByServices.postValue(servicesData);
    }

    private void onNearbyServicesPostError(Throwable err) throws Exception {
        getNavigator().removeNearBy();
    }

    private void onNearbyServicesLoaded(List<ServiceData> servicesData) throws Exception {
        mListLiveDataNearByServices.setValue(servicesData);
    }

    private void onNearbyServicesFailure(Throwable err) throws Exception {
        getNavigator().removeNearBy();
    }


    /**
     * Maps service cards to ServiceData, using the card's multicatid as the category id.
     */
    private void onNewServicesSuccess(List<ServiceCardNewData> data) throws Exception {
        if ((data != null) || (data.size() != 0)) {
            ArrayList<ServiceData> servicesModels = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ServiceData servicesModel = new ServiceData();
                servicesModel.setServiceName(data.get(i).getServiceName());
                servicesModel.setServiceId(data.get(i).getServiceId());
                servicesModel.setUrl(data.get(i).getUrl());
                servicesModel.setImage(data.get(i).getImage());
                servicesModel.setPlatforms(data.get(i).getPlatformList());
                servicesModel.setCategoryId(data.get(i).getMulticatid());
                servicesModels.add(servicesModel);
            }
            mListLiveDataNewServices.postValue(servicesModels);
        }
    }

    private void onNewServicesError(Throwable err) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }

    private void onTrendingServicesSuccess(List<ServiceCardNewData> data) throws Exception {
        if ((data != null) || (data.size() != 0)) {
            ArrayList<ServiceData> servicesModels = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ServiceData servicesModel = new ServiceData();
                servicesModel.setServiceName(data.get(i).getServiceName());
                servicesModel.setServiceId(data.get(i).getServiceId());
                servicesModel.setImage(data.get(i).getImage());
                servicesModel.setUrl(data.get(i).getUrl());
                servicesModel.setPlatforms(data.get(i).getPlatformList());
                servicesModel.setCategoryId(data.get(i).getMulticatid());
                servicesModels.add(servicesModel);
            }
            mListLiveDataTrendingServices.postValue(servicesModels);
        }
    }

    private void onTrendingServicesError(Throwable err) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }

    private void onNewTrendingServicesSuccess(List<ServiceCardNewData> data) throws Exception {
        if ((data != null) || (data.size() != 0)) {
            ArrayList<ServiceData> servicesModels = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ServiceData servicesModel = new ServiceData();
                servicesModel.setServiceName(data.get(i).getServiceName());
                servicesModel.setServiceId(data.get(i).getServiceId());
                servicesModel.setUrl(data.get(i).getUrl());
                servicesModel.setImage(data.get(i).getImage());
                servicesModel.setPlatforms(data.get(i).getPlatformList());
                servicesModel.setCategoryId(data.get(i).getMulticatid());
                servicesModels.add(servicesModel);
            }
            mListLiveDataNewTrendingServices.postValue(servicesModels);
        }
    }

    private void onNewTrendingServicesError(Throwable err) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }


    /**
     * Refreshes the payment list on screen, then checks each fetched-and-paid row to see whether
     * its bill should be re-fetched.
     */
    private void onPaymentInfoSuccess(List<BbpsData> data) throws Exception {
        if (data != null && data.size() > 0) {
            ((HomeFragmentNavigator) this.getNavigator()).refreshPaymentData(data);
            for (int i = 0; i < data.size(); i++) {
                try {
                    // Only rows stored with type "fetch" and already marked paid are candidates;
                    // others are shown but never re-fetched.
                    if (data.get(i).getPaymentType().equalsIgnoreCase("fetch")) {
                        if (data.get(i).isPaymentDone) {
                            // billerdata holds the stored bill JSON and payment_data the customer
                            // JSON, matching what onFetchBillSuccess hands to the navigator.
                            BbpsBillModel model = new Gson().fromJson(data.get(i).getBillerdata(), BbpsBillModel.class);
                            BbpsCustomerModel modelUser = new Gson().fromJson(data.get(i).getPayment_data(), BbpsCustomerModel.class);
                            SimpleDateFormat df1 = new SimpleDateFormat("MM-dd-yyyy");
                            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                            Calendar c = Calendar.getInstance();
                            // Formatting and parsing with the same pattern drops the time of day,
                            // so both dates sit at midnight and the day difference comes out
                            // whole.
                            c.setTime(df1.parse(df1.format(model.getDueDate())));
                            // The due date is shifted by the number of days held in
                            // HomeNewActivity.handleUploadedDocsNavigation before it is compared
                            // with today.
                            c.add(Calendar.DATE, HomeNewActivity.handleUploadedDocsNavigation);
                            Date result2 = c.getTime();

                            // refresh the bill when today is within 5 days of the shifted due date
                            Date date1 = df1.parse(df1.format(Calendar.getInstance().getTime()));
                            // The difference is absolute, so dates before and after today count
                            // alike. A shifted date three days away gives 259,200,000 ms, which
                            // divided by 86,400,000 is 3 and re-fetches; eight days gives 8 and
                            // skips the row.
                            long diff = Math.abs(date1.getTime() - result2.getTime());
                            String difftwo = Long.toString(diff / (24 * 60 * 60 * 1000));
                            int isValueLess = Integer.parseInt(difftwo);
                            if (isValueLess <= 5) {
                                // The stored row id is passed on so the re-fetched bill can be
                                // matched to this row.
                                getToken(modelUser, data.get(i).getId());
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            // A null or empty result hides the transactions section instead of showing an empty
            // one.
            getNavigator().onBbpsTransactionHide();
        }
    }


    private void onPaymentInfoError(Throwable err) throws Exception {
        AppLogger.e("Error in bbps data save", "Error in BBPS data save");
        setIsLoading(false);
    }


    /**
     * Only the keyword of each recent search is kept; other fields of the row are not carried
     * over.
     */
    private void onRecentSearchSuccess(List<RecentSearchData> data) throws Exception {
        ArrayList<ActionItem> actionItems = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ActionItem actionItem = new ActionItem();
            actionItem.setmActionName(data.get(i).getSearchKeyword());
            actionItems.add(actionItem);
        }
        listMutableLiveDataList.postValue(actionItems);
    }


    private void onRecentSearchError(Throwable err) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }

    /**
     * Maps recently viewed rows to ServiceData without any favourite flag, so each entry keeps
     * ServiceData's default.
     */
    private void onRecentServicesSuccess(List<RecentViewData> data) throws Exception {
        ArrayList<ServiceData> servicesModels = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ServiceData servicesModel = new ServiceData();
            servicesModel.setServiceName(data.get(i).getServiceName());
            servicesModel.setServiceId(data.get(i).getServiceId());
            servicesModel.setUrl(data.get(i).getUrl());
            servicesModel.setImage(data.get(i).getImage());
            servicesModel.setPlatforms(data.get(i).getPlatformList());
            servicesModels.add(servicesModel);
        }
        mListLiveDataRecentServices.postValue(servicesModels);
    }


    private void onRecentServicesError(Throwable err) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }

    /**
     * The recent endpoint is parsed with the same response class as the liked endpoint, and its
     * recent-view list is inserted locally.
     */
    private void onRecentServicesApiSuccess(JSONObject response) throws Exception {
        LikedServicesResponse allLikedData = null;
        try {
            allLikedData = gson.fromJson(String.valueOf(response), LikedServicesResponse.class);
            if (allLikedData != null) {
                handleRecentViewResponse(allLikedData);
            }
        } catch (Exception e) {
            handleJsonException(new JSONObject(String.valueOf(response)));
        }
    }

    private static void onRecentServicesApiEmpty(JSONObject res) throws Exception {

    }

    private void onRecentServicesApiError(Throwable err) throws Exception {
        try {
            ANError anError = (ANError) err;
            handleError(anError);
        } catch (Exception e) {
        }
    }


    private void onServiceDataLoaded(String type, ServiceData serviceData) throws Exception {
        getNavigator().onBannerService(serviceData, type);
    }

    private static void onServiceDataError(Throwable err) throws Exception {
        AppLogger.e(err.getMessage(), err);
    }

    /**
     * Resolves one id to a stored service; an empty Maybe drops the id from getServiceList's
     * result.
     */
    private Maybe<ServiceData> onServiceListFetch(String id) throws Exception {
        return getDataManager().getSeviceForNotification2(id);
    }

    /**
     * Codes match ignoring case; any other code posts nothing and the loaded list is discarded.
     */
    private void onServiceListSuccess(String code, List<ServiceData> data) throws Exception {
        if (code.equalsIgnoreCase("recent"))
            mListLiveDataRecentServices.postValue(data);
        else if (code.equalsIgnoreCase("new"))
            mListLiveDataNewServices.postValue(data);
        else if (code.equalsIgnoreCase("trending"))
            mListLiveDataTrendingServices.postValue(data);
        else if (code.equalsIgnoreCase("suggested"))
            mListLiveDataNewTrendingServices.postValue(data);
    }

    private void onServiceListError(Throwable err) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }

    /**
     * Only the first element of the "pd" array supplies the access token; a response without "pd"
     * ends the chain silently.
     */
    private void onTokenSuccess(BbpsCustomerModel payload, String payId, JSONObject params, JSONObject jsonObject) throws Exception {
        try {
            if (jsonObject.has("pd")) {
                fetchBill(payload, jsonObject.getJSONArray("pd").getJSONObject(0).getString("access_token"), payId, params);
            }
        } catch (Exception ignored) {
        }
    }

    private void onTokenError(Throwable err) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        setIsLoading(false);
    }

    private static void onUserProfileResponse(JSONObject res) throws Exception {

    }

    private static void onUserProfileSaved(JSONObject res) throws Exception {

    }

    private void onUserProfileError(Throwable err) throws Exception {
        try {
            ANError anError = (ANError) err;
            handleError(anError);
        } catch (Exception e) {
        }
    }


    /**
     * Reloads the liked list from the local table after the insert, then marks each liked service
     * as a favourite in the services table.
     */
    private void onLikedResponseSaved(LikedServicesResponse data, Boolean result) throws Exception {
        getFavoriteServices();
        setLikedServicesInAllData(data.getLikedDataList().getLikedDataList());
    }

    private static void onLikedResponseError(Throwable err) throws Exception {
        AppLogger.e("error in pre home data saving....", err);
    }

    /**
     * Re-reading the local table publishes the freshly inserted recent services through
     * mListLiveDataRecentServices.
     */
    private void onRecentViewSaved(Boolean result) throws Exception {
        getRecentServices();
    }

    private static void onRecentViewError(Throwable err) throws Exception {
        AppLogger.e("error in pre home data saving....", err);
    }

    /**
     * Calls getLikedServices first, so the liked list is refreshed whatever the response says.
     */
    private void onLikeUnlikeResponse(ServiceData data, String response) throws Exception {
        getLikedServices();
        // The response string is decrypted and parsed by ResponseParser; a null result leaves the
        // service unchanged.
        LikeUnlikeResponse likeUnlikeResponse = (LikeUnlikeResponse) ResponseParser.getEncryptedResponseClass(response,
                LikeUnlikeResponse.class, context, 0);
        if (likeUnlikeResponse != null && likeUnlikeResponse.getRc()
                .equalsIgnoreCase("00")) {
            // Flips the local flag only after the server accepted the change with code "00".
            if (data.serviceIsFav) {
                data.setServiceIsFav(false);
            } else {
                data.setServiceIsFav(true);
            }
            getNavigator().onLikeService(data);
            // Saves the new flag so later loads from the services table agree with what the
            // navigator was just shown.
            updateServiceData(data);

        }

    }


    private void onLikeUnlikeError(Throwable err) throws Exception {
        AppLogger.e("Error in initChat", "Error in initChat");
        setIsLoading(false);
    }

    /**
     * Reloads all payment rows so the new row shows and is checked for re-fetch.
     */
    private void onSavePaymentSuccess(Boolean result) throws Exception {
        getPaymentInfo();
    }

    private void onSavePaymentError(Throwable err) throws Exception {
        AppLogger.e("Error in bbps data save", "Error in BBPS data save");
        setIsLoading(false);
    }

    private static void onLikedServicesSaved(Integer result) throws Exception {
    }

    private static void onLikedServicesSaveError(Throwable err) throws Exception {
        AppLogger.e("error in pre home data saving....", err);
    }


    private void onUpdateBbpsSuccess(Boolean aBoolean) throws Exception {
        getPaymentInfo();
    }

    private void onUpdateBbpsError(Throwable err) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        setIsLoading(false);
    }

    /**
     * A count of zero, like an error, produces no navigator call.
     */
    private void onPaymentIdExistsSuccess(String payId, String serviceId, String userId, String serviceName, String payIdResult, Integer count) throws Exception {
        if (count.intValue() > 0) {
            getNavigator().onPaymentUpdate(true, payId, serviceId, userId, serviceName, payIdResult);
        }
    }

    private static void onPaymentIdCheckError(Throwable err) throws Exception {
    }

    private void onDeleteBbpsSuccess(Boolean aBoolean) throws Exception {
        getNavigator().onBbpsItemDeleteSuccess();
    }

    private void onDeleteBbpsError(Throwable throwable) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        setIsLoading(false);
    }

    private static void onUpdateServiceDataSaved(Integer result) throws Exception {
    }

    private static void onUpdateServiceDataError(Throwable err) throws Exception {
    }

    /**
     * Last step of a bill re-fetch: reports either that no bill is due or the new bill data for
     * the stored row.
     */
    private void onFetchBillSuccess(String payId, BbpsCustomerModel model, JSONObject t) throws Exception {

        // A "pd" whose code is not "200" is treated as an error payload and its errors array is
        // scanned.
        if (t == null || (t.has("pd") && !t.getJSONObject("pd").getString("code").equalsIgnoreCase("200"))) {
            JSONArray errorsJsonarray = t.getJSONObject("pd").getJSONObject("payload").getJSONArray("errors");
            for (int i = 0; i < errorsJsonarray.length(); i++) {
                // The first error whose reason contains "no bill due" marks the stored row as
                // already paid and stops; other errors produce no navigator call.
                if (errorsJsonarray.getJSONObject(i).getString("reason").contains("no bill due")) {
                    getNavigator().onBillAlreadyPaidLocal(payId);
                    return;
                }
            }
        } else {
            try {
                // Without a "pd" key, this lookup throws and the catch drops the response, so
                // nothing is reported.
                BbpsBillModel bbpsBillModel = new BbpsBillModel(t.getJSONObject("pd").getJSONObject("payload"));
                String gsonUser = new Gson().toJson(model);
                JSONObject userData = new JSONObject(gsonUser);
                String gsonbill = new Gson().toJson(bbpsBillModel);
                JSONObject billerData = new JSONObject(gsonbill);
                String category = model.getBiller().getCategoryName();
                // The key "fetch" is the payment type that onPaymentInfoSuccess selects for future
                // re-fetch checks.
                String key = "fetch";
                getNavigator().onBillFetchLocal(userData, billerData, category, key, payId);
            } catch (Exception ignored) {
            }
        }
    }

    private void onFetchBillError(Throwable err) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        setIsLoading(false);
    }

    /**
     * Forwards the profile-completion percentage parsed from the liked-services response.
     */
    private void handleUpdateDialog(int profileComplete) {
        getNavigator().onGetProfilePercent(profileComplete);
    }

    /**
     * Inserts the server's recent-view list, then reloads the local table in onRecentViewSaved.
     */
    private void handleRecentViewResponse(LikedServicesResponse data) {
        getCompositeDisposable().add(getDataManager().insertRecentViewServices(data.getLikedDataList().getRecentViewDataList())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onRecentViewSaved,
                        HomeFragmentViewModel::onRecentViewError));
    }

    /**
     * Inserts the server's liked list; the response object is kept so onLikedResponseSaved can
     * mark the same services as favourites.
     */
    private void handleLikedResponse(LikedServicesResponse data) {
        getCompositeDisposable().add(getDataManager().insertLikedData(data.getLikedDataList().getLikedDataList())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> onLikedResponseSaved(data, result),
                        HomeFragmentViewModel::onLikedResponseError));
    }

    /**
     * Issues one update per liked service, each setting its favourite flag to true in the services
     * table.
     */
    private void setLikedServicesInAllData(List<LikedData> likedDataList) {
        for (int i = 0; i < likedDataList.size(); i++)
            getCompositeDisposable().add(getDataManager().setServiceFavInDb(true, likedDataList.get(i).getServiceId())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(HomeFragmentViewModel::onLikedServicesSaved,
                            HomeFragmentViewModel::onLikedServicesSaveError));
    }

    /**
     * Sets the bookmark flag on each item of schemeHitsItems according to whether its slug appears
     * in list, then returns that same list, changed in place.
     */
    public List<SchemeHitsItem> updateBookmarkDataIntoList(List<SchemeHitsItem> list, List<SchemeHitsItem> schemeHitsItems) {
        for (int i = 0; i < schemeHitsItems.size(); i++) {
            boolean isBm = false;
            for (int y = 0; y < list.size(); y++) {
                // Stops at the first equal slug. With list slugs [a, b] and items [b, c], b is
                // bookmarked and c is not; an empty list leaves every item unbookmarked.
                isBm = schemeHitsItems.get(i).getFields().getSlug().equals(list.get(y).getFields().getSlug());
                if (isBm) break;
            }
            schemeHitsItems.get(i).setBookmark(isBm);
        }

        return schemeHitsItems;
    }

}
