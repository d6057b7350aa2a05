/*
 * The view model gathers service lists for a screen and hands them to it through LiveData and a
 * bindable list. Liked services are fetched from a remote endpoint, parsed and written to local
 * storage, while favorites, new services and recently viewed services are read from the data
 * manager. Most Rx calls run on the io scheduler, deliver on the ui scheduler, and add their
 * subscription to the shared composite disposable. A like or unlike posts a request, fetches the
 * liked list again, and on an "00" result tells the navigator and updates the stored service. Most
 * error paths log and clear the loading flag.
 */
package in.gov.norbelix.negd.g2c.ui.base.liked_services_screen;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeResponse;
import in.gov.norbelix.negd.g2c.data.model.api.liked.LikedServicesResponse;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import utils.AppLogger;
import utils.MpinUtils;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONException;
import org.json.JSONObject;

import wl.HomeItemClickListener;
import liked.RecentServiceLoader;

/**
 * The navigator is a HomeItemClickListener. It receives onNoData, onLikeService and
 * onBannerService from the handlers below.
 */
public class LikedServicesViewModel extends BaseViewModel<HomeItemClickListener> {

    /**
     * Bound list that addLikedItemsToList replaces as a whole. It is filled only by that method,
     * never by the loaders in this class.
     */
    public final ObservableList<ServiceData> mLikedServiceList = new ObservableArrayList<>();
    /**
     * Two sources write this one LiveData: favorites from handleFavoriteServicesLoaded and recent
     * services from setRecentViewedServices. An observer sees whichever list was written last.
     */
    private final MutableLiveData<List<ServiceData>> mutableLiveDataLikedList = new MutableLiveData<>();
    /**
     * Declared as MutableLiveData but built as a MediatorLiveData. It is written only by
     * handleNewServicesLoaded through postValue.
     */
    public MutableLiveData<List<ServiceData>> mListLiveDataNewServices = new MediatorLiveData<>();
    private Gson mGson;

