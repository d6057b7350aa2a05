/*
 * Supplies the service list for a sub-service section and hands it to the SubServiceNavigator
 * through onGetData or onError. getData builds a fixed list of six services locally.
 * getPopularServices sends language, OS, mode and version parameters to a popular-services
 * endpoint and, on success, maps each returned PopularServiceData into a ServiceData before
 * handing the list over. Results arrive on the ui scheduler, so navigator callbacks run there. A
 * null or empty response list and a failed request both end in onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.sub_service_fragment;

import android.content.Context;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.popular_services.PopularServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fd.ApiRepository2;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import utils.AppUtils;

public class SubServiceFragmentViewModel extends BaseViewModel<SubServiceNavigator> {

    /**
     * Skips final, transient and static fields when parsing, so a final field in
     * PopularServiceData would never be filled from JSON.
     */
    private Gson mGson;
    /**
     * Created lazily by getApiRepository and then reused.
     */
    private ApiRepository2 apiRepository;

    public SubServiceFragmentViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithModifiers(java.lang.reflect.Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        mGson = gsonBuilder.create();
    }

    /**
     * Builds the list synchronously without any network call and delivers it in insertion order.
     * The navigator must already be attached, or the final call fails.
     */
    public void getData() {
        ArrayList<ServiceData> recentServicesList = new ArrayList<>();

        ServiceData recentService1 = new ServiceData();
        recentService1.setServiceName("View Passbook");
        recentService1.setDisname("EPFO");
        // The three EPFO entries share service id "37" and the same URL, so anything keyed on id
        // or URL cannot tell them apart.
        recentService1.setServiceId("37");
        recentService1.setImage("https://web.civichub.example/epfo_new/assets/images/epfo_logo.png");
        recentService1.setUrl("https://web.civichub.example/epfo_new/");
        recentService1.setDeptDescription("Passbook - An employee can view the transactions (deposits and withdrawals) in the form of passbook for current and previous employers. pension scheme, on leaving service before becoming eligible for members pension.");
        recentServicesList.add(recentService1);

        ServiceData recentService2 = new ServiceData();
        recentService2.setServiceName("Raise Claim");
        recentService2.setDisname("EPFO");
        recentService2.setServiceId("37");
        recentService2.setImage("https://web.civichub.example/epfo_new/assets/images/epfo_logo.png");
        recentService2.setUrl("https://web.civichub.example/epfo_new/");
        recentService2.setDeptDescription("An employee can withdraw the contributions made towards Employees' Pension Scheme, on leaving service before becoming eligible for members pension (EPS).");
        recentServicesList.add(recentService2);

        ServiceData recentService3 = new ServiceData();
        recentService3.setServiceName("UAN Activation");
        recentService3.setDisname("EPFO");
        recentService3.setServiceId("37");
        recentService3.setImage("https://web.civichub.example/epfo_new/assets/images/epfo_logo.png");
        recentService3.setUrl("https://web.civichub.example/epfo_new/");
        recentService3.setDeptDescription("UAN Activation - An employee can activate UAN through CivicHub by their UAN , Member ID and PAN.");
        recentServicesList.add(recentService3);

        ServiceData recentService4 = new ServiceData();
        recentService4.setServiceName("Download Vaccination Certificate");
        recentService4.setDisname("Co-WIN");
        recentService4.setServiceId("1605");
        recentService4.setImage("https://web.civichub.example/cowin/assets/images/cowin.png");
        recentService4.setUrl("https://web.civichub.example/cowin/service/1605");
        recentService4.setDeptDescription("This service facilitate citizens to download the Co-WIN Vaccination Certificate");
        recentServicesList.add(recentService4);

        ServiceData recentService5 = new ServiceData();
        recentService5.setServiceName("Refill Order");
        recentService5.setDisname("BPCL");
        recentService5.setServiceId("455");
        recentService5.setImage("https://static.civichub.example/app/ico/service/D_1548398932770logobpclmin.png");
        recentService5.setUrl("https://web.civichub.example/bpcl/api/deptt/bpcl/?redirectUrl=bpclLogin/refillOrder?GLOBAL_SERVICE_ID=455");
        recentService5.setDeptDescription("This service facilitate citizens to place a refill order for their BPCL LPG cylinder");
        recentServicesList.add(recentService5);


        ServiceData recentService7 = new ServiceData();
        recentService7.setServiceName("Blood Availability");
        recentService7.setDisname("e-RaktKosh");
        recentService7.setServiceId("722");
        recentService7.setImage("https://static.civichub.example/app/ico/service/D_1555933536609eraktlogo.png");
        recentService7.setUrl("https://web.civichub.example/ors/api/deptt/ors/?redirectUrl=bookAppointment1?GLOBAL_SERVICE_ID=402");
        recentService7.setDeptDescription("Users can search the availabilty of blood by giving the blood group and blood component location based. User can also find the blood bank across country by selecting State and District.");
        recentServicesList.add(recentService7);


        getNavigator().onGetData(recentServicesList);
    }

    /**
     * The first context passed wins; later calls return the same repository and ignore their
     * context argument.
     */
    private ApiRepository2 getApiRepository(Context context) {
        if (apiRepository == null) {
            apiRepository = new ApiRepository2(context);
        }
        return apiRepository;
    }

    public void getPopularServices() {
        // A JSONException is only logged, so the request still goes out with whatever keys were
        // added before the failure.
        JSONObject params = null;
        try {
            params = new JSONObject();
            // The language sent follows the saved locale preference and falls back to "en" when
            // none is stored.
            params.put("lang", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            params.put("os", AppUtils.getMobileOS());
            params.put("mod", "app");
            params.put("ver", AppUtils.getAppVersionCode(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list is handled in doOnSuccess; the subscriber's success callback does nothing
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getServicesList(params, "https://cache.civichub.example/popularservices")
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .doOnSuccess(this::handlePopularServices)

                .subscribe(
                        SubServiceFragmentViewModel::handlePopularServicesComplete,
                        this::handlePopularServicesError));
    }

    public void sendUserActivity(final Context context, ServiceData service) {
    }

    /**
     * Re-serialises the JSONArray to text and parses it again with the type token and the
     * configured Gson. Each item is mapped field by field, so three items give three ServiceData
     * in the same order. A parse exception thrown here is routed by Rx to the error handler, which
     * reports onError.
     */
    private void handlePopularServices(JSONArray jsonArray) throws Exception {
        Type dataListType = new PopularServiceListType().getType();
        // A null array becomes the text "null", which Gson parses to null, so that case reaches
        // the onError branch below.
        List<PopularServiceData> dataList= mGson.fromJson(String.valueOf(jsonArray),dataListType);
        if (dataList!=null && dataList.size() > 0) {
            ArrayList<ServiceData> recentServicesList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                ServiceData recentService7 = new ServiceData();
                recentService7.setServiceName(dataList.get(i).getService_name());
                recentService7.setDisname(dataList.get(i).getDept_name());
                recentService7.setServiceId(dataList.get(i).getService_id());
                recentService7.setImage(dataList.get(i).getDept_img());
                recentService7.setUrl(dataList.get(i).getService_url());
                recentService7.setDeptDescription(dataList.get(i).getService_desc());
                recentService7.setDept_id(dataList.get(i).getDept_id());
                recentService7.setMulticatname(dataList.get(i).getMulticatname());
                recentService7.setDepttype(dataList.get(i).getDepttype());
                recentServicesList.add(recentService7);
            }

            getNavigator().onGetData(recentServicesList);
        } else {
            getNavigator().onError();
        }
    }

    /**
     * onError runs before the cast so the navigator is told even when the throwable is not an
     * ANError. The resulting ClassCastException is then swallowed by the empty catch.
     */
    private void handlePopularServicesError(Throwable error) throws Exception {
        try {

            getNavigator().onError();
            handleError((ANError) error);
        } catch (Exception e) {

        }
    }

    private static void handlePopularServicesComplete(JSONArray o) throws Exception {

    }
}
