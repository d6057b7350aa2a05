/*
 * Runs the login screen's sign-in flows: MPIN, OTP, social account and a digi login that has an
 * init call and a packed reply. Each flow builds a request and sends it through the data manager
 * on the IO scheduler. The reply is handled on the UI scheduler, parsed by ResponseParser and
 * routed by its result code to navigator callbacks. Successful MPIN, social and digi replies all
 * go through saveMpinLoginData, which writes session data to preferences before it reports
 * success. Subscriptions are collected in the base class's composite disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.login_screen;

import android.content.Context;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.BotResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Base64.Decoder;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import utils.StringUtils2;
import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;
import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;
import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class LoginViewModel extends BaseViewModel<LoginNavigator> {
    public static final String LOGIN_TYPE_OTP = "otp";
    static final String LOGIN_TYPE_MPIN = "mpin";
    /**
     * Starts as mpin. onMpinLogin and onLoginWithOtp switch it before they tell the navigator to
     * start that flow.
     */
    String loginType = LOGIN_TYPE_MPIN;
    /**
     * Shared Gson that serializes the login response for preferences and is handed to
     * UserDataHandlerKotlin.
     */
    private Gson gson = new Gson();

    public LoginViewModel(DataManager dataManager,
                          SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    // Base64-decodes and gunzips the text, joining its lines without separators.
    public static String decompress(final String compressedTxt) throws Exception {

        // Null or empty input is returned as is, so null gives null and "" gives "".
        if (compressedTxt == null || compressedTxt.length() == 0)
            return compressedTxt;

        // The basic decoder throws IllegalArgumentException on characters outside the Base64
        // alphabet, such as spaces. This is why doDigiLogin turns spaces into '+' before calling
        // here.
        final Decoder base64_Jar_Decoder = Base64.getDecoder();
        final byte[] decoded_Compressed_String_AS_Byte_Array =
                base64_Jar_Decoder.decode(compressedTxt);
        final InputStream byte_Array_InputStream = new ByteArrayInputStream(decoded_Compressed_String_AS_Byte_Array);
        // The constructor reads the gzip header at once, so bytes that are not gzip fail here with
        // an IOException before any line is read.
        final GZIPInputStream gz_Input_Stream = new GZIPInputStream(byte_Array_InputStream);
        final BufferedReader buffered_Reader = new BufferedReader(new InputStreamReader(gz_Input_Stream, "UTF-8"));
        String outStr = "";
        try {
            for (String line; (line = buffered_Reader.readLine()) != null; ) {
                outStr = StringUtils2.concat(outStr, line);
            }
        } finally {
            // Closing the reader in finally also closes the gzip and byte streams beneath it, even
            // when a read throws.
            buffered_Reader.close();
        }
        System.out.println("Output String length : " + outStr.length());
        return outStr;
    }

    private void handleMpinLoginResponse(Context context, String digiCode, String response) throws Exception {

        // A null parse result gives the generic MPIN error instead of reaching the save path.
        LoginResponse loginResponse = ResponseParser.getEncryptedResponseClass(response, LoginResponse.class, context, 0);

        if (loginResponse != null) {
            // digiCode holds the mobile number that doLoginWithMpin passes in, and
            // saveMpinLoginData stores it as the preferred mobile number.
            saveMpinLoginData(loginResponse, digiCode);
        } else {
            getNavigator().onMpinLoginError();
        }


    }

    private void handleMpinLoginFailure(Throwable throwable) throws Exception {
        // Clears the loading state before the error callback so the screen does not stay busy
        // after a network failure.
        setIsLoading(false);
        getNavigator().onMpinLoginError();

    }

    private void handleOtpLoginResponse(Context context, String response) throws Exception {

        OtpLoginResponse otpResponse = ResponseParser.getEncryptedResponseClass(response, OtpLoginResponse.class, context, 0);

        if (otpResponse != null) {
            manageOtpLoginData(otpResponse);
        }
    }

    private void handleOtpLoginFailure(Context context, Throwable throwable) throws Exception {
        // The throwable is ignored, and every failure shows the same GENERAL_ERROR string from
        // resources.
        getNavigator().onOtpLoginError(context.getString(R.string.GENERAL_ERROR));
    }

    private void handleSocialLoginResponse(String response) throws Exception {


        // Uses the plain parser, not the encrypted one, and passes an empty mobile number, so the
        // save path takes the number from the response's generalpd mno.
        saveMpinLoginData(ResponseParser.getNormalResponseClass(response, LoginResponse.class, context, 0), "");

    }

    private void handleSocialLoginFailure(Throwable throwable) throws Exception {
        setIsLoading(false);
        getNavigator().onMpinLoginError();
    }

    private void handleDigiLoginInitResponse(String response) throws Exception {
        TorvoLinInitResponse torvoLinInitResponse =
                ResponseParser.getNormalResponseClass(response, TorvoLinInitResponse.class, context, 1);
        // Init counts as success only when mRs is "S" and mRc is "DGL0000", both compared ignoring
        // case; anything else, or a null parse, takes the error callback.
        if (torvoLinInitResponse != null && torvoLinInitResponse.getmRs().equalsIgnoreCase("S") && torvoLinInitResponse.getmRc().equalsIgnoreCase("DGL0000")) {
            getNavigator().onDigiLoginInitSuccess(torvoLinInitResponse);
        } else {
            getNavigator().onDigiLoginInitError();
        }
    }

    private void handleDigiLoginInitFailure(Throwable throwable) throws Exception {

        setIsLoading(false);
        getNavigator().onDigiLoginInitError();
    }

    private void manageOtpLoginData(OtpLoginResponse response) {
        // OTP0000 stores the returned node under PREF_NODE and then reports success. API0096 or
        // PRF shows rd in a dialog, and any other code passes rd to the OTP error callback.
        if (response.getRc().equalsIgnoreCase("OTP0000")) {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            getNavigator().onOtpLoginSuccess(response);

        } else if (response.getRc().equalsIgnoreCase("API0096")
                || response.getRc().equalsIgnoreCase("PRF")) {
            getNavigator().showDialog(response.getRd());
        } else {

            getNavigator().onOtpLoginError(response.getRd());

        }
    }

    private void setLoginType(String type) {
        this.loginType = type;
    }

    private void saveMpinLoginData(LoginResponse response, String mobileNumber) {
        // The test is negated: rc PE0018, PE0026 or PE0020 means success and goes to the else
        // branch, and every other code is a failure handled by the branches below.
        if (!(response.getRc().equalsIgnoreCase("PE0018") || response.getRc().equalsIgnoreCase("PE0026") ||
                response.getRc().equalsIgnoreCase("PE0020"))) {
            // For API0096 or PRF, a non-empty rd goes to the unregistered-login error with that
            // text; an empty or null rd falls back to the generic MPIN error.
            if (response.getRc().equalsIgnoreCase("API0096") || response.getRc().equalsIgnoreCase("PRF")) {
                getNavigator().hideLoader();
                if (response.getRd() != null && response.getRd().length() > 0) {
                    getNavigator().hideLoader();
                    getNavigator().onMpinUnRegisterLoginError(response.getRd());
                } else {
                    getNavigator().onMpinLoginError();
                }
            } else if (response.getRc().equalsIgnoreCase("UBE") || response.getRc().equalsIgnoreCase("PRF")) {
                if (response.getRd() != null && response.getRd().length() > 0) {
                    getNavigator().hideLoader();
                    AnalyticsUtils.showInfoDialog(context, response.getRd());
                } else {
                    getNavigator().onMpinLoginError();

                }
            } else if (response.getRc().equalsIgnoreCase("UBL")) {
                if (response.getRd() != null && response.getRd().length() > 0) {
                    getNavigator().hideLoader();
                    AnalyticsUtils.showInfoDialog(context, response.getRd());
                } else {
                    getNavigator().onMpinLoginError();
                }
            } else {
                getNavigator().hideLoader();
                if (response.getRd() != null && response.getRd().length() > 0) {
                    getNavigator().hideLoader();
                    AnalyticsUtils.showInfoDialog(context, response.getRd());
                } else {
                    getNavigator().onMpinLoginError();
                }
            }


        } else {
            // The whole response is saved as JSON under the key "LoginResponse" before the single
            // fields are taken from it.
            String userData = gson.toJson(response);
            ((AppDataManager) getDataManager()).writeStringPreference("LoginResponse", userData);

            // A number passed in by the caller wins. With an empty one, as from social login, the
            // generalpd mno is stored, but only when every step of that chain is non-null.
            if (mobileNumber != null && mobileNumber.length() > 0) {

                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
            } else {

                if (response.getPd() != null && response.getPd().getGeneralpd() != null && response.getPd().getGeneralpd().getMno() != null) {
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, response.getPd().getGeneralpd().getMno());
                }
            }
            // Stores generalpd pic as the local profile image URI only when it is present, so an
            // earlier value stays otherwise.
            if (response.getPd().getGeneralpd() != null && response.getPd().getGeneralpd().getPic() != null)
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, response.getPd().getGeneralpd().getPic());
            new UserDataHandlerKotlin(gson).manageUserData(response, getDataManager());

            // Stores the session token and the digi access token, then marks the user as kept
            // logged in with MPIN set and the MPIN prompt turned off.
            String token = response.getPd().getTkn();
            String digi_access_token = response.getPd().getGeneralpd().getDatkn();

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, digi_access_token);
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TOKEN, token);
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "true");


            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
            // recflag is written only when present, so a missing flag keeps whatever was saved
            // before.
            if (response.getPd().getGeneralpd().getRecflag() != null) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, response.getPd().getGeneralpd().getRecflag());
            }
            // Today's date is stored as dd/MM/yyyy; for example day 5 of month 3 formats as 05/03
            // followed by the four-digit year.
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE, dateFormat.format(cal.getTime()));
            // Success is reported only after every preference write above has been done.
            getNavigator().onMpinLoginSuccess();
        }
    }

    public void mpinVisibility() {
        // Passes an empty string as the new login type.
        getNavigator().onLoginTypeChange("");
    }

    public void onLoginClick() {

        getNavigator().onLoginButtonClicked();

    }

    public void onRegisterTextClick() {
        getNavigator().onRegisterClick();
    }

    public void onMpinLogin() {


        setLoginType(LoginViewModel.LOGIN_TYPE_MPIN);

        getNavigator().doMpinLogin();


    }

    public void onLoginWithOtp() {

        setLoginType(LoginViewModel.LOGIN_TYPE_OTP);

        getNavigator().doLoginWithOtp();

    }

    public void showDialogWithCallback(String message) {
        getNavigator().showDialog(message);
    }


    public void doLoginWithMpin(String mobileNumber, String mpin, Context context) {

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.init(context, getDataManager());
        // The MPIN is sent only after MpinUtils adds salt to it, together with the login type
        // "mobm" and the mobile number.
        loginRequest.setmLid(MpinUtils.getMpinWithSalt(mpin));
        loginRequest.setmLoginType("mobm");
        loginRequest.setmMobileNumber(mobileNumber);

        // subscribeOn moves the request onto the IO scheduler, and observeOn delivers replies on
        // the UI scheduler, so the handlers can call the navigator directly.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doMobileNumberLogin(loginRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleMpinLoginResponse(context, mobileNumber, response),
                        throwable -> handleMpinLoginFailure(throwable)));

    }

    public void doLoginWithOtp(String mobileNumber, Context context) {


        final OtpLoginRequest loginRequest = new OtpLoginRequest();
        loginRequest.init(context, getDataManager());
        loginRequest.setmMobileNumber(mobileNumber);
        // The request reason "loginmob" marks this OTP as one for login.
        loginRequest.setmOrt("loginmob");

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doOtpLogin(loginRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())

                .subscribe(response -> handleOtpLoginResponse(context, response),
                        throwable -> handleOtpLoginFailure(context, throwable)));


    }

    public void doLoginWithSocialAccount(String accountType, String accountId) {


        // Uses the same endpoint as MPIN login, but the account id goes in as lid and the login
        // type is "soc".
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.init(context, getDataManager());
        loginRequest.setmLid(accountId);
        loginRequest.setmLoginType("soc");
        loginRequest.setmAccountType(accountType);

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doMobileNumberLogin(loginRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleSocialLoginResponse(response),
                        throwable -> handleSocialLoginFailure(throwable)));

    }

    public void startDigiLogin() {


        LoginRequest loginRequest = new LoginRequest();
        loginRequest.init(context, getDataManager());
        // Only the mode "appdigi" is set before the request goes to doTorvolinLogin; its reply
        // leads the navigator to the digi step whose payload later reaches doDigiLogin.
        loginRequest.setMode("appdigi");
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doTorvolinLogin(loginRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleDigiLoginInitResponse(response),
                        throwable -> handleDigiLoginInitFailure(throwable)));

    }

    public void onForgetMPINClick() {

        getNavigator().onForgetMpinClick();

    }

    public void onForgetPasswordClick() {
        getNavigator().onForgetPasswordCLick();
    }

    public void doDigiLogin(String bot_data) {

        // Turns spaces back into '+', which the Base64 decoder requires; for example "ab cd"
        // becomes "ab+cd".
        bot_data = bot_data.replaceAll(" ", "+");
        try {
            String response = decompress(bot_data);
            // Strips backslashes and unquotes embedded objects so Gson sees nested JSON. For
            // example {"a":"{\"b\":1}"} becomes {"a":"{"b":1}"} and then {"a":{"b":1}}.
            response = response.replaceAll("\\\\", "");
            response = response.replace("\"{", "{");
            response = response.replace("}\"", "}");

            BotResponse botResponse = new Gson().fromJson(response, BotResponse.class);
            // The status rs "s", compared ignoring case, means success.
            if (botResponse.getResponseString().getRs().equalsIgnoreCase("s")) {
                String digi_code = ((AppDataManager) getDataManager()).getEncryptedStringPreference("digi_code", "");
                ((AppDataManager) getDataManager()).getEncryptedStringPreference("is_digi_login", "false");
                // When a digi_code is stored, the reply's dlink and digi access and refresh tokens
                // are replaced with the stored ones, and the linked flag is set to "Y" before
                // saving.
                if (digi_code.length() > 0) {
                    botResponse.getResponseString().getPd().getGeneralpd().setDlink(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""));
                    botResponse.getResponseString().getPd().getGeneralpd().setDatkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
                    botResponse.getResponseString().getPd().getGeneralpd().setDrtkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, ""));
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "Y");

                }

                // The mobile number comes from the reply itself, so the save path stores generalpd
                // mno.
                String mobile_number = botResponse.getResponseString().getPd().getGeneralpd().getMno();
                saveMpinLoginData(botResponse.getResponseString(), mobile_number);
            } else {
                // A failed reply raises onError only when rd is non-empty; an empty rd gives no
                // callback.
                if (botResponse.getResponseString().getRd().length() > 0)
                    getNavigator().onError(botResponse.getResponseString().getRd());
            }


        } catch (Exception ex) {
            // Any exception on the way, whether bad Base64, bad gzip, bad JSON or a missing field,
            // clears loading and shows the generic MPIN error.
            setIsLoading(false);
            getNavigator().onMpinLoginError();
        }
    }


}
