/*
 * Loads the different service lists shown on the home services section and publishes each one as a
 * list of service items. Trending, suggested, favorite and recent loaders map their stored records
 * field by field into service items. Flagship results are posted unchanged, and new services are
 * resolved id by id. Every loader writes to the same live data, so when several run, whichever
 * result is posted last is what observers see. Categories are sorted by name into a static list
 * that the category-name lookup reads, so the lookup only finds names after a category load has
 * finished. Nearby services are requested over the network from the saved location, with the reply
 * handled by a separate callback.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.service_fragment;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.common.Priority;

import app.ui.CodecHelper;
import com.androidnetworking.AndroidNetworking;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.LikedData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentViewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import servicefragment.NearbyServicesCallback;
import servicefragment.VerifyMpinNavigator;

import utils.AppLogger;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONObject;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public class ServiceFragmentViewModel extends BaseViewModel<VerifyMpinNavigator> {
    /**
     * Single output for all list loaders; postValue is used throughout so it can be set from the
     * io thread as well as the UI thread.
     */
    public MutableLiveData<List<ServiceData>> mListLiveData = new MutableLiveData<>();
    public ObservableArrayList<List<ServiceData>> mListObservableArrayList = new ObservableArrayList<>();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Starts true, so the "see all" control shows until a caller turns it off.
     */
    public final ObservableField<Boolean> isSeeall = new ObservableField<>(true);
    /**
     * Static, so it is shared by every instance and outlives any one view model; it is only ever
     * appended to, never cleared.
     */
    public static List<CategoryData> list=new ArrayList<>();

    public ServiceFragmentViewModel(AppDataManager dataManager,
                                    SchedulerProvider schedulerProviderModel) {
        super(dataManager, schedulerProviderModel);
    }


    /**
     * Requests service cards of type 3. Both subscription and observation stay on the io
     * scheduler, so the result handler runs off the UI thread.
     */
    public void getTrendingServices(){

        getCompositeDisposable().add(getDataManager()
                        .getServiceCardData(3)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribe(this::postTrendingServices, this::onTrendingServicesError));
    }

    public void setTitle(String titleRes) {
        this.title.set(titleRes);
    }
    public void setSeeAll(boolean isSeeall) {
        this.isSeeall.set(isSeeall);
    }

    /**
     * Logs a fixed message and clears the loading flag; the stream is finished after an error, so
     * another call is needed to try again.
     */
    private void onTrendingServicesError(Throwable throwable) {
        AppLogger.e("Error in Getting Favorite","Error in Favorite Services");
        setIsLoading(false);
    }
   private void postTrendingServices(List<ServiceCardNewData> serviceDataList) {
       // A null or empty result posts nothing, leaving whatever list was last shown in place.
       if(!(serviceDataList==null || serviceDataList.size()==0)) {
           ArrayList<ServiceData> servicesList = new ArrayList<>();
           for (int i = 0; i < serviceDataList.size(); i++) {

               ServiceData trendingService = new ServiceData();
               trendingService.setServiceName(serviceDataList.get(i).getServiceName());
               trendingService.setServiceId(serviceDataList.get(i).getServiceId());
               trendingService.setUrl(serviceDataList.get(i).getUrl());
               trendingService.setImage(serviceDataList.get(i).getImage());
               trendingService.setPlatforms(serviceDataList.get(i).getPlatformList());
               servicesList.add(trendingService);
           }

           mListLiveData.postValue(servicesList);
       }
   }
    /**
     * Same flow as the trending load, but for service cards of type 5.
     */
    public void getSuggestedServices(){
        getCompositeDisposable().add(getDataManager()
                .getServiceCardData(5)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(this::postSuggestedServices, this::onSuggestedServicesError));
    }
    private void onSuggestedServicesError(Throwable throwable) {
        AppLogger.e("Error in Getting Favorite","Error in Favorite Services");
        setIsLoading(false);
    }
   private void postSuggestedServices(List<ServiceCardNewData> serviceDataList) {
       // As with trending, an empty result leaves the previous list untouched.
       if(!(serviceDataList==null || serviceDataList.size()==0)) {
           ArrayList<ServiceData> servicesList = new ArrayList<>();
           for (int i = 0; i < serviceDataList.size(); i++) {

               ServiceData trendingService = new ServiceData();
               trendingService.setServiceName(serviceDataList.get(i).getServiceName());
               trendingService.setServiceId(serviceDataList.get(i).getServiceId());
               trendingService.setImage(serviceDataList.get(i).getImage());
               trendingService.setUrl(serviceDataList.get(i).getUrl());
               trendingService.setPlatforms(serviceDataList.get(i).getPlatformList());
               servicesList.add(trendingService);
           }

           mListLiveData.postValue(servicesList);
       }

   }

    public void getNearbyServices(Context context) {

        // Falls back to empty strings when no location has been saved, and those values go
        // straight into the request URL.
        String lat= ((AppDataManager)getDataManager()).getStringPreference("PrefUserLat","");
        String lon= ((AppDataManager)getDataManager()).getStringPreference("PrefUserLon","");
        JSONObject jsonObject= new JSONObject();
        try {
            jsonObject.put("token_id", "YOUR_TOKEN_ID");
            jsonObject.put("latitude", lat);
            jsonObject.put("longitude", lon);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The URL comes from the saved latitude and longitude. The response goes to a callback
        // that gets this view model and the context, so the result is handled there and not in
        // this class.
        AndroidNetworking.get(CodecHelper.instance.getReverseGeoCodeUrl(lat,lon))
                .setTag("Nearby API")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new NearbyServicesCallback(this, context));

    }

    /**
     * Flattens all categories into single items and re-collects them sorted by name. They are
     * added on the UI thread, so calling this twice puts every category in the shared list twice.
     */
    public  void getCategories(){

        getCompositeDisposable().add(getDataManager()
                .getAllCategory()
                .flatMapIterable(stockList -> stockList)
                .toSortedList(ServiceFragmentViewModel::compareCategoryNames)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(ServiceFragmentViewModel::addCategories,this::onCategoriesError));

    }
    /**
     * Case-insensitive, so for example "education" sorts before "Health" even though a plain
     * comparison would put upper case first.
     */
    private static int compareCategoryNames(CategoryData category1, CategoryData category2) {
        return category1.getCategoryName().compareToIgnoreCase(category2.getCategoryName());
    }
    private static void addCategories(List<CategoryData> result) {
        list.addAll(result);
    }
    private void onCategoriesError(Throwable throwable) {
        AppLogger.e("Error in Category Fetching...","Error in Category Fetching");
        setIsLoading(false);
    }
    /**
     * Observed on the UI thread; the result is posted as is, so an empty list clears the display.
     */
    public void getFlagshipServices(){
        getCompositeDisposable().add(getDataManager()
                .getFlagshipServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onFlagshipServicesLoaded, this::onFlagshipServicesError));
    }
    private void onFlagshipServicesLoaded(List<ServiceData> flagshipServices) {
        postFlagshipServices(flagshipServices);
    }
    private void onFlagshipServicesError(Throwable throwable) {
        AppLogger.e("Error in Home Api","Error in Home API");
        setIsLoading(false);
    }
    private void postFlagshipServices(List<ServiceData> result) {
        mListLiveData.postValue(result);
    }


    public void getFavoriteServices() {

        getCompositeDisposable().add(getDataManager()
                .getLikedData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::addFavoriteServices, this::onFavoriteServicesError));
    }
    /**
     * Unlike trending and suggested, an empty or null result posts an empty list, clearing what
     * was shown. Every item is flagged as a favorite.
     */
    private void addFavoriteServices(List<LikedData> result) {
        if(result!=null && result.size()>0 ){
            ArrayList<ServiceData> servicesList = new ArrayList<>();
            for (int i=0;i<result.size();i++){
                ServiceData fav = new ServiceData();
                fav.setServiceName(result.get(i).getServiceName());
                fav.setServiceId(result.get(i).getServiceId());
                fav.setUrl(result.get(i).getUrl());
                fav.setImage(result.get(i).getImage());
                fav.setPlatforms(result.get(i).getPlatformList());
                fav.setServiceIsFav(true);
                servicesList.add(fav);
            }
            mListLiveData.postValue(servicesList);
        }else{
            mListLiveData.postValue(new ArrayList<>());
        }

    }
    private void onFavoriteServicesError(Throwable throwable) {
        AppLogger.e("Error in Getting Favorite","Error in Favorite Services");
        setIsLoading(false);
    }

    /**
     * Each card is emitted on its own, and only cards whose card type is "2" pass. Each passing
     * card starts its own service-list load, so with several matches the list from the last load
     * to finish is what stays posted.
     */
    public void getNewServices() {
        getCompositeDisposable().add(getDataManager()
                .getAllServicesCard()
                .flatMap(Observable::fromIterable)
                .filter(serviceCardData -> isNewServiceCard(serviceCardData))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onNewServicesLoaded, this::onNewServicesError));
    }
    private static boolean isNewServiceCard(ServiceCardData result) {
        return result.getServiceCard().equalsIgnoreCase("2");
    }
    private void onNewServicesLoaded(ServiceCardData result) {
        fetchServiceForCard(result);
    }
    private void onNewServicesError(Throwable throwable) {
        AppLogger.e("Error in Getting Favorite","Error in Favorite Services");
        setIsLoading(false);
    }
    private void fetchServiceForCard(ServiceCardData serviceCardData) {
        getServiceList(serviceCardData.getServiceId());
    }

    /**
     * Looks up each id; an id whose lookup completes empty is simply missing from the result.
     * flatMapMaybe does not keep input order when lookups finish at different times. For example,
     * ids ["a","b","c"] where "b" is not found post a two-item list.
     */
    public void getServiceList(List<String> serviceIds){
        getCompositeDisposable().add(Observable
                .fromIterable(serviceIds)
                .flatMapMaybe(this::fetchService) // Fetch service details
                .toList()  // Combine results
                .subscribeOn(getSchedulerProvider().io()) // Perform the operation on a background thread
                .observeOn(getSchedulerProvider().ui()) // Observe the result on the UI thread
                .subscribe(
                        this::postServiceList, // Success callback
                        this::handleServiceListError   // Error callback
                ));
    }
    private void postServiceList(List<ServiceData> serviceDataList) {
        mListLiveData.postValue(serviceDataList);

    }
    private void handleServiceListError(Throwable throwable) {
        AppLogger.e("Error in Getting Favorite","Error in Favorite Services");
        setIsLoading(false);
    }

    private Maybe<ServiceData> fetchService(String serviceId) {
        return getDataManager().getSeviceForNotification2(serviceId);
    }

    public void getRecentServices() {

        getCompositeDisposable().add(getDataManager()
                .getRecentViewedServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onRecentServicesLoaded, this::onRecentServicesError));
    }
    private void onRecentServicesLoaded(List<RecentViewData> result) {
        postRecentServices(result);
    }
    /**
     * No null check here, so an empty history posts an empty list and clears the display.
     */
    private void postRecentServices(List<RecentViewData> result) {
        ArrayList<ServiceData> servicesList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            ServiceData recent = new ServiceData();
            recent.setServiceName(result.get(i).getServiceName());
            recent.setServiceId(result.get(i).getServiceId());
            recent.setUrl(result.get(i).getUrl());
            recent.setImage(result.get(i).getImage());
            recent.setPlatforms(result.get(i).getPlatformList());
            servicesList.add(recent);
        }
        mListLiveData.postValue(servicesList);

    }
    private void onRecentServicesError(Throwable throwable) {
        AppLogger.e("Error in Getting Favorite","Error in Favorite Services");
        setIsLoading(false);
    }

    /**
     * Linear scan where a later match overwrites an earlier one. It returns "" when the list is
     * empty or no id matches, and "General" if the scan throws, such as on a category with a null
     * id. For example, with [{id "5", name "Health"}], "5" gives "Health" and "9" gives "".
     */
    public String getCatName(String catId){
        String catName=null;
        try {

            catName="";
            if(list.size()>0){
                for(int i=0;i<list.size();i++){
                    if(list.get(i).getCategoryId().equalsIgnoreCase(catId)){
                        catName=list.get(i).getCategoryName();
                    }
                }
            }
        }catch (Exception e){
            catName="General";
        }
        return catName;
    }

    public void doNothing () {

    }



}
