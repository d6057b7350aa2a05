/*
 * Backs the login screen: clicks become LoginNavigator calls, and network logins run by MPIN, OTP,
 * social account and a Digi flow. Each request is subscribed on the io scheduler, observed on the
 * ui scheduler and added to the composite disposable, and its raw string is parsed through
 * ResponseParser. MPIN, social and decoded Digi responses all end in saveMpinLoginData. That
 * method writes the session into preferences and then calls onMpinLoginSuccess, or reports the
 * response description as an error. OTP responses go through manageOtpLoginData. onMpinLogin and
 * onLoginWithOtp record the chosen mode in loginType before delegating to the navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.login_screen_new;

import android.content.Context;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.BotResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginNavigator;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;
import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;

public class LoginViewModelNew extends BaseViewModel<LoginNavigator> {
    public static final String LOGIN_TYPE_OTP = "otp";
    static final String LOGIN_TYPE_MPIN = "mpin";
    /**
     * Defaults to the MPIN mode and changes only through setLoginType.
     */
    String loginType = LOGIN_TYPE_MPIN;

    /**
     * Built once in the constructor and reused to serialize login responses and to build
     * UserDataHandlerKotlin.
     */
    private Gson gson;

    public LoginViewModelNew(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        gson = new Gson();
    }

    /**
     * Returns null or an empty string unchanged. Otherwise it Base64-decodes the text, gunzips it
     * and reads it as UTF-8 line by line. Bad Base64 throws IllegalArgumentException, and input
     * that is not gzip throws an IOException.
     */
    public static String decompress(String encrypted) throws Exception {

        if (encrypted == null || encrypted.length() == 0)
            return encrypted;
        byte[] bytes = Base64.getDecoder().decode(encrypted);
        try (GZIPInputStream gis = new GZIPInputStream(
                new ByteArrayInputStream(bytes));
             BufferedReader bf = new BufferedReader(new InputStreamReader(gis, "UTF-8"))) {
            String outStr = "";
            String line;
            // readLine strips line terminators, so the joined result has no line breaks; lines "a"
            // and "b" come out as "ab".
            while ((line = bf.readLine()) != null) {
                outStr += line;
            }
            System.out.println("Output String length : " + outStr.length());
            return outStr;
        }
    }

    /**
     * Starts the Digi login with mode "appdigi", using the view model's own context, so that
     * context must be set before this is called.
     */
    public void startDigiLogin() {
        LoginRequest mLoginRequest = new LoginRequest();
        mLoginRequest.init(context, getDataManager());
        mLoginRequest.setMode("appdigi");
        // The network call runs on io and the handlers run on ui. Keeping the subscription in the
        // composite disposable lets it be cleared with the view model.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).
                doTorvolinLogin(mLoginRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response ->
                        handleDigiLoginInitResponse(response), throwable -> handleDigiLoginInitError(throwable)));
    }

    private void handleDigiLoginInitResponse(String response) throws Exception {
        TorvoLinInitResponse globalResponse = ResponseParser.getNormalResponseClass(response, TorvoLinInitResponse.class, context, 1);
        // Succeeds only when the parsed status is "S" and the code is "DGL0000", ignoring case; a
        // null parse or any other pair reports an init error.
        if (globalResponse != null && globalResponse.getmRs().equalsIgnoreCase("S") && globalResponse.getmRc().equalsIgnoreCase("DGL0000")) {
            getNavigator().onDigiLoginInitSuccess(globalResponse);
        } else {
            getNavigator().onDigiLoginInitError();
        }

    }

    private void handleDigiLoginInitError(Throwable throwable) throws Exception {
        // Loading is cleared only on a transport error; the response path leaves loading to the
        // navigator.
        setIsLoading(false);
        getNavigator().onDigiLoginInitError();
    }


    private void setLoginType(String type) {
        this.loginType = type;
    }

    public void showDialogWithCallback(String rd) {
        getNavigator().showDialog(rd);
    }

    public void onMpinLogin() {
        setLoginType(LOGIN_TYPE_MPIN);
        getNavigator().doMpinLogin();
    }

    public void onLoginWithOtp() {
        setLoginType(LOGIN_TYPE_OTP);
        getNavigator().doLoginWithOtp();
    }

    public void onForgetMPINClick() {
        getNavigator().onForgetMpinClick();
    }

    public void onForgetPasswordClick() {
        getNavigator().onForgetPasswordCLick();
    }

    public void onRegisterTextClick() {
        getNavigator().onRegisterClick();
    }

    public void onLoginClick() {
        getNavigator().onLoginButtonClicked();
    }

    public void mpinVisibility() {
        getNavigator().onLoginTypeChange("");
    }

    /**
     * The raw MPIN is never sent: MpinUtils salts it into the login id. The login type is "mobm",
     * and the typed number is passed on so that a successful login can store it.
     */
    public void doLoginWithMpin(String mobileNumber, String password, Context context) {

        LoginRequest mLoginRequest = new LoginRequest();
        mLoginRequest.init(context, getDataManager());
        mLoginRequest.setmLid(MpinUtils.getMpinWithSalt(password));
        mLoginRequest.setmLoginType("mobm");
        mLoginRequest.setmMobileNumber(mobileNumber);
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doMobileNumberLogin(mLoginRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response ->
                        handleMpinLoginResponse(context, mobileNumber, response), throwable -> handleMpinLoginError(throwable)));
    }

    /**
     * Requests an OTP for the number with request type "loginmob". A transport error shows a fixed
     * string resource rather than a server message.
     */
    public void doLoginWithOtp(String mobileNumber, Context context) {

        OtpLoginRequest loginRequest = new OtpLoginRequest();
        loginRequest.init(context, getDataManager());
        loginRequest.setmMobileNumber(mobileNumber);
        loginRequest.setmOrt("loginmob");

        getCompositeDisposable().add(((AppDataManager) getDataManager()).doOtpLogin(loginRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response ->
                                handleOtpLoginResponse(context, response),
                        throwable -> handleOtpLoginError(context, throwable)));
    }


    private void handleMpinLoginResponse(Context context, String mobileNumber, String response) throws Exception {
        LoginResponse globalResponse = ResponseParser.getNormalResponseClass(response, LoginResponse.class, context, 0);
        // A null parse reports an error; otherwise saveMpinLoginData decides the outcome from the
        // response code.
        if (globalResponse != null) {
            saveMpinLoginData(globalResponse, mobileNumber);
        } else {
            getNavigator().onMpinLoginError();
        }
    }

    private void handleMpinLoginError(Throwable throwable) throws Exception {
        setIsLoading(false);
        getNavigator().onMpinLoginError();
    }

    private void handleOtpLoginResponse(Context context, String response) throws Exception {
        OtpLoginResponse globalResponse = ResponseParser.getNormalResponseClass(response, OtpLoginResponse.class, context, 0);
        // When parsing returns null, the navigator is not notified at all.
        if (globalResponse != null) {
            manageOtpLoginData(globalResponse);
        }
    }

    private void handleOtpLoginError(Context context, Throwable throwable) throws Exception {
        getNavigator().onOtpLoginError(context.getString(R.string.string_733));
    }

    /**
     * Only the codes PE0018, PE0026 and PE0020 count as success. In that case the full response is
     * stored as JSON under the class's simple name, followed by the mobile number, picture, user
     * data, token, session flags, recovery flag and the day's date. onMpinLoginSuccess is called
     * only after every write. For any other code, a non-empty description is shown in an info
     * dialog after the loader is hidden; an empty or null description falls back to
     * onMpinLoginError.
     */
    private void saveMpinLoginData(LoginResponse globalResponse, String number) {
        if (globalResponse.getRc().equalsIgnoreCase("PE0018") || globalResponse.getRc().equalsIgnoreCase("PE0026") || globalResponse.getRc().equalsIgnoreCase("PE0020")) {

            String data = gson.toJson(globalResponse);
            ((AppDataManager) getDataManager()).writeStringPreference(LoginResponse.class.getSimpleName(), data);

            // The argument wins when non-empty. Social login passes "", so the number comes from
            // the response's generalpd mno instead, and nothing is written if that is null too.
            if (null != number && number.length() > 0)
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, number);
            else if (globalResponse.getPd() != null && globalResponse.getPd().getGeneralpd() != null && globalResponse.getPd().getGeneralpd().getMno() != null) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, globalResponse.getPd().getGeneralpd().getMno());
            }

            if (globalResponse.getPd().getGeneralpd() != null && globalResponse.getPd().getGeneralpd().getPic() != null)
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, globalResponse.getPd().getGeneralpd().getPic());

            // Hands the whole response to UserDataHandlerKotlin, which stores the user details
            // through the data manager.
            UserDataHandlerKotlin userDataManager = new UserDataHandlerKotlin(gson);
            userDataManager.manageUserData(globalResponse, getDataManager());

            String token = globalResponse.getPd().getTkn();
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TOKEN, token);

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "true");

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");

            if (globalResponse.getPd().getGeneralpd() != null)
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, globalResponse.getPd().getGeneralpd().getRecflag());

            //for storing recovery option previous date
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Calendar cal1 = Calendar.getInstance();
            Date date = new Date();
            cal1.setTime(date);
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE, dateFormat.format(cal1.getTime()));

            //use callback here on success
            getNavigator().onMpinLoginSuccess();
        } else if (globalResponse.getRc().equalsIgnoreCase("UBE") || globalResponse.getRc().equalsIgnoreCase("PRF")) {
            // UBE and PRF codes: a non-empty description is shown to the user, while an empty or
            // null one becomes the generic MPIN error.
            if (globalResponse.getRd() == null || globalResponse.getRd().length() <= 0) {
                getNavigator().onMpinLoginError();
            } else {
                getNavigator().hideLoader();
                AnalyticsUtils.showInfoDialog(context, globalResponse.getRd());
            }
        } else if (globalResponse.getRc().equalsIgnoreCase("UBL")) {
            if (globalResponse.getRd() == null || globalResponse.getRd().length() <= 0) {
                getNavigator().onMpinLoginError();
            } else {
                getNavigator().hideLoader();
                AnalyticsUtils.showInfoDialog(context, globalResponse.getRd());
            }
        } else if (globalResponse.getRc().equalsIgnoreCase("API0096") || globalResponse.getRc().equalsIgnoreCase("PRF")) {
            // Any remaining code reaches this or the final branch; both hide the loader first and
            // then choose between the description dialog and the generic error.
            getNavigator().hideLoader();
            if (globalResponse.getRd() == null || globalResponse.getRd().length() <= 0) {
                getNavigator().onMpinLoginError();
            } else {
                getNavigator().hideLoader();
                AnalyticsUtils.showInfoDialog(context, globalResponse.getRd());
            }
        } else {
            getNavigator().hideLoader();
            if (globalResponse.getRd() == null || globalResponse.getRd().length() <= 0) {
                getNavigator().onMpinLoginError();
            } else {
                getNavigator().hideLoader();
                AnalyticsUtils.showInfoDialog(context, globalResponse.getRd());
            }
        }
    }

    private void manageOtpLoginData(OtpLoginResponse globalResponse) {
        // OTP0000 stores the returned node before success is reported. API0096 or PRF shows the
        // description as a dialog, and any other code passes the description to onOtpLoginError.
        if (globalResponse.getRc().equalsIgnoreCase("OTP0000")) {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, globalResponse.getNode());
            getNavigator().onOtpLoginSuccess(globalResponse);
        } else if (globalResponse.getRc().equalsIgnoreCase("API0096") || globalResponse.getRc().equalsIgnoreCase("PRF")) {
            getNavigator().showDialog(globalResponse.getRd());
        } else {
            getNavigator().onOtpLoginError(globalResponse.getRd());
        }
    }

    /**
     * Uses the same endpoint as MPIN login, but the login id goes in unsalted, with type "soc" and
     * the provider's account type.
     */
    public void doLoginWithSocialAccount(String accountType, String loginId) {
        LoginRequest mLoginRequest = new LoginRequest();
        mLoginRequest.init(context, getDataManager());
        mLoginRequest.setmLid(loginId);
        mLoginRequest.setmLoginType("soc");
        mLoginRequest.setmAccountType(accountType);

        getCompositeDisposable().add(((AppDataManager) getDataManager()).doMobileNumberLogin(mLoginRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response ->
                        handleSocialLoginResponse(response), throwable -> handleSocialLoginError(throwable)));
    }

    private void handleSocialLoginResponse(String response) throws Exception {
        // Passing "" as the number makes saveMpinLoginData take the mobile number from the
        // response.
        saveMpinLoginData(ResponseParser.getNormalResponseClass(response, LoginResponse.class, context, 0), "");
    }

    private void handleSocialLoginError(Throwable throwable) throws Exception {
        setIsLoading(false);
        getNavigator().onMpinLoginError();
    }

    /**
     * Decodes a gzipped, Base64-encoded BotResponse and saves it like an MPIN login. Base64 uses
     * '+', and the basic decoder rejects spaces, so every space is turned back into '+' first.
     */
    public void doDigiLogin(String string) {
        BotResponse globalResponse = null;
        string = string.replaceAll(" ", "+");
        try {
            string = decompress(string);
            // The regex "\\\\" matches one backslash, so all backslashes are removed, and the
            // quotes around embedded objects are dropped. For example, "pd":"{\"tkn\":\"t\"}"
            // becomes "pd":"{"tkn":"t"}" and then "pd":{"tkn":"t"}, which Gson can parse as a
            // nested object.
            string = string.replaceAll("\\\\", "").replace("\"{", "{").replace("}\"", "}");
            globalResponse = new Gson().fromJson(string, BotResponse.class);

            // A status of "s", in any case, means success; anything else goes to the description
            // check below.
            if (globalResponse.getResponseString().getRs().equalsIgnoreCase("s")) {
                String code = ((AppDataManager) getDataManager()).getEncryptedStringPreference("digi_code", "");
                ((AppDataManager) getDataManager()).getEncryptedStringPreference("is_digi_login", "false");
                // With a stored digi_code, the link flag and the Digi access and refresh tokens
                // are copied into generalpd before saving. The link flag is read before "Y" is
                // written, so the previous value is the one copied.
                if (code.length() > 0) {
                    globalResponse.getResponseString().getPd().getGeneralpd().setDlink(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""));
                    globalResponse.getResponseString().getPd().getGeneralpd().setDatkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
                    globalResponse.getResponseString().getPd().getGeneralpd().setDrtkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, ""));
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "Y");
                }
                // Uses the response's own mno as the number, so the stored mobile number follows
                // the server data.
                saveMpinLoginData(globalResponse.getResponseString(),globalResponse.getResponseString().getPd().getGeneralpd().getMno());
            }else {
                // An error is shown only when the description is non-empty; an empty one produces
                // no callback.
                if(globalResponse.getResponseString().getRd().length() > 0) {
                    getNavigator().onError(globalResponse.getResponseString().getRd());
                }
            }

        } catch (Exception e) {
            // Any failure in decoding, parsing or the field chain above clears loading and reports
            // the generic MPIN error.
            setIsLoading(false);
            getNavigator().onMpinLoginError();
        }
    }
}
