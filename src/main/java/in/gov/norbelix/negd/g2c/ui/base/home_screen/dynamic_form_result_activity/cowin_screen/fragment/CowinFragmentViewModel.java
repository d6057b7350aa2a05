/*
 * Backs a slot-search screen for a given date. getSlotsByPinCode and getSlotsByPinDistrict build a
 * JSON request with either a pincode or a district_id, send it through the AppDataManager on the
 * io scheduler, and pass the reply to a response or error handler on the ui scheduler. The
 * response handlers parse the reply with Gson into a CowinSlotResponse, then give its pd to
 * onGetSlots or its rd to onError on the CowinNavigator. addPlans and setData hold center lists
 * for the view, as a bound list and as LiveData.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.fragment;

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

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

import xk.CowinNavigator;

import schedulers.AppSchedulerProvider;

public class CowinFragmentViewModel extends BaseViewModel<CowinNavigator> {

    public final ObservableList<Center> observableArrayList = new ObservableArrayList<>();
    /**
     * A single Gson instance is shared by both response handlers.
     */
    private Gson gson = new Gson();
    private final MutableLiveData<List<Center>> mListMutableLiveData = new MutableLiveData<>();

    public CowinFragmentViewModel(DataManager dataManager,
                                  SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Parsing with Gson comes first; if parsing or a navigator call throws, the raw reply is
     * treated as text and a message is cut out of its pd field instead.
     */
    private void handlePinCodeResponse(JSONObject requestData, JSONObject pd) throws Exception {
        try {
            CowinSlotResponse cowinSlotResponse = gson.fromJson(pd.toString(), CowinSlotResponse.class);
            // A null rc counts as failure, as does any value other than "200" ignoring case; in
            // that case rd, which may itself be null, goes to onError.
            if (cowinSlotResponse.getRc() != null && cowinSlotResponse.getRc().equalsIgnoreCase("200")) {
                getNavigator().onGetSlots(cowinSlotResponse.getPd());
            } else {
                getNavigator().onError(cowinSlotResponse.getRd());
            }
        } catch (Exception e) {
            try {
                if (pd.optString("pd").contains("error")) {
                    // Cuts from two characters past the last colon to one before the first closing
                    // brace, so {"error":"No slots"} gives substring(10, 18), which is No slots;
                    // text without those marks makes substring throw, and the inner catch reports
                    // onError(null).
                    getNavigator().onError(pd.optString("pd").substring(pd.optString("pd").lastIndexOf(":") + 2, pd.optString("pd").indexOf("}") - 1));
                } else {
                    getNavigator().onError(null);
                }
            } catch (Exception ignored) {
                getNavigator().onError(null);
            }
        }
    }

    private void handlePinCodeError(Throwable throwable) throws Exception {
        // Every path here ends in onError(null): after handleError returns, and also when the cast
        // to ANError or handleError itself throws.
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {
            handleError((ANError) throwable);
            getNavigator().onError(null);
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * Reads the district reply exactly as handlePinCodeResponse reads the pincode reply, including
     * the same text fallback.
     */
    private void handleDistrictResponse(JSONObject requestData, JSONObject pd) throws Exception {
        try {
            CowinSlotResponse cowinSlotResponse = gson.fromJson(pd.toString(), CowinSlotResponse.class);
            if (cowinSlotResponse.getRc() != null && cowinSlotResponse.getRc().equalsIgnoreCase("200")) {
                getNavigator().onGetSlots(cowinSlotResponse.getPd());
            } else {
                getNavigator().onError(cowinSlotResponse.getRd());
            }
        } catch (Exception e) {
            try {
                if (pd.optString("pd").contains("error")) {
                    getNavigator().onError(pd.optString("pd").substring(pd.optString("pd").lastIndexOf(":") + 2, pd.optString("pd").indexOf("}") - 1));
                } else {
                    getNavigator().onError(null);
                }
            } catch (Exception ignored) {
                getNavigator().onError(null);
            }
        }
    }

    /**
     * Follows the same failure path as handlePinCodeError, so the navigator always gets
     * onError(null).
     */
    private void handleDistrictError(Throwable throwable) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {
            handleError((ANError) throwable);
            getNavigator().onError(null);
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }


    /**
     * Replaces the whole list; blogs must not be null, or addAll throws after the list has already
     * been emptied.
     */
    public void addPlans(List<Center> blogs) {
        observableArrayList.clear();
        observableArrayList.addAll(blogs);
    }


    public MutableLiveData<List<Center>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<Center> getObservableArrayList() {
        return observableArrayList;
    }

    /**
     * The request carries the date and pincode plus the fixed service fields, the tkn token and
     * the user id, the last two defaulting to an empty string; unlike the beneficiary requests, it
     * has no cowin_token entry.
     */
    public void getSlotsByPinCode(String pinCode, String mobile, String date) {
        try {
            JSONObject requestData = new JSONObject();
            requestData.put("date", date);
            requestData.put("deptid", "355");
            requestData.put("formtrkr", "0");
            requestData.put("lang", "en");
            requestData.put("language", "en");
            requestData.put("mode", "web");
            requestData.put("pincode", pinCode);
            requestData.put("pltfrm", "windows");
            requestData.put("srvid", "1604");
            requestData.put("subsid", "0");
            requestData.put("subsid2", "0");
            requestData.put("vaccine", "");
            requestData.put("did", "");
            // The current time in milliseconds, as a string, gives each request a different trkr
            // value.
            requestData.put("trkr", System.currentTimeMillis() + "");
            requestData.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            requestData.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));

            // The casts to AppDataManager and AppSchedulerProvider assume those concrete types
            // were injected; a failed cast, like a JSONException from put, lands in the outer
            // catch as onError(null).
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .getCowinSlots(requestData)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(pd -> {
                                handlePinCodeResponse(requestData, pd);
                            }
                            , throwable -> {
                                handlePinCodeError(throwable);
                            }));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * The pinCode argument is sent as district_id to the district endpoint; every other field
     * matches getSlotsByPinCode.
     */
    public void getSlotsByPinDistrict(String pinCode, String mobile, String date) {
        try {
            JSONObject requestData = new JSONObject();
            requestData.put("date", date);
            requestData.put("deptid", "355");
            requestData.put("formtrkr", "0");
            requestData.put("lang", "en");
            requestData.put("language", "en");
            requestData.put("mode", "web");
            requestData.put("district_id", pinCode);
            requestData.put("pltfrm", "windows");
            requestData.put("srvid", "1604");
            requestData.put("subsid", "0");
            requestData.put("subsid2", "0");
            requestData.put("vaccine", "");
            requestData.put("did", "");
            requestData.put("trkr", System.currentTimeMillis() + "");
            requestData.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            requestData.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));

            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .getCowinSlotsByDistrict(requestData)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(pd -> {
                                handleDistrictResponse(requestData, pd);
                            }
                            , throwable -> {
                                handleDistrictError(throwable);
                            }));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * setValue must run on the main thread; the bound observableArrayList is not changed here.
     */
    public void setData(List<Center> list) {
        mListMutableLiveData.setValue(list);
    }
}
