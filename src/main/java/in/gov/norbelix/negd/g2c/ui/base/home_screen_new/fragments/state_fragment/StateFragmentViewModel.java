/*
 * Drives a state services screen: it loads that state's services and the full category list,
 * fetches a banner image for the state, filters services by category or by name prefix, and
 * toggles a service's favourite status. Work runs on the io scheduler and results return on the ui
 * scheduler. Lists reach the view through two live data fields, and one-off events go through the
 * navigator. setSearchList must fill the search list before searchInList can find matches.
 * setContext must run before likeUnlikeService, because the request and the reply parsing both use
 * the stored context.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.state_fragment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeResponse;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;

import utils.AppLogger;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

public class StateFragmentViewModel extends BaseViewModel<StateFragmentNavigator> {

    /**
     * Holds a copy of the list that name searches filter; it starts empty, so a search before
     * setSearchList posts an empty result.
     */
    List<ServiceData> tempSearchList = new ArrayList<>();
    public MutableLiveData<List<CategoryItem>> mutableLiveData = new MutableLiveData();
    public MutableLiveData<List<ServiceData>> mutableLiveDataServices = new MutableLiveData();
    private Context context;
    private Gson mGson;
    /**
     * Reused on every category load: it is cleared and refilled, and the same list instance is
     * posted to mutableLiveData each time.
     */
    private List<CategoryItem> temp = new ArrayList<>();

    public StateFragmentViewModel(DataManager dataManager,
                                  SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields that are final, transient or static are skipped when Gson maps banner replies
        // into objects.
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL,
                Modifier.TRANSIENT,
                Modifier.STATIC);
        mGson = gsonBuilder.create();
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * Writes the service record back through the data manager and ignores both the result and any
     * error, so a failed local update is not reported.
     */
    private void updateServiceData(ServiceData base) {
        getCompositeDisposable().add(getDataManager().updateServiceData(base)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((Void base_data) -> {
                }, (Throwable e) -> {
                }));
    }

    /**
     * Sends the state code with a fixed "app" mode to the banner endpoint. The first banner's
     * image URL is passed to onStateBanner only when the reply has the expected result code and a
     * non-empty banner list; otherwise the navigator is not called.
     */
    public void getBannerData(String state) {
        JSONObject jObject = null;
        try {
            jObject = new JSONObject();

            jObject.put("mod", "app");
            jObject.put("st", state);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager().getServices(jObject, "https://gateway.example/fetchbannersv3")
                .doOnSuccess((JSONObject t) -> {
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((result) -> {
                    BannerResponse response = mGson.fromJson(String.valueOf(result), BannerResponse.class);
                    if (response != null && response.getRc().equalsIgnoreCase("API0064")
                            && response.getData() != null
                            && response.getData().getBannerDataListNew() != null
                            && !response.getData().getBannerDataListNew().isEmpty()) {
                        getNavigator().onStateBanner(response.getData().getBannerDataListNew().get(0).getImgUrl());
                    }
                }, (throwable) -> {
                    // Any exception raised by the cast to ANError or inside handleError is caught
                    // and dropped here.
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception ex) {

                    }
                }));
    }

    /**
     * An empty query posts the whole original list. Otherwise an item matches only if its full
     * category id equals the query, ignoring case, and null items are skipped. For example, "4"
     * keeps items whose id is "4" but not "14". str must not be null.
     */
    public void getServicesForCategory(String str, List<ServiceData> originalList) {
        if (str.length() == 0) {
            mutableLiveDataServices.postValue(originalList);
            return;
        }
        ArrayList filteredList = new ArrayList();
        for (ServiceData item : originalList) {
            if (item != null) {
                if (item.getCategoryId().toLowerCase().equalsIgnoreCase(str)) {
                    filteredList.add(item);
                }
            }
        }
        mutableLiveDataServices.postValue(filteredList);
    }

    /**
     * Performs the same request and reply handling as getBannerData and ends in onStateBanner with
     * the first banner's image URL.
     */
    public void getStateBanner(String state) {
        JSONObject jObject = null;
        try {
            jObject = new JSONObject();

            jObject.put("mod", "app");
            jObject.put("st", state);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager().getServices(jObject, "https://gateway.example/fetchbannersv3")
                .doOnSuccess((JSONObject t) -> {
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((result) -> {
                    BannerResponse response = mGson.fromJson(String.valueOf(result), BannerResponse.class);
                    if (response != null && response.getRc().equalsIgnoreCase("API0064")
                            && response.getData() != null
                            && response.getData().getBannerDataListNew() != null
                            && !response.getData().getBannerDataListNew().isEmpty()) {
                        getNavigator().onStateBanner(response.getData().getBannerDataListNew().get(0).getImgUrl());
                    }
                }, (throwable) -> {
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception ex) {

                    }
                }));
    }

    /**
     * The same loaded list is posted for display and given to the navigator through
     * onSetOriginalList. On error only the loading flag is cleared and nothing is posted.
     */
    public void getStateServices(String deptId) {
        getCompositeDisposable().add(getDataManager().geServicesForStateUsingId(deptId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(serviceList -> {
                    mutableLiveDataServices.postValue(serviceList);
                    getNavigator().onSetOriginalList(serviceList);
                }, throwable -> setIsLoading(false)));

    }

    /**
     * The request carries the object's current serviceIsFav flag as "y" or "n", with the mobile
     * number from preferences (empty if none is stored). Only a reply with result code "00"
     * notifies the navigator and saves the object locally. Other codes change nothing, and an
     * error only clears the loading flag.
     */
    public void likeUnlikeService(ServiceData object) {
        LikeUnlikeRequest request = new LikeUnlikeRequest();
        request.init(context, getDataManager());
        request.setServiceId(object.getServiceId());
        String mobile = getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, "");

        request.setMobileNumber(mobile);
        if (object.serviceIsFav) {
            request.setFav("y");
        } else {
            request.setFav("n");
        }
        getCompositeDisposable().add(getDataManager().doFavUnFavService(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((String str) -> {
                            LikeUnlikeResponse response = ResponseParser.getEncryptedResponseClass(str, LikeUnlikeResponse.class, context,0);

                            if (response != null && response.getRc().equalsIgnoreCase("00")) {
                                getNavigator().onLikeDislike(object);
                                updateServiceData(object);
                            }
                        },
                        (Throwable throwable) -> {
                            AppLogger.e("Error in initChat", "Error in initChat");
                            setIsLoading(false);
                        }));
    }

    /**
     * This is a prefix match on the lowercased service name. The query is lowercased as well, so
     * matching ignores case.
     */
    public void searchInList(String str) {
        // An empty query shows the whole list stored by setSearchList.
        if (str.length() == 0) {
            mutableLiveDataServices.postValue(tempSearchList);
            return;
        }
        ArrayList filteredList = new ArrayList();
        for (ServiceData item : tempSearchList) {
            if (item != null) {
                if (item.getServiceName().toLowerCase().startsWith(str.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }
        mutableLiveDataServices.postValue(filteredList);
    }

    /**
     * Copies the elements into the view model's own list, so later structural changes to data do
     * not alter what searches use.
     */
    public void setSearchList(List<ServiceData> data){
        tempSearchList.clear();
        tempSearchList.addAll(data);
    }


    /**
     * Categories arrive sorted by name, ignoring case. Each is copied into a CategoryItem, and six
     * ids are then moved to fixed slots before the list is posted.
     */
    public void setCategories() {
        getCompositeDisposable().add(getDataManager().getAllCategory()
                .flatMapIterable(categoryList -> categoryList)
                .toSortedList((categoryData1, categoryData2) ->
                        categoryData1.getCategoryName().compareToIgnoreCase(categoryData2.getCategoryName()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                            temp.clear();

                            for (int i = 0; i < list.size(); i++) {
                                CategoryItem item = new CategoryItem();

                                item.setCategoryName(list.get(i).getCategoryName());
                                item.setCategoryId(list.get(i).getCategoryId());
                                item.setCategoryImage(list.get(i).getCategoryImage());
                                temp.add(item);
                            }

                            // Move selected categories to fixed positions in the list
                            for (String id : new String[]{"4", "151", "1", "144", "6", "148"}) {
                                int i = 0;
                                while (i < temp.size() && !temp.get(i).getCategoryId().equalsIgnoreCase(id)) i++;
                                if (i == temp.size()) continue;
                                if (temp.get(i).getCategoryId().equalsIgnoreCase("4")) {
                                    CategoryItem mm = temp.get(i);
                                    temp.remove(i);
                                    temp.add(0, mm);
                                } else if (temp.get(i).getCategoryId().equalsIgnoreCase("151")) {
                                    CategoryItem mm = temp.get(i);
                                    temp.remove(i);
                                    temp.add(Math.min(1, temp.size()), mm);
                                } else if (temp.get(i).getCategoryId().equalsIgnoreCase("1")) {
                                    CategoryItem mm = temp.get(i);
                                    temp.remove(i);
                                    temp.add(Math.min(2, temp.size()), mm);
                                } else if (temp.get(i).getCategoryId().equalsIgnoreCase("6")) {
                                    CategoryItem mm = temp.get(i);
                                    temp.remove(i);
                                    temp.add(Math.min(4, temp.size()), mm);
                                } else if (temp.get(i).getCategoryId().equalsIgnoreCase("144")) {
                                    CategoryItem mm = temp.get(i);
                                    temp.remove(i);
                                    temp.add(Math.min(3, temp.size()), mm);
                                } else if (temp.get(i).getCategoryId().equalsIgnoreCase("148")) {
                                    CategoryItem mm = temp.get(i);
                                    temp.remove(i);
             // Removing and appending puts this category last.
             temp.add(mm);
                                }
                            }
                            mutableLiveData.postValue(temp);

                        },
                        throwable -> {
                            // On failure mutableLiveData is not updated, so observers keep any
                            // earlier category list.
                            AppLogger.e("Error in Category Fetching...", "Error in Category Fetching");
                            setIsLoading(false);
                        }));

    }

}
