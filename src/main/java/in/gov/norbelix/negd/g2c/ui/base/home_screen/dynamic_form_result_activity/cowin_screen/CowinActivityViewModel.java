/*
 * Fetches slot centres by postal code or by district, fetches the beneficiary list, and turns the
 * stored coordinates into a postal code, state and district. Each request method builds a JSON
 * body from fixed fields, a millisecond tracker, and the stored token and user-id preferences. It
 * calls the data manager on the io scheduler, handles the reply on the ui scheduler, and adds the
 * subscription to the composite disposable. Replies reach the navigator: success callbacks when rc
 * is "200", onError or onBeneficiaryError otherwise. The centre list and the LiveData are filled
 * only when callers use addPlans and setData.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.Center;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.CowinSlotResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import utils.AppLogger;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONObject;

import cowin.CowinNavigator;

public class CowinActivityViewModel extends BaseViewModel<CowinNavigator> {

    /**
     * Filled by getUserState and kept between calls, so a field that a later lookup does not find
     * keeps its earlier value.
     */
    private String postalCode = null;
    private String stateName = null;
    private String districtName = null;
    /**
     * The bound list of centres; addPlans replaces its whole content.
     */
    public final ObservableList<Center> observableArrayList = new ObservableArrayList<>();

    private Gson gson = new Gson();

    public ObservableList<Center> getObservableArrayList() {
        return observableArrayList;
    }

    private final MutableLiveData<List<Center>> mListMutableLiveData = new MutableLiveData<>();

    public CowinActivityViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void addPlans(List<Center> responseList) {
        // Clearing before adding makes the list match responseList exactly instead of growing
        // across calls; observers see a clear, then one bulk insert.
        observableArrayList.clear();
        observableArrayList.addAll(responseList);
    }

    public MutableLiveData<List<Center>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    /**
     * setValue is the main-thread form of a LiveData update, so callers must be on the main
     * thread.
     */
    public void setData(List<Center> response) {
        mListMutableLiveData.setValue(response);

    }

    /**
     * The caller supplies token; tkn and usrid come from stored preferences and are empty strings
     * when unset.
     */
    public void getSlotsByPinCode(String postalcode, String token, String date) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("date", date);
            obj.put("deptid", "355");
            obj.put("formtrkr", "0");
            obj.put("lang", "en");
            obj.put("language", "en");
            obj.put("mode", "web");
            obj.put("pincode", postalcode);
            obj.put("pltfrm", "windows");
            obj.put("srvid", "1604");
            obj.put("subsid", "0");
            obj.put("subsid2", "0");
            obj.put("vaccine", "");
            obj.put("did", "");
            // The current time in milliseconds as a string, so each request carries a different
            // tracker value.
            obj.put("trkr", "" + System.currentTimeMillis());
            obj.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            obj.put("token", token);
            obj.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            // io runs the call off the main thread and ui brings the reply back to it before the
            // navigator is touched; the subscription joins this view model's disposable set.
            getCompositeDisposable().add(((AppDataManager) getDataManager()).getCowinSlots(obj)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jObject -> handleSlotsByPinCodeResponse(jObject), t -> handleSlotsByPinCodeError(t)));
        }catch (Exception e){
            // JSONObject.put throws a checked JSONException; any failure while building or
            // subscribing is reported as onError(null).
            getNavigator().onError(null);
        }
    }



    /**
     * Same body and flow as getSlotsByPinCode, except that the id goes under district_id and the
     * request goes to getCowinSlotsByDistrict.
     */
    public void getSlotsByPinDistrict(String districtId, String token, String date) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("date", date);
            obj.put("deptid", "355");
            obj.put("formtrkr", "0");
            obj.put("lang", "en");
            obj.put("language", "en");
            obj.put("mode", "web");
            obj.put("district_id", districtId);
            obj.put("pltfrm", "windows");
            obj.put("srvid", "1604");
            obj.put("subsid", "0");
            obj.put("subsid2", "0");
            obj.put("vaccine", "");
            obj.put("did", "");
            obj.put("trkr", "" + System.currentTimeMillis());
            obj.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            obj.put("token", token);
            obj.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            getCompositeDisposable().add(((AppDataManager) getDataManager()).getCowinSlotsByDistrict(obj)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jObject -> handleSlotsByPinDistrictResponse(jObject), t -> handleSlotsByPinDistrictError(t)));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void handleSlotsByPinCodeResponse(JSONObject responseObject) throws Exception {
        try {
            CowinSlotResponse response = gson.fromJson(responseObject.toString(), CowinSlotResponse.class);
            // The rc check ignores case. With rc "200", pd goes to onGetSlots; with a null rc or
            // any other value, rd goes to onError, and rd may itself be null.
            if (response.getRc() != null && response.getRc().equalsIgnoreCase("200")) {
                getNavigator().onGetSlots(response.getPd());
            } else {
                getNavigator().onError(response.getRd());
            }
        } catch (Exception e) {
            // A Gson parse failure or an exception from the navigator ends in onError(null).
            getNavigator().onError(null);
        }
    }

    private void handleSlotsByPinCodeError(Throwable t) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        getNavigator().onError(null);
    }

    /**
     * Works the same way as the postal-code handler, so both searches end in onGetSlots or
     * onError.
     */
    private void handleSlotsByPinDistrictResponse(JSONObject responseObject) throws Exception {
        try {
            CowinSlotResponse response = gson.fromJson(responseObject.toString(), CowinSlotResponse.class);
            if (response.getRc() != null && response.getRc().equalsIgnoreCase("200")) {
                getNavigator().onGetSlots(response.getPd());
            } else {
                getNavigator().onError(response.getRd());
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void handleSlotsByPinDistrictError(Throwable t) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        getNavigator().onError(null);
    }

    /**
     * Unlike the slot searches, token is read from the cowin_token preference rather than passed
     * in.
     */
    public void getBenefeciary(String ackNumber) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("deptid", "355");
            obj.put("formtrkr", "0");
            obj.put("lang", "en");
            obj.put("language", "en");
            obj.put("mode", "web");
            obj.put("pltfrm", "windows");
            obj.put("srvid", "1604");
            obj.put("subsid", "0");
            obj.put("subsid2", "0");
            obj.put("vaccine", "");
            obj.put("did", "");
            obj.put("trkr", "" + System.currentTimeMillis());
            obj.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            obj.put("token", ((AppDataManager) getDataManager()).getStringPreference("cowin_token", ""));
            obj.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            getCompositeDisposable().add(((AppDataManager) getDataManager()).getBeneficeries(obj)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jObject -> handleBeneficiaryResponse(obj, jObject), t -> handleBeneficiaryFailure(t)));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void handleBeneficiaryResponse(JSONObject originalObject, JSONObject object) throws Exception {
        try {
            // optString returns an empty string for a missing rc, so the raw reply JSON goes to
            // onGetBeneFeciary only on "200"; any other value calls onBeneficiaryError without a
            // message.
            if (object.optString("rc").equalsIgnoreCase("200")) {
                getNavigator().onGetBeneFeciary(object);
            } else {
                getNavigator().onBeneficiaryError();
            }
        } catch (Exception ex) {
            // Reached only when the try throws. The navigator gets onBeneficiaryError first, then
            // onError with a message cut from pd when pd contains "error".
            getNavigator().onBeneficiaryError();
            if (object.optString("pd").contains("error")) {
                // message text between the last ':' and the closing brace of "pd"
                String erString = object.optString("pd").substring(object.optString("pd").lastIndexOf(":") + 2, object.optString("pd").indexOf("}") - 1);
                // For pd {"error":"Bad"}, lastIndexOf(':') is 8 and indexOf('}') is 14, so
                // substring(10, 13) yields Bad.
                getNavigator().onError(erString);
            } else {
                getNavigator().onError(null);
            }
        }
    }

    /**
     * The throwable is cast to ANError for the base handleError. Another type makes the cast throw
     * ClassCastException, and that, like any failure inside handleError, leads to onError(null).
     */
    private void handleBeneficiaryFailure(Throwable t) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        getNavigator().onBeneficiaryError();
        try {
            handleError((ANError) t);
        } catch (Exception ex) {
            getNavigator().onError(null);
        }
    }

    /**
     * Geocoder.getFromLocation blocks, and it runs on the calling thread.
     */
    public void getUserState(Context mContext) {
        String latitude = (((AppDataManager) getDataManager()).getStringPreference("PrefUserLat", ""));
        String longitude = (((AppDataManager) getDataManager()).getStringPreference("PrefUserLon", ""));
        try {
            Geocoder geocoder = new Geocoder(mContext);
            // Empty or missing coordinate preferences make parseDouble throw
            // NumberFormatException, which reaches the catch and onError(null). At most 10 results
            // are requested.
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 10);
            // Each address overwrites a field only with its own non-null value, so for each field
            // the last non-null value in the results wins.
            for (Address address : addresses) {
                if (address.getAdminArea() != null) {
                    stateName = address.getAdminArea();
                }
                if (address.getSubAdminArea() != null) {
                    districtName = address.getSubAdminArea();
                }
                if (address.getPostalCode() != null) {
                    postalCode = address.getPostalCode();
                }
            }
            // All three fields must be set, counting values left from an earlier call, before
            // onGetAddress runs.
            if (stateName != null && postalCode != null && districtName != null) {
                getNavigator().onGetAddress(postalCode, stateName, districtName);
            } else {
                getNavigator().onError(null);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
            e.printStackTrace();

        }
    }
}
