/*
 * Runs the network side of logging in with a mobile OTP: asking for a new OTP, asking for an IVR
 * call, and verifying the OTP the user typed. Each public request method builds a request object,
 * initialises it with the context and data manager, runs it on the io scheduler and handles the
 * answer on the ui scheduler. Each answer is decrypted into a typed response by ResponseParser,
 * and its rc code then picks what happens: preference writes, a navigator callback, an info
 * dialog, or a mix of these. The preferences written here, such as the node and the login token,
 * are what later screens read through the data manager. The click methods only pass data-binding
 * events on to the navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.validateotp_screen;

import in.gov.norbelix.negd.g2c.R;
import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.OTPTypeEnum;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;


import jn.ValidateOtpNavigator;

import utils.AnalyticsUtils;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class ValidateOtpViewModel extends BaseViewModel<ValidateOtpNavigator> {
    /**
     * One Gson instance is reused both for the user-data handler and for serialising the whole
     * login response into preferences.
     */
    private Gson gson = new Gson();

    public ValidateOtpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Each static on* wrapper calls the matching private handler and passes on anything it throws,
     * checked exceptions included, through rethrow, so callers need no throws clause.
     */
    public static void onIvrCallResponse(ValidateOtpViewModel validateOtpViewModel, String responseBody) {
        try {
            validateOtpViewModel.handleIvrCallSuccess(responseBody);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void onIvrCallFailure(ValidateOtpViewModel validateOtpViewModel, Throwable th) {
        try {
            validateOtpViewModel.handleIvrCallError(th);
        } catch (Throwable handlerError) {
            throw rethrow(handlerError);
        }
    }

    public static void onVerifyOtpFailure(ValidateOtpViewModel validateOtpViewModel, Throwable th) {
        try {
            validateOtpViewModel.handleVerifyOtpError(th);
        } catch (Throwable handlerError) {
            throw rethrow(handlerError);
        }
    }

    public static void onLoginWithOtpFailure(ValidateOtpViewModel validateOtpViewModel, Context context, Throwable th) {
        try {
            validateOtpViewModel.handleLoginWithOtpError(context, th);
        } catch (Throwable handlerError) {
            throw rethrow(handlerError);
        }
    }

    public static void onLoginWithOtpResponse(ValidateOtpViewModel validateOtpViewModel, Context context, String responseBody) {
        try {
            validateOtpViewModel.handleLoginWithOtpSuccess(context, responseBody);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void onVerifyOtpResponse(ValidateOtpViewModel validateOtpViewModel, String mobileNumberForLogin, String responseBody) {
        try {
            validateOtpViewModel.handleVerifyOtpSuccess(mobileNumberForLogin, responseBody);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * A null result from ResponseParser counts as a server error. Otherwise the REGISTER type is
     * always passed on, so the IVR outcome goes through the branch that manageIVRResponse handles.
     */
    private void handleIvrCallSuccess(String responseBody) throws Exception {
        IvrCallResponse response = ResponseParser.getEncryptedResponseClass(responseBody, IvrCallResponse.class, context, 0);
        if (response != null) {
            manageIVRResponse(response, OTPTypeEnum.REGISTER);
        } else {
            getNavigator().onOtpRetryError(context.getString(R.string.server_error));
        }
    }

    private void handleIvrCallError(Throwable error) throws Exception {
        // The cause is ignored, and any transport failure produces the same generic message
        // through onOtpRetryError.
        getNavigator().onOtpRetryError(context.getString(R.string.unable_to_process_request));
    }

    /**
     * This uses the context passed in, not the inherited field. doLoginWithOtp's lambdas supply
     * the same context that the request was initialised with.
     */
    private void handleLoginWithOtpSuccess(Context context, String responseBody) throws Exception {
        OtpLoginResponse response = ResponseParser.getEncryptedResponseClass(responseBody, OtpLoginResponse.class, context, 0);
        if (response != null) {
            manageOtpLoginData(response);
        } else {
            getNavigator().onOtpLoginError(context.getString(R.string.server_error));
        }
    }

    private void handleLoginWithOtpError(Context context, Throwable error) throws Exception {
        getNavigator().onOtpLoginError(context.getString(R.string.unable_to_process_request));
    }

    private void handleVerifyOtpSuccess(String mobileNumberForLogin, String responseBody) throws Exception {
        // A response that cannot be decrypted is reported with an empty message, unlike the IVR
        // and OTP-request paths, which use the server_error text.
        LoginResponse response = ResponseParser.getEncryptedResponseClass(responseBody, LoginResponse.class, context, 0);
        if (response != null) {
            saveMpinLoginData(response, mobileNumberForLogin);
        } else {
            getNavigator().onOtpLoginError("");
        }
    }

    private void handleVerifyOtpError(Throwable error) throws Exception {
        // The loading flag is cleared here only; the success path leaves it to the navigator
        // callbacks.
        setIsLoading(false);
        getNavigator().onOtpLoginError("");
    }

    private void manageOtpLoginData(OtpLoginResponse response) {
        // Codes are compared case-insensitively. OTP0000 stores the node before telling the
        // navigator, so any retry that follows already has it. API0096 or PRF hand rd to the
        // navigator, and any other code only shows rd in a dialog with no navigator callback.
        if (response.getRc().equalsIgnoreCase("OTP0000")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            getNavigator().onOtpLoginSuccess();
        } else if (response.getRc().equalsIgnoreCase("API0096") || response.getRc().equalsIgnoreCase("PRF")) {
            getNavigator().onOtpLoginError(response.getRd());
        } else {
            AnalyticsUtils.showInfoDialog(context, response.getRd());
        }
    }

    private void manageIVRResponse(IvrCallResponse response, OTPTypeEnum otpType) {
        // only the first two OTP types handle the IVR response
        switch (otpType.ordinal()) {
            case 0:
            case 1:
                // On OTP0080 an empty or null node leaves the stored node as it was. onIVRSuccess
                // runs before the optional dialog, so the activity's retry count and timer are
                // updated first.
                if (response.getRc() != null && response.getRc().equalsIgnoreCase("OTP0080")) {
                    if (response.getNode() != null && !response.getNode().isEmpty()) {
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
                    }
                    getNavigator().onIVRSuccess(response);
                    if (response.getRd() != null) {
                        AnalyticsUtils.showInfoDialog(context, response.getRd());
                    }
                } else if (response.getRd() != null) {
                    getNavigator().onIVRError("");
                    AnalyticsUtils.showInfoDialog(context, response.getRd());
                }
                break;
        }
    }

    private void saveMpinLoginData(LoginResponse response, String mobileNumberForLogin) {
        // Any one of PE0018, PE0026 or PE0020 counts as a successful login. The user data, token,
        // picture, flags and the full response JSON are all written before onOtpVerifySuccess, so
        // the home screen it opens can read them.
        if (response.getRc().equalsIgnoreCase("PE0018") || response.getRc().equalsIgnoreCase("PE0026") || response.getRc().equalsIgnoreCase("PE0020")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumberForLogin);
            new UserDataHandlerKotlin(gson).manageUserData(response, getDataManager());

            String tkn = response.getPd().getTkn();
            String json = gson.toJson(response);
            getDataManager().writeStringPreference("LoginResponse", json);
            response.getPd().getGeneralpd().getPic();
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, response.getPd().getGeneralpd().getPic());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TOKEN, tkn);
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "true");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumberForLogin);
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, response.getPd().getMpinflag());

            // When the server says an MPIN is already set, both MPIN dialog flags are forced to
            // "false". Otherwise the server's mandatory and show values are stored as they come.
            if (response.getPd().getMpinflag().equalsIgnoreCase("true")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false");
            } else {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, response.getPd().getMpinmand());
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, response.getPd().getMpindial());
            }

            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, response.getPd().getGeneralpd().getRecflag());

            // Today's date is stored as dd/MM/yyyy text for the recovery-option prompt, so
            // anything reading it must parse the same pattern.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            java.util.Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE, sdf.format(cal.getTime()));
            getNavigator().onOtpVerifySuccess();
        } else if (response.getRc().equalsIgnoreCase("UBE")) {
            AnalyticsUtils.showInfoDialog(context, response.getRd());
            getNavigator().onOtpVerifyError();
        } else if (response.getRc().equalsIgnoreCase("UBL")) {
            AnalyticsUtils.showInfoDialog(context, response.getRd());
            getNavigator().onOtpVerifyError();
        } else if (response.getRc().equalsIgnoreCase("API0096") || response.getRc().equalsIgnoreCase("PRF")) {
            getNavigator().onHideLoader();
            AnalyticsUtils.showInfoDialog(context, response.getRd());
        } else {
            getNavigator().onHideLoader();
            AnalyticsUtils.showInfoDialog(context, response.getRd());
            getNavigator().onOtpVerifyError();
        }
    }

    /**
     * mobileNumber, ort and chnl are the only caller values put on the request. The activity
     * passes "loginmob" and "ivr".
     */
    public void doIVRCall(String mobileNumber, String ort, String chnl, OTPTypeEnum invocationType) {
        IvrCallRequest request = new IvrCallRequest();
        request.init(context, getDataManager());
        request.setMobileNumber(mobileNumber);
        request.setOrt(ort);
        request.setChnl(chnl);

        // Adding the subscription to the composite disposable keeps it tracked by the base view
        // model. observeOn(ui) makes the handlers, and so the navigator callbacks, run on the main
        // thread.
        getCompositeDisposable().add(getDataManager()
                .doIvrCall(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleIvrCallSuccess, this::handleIvrCallError));
    }

    public void doLoginWithOtp(String mobileNumber, Context context) {
        OtpLoginRequest request = new OtpLoginRequest();
        request.init(context, getDataManager());
        request.setmMobileNumber(mobileNumber);
        // The ort is fixed to "loginmob", so this always requests a login OTP for the given
        // number.
        request.setmOrt("loginmob");

        getCompositeDisposable().add(getDataManager()
                .doOtpLogin(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleLoginWithOtpSuccess(context, response), error -> handleLoginWithOtpError(context, error)));
    }

    /**
     * Toolbar back button click operation
     */
    public void onBackButton() {
        getNavigator().onBackButtonClick();
    }

    /**
     * Forwards the IVR call click to the navigator
     */
    public void onIVRClick() {
        getNavigator().onCallMeCLick();
    }

    /**
     * Forwards the retry click to the navigator
     */
    public void onRetryButton() {
        getNavigator().onRetryButtonCLicked();
    }

    /**
     * Forwards the verify click to the navigator
     */
    public void onVerify() {
        getNavigator().onVerifyClick();
    }

    /**
     * The entered OTP goes into the request's lid field with login type "mobo". On success the
     * mobile number is passed through so it can be saved only once the server accepts it.
     */
    public void verifyOtp(String otpPin, String mobileNumberForLogin) {
        LoginRequest request = new LoginRequest();
        request.init(context, getDataManager());
        request.setmLid(otpPin);
        request.setmLoginType("mobo");
        request.setmMobileNumber(mobileNumberForLogin);

        getCompositeDisposable().add(getDataManager()
                .doMobileNumberLogin(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleVerifyOtpSuccess(mobileNumberForLogin, response), this::handleVerifyOtpError));
    }

    /**
     * This relies on generic type erasure. The cast to T is unchecked, so any Throwable is thrown
     * as it is. The declared RuntimeException return type lets callers write throw rethrow(th) so
     * the compiler knows the statement never finishes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
