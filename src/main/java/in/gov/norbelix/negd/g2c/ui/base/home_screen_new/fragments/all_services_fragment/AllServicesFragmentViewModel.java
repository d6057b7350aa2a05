/*
 * Loads government service lists from the local data layer (all, central, or by state id), filters
 * them by category or search text, and publishes each result through mutableLiveDataServices. The
 * loaders also hand the unfiltered list to the navigator through onSetOriginalList. Categories are
 * fetched, sorted by name and moved into fixed slots before being posted to mutableLiveData.
 * Network calls fetch liked services into local storage, fetch a state banner and toggle a
 * favourite. A successful toggle also persists the changed item, and every reply to a toggle
 * triggers a refetch of liked services. searchInList only sees the list last passed to
 * setSearchList.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.all_services_fragment;

import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeResponse;
import in.gov.norbelix.negd.g2c.data.model.api.liked.LikedServicesResponse;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;
import utils.AppLogger;
import utils.MpinUtils;
import utils.ResponseParser;
import schedulers.SchedulerProvider;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AllServicesFragmentViewModel extends BaseViewModel<AllServicesNavigator> {

    /**
     * Ordered category items produced by setCategories.
     */
    public MutableLiveData<List<CategoryItem>> mutableLiveData = new MutableLiveData<>();
    /**
     * Snapshot that searchInList filters; it stays empty until setSearchList is called, so an
     * earlier search posts an empty list.
     */
    List<ServiceData> tempSearchList = new ArrayList<>();
    /**
     * Shared output of every loader, the category filter and the search, so whichever call posts
     * last is what observers see.
     */
    public MutableLiveData<List<ServiceData>> mutableLiveDataServices = new MutableLiveData<>();
    /**
     * Reused by every setCategories success: it is cleared, refilled and posted as the same list
     * instance each time.
     */
    private List<CategoryItem> temp = new ArrayList<>();
    private Gson mGson;

    public AllServicesFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        GsonBuilder builder = new GsonBuilder();
        // Gson already skips static and transient fields by default; adding FINAL means final
        // fields in the response models are also left untouched when parsing.
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        mGson = builder.create();

    }

    /**
     * Runs inside getLikedServices' doOnSuccess and stores the doubly nested liked list; a
     * successful save is ignored and a failure is only logged.
     */
    private void handleLikedResponse(LikedServicesResponse obj) {
        getCompositeDisposable().add(getDataManager().insertLikedData(obj.getLikedDataList().getLikedDataList())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> {
                }, throwable -> {
                    AppLogger.e("error in pre home data saving....", throwable);
                }));
    }

    /**
     * Persists an item after a successful favourite toggle; both the result and any error are
     * discarded.
     */
    private void updateServiceData(ServiceData obj) {
        getCompositeDisposable().add(getDataManager().updateServiceData(obj)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aLong -> {
                }, throwable -> {
                }));

    }

    public void getAllServices() {

        getCompositeDisposable().add(getDataManager().getAllServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(serviceData -> {
                    // postValue reaches observers later on the main thread, while
                    // onSetOriginalList is a direct call, so the navigator may get the list first.
                    mutableLiveDataServices.postValue(serviceData);
                    getNavigator().onSetOriginalList(serviceData);

                }, throwable -> {
                    // On failure only the loading flag is cleared; the live data keeps its
                    // previous list.
                    setIsLoading(false);
                }));
    }

    /**
     * Same publish pattern as getAllServices, using the central-services source.
     */
    public void getCentralServices() {
        getCompositeDisposable().add(getDataManager().getCentralServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(serviceData -> {
                    mutableLiveDataServices.postValue(serviceData);
                    getNavigator().onSetOriginalList(serviceData);
                }, throwable -> {
                    setIsLoading(false);
                }));
    }

    public void getLikedServices() {

        JSONObject reqObj = null;
        try {
            reqObj = new JSONObject();
            // Locale falls back to "en" and the token to an empty string when no preference has
            // been saved.
            reqObj.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            reqObj.put("os", MpinUtils.getMobileOS());
            reqObj.put("mod", "app");
            reqObj.put("type", "post");
            reqObj.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getCompositeDisposable().add(getDataManager().getServices(reqObj, "https://api.gateway.example/userfavservicev2")
                .doOnSuccess(jsonObject -> {
                    // The reply is re-serialised to a string so Gson can map it; this parse and
                    // the store run before results switch to the ui scheduler.
                    LikedServicesResponse obj = mGson.fromJson(String.valueOf(jsonObject), LikedServicesResponse.class);
                    if (obj != null) handleLikedResponse(obj);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                }, throwable -> {
                    // Any exception thrown while handling the error is swallowed, so a failed
                    // fetch never reaches the subscriber.
                    try {
                        // Only ANError goes to handleError; any other throwable is logged.
                        if (throwable instanceof ANError) handleError((ANError) throwable);
                        else AppLogger.e("error in liked services fetch....", throwable);
                    } catch (Exception ignored) {
                    }
                }));

    }

    /**
     * categoryId must not be null. An empty id posts the given list unfiltered; otherwise a new
     * list is posted and the input is not changed.
     */
    public void getServicesForCategory(String categoryId, List<ServiceData> serviceData) {

        if (categoryId.length() == 0) {
            mutableLiveDataServices.postValue(serviceData);
            return;
        }

        ArrayList<ServiceData> temp = new ArrayList<>();
        for (ServiceData obj : serviceData) {
            if (obj == null) continue;
            if (obj.getCategoryId() == null) continue;
            if (obj.getCategoryId() == "") continue;

            // The match ignores case, so a categoryId of "abc" selects items whose id is "ABC".
            if (obj.getCategoryId().equalsIgnoreCase(categoryId)) {
                temp.add(obj);
            }
        }
        mutableLiveDataServices.postValue(temp);
    }

    /**
     * Sends only the mod flag and state code; the navigator is called only on a matching rc with a
     * non-empty banner list, otherwise nothing happens.
     */
    public void getStateBanner(String stateCodeStr) {

        JSONObject reqObj = null;
        try {
            reqObj = new JSONObject();
            reqObj.put("mod", "app");
            reqObj.put("st", stateCodeStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getCompositeDisposable().add(getDataManager().getServices(reqObj, "https://api.gateway.example/fetchbannersv3")
                .doOnSuccess(jsonObject -> {
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                    BannerResponse bannerResponse = mGson.fromJson(String.valueOf(jsonObject), BannerResponse.class);
                    if (bannerResponse != null && bannerResponse.getRc().equalsIgnoreCase("API0064") && bannerResponse.getData() != null
                            && bannerResponse.getData().getBannerDataListNew() != null && !bannerResponse.getData().getBannerDataListNew().isEmpty()) {
                        // Only the first banner's image URL is passed on.
                        getNavigator().onStateBanner(bannerResponse.getData().getBannerDataListNew().get(0).getImgUrl());
                    }

                }, throwable -> {
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception ignored) {
                    }
                }));
    }

    /**
     * State-scoped lookup by id, with the same publish and error handling as getAllServices.
     */
    public void getStateServices(String id) {
        getCompositeDisposable().add(getDataManager().geServicesForStateUsingId(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(serviceData -> {
                    mutableLiveDataServices.postValue(serviceData);
                    getNavigator().onSetOriginalList(serviceData);
                }, throwable -> {
                    setIsLoading(false);
                }));
    }

    public void likeUnlikeService(ServiceData item) {

        LikeUnlikeRequest req = new LikeUnlikeRequest();
        req.init(context, getDataManager());
        req.setServiceId(item.getServiceId());
        req.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        // The request carries the item's current serviceIsFav as the wanted state: true sends "y",
        // false sends "n".
        if (item.serviceIsFav) req.setFav("y");
        else req.setFav("n");

        getCompositeDisposable().add(getDataManager().doFavUnFavService(req)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                    // Refetched on every reply, before decoding and regardless of rc, so the local
                    // liked data is refreshed even when the toggle fails.
                    getLikedServices();

                    // A null parse result skips notifying the navigator and saving the item.
                    LikeUnlikeResponse obj = ResponseParser.getEncryptedResponseClass(response, LikeUnlikeResponse.class, context, 0);
                    if (obj != null) {

                        // Only rc "00" notifies the navigator and saves the item with its new
                        // flag.
                        if (obj.getRc().equalsIgnoreCase("00")) {
                            getNavigator().onLikeDislike(item);
                            updateServiceData(item);
                        }
                    }
                }, throwable -> {
                    AppLogger.e("Error in initChat", "Error in initChat");
                    // A failed request just logs a fixed message and clears the loading flag.
                    setIsLoading(false);
                }));

    }

    public void searchInList(String query) {

        // An empty query restores the full snapshot.
        if (query.length() == 0) {
            mutableLiveDataServices.postValue(tempSearchList);
            return;
        }

        ArrayList<ServiceData> temp = new ArrayList<>();
        for (ServiceData obj : tempSearchList) {
            if (obj == null) continue;
            // Both sides are lowercased for the contains test, so the query "Tax" keeps "Income
            // Tax" because "income tax" contains "tax".
            if (obj.getServiceName().toLowerCase().startsWith(query) ||
                    obj.getServiceName().toLowerCase().contains(query.toLowerCase()))
                temp.add(obj);
        }

        mutableLiveDataServices.postValue(temp);
    }


    public void setCategories() {
        // Flattens the category list and sorts it by name ignoring case before anything is built.
        getCompositeDisposable().add(getDataManager().getAllCategory()
                .flatMapIterable(categoryData -> categoryData)
                .toSortedList((o1, o2) -> o1.getCategoryName().compareToIgnoreCase(o2.getCategoryName()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(getAllCategoryResponse -> {
                    // Clearing first keeps categories from an earlier call out of the result.
                    temp.clear();
                    for (int i = 0; i < getAllCategoryResponse.size(); i++) {
                        CategoryItem item = new CategoryItem();
                        item.setCategoryName(getAllCategoryResponse.get(i).getCategoryName());
                        item.setCategoryId(getAllCategoryResponse.get(i).getCategoryId());
                        item.setCategoryImage(getAllCategoryResponse.get(i).getCategoryImage());
                        temp.add(item);
                    }

                    // Move selected categories to fixed positions in the list
                    for (String id : new String[]{"4", "151", "1", "144", "6", "148"}) {
                        int i = 0;
                        while (i < temp.size() && !temp.get(i).getCategoryId().equalsIgnoreCase(id)) i++;
                        // An id that is not present is skipped, and whatever category sorted into
                        // that slot stays there.
                        if (i == temp.size()) continue;
                        if (temp.get(i).getCategoryId().equalsIgnoreCase("4")) {
                            CategoryItem item = temp.get(i);
                            temp.remove(i);
                            temp.add(0, item);
                        } else if (temp.get(i).getCategoryId().equalsIgnoreCase("151")) {
                            CategoryItem item = temp.get(i);
                            temp.remove(i);
                            // Math.min keeps the insert index in range after removal; with one
                            // category in the list, it goes back to index 0.
                            temp.add(Math.min(1, temp.size()), item);
                        } else if (temp.get(i).getCategoryId().equalsIgnoreCase("1")) {
                            CategoryItem item = temp.get(i);
                            temp.remove(i);
                            temp.add(Math.min(2, temp.size()), item);
                        } else if (temp.get(i).getCategoryId().equalsIgnoreCase("6")) {
                            CategoryItem item = temp.get(i);
                            temp.remove(i);
                            temp.add(Math.min(4, temp.size()), item);
                        } else if (temp.get(i).getCategoryId().equalsIgnoreCase("144")) {
                            CategoryItem item = temp.get(i);
                            temp.remove(i);
                            temp.add(Math.min(3, temp.size()), item);
                        } else if (temp.get(i).getCategoryId().equalsIgnoreCase("148")) {
                            CategoryItem item = temp.get(i);
                            temp.remove(i);
                            // Category 148 is always moved to the end rather than to a fixed
                            // index.
                            temp.add(item);
                        }
                    }

                    mutableLiveData.postValue(temp);


                }, throwable -> {
                    AppLogger.e("Error in Category Fetching...", "Error in Category Fetching");
                    setIsLoading(false);
                }));
    }

    public void setSearchList(List<ServiceData> services) {
        // The caller's list is copied into the snapshot, so later changes to that list don't
        // affect searching.
        tempSearchList.clear();
        tempSearchList.addAll(services);
    }
}
