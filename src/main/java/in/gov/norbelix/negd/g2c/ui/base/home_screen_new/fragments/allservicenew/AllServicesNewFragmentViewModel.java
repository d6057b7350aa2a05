/*
 * Loads service and category lists on the io scheduler and publishes them on the ui scheduler
 * through three LiveData fields. Every request goes into the composite disposable, and the service
 * loaders also pass the full list to the navigator as its original list. Toggling a favourite
 * sends a request, then fetches the liked list again, parses it with a Gson instance and stores it
 * locally, and rewrites the stored service row when the response code matches. Categories are
 * sorted by name, then several ids are moved to fixed slots. Searching with a query only works
 * after setSearchList has filled the snapshot; the other searches take their list as an argument.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.allservicenew;

import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeResponse;
import in.gov.norbelix.negd.g2c.data.model.api.liked.LikedServicesResponse;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.all_services_fragment.AllServicesNavigator;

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

/**
 * ViewModel for the all services fragment.
 */
public class AllServicesNewFragmentViewModel extends BaseViewModel<AllServicesNavigator> {


    /**
     * Snapshot that searchInList(String) filters; it stays empty until setSearchList fills it. An
     * empty query posts this very object, so a later setSearchList changes the contents observers
     * already received.
     */
    List<ServiceData> tempSearchList = new ArrayList<ServiceData>();
    /**
     * Receives the ordered category items from onCategoriesLoaded; the posted list is the reused
     * temp buffer.
     */
    public MutableLiveData<List<CategoryItem>> mutableLiveData = new MutableLiveData<>();
    /**
     * Shared by the three service loaders and getServicesForCategory, so whichever of them posts
     * last decides what observers see.
     */
    public MutableLiveData<List<ServiceData>> mutableLiveDataServices = new MutableLiveData<>();
    public MutableLiveData<List<ServiceData>> mutableLiveDataSearchServices = new MutableLiveData<>();
    private Gson mGson;
    /**
     * Buffer reused on every category load: it is cleared, refilled, reordered and posted by
     * reference.
     */
    private List<CategoryItem> temp = new ArrayList<CategoryItem>();

