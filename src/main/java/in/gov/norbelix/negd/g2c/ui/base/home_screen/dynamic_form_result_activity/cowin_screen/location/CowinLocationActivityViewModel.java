/*
 * Fetches the state list, and the district list for one state, and reports each result to the
 * navigator on the UI thread. Both requests send the same fixed body fields, plus the current time
 * as trkr and the token and user id read from preferences; the district request also carries
 * state_id. A reply whose rs is F becomes an onError call with a message taken from pd or rd, and
 * any other reply goes to the success callback. Transport failures go through handleError when
 * they are ANError instances.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.location;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AppLogger;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

import zk.CowinLocationNavigator;

public class CowinLocationActivityViewModel extends BaseViewModel<CowinLocationNavigator> {


    public CowinLocationActivityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * stateId goes both into the body and as a separate argument to getCowinDistrict. If building
     * the body or subscribing throws, the exception is swallowed and the navigator gets no
     * callback.
     */
    public void getDistrict(String stateId, String cowinToken) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deptid", "355");
            jsonObject.put("formtrkr", "0");
            jsonObject.put("lang", "en");
            jsonObject.put("language", "en");
            jsonObject.put("mode", "web");
            jsonObject.put("pltfrm", "windows");
            jsonObject.put("srvid", "1604");
            jsonObject.put("subsid", "0");
            jsonObject.put("subsid2", "0");
            jsonObject.put("vaccine", "");
            jsonObject.put("did", "");
            jsonObject.put("state_id", stateId);
            // trkr changes on every call because it is the current epoch time in milliseconds,
            // written as a decimal string.
            long mlong = System.currentTimeMillis();
            jsonObject.put("trkr",""+mlong);
            // If a preference is missing, the key is still sent, with an empty string as its
            // value.
            jsonObject.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            jsonObject.put("usrid", getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            getCompositeDisposable().add(getDataManager().getCowinDistrict(stateId, jsonObject)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::deliverDistrictResponse, this::deliverDistrictError));

        } catch (Exception e) {
        }
    }
    public void getState(String cowinToken) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deptid", "355");
            jsonObject.put("formtrkr", "0");
            jsonObject.put("lang", "en");
            jsonObject.put("language", "en");
            jsonObject.put("mode", "web");
            jsonObject.put("pltfrm", "windows");
            jsonObject.put("srvid", "1604");
            jsonObject.put("subsid", "0");
            jsonObject.put("subsid2", "0");
            jsonObject.put("vaccine", "");
            jsonObject.put("did", "");
            long mlong = System.currentTimeMillis();
            jsonObject.put("trkr",""+mlong);
            jsonObject.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            jsonObject.put("usrid", getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            getCompositeDisposable().add(getDataManager().getCowinStates(jsonObject)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::deliverStateResponse, this::deliverStateError));

        } catch (Exception e) {
        }
    }

    private void deliverDistrictResponse(JSONObject object) throws Exception {
        // An rs of F, compared ignoring case, marks a failed reply. Any other rs, or none at all,
        // counts as success, and the whole object is passed on.
        if(object.opt("rs")!=null && object.optString("rs").equalsIgnoreCase("F")) {
            try {
                // When pd contains the word error, the message is cut from two characters after
                // the last colon to one character before the first closing brace. For pd
                // {"error":"Bad id"}, the last colon is followed by the opening quote, so the cut
                // yields Bad id. A pd without that shape makes substring throw, and the catch
                // turns that into onError(null).
                if (object.optString("pd").contains("error")) {
                    String errMsg = object.optString("pd");
                    errMsg = errMsg.substring(errMsg.lastIndexOf(":") +2, errMsg.indexOf("}")-1);
                    getNavigator().onError(errMsg);
                } else {
                    // rd becomes the message when present; otherwise null lets the screen show its
                    // generic text.
                    if (object.opt("rd") != null) {
                        getNavigator().onError(object.optString("rd"));
                    }
                    else {
                        getNavigator().onError(null);
                    }
                }
            } catch (Exception e) {
                getNavigator().onError(null);
            }
            } else {
            getNavigator().onGetDistrictSuccess(object);
        }
    }

    /**
     * Only an ANError reaches handleError. Any other Throwable fails the cast, and the catch
     * reports onError(null).
     */
    private void deliverDistrictError(Throwable throwable) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {
            ANError anError = (ANError) throwable;
            handleError(anError);
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * Handles rs, pd and rd exactly as deliverDistrictResponse does, but a reply that did not fail
     * goes to onGetStateSuccess.
     */
    private void deliverStateResponse(JSONObject object) throws Exception {
        if(object.opt("rs")!=null && object.optString("rs").equalsIgnoreCase("F")) {
            try {
                if (object.optString("pd").contains("error")) {
                    String errMsg = object.optString("pd");
                    errMsg = errMsg.substring(errMsg.lastIndexOf(":") +2, errMsg.indexOf("}")-1);
                    getNavigator().onError(errMsg);
                } else {
                    if (object.opt("rd") != null) {
                        getNavigator().onError(object.optString("rd"));
                    }
                    else {
                        getNavigator().onError(null);
                    }
                }
            } catch (Exception e) {
                getNavigator().onError(null);
            }
        } else {
            getNavigator().onGetStateSuccess(object);
        }
    }

    /**
     * Mirrors deliverDistrictError for the state request, so a non-ANError failure also ends in
     * onError(null).
     */
    private void deliverStateError(Throwable throwable) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {
            ANError anError = (ANError) throwable;
            handleError(anError);
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }
}
