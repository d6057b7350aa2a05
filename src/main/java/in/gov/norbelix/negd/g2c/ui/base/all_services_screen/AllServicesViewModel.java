/*
 * Backs the all-services screen. It loads service lists, categories, state banners and favourite
 * toggles through the data manager, and publishes the results into LiveData fields that the view
 * observes. Each loader runs its query on the io scheduler and delivers on the ui scheduler. It
 * stores the list with setValue, calls a navigator hook such as onDataSet, and on failure only
 * clears the loading flag. setAllServiceDataAccToType picks one loader from the sorting type,
 * state id and category ids, while the Observable lists are filled separately by callers through
 * the add*ToList methods for data binding.
 */
package in.gov.norbelix.negd.g2c.ui.base.all_services_screen;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import allservices.AllServicesNavigator;
import ei.StateComparator;
import allservices.SectionedServiceItem;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import model.CategoryItem;

import ei.RegionItem;

import utils.StringUtils2;
import ih.ListUtils;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeResponse;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.SortingEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.AppLogger;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AllServicesViewModel extends BaseViewModel<AllServicesNavigator> {
    /**
     * When true, the all-services branch of setAllServiceDataAccToType ignores any category ids
     * and loads the unfiltered list.
     */
    public boolean isDbtCat;
    public final ObservableList<ServiceData> allServicesDataObservableList = new ObservableArrayList<>();
    public final ObservableList<CategoryItem> categoryObservableArrayList = new ObservableArrayList<>();
    /**
     * Unlike the other two lists this field is not final, but addSectionedItemsToList refills it
     * in place rather than replacing it.
     */
    public ObservableList<SectionedServiceItem> sectionedObservableArrayList = new ObservableArrayList<>();
    public String catId = null;
    private Gson mGson;

    /**
     * Static, so one value is shared by every instance of this view model; likeUnlikeService reads
     * it to decide whether to flip the favourite flag locally after a successful call.
     */
    public static boolean isSearchPerform = false;

    public AllServicesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The values are java.lang.reflect.Modifier bits, so fields marked final, transient or
        // static are skipped when this Gson instance parses banner responses.
        gsonBuilder.excludeFieldsWithModifiers(16, 128, 8);
        mGson = gsonBuilder.create();
    }

    // LiveData Observable whenever anything changes on list
    private final MutableLiveData<List<ServiceData>> allServiceMutableDataList = new MutableLiveData<>();
    /**
     * Filled either from the database by setCategories or from a supplied row list by
     * setDbtCategories.
     */
    private final MutableLiveData<List<CategoryItem>> categoryMutableDataList = new MutableLiveData<>();
    private final MutableLiveData<List<SectionedServiceItem>> sectionedMutableDataList = new MutableLiveData<>();

    /**
     * Replaces the contents rather than the list object, so views bound to the final field keep
     * their reference; the clear and the addAll each raise change events on the
     * ObservableArrayList.
     */
    public void addAllServiceItemsToList(List<ServiceData> list) {
        allServicesDataObservableList.clear();
        allServicesDataObservableList.addAll(list);
    }

    public void addCategoryItemsToList(List<CategoryItem> list) {
        categoryObservableArrayList.clear();
        categoryObservableArrayList.addAll(list);
    }

    public void addSectionedItemsToList(List<SectionedServiceItem> list) {
        sectionedObservableArrayList.clear();
        sectionedObservableArrayList.addAll(list);
    }

    private void setAllServicesAccCategoryId(final List<String> catIds) {
        // Results are observed on the ui scheduler because LiveData.setValue must run on the main
        // thread; the subscription joins the shared composite disposable with all the other
        // loaders.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getAllServicesForTabs(catIds)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    // Every loader writes to this same field, so whichever query finishes last
                    // decides which list the screen shows.
                    allServiceMutableDataList.setValue(response);
                    getNavigator().onDataSet();
                }, throwable -> setIsLoading(false)));
    }

    private void setCategories() {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getAllCategories()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    categoryMutableDataList.setValue(response);
                    // When the services landed first, the preselected category is applied now.
                    if (allServiceMutableDataList.getValue() != null) getNavigator().onAllServiceGet();
                }, throwable -> setIsLoading(false)));
    }

    private void setCentralServiceFromDB() {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getCentralServices()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    allServiceMutableDataList.setValue(response);
                    getNavigator().onDataSet();
                }, throwable -> setIsLoading(false)));
    }

    private void setCentralServicesAccCategoryId(final List<String> catIds) {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getCentralServicesForTabs(catIds)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    allServiceMutableDataList.setValue(response);
                    getNavigator().onDataSet();
                }, throwable -> setIsLoading(false)));
    }

    private void setStateServiceFromDB() {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .geServicesForAllState()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    allServiceMutableDataList.setValue(response);
                    getNavigator().onDataSet();
                }, throwable -> setIsLoading(false)));
    }

    private void setStateServiceUsingIdFromDB(final String stateId) {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .geServicesForStateUsingId(stateId)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    allServiceMutableDataList.setValue(response);
                    getNavigator().onDataSet();
                }, throwable -> setIsLoading(false)));
    }

    private void setStateServicesAccCategoryId(final List<String> catIds) {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getStateServicesForTabs(catIds)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    allServiceMutableDataList.setValue(response);
                    getNavigator().onDataSet();
                }, throwable -> setIsLoading(false)));
    }

    private void setStateServicesAccStateCategoryId(final String stateId, final List<String> catIds) {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getStateServicesForTabsWithId(stateId, catIds)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    allServiceMutableDataList.setValue(response);
                    getNavigator().onDataSet();
                }, throwable -> setIsLoading(false)));
    }

    private void updateServiceData(final ServiceData serviceData) {
        // Persists the changed row after a favourite toggle; both handlers are empty, so the view
        // gets no signal either way.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .updateServiceData(serviceData)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                }, throwable -> {
                }));
    }

    //get allservice list item
    public ObservableList<ServiceData> getAllServiceList() {
        return allServicesDataObservableList;
    }

    public MutableLiveData<List<ServiceData>> getAllServicesMutableLiveData() {
        return allServiceMutableDataList;
    }

    public MutableLiveData<List<CategoryItem>> getCategoriesMutableLiveData() {
        return categoryMutableDataList;
    }

    /**
     * Only starts the category query; services are loaded separately through
     * setAllServiceDataAccToType or setAllServices.
     */
    public void getDataForAllServiceCategories() {
        setCategories();
    }

    public void getDataForStates(Context context) {
        // Names and codes are read by the same index, so both resources must list states in the
        // same order, with at least as many codes as names.
        String[] keys = context.getResources().getStringArray(R.array.all_state_names);
        String[] values = context.getResources().getStringArray(R.array.all_state_codes);
        List<RegionItem> stateList = new ArrayList<>();
        // The first entry uses id "-1" for all states, the same value setAllServiceDataAccToType
        // treats as no particular state. It is selected when the saved state preference is missing
        // or "-1".
        RegionItem all = new RegionItem();
        all.setRegionId("-1");
        all.setRegionName(context.getResources().getString(R.string.state_selection_all));

        if(getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1").equalsIgnoreCase("-1")){
            all.setIsSelected(true);
        } else {
            all.setIsSelected(false);
        }

        all.setHaveServices(true);
        stateList.add(all);
        for (int i = 0; i < keys.length; i++) {
            RegionItem state = new RegionItem();
            state.setRegionId(values[i]);
            state.setRegionName(keys[i]);

            if(getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1").equalsIgnoreCase(values[i])){
                state.setIsSelected(true);
            } else {
                state.setIsSelected(false);
            }

            // The per-state key is PREF_STATE_HAS_SERVICES followed by the state code, and only
            // the text "true", in any case, marks the state as having services.
            if(getDataManager().getStringPreference(AppPreferencesHelper.PREF_STATE_HAS_SERVICES + values[i], "false").equalsIgnoreCase("true")){
                state.setHaveServices(true);
            } else {
                state.setHaveServices(false);
            }

            stateList.add(state);
        }
        // Sorts every entry, including the all-states one, with StateComparator.
        Collections.sort(stateList, new StateComparator());
    }

    public MutableLiveData<List<SectionedServiceItem>> getSectionedMutableLiveData() {
        return sectionedMutableDataList;
    }

    public void getStateBanner(String stateCode) {
        final String URL = "https://apigw.gateway.example/fetchbannersv3";
        JSONObject jsonObject = null;

        try {
            // The body carries the fixed module value "app" and the state code. If a put throws,
            // the exception is printed and the partly filled object is still sent.
            jsonObject = new JSONObject();
            jsonObject.put("mod", "app");
            jsonObject.put("st", stateCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getServices(jsonObject, URL)
                .doOnSuccess(response -> {
                })
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    // The response is turned into text with String.valueOf and parsed with the
                    // modifier-filtered Gson instance built in the constructor.
                    BannerResponse banner = mGson.fromJson(String.valueOf(response), BannerResponse.class);
                    // Only a response whose rc equals "API0064", ignoring case, and whose new
                    // banner list is non-empty reaches the navigator, and then only the first
                    // banner's image URL is passed; anything else is dropped without a callback.
                    if (banner != null && banner.getRc().equalsIgnoreCase("API0064") && banner.getData() != null
                            && banner.getData().getBannerDataListNew() != null && !banner.getData().getBannerDataListNew().isEmpty()) {
                        getNavigator().onStateBanner(banner.getData().getBannerDataListNew().get(0).getImgUrl());
                    }
                }, throwable -> {
                    // The throwable is cast to ANError for handleError. Any other type makes the
                    // cast throw, and that exception is swallowed, so the view gets no callback.
                    try {
                        handleError((ANError) throwable);
                    }catch (Exception e){}
                }));
    }

    public void likeUnlikeService(ServiceData serviceData) {
        // The request is initialised with the context and data manager first; then the service id
        // and the saved mobile number, defaulting to an empty string, are set.
        LikeUnlikeRequest likeUnlikeRequest = new LikeUnlikeRequest();
        likeUnlikeRequest.init(context, getDataManager());
        likeUnlikeRequest.setServiceId(serviceData.getServiceId());
        likeUnlikeRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        // The request's fav value mirrors the item's current flag: true sends "y" and false sends
        // "n". The setServiceIsFav calls store the value the flag already had.
        if (serviceData.serviceIsFav) {
            likeUnlikeRequest.setFav("y");
            serviceData.setServiceIsFav(true);
        } else {
            likeUnlikeRequest.setFav("n");
            serviceData.setServiceIsFav(false);
        }

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doFavUnFavService(likeUnlikeRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    // The reply is decoded by ResponseParser into LikeUnlikeResponse. Only rc "00"
                    // counts as success; any other code leaves the item and the database
                    // untouched.
                    LikeUnlikeResponse fav = ResponseParser.getEncryptedResponseClass(response, LikeUnlikeResponse.class, context,0);
                    if (fav.getRc().equalsIgnoreCase("00")) {
                        // In a search the flag is inverted after success, so an item sent with "y"
                        // ends up unfavourited locally; outside a search it keeps the value that
                        // was sent.
                        if(isSearchPerform) { // Change value only in Search result
                            serviceData.setServiceIsFav(!serviceData.getServiceIsFav());
                        }
                        // The navigator is told before the row is written, and updateServiceData
                        // saves whatever flag the item holds at this point.
                        getNavigator().onLikeDislike(serviceData);
                        updateServiceData(serviceData);
                    }
                }, throwable -> {
                    // A failed call is logged under a fixed tag and clears the loading flag; the
                    // item keeps its flag and nothing is saved.
                    AppLogger.e("Error in initChat", "Error in initChat");
                    setIsLoading(false);
                }));
    }

    public void onFilterClick() {
        getNavigator().showFilterPopUp();
    }

    /**
     * Dispatches on the enum ordinal, so reordering SortingEnum constants changes which branch
     * runs, and an ordinal above 2 loads nothing. For example, ordinal 2 with stateId "-1" and
     * catIds ["5"] calls setStateServicesAccCategoryId, while stateId "27" with empty catIds calls
     * setStateServiceUsingIdFromDB.
     */
    public void setAllServiceDataAccToType(Context context, SortingEnum type, final String stateId, final List<String> catIds) {
        // 0: all services, 1: central services, 2: state services
        switch (type.ordinal()) {
            case 0:
                // A null or empty catIds list means no category filter; when isDbtCat is set, the
                // filter is skipped even if ids are present.
                if (!isDbtCat && catIds != null && catIds.size() != 0) {
                    setAllServicesAccCategoryId(catIds);
                } else {
                    setAllServices();
                }
                break;
            case 1:
                if (catIds != null && catIds.size() != 0) {
                    setCentralServicesAccCategoryId(catIds);
                } else {
                    setCentralServiceFromDB();
                }
                break;
            case 2:
                if (catIds != null && catIds.size() != 0) {
                    // A null stateId loads nothing in either state branch; "-1" means all states,
                    // and any other id limits the query to that state.
                    if (stateId != null) {
                        if(stateId.equalsIgnoreCase("-1")) {
                            setStateServicesAccCategoryId(catIds);
                        } else
                            setStateServicesAccStateCategoryId(stateId, catIds);
                    }
                } else {
                    if (stateId != null) {
                        if(stateId.equalsIgnoreCase("-1")) {
                            setStateServiceFromDB();
                        } else
                            setStateServiceUsingIdFromDB(stateId);
                    }
                }
                break;
        }
    }

    /**
     * Unlike the other loaders, it also calls onAllServiceGet after onDataSet on every success.
     * setCategories calls that hook again when categories arrive after a service list has been
     * stored.
     */
    public void setAllServices() {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getAllServices()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    allServiceMutableDataList.setValue(response);
                    getNavigator().onDataSet();
                    getNavigator().onAllServiceGet();
                }, throwable -> setIsLoading(false)));
    }

    public void setCatgory(String catgory) {
        // Only stores the id in the public catId field; no query starts here.
        catId = catgory;
    }

    /**
     * Builds category items from database rows without a query. Each known id maps to a string
     * resource and any other id gets an empty name. Rows whose id equals selCatID, ignoring case,
     * are marked selected.
     */
    public void setDbtCategories(List<CategoryData> list, String selCatID) {

        List<CategoryItem> categoryItemList = new ArrayList<>();
        int findeIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            CategoryItem item = new CategoryItem();

            String catName = "";
            switch (list.get(i).getCategoryId()) {
                case "4":
                    catName = context.getString(R.string.all_torvolin_cat);
                    break;
                case "1":
                    catName = context.getString(R.string.all_vaultcentral_cat);
                    break;
                case "146":
                    catName = context.getString(R.string.mygov_cat_title);
                    break;
                case "144":
                    catName = context.getString(R.string.dbt_tab1_panel1_list_text_pan);
                    break;
                case "147":
                    catName = context.getString(R.string.dbt_tab1_panel2_list_text_rr);
                    break;
                case "148":
                    catName = context.getString(R.string.dbt_tab1_panel1_list_text_aadharcard);
                    break;
            }

            item.setCategoryName(catName);
            item.setCategoryId(list.get(i).getCategoryId());
            if (list.get(i).getCategoryId().equalsIgnoreCase(selCatID)) {
                item.setSelected(true);
                findeIndex = i;
            }

            categoryItemList.add(item);
        }

        // Moves the selected item to the front and keeps the rest in order. For ids [1, 4, 146]
        // with selCatID 146, findeIndex is 2 and the result is [146, 1, 4]. If several rows match,
        // all are marked selected but only the last is moved.
        if(findeIndex != -1){
            categoryItemList.add(0, categoryItemList.remove(findeIndex));
        }

        // The list goes to the LiveData on the calling thread, so this method must be called on
        // the main thread, as setValue requires.
        categoryMutableDataList.setValue(categoryItemList);
    }

    public void setDbtServices(String id, String type) {
        // Three patterns are built from the same id and passed together to getDbtServices, each
        // joining the id with comma and % pieces on one or both sides.
        final String idProof = StringUtils2.concat(id, ",%"); // First id
        final String checkInBetween = ListUtils.concat("%,", id, ",%"); // Between 2 ids
        final String lastId = StringUtils2.join("%,", id); // Last id

        getCompositeDisposable().add(((AppDataManager) getDataManager()).getDbtServices(idProof, checkInBetween, lastId)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> {
                    // The DBT result replaces whatever list a previous loader stored, and it goes
                    // through the same onDataSet hook.
                    allServiceMutableDataList.setValue(response);
                    getNavigator().onDataSet();
                }, throwable -> setIsLoading(false)));
    }

    public void setSectionedData(List<SectionedServiceItem> servicesList) {
        // Uses setValue, so it must run on the main thread; the bound sectioned list is filled
        // separately through addSectionedItemsToList.
        sectionedMutableDataList.setValue(servicesList);
    }
}