    public AllServicesNewFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager,schedulerProvider);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields marked final, transient or static are skipped when parsing liked-service and
        // banner responses, so such fields keep their initialised values.
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        mGson = gsonBuilder.create();
    }

    /**
     * The result goes to mutableLiveDataServices and, as the same list, to the navigator's
     * onSetOriginalList, which is the base for later category filtering.
     */
    public void  getAllServices(){
        getCompositeDisposable().add(getDataManager().getAllServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onAllServicesLoaded, this::onAllServicesError));

    }

    private void onAllServicesLoaded(List allservices) throws Exception {
        mutableLiveDataServices.postValue(allservices);
        getNavigator().onSetOriginalList(allservices);
    }

    /**
     * Only the loading flag is cleared; the LiveData keeps its previous value, so observers keep
     * the last list.
     */
    private void onAllServicesError(Throwable throwable) throws Exception {
        setIsLoading(false);
    }

    /**
     * Same publish path as getAllServices, using the data manager's central-service source.
     */
    public void  getCentralServices(){
        getCompositeDisposable().add(getDataManager().getCentralServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onCentralServicesLoaded, this::onCentralServicesError));


    }

    private void onCentralServicesLoaded(List allservices) throws Exception {
        mutableLiveDataServices.postValue(allservices);
        getNavigator().onSetOriginalList(allservices);
    }

    private void onCentralServicesError(Throwable throwable) throws Exception {
        setIsLoading(false);
    }


    /**
     * Builds the body from the saved locale (default "en"), the OS, fixed mod and type values and
     * the saved token (empty if none). If a put throws, the trace is printed and the request is
     * still sent with the fields added so far.
     */
    public void getLikedServices() {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            jsonObject.put("os", MpinUtils.getMobileOS());
            jsonObject.put("mod", "app");
            jsonObject.put("type", "post");
            jsonObject.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Parsing and saving run in doOnSuccess, upstream of observeOn, so they do not run on the
        // ui scheduler, and the subscriber's success callback has nothing left to do.
        getCompositeDisposable().add(getDataManager().getServices(jsonObject, "https://apigw.example/userfavservicev2")
                .doOnSuccess(this::onLikedServicesResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onLikedServicesSuccess, this::onLikedServicesError));

    }

    /**
     * The JSONObject is turned back into text with String.valueOf so Gson can map it. An exception
     * thrown here fails the Single and goes to onLikedServicesError.
     */
    private void onLikedServicesResponse(JSONObject result) throws Exception {
        LikedServicesResponse responseModel = mGson.fromJson(String.valueOf(result), LikedServicesResponse.class);
        if (responseModel != null) {
            // The result of this check is not used; the liked data is saved in every case
            responseModel.getRc().equals("403");
            handleLikedResponse(responseModel);
        }
    }

    private void handleLikedResponse(LikedServicesResponse responseModel) {
        // The response wraps the list one level deep, hence the nested getLikedDataList calls. A
        // failed insert is only logged.
        getCompositeDisposable().add(getDataManager().insertLikedData(responseModel.getLikedDataList().getLikedDataList())
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(this::onLikedDataSaved, this::onLikedDataSaveError));
    }

    private void onLikedServicesSuccess(JSONObject result) throws Exception {
    }

    private void onLikedServicesError(Throwable throwable) throws Exception {
        try {
            // The cast is inside the try, so a failure that is not an ANError, such as one thrown
            // while parsing in onLikedServicesResponse, ends as a caught ClassCastException whose
            // trace is printed, and handleError is not called.
            handleError((ANError) throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The body carries only mod and the state id. The doOnSuccess hook is empty; parsing happens
     * in the subscriber's success callback on the ui scheduler.
     */
    public void getStateBanner(String stateId) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("mod", "app");
            jsonObject.put("st", stateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager().getServices(jsonObject, "https://apigw.example/fetchbannersv3")
                .doOnSuccess(this::onStateBannerSuccess)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onStateBannerResponse, this::onStateBannerError));
    }

    private void onStateBannerSuccess(JSONObject jsonObject) throws Exception {
    }

    private void onStateBannerResponse(JSONObject result) throws Exception {
        BannerResponse responseModel = mGson.fromJson(String.valueOf(result), BannerResponse.class);
        if (responseModel != null) {
            // Only when rc equals the checked code (ignoring case) and the list is non-empty does
            // the first banner's image URL reach the navigator; otherwise, and on any error, no
            // banner is set.
            if (responseModel.getRc().equalsIgnoreCase("API0064") && responseModel.getData() != null
                    && responseModel.getData().getBannerDataListNew() != null && !responseModel.getData().getBannerDataListNew().isEmpty()) {
                getNavigator().onStateBanner(responseModel.getData().getBannerDataListNew().get(0).getImgUrl());
            }
        }
    }

    private void onStateBannerError(Throwable throwable) throws Exception {
    }

    /**
     * Same publish path as getAllServices, filtered by the given state id.
     */
    public void getStateServices(String stateSelectionId) {

        getCompositeDisposable().add(getDataManager().geServicesForStateUsingId(stateSelectionId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onStateServicesLoaded, this::onStateServicesError));

    }

    private void onStateServicesLoaded(List list) throws Exception {
        mutableLiveDataServices.postValue(list);
        getNavigator().onSetOriginalList(list);
    }

    private void onStateServicesError(Throwable throwable) throws Exception {
        setIsLoading(false);
    }

    private void onLikedDataSaved(Boolean aBoolean) throws Exception {
    }

    private void onLikedDataSaveError(Throwable throwable) throws Exception {
        AppLogger.e("error in pre home data saving....", throwable);
    }

    public void likeUnlikeService(ServiceData data) {

        LikeUnlikeRequest likeUnlikeObject = new LikeUnlikeRequest();
        likeUnlikeObject.init(context, getDataManager());
        likeUnlikeObject.setServiceId(data.getServiceId());
        // The mobile number comes from preferences and is empty if none is saved.
        likeUnlikeObject.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));

        // The flag is sent as it stands, so it must already hold the state to be saved.
        if (data.serviceIsFav) {
            likeUnlikeObject.setFav("y");
        } else {
            likeUnlikeObject.setFav("n");
        }

        getCompositeDisposable().add(getDataManager().doFavUnFavService(likeUnlikeObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((String result) -> {
                    // The lambda captures data so the response handler can update that same
                    // object.
                    onLikeUnlikeResponse(data, result);
                }, this::onLikeUnlikeError));

    }

    private void onLikeUnlikeResponse(ServiceData data, String encryptedResponse) throws Exception {
        // The liked list is fetched again before the response is parsed, so the refresh happens
        // whatever the outcome.
        getLikedServices();
        LikeUnlikeResponse likeUnlikeResponse = ResponseParser.getEncryptedResponseClass(encryptedResponse, LikeUnlikeResponse.class, context, 0);
        if (likeUnlikeResponse != null) {

            // Only an rc of "00" notifies the navigator and writes the row back; any other code or
            // a null parse result leaves both untouched.
            if (likeUnlikeResponse.getRc().equalsIgnoreCase("00")) {
                getNavigator().onLikeDislike(data);
                updateServiceData(data);
            }
        }
    }

    private void onLikeUnlikeError(Throwable throwable) throws Exception {
        AppLogger.e("Error in initChat", "Error in initChat");
        // The navigator is not told, so the UI keeps its previous favourite state.
        setIsLoading(false);
    }

    private void updateServiceData(ServiceData data) {

        // Writes the passed object, including its favourite flag, back to local storage; both
        // callbacks are empty, so a failure is silent.
        getCompositeDisposable().add(getDataManager().updateServiceData(data)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onServiceDataUpdated, this::onServiceDataUpdateError));

    }

    private void onServiceDataUpdated(Void result) throws Exception {
    }

    private void onServiceDataUpdateError(Throwable throwable) throws Exception {
    }

    public void setCategories() {
        // Each category is emitted singly and collected into one list, sorted by name ignoring
        // case, e.g. "banking", "Agriculture" becomes Agriculture, banking. toSortedList emits
        // only when the source completes.
        getCompositeDisposable().add(getDataManager().getAllCategory()
                .flatMapIterable(categoryResponse -> categoryResponse)
                .toSortedList((a, b) ->
                        a.getCategoryName().compareToIgnoreCase(b.getCategoryName()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(this::onCategoriesLoaded, this::onCategoriesError));
    }

    private void onCategoriesLoaded(List category) throws Exception {


        temp.clear();
        for (int i=0;i<category.size();i++){

            CategoryItem item = new CategoryItem();
            // Each element is cast to CategoryData; only name, id and image are copied.
            item.setCategoryName(((CategoryData)category.get(i)).getCategoryName());
            item.setCategoryId(((CategoryData)category.get(i)).getCategoryId());
            item.setCategoryImage(((CategoryData)category.get(i)).getCategoryImage());
            temp.add(item);
        }

        // Move selected categories to fixed positions
        for (String id : new String[]{"4", "151", "1", "144", "6", "148"}) {
            // Ids are handled in the array's order, which fixes the result. Example: sorted [A, 1,
            // 4, 151] becomes [4, A, 1, 151], then [4, 151, A, 1], then [4, 151, 1, A]. An id not
            // in the list is skipped.
            int i = 0;
            while (i < temp.size() && !temp.get(i).getCategoryId().equalsIgnoreCase(id)) i++;
            if (i == temp.size()) continue;

            if(temp.get(i).getCategoryId().equalsIgnoreCase("4")){
                CategoryItem item = temp.get(i);
                temp.remove(i);
                temp.add(0, item);
            }else if(temp.get(i).getCategoryId().equalsIgnoreCase("151")){
                CategoryItem item = temp.get(i);
                temp.remove(i);
                // add accepts an index up to the size, so Math.min keeps short lists valid: [4,
                // 151] becomes [4] after the removal, and 151 is appended at index 1.
                temp.add(Math.min(1, temp.size()), item);
            }else if(temp.get(i).getCategoryId().equalsIgnoreCase("1")){
                CategoryItem item = temp.get(i);
                temp.remove(i);
                temp.add(Math.min(2, temp.size()), item);
            }
            else if(temp.get(i).getCategoryId().equalsIgnoreCase("6")){
                CategoryItem item = temp.get(i);
                temp.remove(i);
                // The fixed indexes are capped at the size left after the removal, so with fewer
                // than four remaining items the item goes last.
                temp.add(Math.min(4, temp.size()), item);
            }
            else if(temp.get(i).getCategoryId().equalsIgnoreCase("144")){
                // The else-if order does not matter; 144 is moved before 6 because the array lists
                // it first.
                CategoryItem item = temp.get(i);
                temp.remove(i);
                temp.add(Math.min(3, temp.size()), item);
            }
            else if(temp.get(i).getCategoryId().equalsIgnoreCase("148")){
                CategoryItem item = temp.get(i);
                temp.remove(i);
                // Id 148 is appended to the shortened list, so it goes last. For example,
                // [148, A, B] becomes [A, B, 148].
                temp.add(item);
            }

        }

        // The buffer itself is posted, so the next load clears the list observers hold.
        mutableLiveData.postValue(temp);
    }

    private void onCategoriesError(Throwable throwable) throws Exception {
        AppLogger.e("Error in Category Fetching...", "Error in Category Fetching");
        setIsLoading(false);
    }

    public void setSearchList(List<ServiceData> list){

        // The caller's list is copied, so later changes to it do not affect searches; a null list
        // makes addAll throw.
        this.tempSearchList.clear();
        tempSearchList.addAll(list);

    }

    public void searchInList(String name){

        // An empty query posts the whole snapshot; a null query throws here.
        if(name.length() == 0){
            mutableLiveDataSearchServices.postValue((List<ServiceData>) tempSearchList);
            return;
        }

        ArrayList<ServiceData> filteredlist = new ArrayList<ServiceData>();
        for(ServiceData service :tempSearchList){
            if(service != null){
                // Both sides are lower-cased for the contains test, so "Tax" matches "Income tax".
                // Null entries are skipped.
                if( service.getServiceName().toLowerCase().startsWith(name) || service.getServiceName().toLowerCase().contains(name.toLowerCase())){
                    filteredlist.add(service);
                }
            }
        }

        mutableLiveDataSearchServices.postValue((List<ServiceData>) filteredlist);

    }

    /**
     * Filters the caller's list by both query and category. An empty query defers to
     * getServicesForCategory, which posts to mutableLiveDataServices rather than the search
     * LiveData.
     */
    public void searchInList(String name, String categoryId,List<ServiceData> list) {

        if(name.length() == 0){

            getServicesForCategory(categoryId,list);
            return;
        }

        ArrayList<ServiceData> filteredlist = new ArrayList<ServiceData>();
        for(ServiceData service :list){
            if(service != null){
                if( service.getServiceName().toLowerCase().startsWith(name) || service.getServiceName().toLowerCase().contains(name.toLowerCase())){
                    // A service with a null category id never matches.
                    if(service.getCategoryId() != null && service.getCategoryId() != ""){
                        if(service.getCategoryId().equalsIgnoreCase(categoryId)){
                            filteredlist.add(service);
                        }
                    }
                }
            }
        }

        mutableLiveDataSearchServices.postValue((List<ServiceData>) filteredlist);

    }

    /**
     * An empty category id posts the given list unchanged; otherwise only services whose id equals
     * it, ignoring case, are kept, e.g. "4" keeps services in category "4".
     */
    public void getServicesForCategory(String categoryId,List<ServiceData> list) {
        if(categoryId.length() == 0){
            mutableLiveDataServices.postValue(list);
            return;
        }

        ArrayList<ServiceData> filteredlist = new ArrayList<ServiceData>();
        for(ServiceData service:list){
            if(service != null){
                if(service.getCategoryId() != null && service.getCategoryId() != ""){
                    if(service.getCategoryId().equalsIgnoreCase(categoryId)){
                        filteredlist.add(service);
                    }
                }
            }
        }

        mutableLiveDataServices.postValue((List<ServiceData>) filteredlist);

    }

}
