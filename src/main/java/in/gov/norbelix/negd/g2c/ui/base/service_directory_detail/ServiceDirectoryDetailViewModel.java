/*
 * Backs the service-detail screen: it asks the data manager for a service's detail, its
 * sub-services and the user's rating, and passes each result to the ServiceDirectoryNavigator held
 * by the base class. Each request is an Rx chain that runs on the io scheduler and switches to the
 * ui scheduler before it touches the navigator or shows a toast. Each chain is added to the
 * composite disposable from BaseViewModel, so it can be disposed together with that container. A
 * submitted rating leads into a fresh rating fetch when its reply code matches, so the screen is
 * updated through onFetchUserRatingSuccess. Failed requests clear the loading flag, and the rating
 * calls also report an error message.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_detail;

import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingResponse;
import in.gov.norbelix.negd.g2c.data.model.api.rate_department.RateDepartRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_department.RateDepartResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceRequest;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.lang.reflect.Modifier;
import java.util.List;

import utils.MpinUtils;
import utils.ResponseParser;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDirectoryDetailViewModel extends BaseViewModel<ServiceDirectoryNavigator> {
    /**
     * Bound lists for sub-service rows and chip strings, which addInfo and addChips refill; the
     * LiveData fields beside them are only handed out by their getters.
     */
    public final ObservableList<SubServiceInfo> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<SubServiceInfo>> mListMutableLiveData = new MutableLiveData<>();
    public final ObservableList<String> observableArrayListChip = new ObservableArrayList<>();
    private final MutableLiveData<List<String>> mListMutableLiveDataChip = new MutableLiveData<>();
    /**
     * Visibility flags for data binding; both start true, so the sub-service section and the
     * button show until something sets them false.
     */
    public ObservableField<Boolean> showSubservice = new ObservableField<>(true);
    public ObservableField<Boolean> showButton = new ObservableField<>(true);

    private Gson mGson;

    public ServiceDirectoryDetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        // Gson skips final, transient and static fields, so only plain instance fields of
        // SubServiceResponse are filled from JSON; a final field in that model keeps the value its
        // constructor gave it.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        mGson = gsonBuilder.create();
    }

    public MutableLiveData<List<SubServiceInfo>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    /**
     * Clears before adding, so a second call replaces the rows instead of appending to them; an
     * empty list empties the view, and a null list makes addAll throw.
     */
    public void addInfo(List<SubServiceInfo> infoList) {
        observableArrayList.clear();
        observableArrayList.addAll(infoList);
    }

    public void addChips(List<String> infoList) {
        observableArrayListChip.clear();
        observableArrayListChip.addAll(infoList);
    }

    public ObservableList<SubServiceInfo> getObservableArrayList() {
        return observableArrayList;
    }

    public MutableLiveData<List<String>> getListMutableLiveDataChips() {
        return mListMutableLiveDataChip;
    }

    public ObservableList<String> getObservableArrayListChip() {
        return observableArrayListChip;
    }


    /**
     * Builds a JSON body with the saved locale (default "en"), the device OS and the service id,
     * posts it to the cache endpoint, and forwards the reply's delete-service list to the
     * navigator.
     */
    public void getSubServices(String serviceid) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // The data manager is cast to AppDataManager to reach preferences and the service
            // calls; any other DataManager implementation would throw ClassCastException here.
            jsonObj.put("lang", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            jsonObj.put("os", MpinUtils.getMobileOS());
            // Concatenating with "" turns a null serviceid into the text "null" instead of a JSON
            // null value.
            jsonObj.put("sid", "" + serviceid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SubServiceRequest subServiceRequest = new SubServiceRequest();
        subServiceRequest.init(context, getDataManager());
        subServiceRequest.setServiceId(serviceid);

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getServices(jsonObj, "https://cache.portal.example/openfdirdeptserv2")
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(directoryResponse -> {
                    // The raw reply is made into text with String.valueOf and parsed with the
                    // configured Gson; a reply that is not valid JSON makes fromJson throw, and Rx
                    // passes that throw to the error handler below.
                    SubServiceResponse response = mGson.fromJson(String.valueOf(directoryResponse), SubServiceResponse.class);

                    if (response != null) {
                        // The navigator is called only when the reply code matches and the list is
                        // present and non-empty; any other reply, including an empty list, gets no
                        // callback and leaves the loading flag as it is.
                        if (response.getRc().equalsIgnoreCase("API0052")) {
                            if (response.getPd().getDeleteServiceList() != null) {
                                if (response.getPd().getDeleteServiceList().size() > 0) {
                                    getNavigator().onGetSubServicesData(response.getPd().getDeleteServiceList());
                                }
                            }
                        }
                    }


                }, throwable -> {
                    // A failure only clears the loading flag; nothing is shown to the user.
                    setIsLoading(false);


                }));
    }

    /**
     * Fetches the detail record for one service id, gives it to the navigator first, then passes
     * its multi-category name to onGetCategory.
     */
    public void getDetail(String serviceId) {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getDirectoryDetail(serviceId)

                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(post -> {
                    getNavigator().onGetServiceDirectoryData(post);
                    getNavigator().onGetCategory(post.getMulticatname());


                }, throwable -> {
                    setIsLoading(false);


                }));
    }
    /**
     * Same flow as getDetail, but the service is looked up by URL and the result goes to
     * onGetServiceDataForUrl.
     */
    public void getServiceData(String url)
    {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getServiceById(url)

                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(post -> {
                    getNavigator().onGetServiceDataForUrl(post);
                    getNavigator().onGetCategory(post.getMulticatname());


                }, throwable -> {
                    setIsLoading(false);


                }));
    }
    /**
     * Makes no request; it only asks the navigator to open the rating input with the current value
     * and service id.
     */
    public void onRatingClick(String currentRating, String serviceId) {
        getNavigator().onGiveRating(currentRating, serviceId);

    }

    /**
     * Fills the rating request with the stored mobile number (an empty string when none is saved),
     * the service id, rating and comment, sends it, and turns the reply into a RateDepartResponse
     * through ResponseParser.
     */
    public void doSubmitRating(String currentRating, String serviceId, String comment) {
        RateDepartRequest rateDepartRequest = new RateDepartRequest();
        rateDepartRequest.init(context, getDataManager());
        rateDepartRequest.setMno(((AppDataManager)getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER,""));
        rateDepartRequest.setSid(serviceId);
        rateDepartRequest.setRating(currentRating);
        rateDepartRequest.setmComt(comment);
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doSubmitDepartRating(rateDepartRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(responseBody -> {
                    RateDepartResponse rateDeptServiceResponse = ResponseParser.getEncryptedResponseClass(responseBody, RateDepartResponse.class, context, 0);
                    submitRatingData(rateDeptServiceResponse, serviceId);

                }, throwable -> {
                    setIsLoading(false);
                    // A transport failure reports through onFetchUserRatingFailure, the same
                    // callback a failed rating fetch uses, not onSubmitRatingFailure.
                    getNavigator().onFetchUserRatingFailure(context.getString(R.string.string_common_issue));
                }));
    }

    /**
     * A non-null reply always ends in onSubmitRatingSuccess, even when its code does not match and
     * the server's rd text is toasted instead; only a null reply reaches onSubmitRatingFailure. A
     * matching code also starts getFetchUserRating, so the stored rating is read again.
     */
    private void submitRatingData(RateDepartResponse rateDeptServiceResponse, String serviceId) {
        if (rateDeptServiceResponse != null) {
            if (rateDeptServiceResponse.getRc().equalsIgnoreCase("00")) {
                getFetchUserRating(serviceId);
                Toast.makeText(context, context.getResources().getString(R.string.string_success_feedback), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, rateDeptServiceResponse.getRd(), Toast.LENGTH_LONG).show();
            }
            getNavigator().onSubmitRatingSuccess();

        } else {
            String message = context.getResources().getString(R.string.string_some_issue);
            getNavigator().onSubmitRatingFailure(message);
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Reads the user's current rating for the service with the stored mobile number and passes the
     * parsed reply to parseRatingData; a null parse result and a failed request both end in
     * onFetchUserRatingFailure with the common-issue string.
     */
    public void getFetchUserRating(String serviceId) {
        FetchUserRatingRequest fetchUserRatingRequest = new FetchUserRatingRequest();
        fetchUserRatingRequest.init(context, getDataManager());
        fetchUserRatingRequest.setMobileNumber(((AppDataManager)getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER,""));
        fetchUserRatingRequest.setServiceId(serviceId);
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doFetchUserRating(fetchUserRatingRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(responseBody -> {
                    FetchUserRatingResponse fetchUserRatingResponse = ResponseParser.getEncryptedResponseClass(responseBody, FetchUserRatingResponse.class, context, 0);
                    parseRatingData(fetchUserRatingResponse);


                }, throwable -> {
                    throwable.getMessage();
                    setIsLoading(false);
                    getNavigator().onFetchUserRatingFailure(context.getString(R.string.string_common_issue));
                }));
    }

    private void parseRatingData(FetchUserRatingResponse fetchUserRatingResponse) {
        if (fetchUserRatingResponse != null) {
            getNavigator().onFetchUserRatingSuccess(fetchUserRatingResponse);

        } else {
            getNavigator().onFetchUserRatingFailure(context.getString(R.string.string_common_issue));

        }
    }

    /**
     * Checks for an installed package by name: getApplicationInfo throws when the package is
     * absent, and any exception is mapped to false.
     */
    public boolean isAppInstalled(String appName) {
        try {
            context.getPackageManager().getApplicationInfo(appName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
