/*
 * Drives a two-step OTP login: getOtp posts the mobile number to the generateOTP endpoint, and
 * verifyOtp posts the entered OTP with the caller's transaction id to confirmOTP. Both build a
 * JSON body from the stored token, user id and locale plus fixed department and service ids. They
 * send it with the same fixed headers through doCowinLoginCall and report back through the
 * CowinLoginNavigator. The call runs on the io scheduler and the handlers run on the ui scheduler,
 * so the navigator callbacks reach the UI thread.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.login_fragment;

import al.CowinLoginNavigator;

import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.HashMap;

import utils.AppLogger;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

public class CowinLoginFragmentViewModel extends BaseViewModel<CowinLoginNavigator> {
    /**
     * Observable field holding the logo image URL; it starts with a fixed address, and nothing in
     * this class changes it.
     */
    public final ObservableField<String> cowinImage = new ObservableField<>("https://static.gov-portal.example/app/ico/service/covid19logo.jpg");

    public CowinLoginFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Request an OTP for the given mobile number
     *
     * @param mobile mobile number to send the OTP to
     */
    public void getOtp(String mobile) {
        try {

            JSONObject jsonObject = new JSONObject();
            // Missing preferences fall back to empty strings for token and user id and to "en" for
            // the locale, so the request is still sent when nothing is stored.
            jsonObject.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            jsonObject.put("usrid", getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            jsonObject.put("mode", "app");
            jsonObject.put("pltfrm", "android");
            jsonObject.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            jsonObject.put("mobile", mobile);
            jsonObject.put("deptid", "355");
            jsonObject.put("srvid", "1604");
            jsonObject.put("language", "en");
            // These headers match the ones in verifyOtp, so a change to the department or service
            // ids has to be made in the body and the headers of both methods.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("subsid", "0");
            headers.put("subsid2", "0");
            headers.put("formtrkr", "0");
            headers.put("deptid", "355");
            headers.put("srvid", "1604");

            // The disposable goes into the base class's composite so a pending request can be
            // disposed with it; the success and error handlers run only once the call completes.
            getCompositeDisposable().add(getDataManager().doCowinLoginCall(headers, "https://api.gov-portal.example/t/dept.example/portal/depttapi/COWINApi/ws1/1.0/v2/generateOTP", jsonObject)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> handleGetOtpSuccess(response),
                            throwable -> handleGetOtpError(throwable)));

        } catch (Exception e) {
            // Only failures while building the body or starting the call end up here, such as a
            // JSONException from put; the user still gets a generic error through omError(null).
            e.printStackTrace();
            getNavigator().omError(null);
        }
    }


    /**
     * Handle get Otp Success
     */
    private void handleGetOtpSuccess(JSONObject jsonObject) throws Exception {
        // The raw response is passed on unparsed, so checking whether the OTP was actually sent is
        // left to the navigator.
        getNavigator().onGetOTPSuccess(jsonObject);
    }

    /**
     * Handle Otp Error
     */
    private void handleGetOtpError(Throwable throwable) throws Exception {
        // The logged text is fixed and does not include the throwable.
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {

            // A throwable that is not an ANError makes this cast throw, and the catch turns that
            // into the same omError(null). So omError(null) is reached on every error path, and
            // handleError runs only for an ANError.
            ANError anError = (ANError) throwable;
            handleError(anError);
            getNavigator().omError(null);


        } catch (Exception e) {
            getNavigator().omError(null);
        }
    }

    /**
     * Verify OTP
     *
     * @param otp   OTP entered by the user
     * @param txnId transaction id of the OTP request
     */
    public void verifyOtp(String otp,String txnId) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            jsonObject.put("usrid", getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            jsonObject.put("mode", "app");
            jsonObject.put("pltfrm", "android");
            jsonObject.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            jsonObject.put("otp", otp);
            jsonObject.put("deptid", "355");
            jsonObject.put("srvid", "1604");
            jsonObject.put("language", "en");
            // This class stores nothing from the getOtp response, so the caller has to keep the
            // transaction id and pass it in here.
            jsonObject.put("txnId", txnId);


            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("subsid", "0");
            headers.put("subsid2", "0");
            headers.put("formtrkr", "0");
            headers.put("deptid", "355");
            headers.put("srvid", "1604");

            getCompositeDisposable().add(getDataManager().doCowinLoginCall(headers, "https://api.gov-portal.example/t/dept.example/portal/depttapi/COWINApi/ws1/1.0/v2/confirmOTP", jsonObject)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> handleVerifyOtpSuccess(response),
                            throwable -> handleVerifyOtpError(throwable)));

        } catch (Exception e) {
            e.printStackTrace();
            getNavigator().omError(null);
        }
    }

    /**
     * Handle Verify Otp Success
     */
    private void handleVerifyOtpSuccess(JSONObject jsonObject) throws Exception {
        // The response is handed over unparsed, so deciding whether the OTP was accepted is up to
        // the navigator.
        getNavigator().onVerifyOtp(jsonObject);
    }

    /**
     * Handle error in verify otp
     */
    private void handleVerifyOtpError(Throwable throwable) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {

            // Same handling as the getOtp error path: a non-ANError fails the cast, and every path
            // ends in omError(null).
            ANError anError = (ANError) throwable;
            handleError(anError);
            getNavigator().omError(null);


        } catch (Exception e) {
            getNavigator().omError(null);
        }
    }
}
