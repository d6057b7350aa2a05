/*
 * View model for a screen that requests a one-time code and then checks the code the user enters.
 * Each public method fills a JSON request and passes it to the data manager. The call runs on the
 * io scheduler, and the result comes back on the ui scheduler. A private handler reads the "rs"
 * status (and "rc" for the first step) and passes either the "pd" payload or an error text to the
 * navigator. genrateJpOtp writes into the object the caller passes in. validateJpOtp builds a new
 * object from session_token, device_id and hash_key in the object it receives.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate;

import android.content.Context;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.MpinUtils;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

import pl.JpGenerateCertificateNavigator;

public class JPGenerateCertificateViewModel extends BaseViewModel<JpGenerateCertificateNavigator> {

    public JPGenerateCertificateViewModel(DataManager dataManager,
                                          SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Status checks ignore case. If rs is not "F", the "pd" payload is passed on only when rs is
     * "S" and rc is "JP0000". For example, {"rs":"s","rc":"jp0000","pd":{}} reaches onGetJPOtp. A
     * missing rs reads as "" through optString, so it falls to onError(null), as does any other
     * rc. If rs is "F", the "rd" text is shown. A missing or non-object "pd" throws, and the catch
     * turns that into onError(null).
     */
    private void onGenerateOtpResponse(JSONObject data) throws Exception {
        try {
            if (data != null && !data.optString("rs").equalsIgnoreCase("F")) {
                if (data.optString("rs").equalsIgnoreCase("S") && data.optString("rc").equalsIgnoreCase("JP0000")) {
                    getNavigator().onGetJPOtp(data.getJSONObject("pd"));
                } else {
                    getNavigator().onError(null);
                }
            } else {
                String displayMessages = data.optString("rd");
                getNavigator().onError(displayMessages);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * Transport or stream failures are not inspected; the screen only gets a generic
     * onError(null).
     */
    private void onGenerateOtpError(Throwable throwable) throws Exception {
        getNavigator().onError(null);
    }

    /**
     * Same routing as onGenerateOtpResponse except that "rc" is not checked, so any "S" status
     * with an object "pd" counts as success.
     */
    private void onValidateOtpResponse(JSONObject data) throws Exception {
        try {
            if (data != null && !data.optString("rs").equalsIgnoreCase("F")) {
                if (data.optString("rs").equalsIgnoreCase("S")) {
                    getNavigator().onValidateOtp(data.getJSONObject("pd"));
                } else {
                    getNavigator().onError(null);
                }
            } else {
                String displayMessages = data.optString("rd");
                getNavigator().onError(displayMessages);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void onValidateOtpError(Throwable throwable) throws Exception {
        getNavigator().onError(null);
    }

    /**
     * Adds fields to the caller's data object in place rather than copying it, so the caller sees
     * every added key afterwards. The object is expected to already hold "make", "model" and "dc"
     * when this is called.
     */
    public void genrateJpOtp(JSONObject data, String mobileNumber, String aadharNumber,
                             Context context) {
        try {
            data.put("mobile", mobileNumber);
            data.put("aadhaar", aadharNumber);
            data.put("devicetype", "A");
            data.put("cpuid", "imei");
            data.put("devicemac", "c2b919ba5d7d5712257d6e4091e21155");
            // Joins make, model and dc with "$" and drops every hyphen from dc. For example, make
            // "M", model "X1" and dc "ab-cd-12" give "M$X1$abcd12". Missing keys read as ""
            // through optString, so an empty object gives "$$".
            data.put("bioid", data.optString("make") + "$" + data.optString("model") + "$" + data.optString("dc").replaceAll("-", ""));
            data.put("biotype", "F");
            // Writing dc back through optString turns a missing "dc" into an empty string key
            // rather than leaving it absent.
            data.put("dc", data.optString("dc"));

            // The fields from here to "deptid" are the common envelope that every request in these
            // view models carries: token, tracker, language, location, user id and device details.
            // Stored preferences default to "" except the language, which defaults to "en".
            data.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            // The tracker is the current epoch time in milliseconds written as a decimal string,
            // so two requests in the same millisecond share a value.
            data.put("trkr", System.currentTimeMillis() + "");
            data.put("lang", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en"));//add lang
            data.put("lat", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLat", ""));
            data.put("lon", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLon", ""));
            data.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            data.put("lac", MpinUtils.getLAC(context));
            data.put("usag", "null");
            data.put("srvid", "34");
            data.put("mode", "app");
            data.put("pltfrm", MpinUtils.getMobileOS());
            data.put("did", MpinUtils.getDeviceId(context));
            data.put("deptid", "478");

            // The subscription is kept in the base class's composite disposable. Handlers run on
            // the ui scheduler, so navigator calls happen on the main thread.
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doGetJpOtp(data)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jpOtp -> onGenerateOtpResponse(jpOtp),
                            throwable -> onGenerateOtpError(throwable)));
        } catch (Exception e) {
        }
        data.toString();
    }

    /**
     * Reads only session_token, device_id and hash_key from dcobject; a missing key is sent as "".
     */
    public void validateJpOtp(JSONObject dcobject, String jpOtp) {
        try {

            JSONObject data = new JSONObject();
            data.put("sestkn", dcobject.optString("session_token"));
            // The code the user typed is sent as "activecode".
            data.put("activecode", jpOtp);
            data.put("deviceid", dcobject.optString("device_id"));
            data.put("hashkey", dcobject.optString("hash_key"));

            data.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            data.put("trkr", System.currentTimeMillis() + "");
            data.put("lang", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en"));//add lang
            data.put("lat", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLat", ""));
            data.put("lon", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLon", ""));
            data.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            data.put("lac", MpinUtils.getLAC(context));
            data.put("usag", "null");
            data.put("srvid", "34");
            data.put("mode", "app");
            data.put("pltfrm", MpinUtils.getMobileOS());
            data.put("did", MpinUtils.getDeviceId(context));
            data.put("deptid", "478");

            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doValidateJpOtp(data)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(response -> onValidateOtpResponse(response),
                            throwable -> onValidateOtpError(throwable)));
        } catch (Exception e) {
            // A failure while building the request or subscribing reaches the navigator as
            // onError(null).
            getNavigator().onError(null);
        }
    }
}