    public LikedServicesViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        GsonBuilder builder = new GsonBuilder();
        // With final, transient and static fields excluded, response model fields with those
        // modifiers are never filled from JSON and never serialized.
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        mGson = builder.create();
    }

    /**
     * The request body holds the locale (default "en"), the OS, fixed mod and type values, and the
     * stored token (default empty). If a put throws, the trace is printed and the request still
     * goes out with the fields added so far.
     */
    public void getLikedServices() {
        JSONObject mainObject = null;
        try {
            mainObject = new JSONObject();
            String lang = getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
            mainObject.put("lang", lang);
            mainObject.put("os", MpinUtils.getMobileOS());
            mainObject.put("mod", "app");
            mainObject.put("type", "post");
            String token = getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
            mainObject.put("tkn", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // doOnSuccess sits upstream of observeOn, so parsing and the storage insert run on the io
        // thread. Any exception thrown there, for example from a missing nested list, reaches
        // onLikedServicesError instead of the success consumer.
        getCompositeDisposable().add(getDataManager()
                .getServices(mainObject, "https://gateway.example/userfavservicev2")
                // The response is parsed and stored before it reaches the subscriber
                .doOnSuccess(result -> onLikedServicesResponse(this, result))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(LikedServicesViewModel::onLikedServicesSaved,
                        throwable -> onLikedServicesError(this, throwable)));
    }

    /**
     * The favorites list comes from the data manager, not the network. A non-empty result is set
     * on mutableLiveDataLikedList, and an empty or null one calls onNoData instead.
     */
    public void getFavoriteServices() {
        getCompositeDisposable().add(getDataManager().getAllFavServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> onFavoriteServicesLoaded(this, list),
                        throwable -> onFavoriteServicesError(this, throwable)));
    }

    /**
     * Unlike the other calls, this one observes on io, so handleNewServicesLoaded runs off the
     * main thread and must use postValue rather than setValue.
     */
    public void getNewServices() {
        getCompositeDisposable().add(getDataManager().getServiceCardData(2)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(list -> onNewServicesLoaded(this, list),
                        throwable -> onNewServicesError(this, throwable)));
    }

    public void likeUnlikeService(ServiceData props, String callFrom) {

        LikeUnlikeRequest mObj = new LikeUnlikeRequest();
        mObj.init(context, getDataManager());
        mObj.setServiceId(props.getServiceId());
        mObj.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        // The flag sent is the current value of serviceIsFav on the passed object: true sends "y"
        // and false sends "n". No toggling happens here.
        if (props.serviceIsFav)
            mObj.setFav("y");
        else
            mObj.setFav("n");
        getCompositeDisposable().add(getDataManager()
                .doFavUnFavService(mObj)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> LikedServicesViewModel.onLikeUnlikeResponse(props, LikedServicesViewModel.this, response),
                        throwable -> onLikeUnlikeError(this, throwable)));
    }

    /**
     * The static on… helpers take the view model as a parameter and forward to its matching
     * instance handler, so the subscriber lambdas and method references stay thin.
     */
    private static void onLikedServicesResponse(LikedServicesViewModel likedServicesVm, JSONObject result) {
        likedServicesVm.parseLikedServices(result);
    }

    private void parseLikedServices(JSONObject result) {
        // The JSONObject is turned back into text and mapped with the restricted Gson. A null
        // mapping result skips the storage step.
        LikedServicesResponse likedServicesResponse = mGson.fromJson(String.valueOf(result), LikedServicesResponse.class);
        if (likedServicesResponse != null) {
            handleLikedResponse(likedServicesResponse);
        }
    }

    private static void onLikedServicesError(LikedServicesViewModel vm, Throwable throwable) throws Exception {
        vm.handleLikedServicesFailure(throwable);
    }

    private void handleLikedResponse(LikedServicesResponse likedServicesResponse) {
        // Stores the inner list found two levels down in the response. A null at either level
        // throws before the insert starts.
        getCompositeDisposable().add(getDataManager().insertLikedData(likedServicesResponse.getLikedDataList().getLikedDataList())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(LikedServicesViewModel::onLikedDataSaved,
                        LikedServicesViewModel::onLikedDataSaveError));
    }

    /**
     * Save results are not passed on to the screen. Only failures leave a trace, through
     * onLikedDataSaveError.
     */
    private static void onLikedDataSaved(Boolean savedSuccess) {
    }

    private static void onLikedDataSaveError(Throwable throwable) {
        AppLogger.e("error in pre home data saving....", throwable);
    }

    private static void onLikedServicesSaved(JSONObject result) {
    }

    private static void onFavoriteServicesLoaded(LikedServicesViewModel vm, List<ServiceData> mLikedList) throws Exception {
        vm.handleFavoriteServicesLoaded(mLikedList);
    }

    private void handleFavoriteServicesLoaded(List<ServiceData> mLikedList) throws Exception {
        // Example: three stored favorites are set on the LiveData, while zero favorites leave its
        // earlier value unchanged and call onNoData.
        if (mLikedList != null && mLikedList.size() > 0) {
            mutableLiveDataLikedList.setValue(mLikedList);
        } else {
            getNavigator().onNoData();
        }
    }

    private static void onFavoriteServicesError(LikedServicesViewModel vm, Throwable throwable) throws Exception {
        vm.handleFavoriteServicesError(throwable);
    }

    private void handleFavoriteServicesError(Throwable throwable) throws Exception {
        // Only fixed text is logged. The throwable itself is not recorded.
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);
    }

    private static void onNewServicesLoaded(LikedServicesViewModel vm, List<ServiceCardNewData> mLikedList) throws Exception {
        vm.handleNewServicesLoaded(mLikedList);
    }

    private void handleNewServicesLoaded(List<ServiceCardNewData> newList) throws Exception {
        // Each card becomes a ServiceData with name, id, URL, image, platforms and category, the
        // category taken from multicatid. Five cards post a list of five in the same order. An
        // empty or null list posts nothing, and observers keep their earlier value.
        if (newList != null && newList.size() != 0) {
            ArrayList<ServiceData> mLikedListItems = new ArrayList<>();
            for (int i = 0; i < newList.size(); i++) {

                ServiceData mObj = new ServiceData();
                mObj.setServiceName(newList.get(i).getServiceName());
                mObj.setServiceId(newList.get(i).getServiceId());
                mObj.setUrl(newList.get(i).getUrl());
                mObj.setImage(newList.get(i).getImage());
                mObj.setPlatforms(newList.get(i).getPlatformList());
                mObj.setCategoryId(newList.get(i).getMulticatid());

                mLikedListItems.add(mObj);

            }
            mListLiveDataNewServices.postValue(mLikedListItems);
        }
    }

    private static void onNewServicesError(LikedServicesViewModel vm, Throwable throwable) throws Exception {
        vm.handleNewServicesError(throwable);
    }

    private void handleNewServicesError(Throwable throwable) throws Exception {
        AppLogger.e("Error in Getting Favorite", "Error in Favorite Services");
        setIsLoading(false);

    }

    private static void onLikeUnlikeResponse(ServiceData serviceData, LikedServicesViewModel vm, String response) throws Exception {
        vm.handleLikeUnlikeResponse(serviceData, response);
    }

    private void handleLikeUnlikeResponse(ServiceData serviceData, String response) throws Exception {
        // The liked list is fetched again before the response is even parsed. The refresh happens
        // whether the like or unlike succeeded or not.
        getLikedServices();
        LikeUnlikeResponse likeUnlikeResponse = ResponseParser.getEncryptedResponseClass(response, LikeUnlikeResponse.class, context, 0);
        // Only a parsed response whose rc equals "00", ignoring case, counts as success. The
        // navigator is told first, and the stored service is updated after that.
        if (likeUnlikeResponse != null && likeUnlikeResponse.getRc().equalsIgnoreCase("00")) {
            getNavigator().onLikeService(serviceData);
            updateServiceData(serviceData);
        }
    }

    private static void onLikeUnlikeError(LikedServicesViewModel vm, Throwable throwable) throws Exception {
        vm.handleLikeUnlikeError(throwable);
    }

    private void handleLikeUnlikeError(Throwable throwable) throws Exception {
        AppLogger.e("Error in initChat", "Error in initChat");
        setIsLoading(false);
    }

    /**
     * Receives failures of the remote liked-services call, including exceptions raised while
     * parsing or storing inside doOnSuccess.
     */
    private void handleLikedServicesFailure(Throwable anError) throws Exception {
        try {
            // A throwable that is not an ANError is logged and clears loading. The empty catch
            // swallows any exception from handleError.
            if (anError instanceof ANError) {
                handleError((ANError) anError);
            } else {
                AppLogger.e("Error in Liked Services", anError);
                setIsLoading(false);
            }
        } catch (Exception e) {
        }
    }

    public MutableLiveData<List<ServiceData>> getLikedServicesMutableLiveData() {
        return mutableLiveDataLikedList;
    }


    public void addLikedItemsToList(List<ServiceData> mFavList) {
        // Clearing first means the list ends up as exactly mFavList. A null argument throws from
        // addAll after the clear, which leaves the list empty.
        mLikedServiceList.clear();
        mLikedServiceList.addAll(mFavList);
    }

    public ObservableList<ServiceData> getmLikedServiceList() {
        return mLikedServiceList;
    }

    /**
     * Reads every stored service card. handleRecentServiceIds turns the cards into service IDs for
     * the recent list.
     */
    public void getRecentServiceIdsList() {
        getCompositeDisposable().add(getDataManager().getAllServicesCard()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> onRecentServiceCardsLoaded(this, list),
                        throwable -> onRecentServiceIdsError(this, throwable)));
    }

    /**
     * Looks up one stored service by ID and passes it, with the caller's source string, to the
     * navigator's onBannerService. Failures are only logged.
     */
    public void getServiceData(String serviceId, String source) {
        getCompositeDisposable().add(getDataManager()
                .getServiceById(serviceId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(serviceData -> LikedServicesViewModel.onBannerServiceReady(serviceData, LikedServicesViewModel.this, source),
                        LikedServicesViewModel::onServiceDataError));
    }

    private static void onRecentServiceCardsLoaded(LikedServicesViewModel vm, List<ServiceCardData> result) throws Exception {
        vm.handleRecentServiceIds(result);
    }

    private void handleRecentServiceIds(List<ServiceCardData> result) throws Exception {
        ArrayList<String> serviceIds = new ArrayList<>();
        // Only cards whose service-card flag equals "1", ignoring case, count, and all IDs in each
        // such card's list are appended with duplicates kept. Example: card A with flag "1" and
        // IDs [s1, s2] plus card B with flag "0" and ID [s3] give [s1, s2].
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getServiceCard().equalsIgnoreCase("1")) {
                serviceIds.addAll(result.get(i).serviceId);
            }
        }

        // No matching IDs calls onNoData, and the LiveData is left as it was.
        if (serviceIds.size() == 0) {
            getNavigator().onNoData();
        } else
            setRecentViewedServices(serviceIds);
    }

    private void setRecentViewedServices(List<String> serviceIdList) {
        // The outer thread keeps the blocking joins off the caller's thread. Any exception inside
        // it is swallowed, and then nothing is posted.
        new Thread(() -> {
        try {
            ArrayList<ServiceData> serviceCardList = new ArrayList<>();
            // Each service is loaded on its own thread, waiting for it before starting the next
            for (int i = 0; i < serviceIdList.size(); i++) {
                // Each loader gets the full ID list, its index and the shared result list. Because
                // every loader is joined before the next starts, at most one loader touches
                // serviceCardList at a time.
                RecentServiceLoader loader = new RecentServiceLoader(this, serviceIdList, i, serviceCardList);
                Thread thread = new Thread(loader);
                thread.start();
                try {
                    // join blocks the calling background thread until that loader
                    // ends. serviceCardList is shared with every loader and is published only
                    // after the last join returns.
                    thread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // postValue is needed here because this runs off the main thread. An interrupted
            // join is only printed, and the list is still published.
            mutableLiveDataLikedList.postValue(serviceCardList);
        } catch (Exception e) {

        }
        }).start();
    }


    private static void onRecentServiceIdsError(LikedServicesViewModel vm, Throwable throwable) throws Exception {
        vm.handleRecentServiceIdsError(throwable);
    }

    private void handleRecentServiceIdsError(Throwable throwable) throws Exception {
        AppLogger.e("Error in Home Api", "Error in Home API");
        setIsLoading(false);
    }

    private static void onBannerServiceReady(ServiceData serviceData, LikedServicesViewModel vm, String source) throws Exception {
        vm.handleBannerService(source, serviceData);
    }

    private static void onServiceDataError(Throwable throwable) throws Exception {
        logServiceDataError(throwable);
    }

    private void handleBannerService(String source, ServiceData serviceData) throws Exception {
        // The source string passes through unchanged, so the navigator can tell which caller asked
        // for the service.
        getNavigator().onBannerService(serviceData, source);
    }

    private static void logServiceDataError(Throwable throwable) throws Exception {
        // The throwable's message is used as the log tag, which may be null when the throwable
        // carries no message.
        AppLogger.e(throwable.getMessage(), throwable);
    }

    private void updateServiceData(ServiceData serviceModel) {
        // Writes the service object, with the fav state it carried when the request was sent, back
        // to storage. The integer it returns is not used.
        getCompositeDisposable().add(getDataManager().updateServiceData2(serviceModel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(LikedServicesViewModel::onServiceUpdated,
                        LikedServicesViewModel::onServiceUpdateError));
    }

    private static void onServiceUpdated(Integer integer) {

    }

    private static void onServiceUpdateError(Throwable throwable) {

    }
}
