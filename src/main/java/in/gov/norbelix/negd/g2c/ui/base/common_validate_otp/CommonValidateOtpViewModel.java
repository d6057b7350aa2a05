/*
 * Runs the OTP check, OTP resend and IVR call-me requests for the register and forgot-MPIN flows,
 * and turns each reply into navigator callbacks and stored preferences. Each do method builds a
 * request, subscribes on the io scheduler and sends the string reply to a handle method. That
 * method decrypts the reply with ResponseParser and passes the object to a manage method, which
 * branches on the enum ordinal and the rc code. Stream errors go to the failure handlers, and each
 * of them reports a failure string through onOtpRetryError. The public static on methods call the
 * matching private handler and rethrow whatever it throws, without wrapping it.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_validate_otp;

import android.content.Context;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpNavigator;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;


public class CommonValidateOtpViewModel extends BaseViewModel<CommonValidateOtpNavigator> {
    /**
     * One Gson instance serializes the check-OTP reply for storage and is also passed to
     * UserDataHandlerKotlin.
     */
    private Gson gson = new Gson();

    public CommonValidateOtpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * A null parse result means the reply could not be turned into an OtpRegisterResponse, so the
     * user sees done_exception_msg and no preference is touched.
     */
    private void handleCheckOtpResponse(Context context, String mobileNumber, OTPTypeEnum otpTypeEnum, String response) throws Exception {
        OtpRegisterResponse otpRegisterResponse = ResponseParser.getEncryptedResponseClass(response, OtpRegisterResponse.class, context, 0);
        if (otpRegisterResponse != null) {
            manageCheckOTPResponse(mobileNumber, otpRegisterResponse, otpTypeEnum);
        } else {
            getNavigator().onOtpRetryError(context.getString(R.string.done_exception_msg));
        }
    }

    /**
     * Every check-OTP stream error is reported the same way, whatever its type. It goes through
     * onOtpRetryError, not onCheckOtpError, so the screen handles it as a retry-style failure.
     */
    private void handleCheckOtpFailure(Context context, Throwable throwable) throws Exception {
        getNavigator().onOtpRetryError(context.getString(R.string.common_failure_msg));
    }

    /**
     * Unlike the other reply handlers, this one takes no Context parameter. It uses the context
     * field both for parsing and for the error string.
     */
    private void handleIvrCallResponse(OTPTypeEnum otpTypeEnum, String response) throws Exception {
        IvrCallResponse ivrCallResponse = ResponseParser.getEncryptedResponseClass(response, IvrCallResponse.class, context, 0);
        if (ivrCallResponse != null) {
            manageIVRResponse(ivrCallResponse, otpTypeEnum);
        } else {
            getNavigator().onOtpRetryError(context.getString(R.string.done_exception_msg));
        }
    }

    /**
     * The throwable is ignored. Every IVR stream error shows only common_failure_msg.
     */
    private void handleIvrCallFailure(Throwable error) throws Exception {
        getNavigator().onOtpRetryError(context.getString(R.string.common_failure_msg));
    }

    /**
     * This handles replies on the forgot-MPIN resend path. An unparsable reply shows
     * common_failure_msg here, while the register path in handleRetryRegisterResponse shows
     * done_exception_msg.
     */
    private void handleRetryOtpResponse(Context context, OTPTypeEnum otpTypeEnum, String response) throws Exception {
        RegisterResponse registerResponse = ResponseParser.getEncryptedResponseClass(response, RegisterResponse.class, context, 0);
        if (registerResponse != null) {
            manageOTPResponse(registerResponse, otpTypeEnum);
        } else {
            getNavigator().onOtpRetryError(context.getString(R.string.common_failure_msg));
        }
    }

    private void handleRetryOtpFailure(Context context, Throwable error) throws Exception {
        // Only an ANError is passed to handleError; any other Throwable goes straight to the
        // failure message.
        if (error instanceof ANError) {
            // handleError runs first, and execution then falls through. An ANError therefore
            // triggers both handleError and the failure callback on the next line.
            handleError((ANError) error);
        }
        getNavigator().onOtpRetryError(context.getString(R.string.common_failure_msg));
    }

    /**
     * This handles replies on the register resend path, which doRetryForOTP picks for any ort
     * other than frgtmpn.
     */
    private void handleRetryRegisterResponse(Context context, OTPTypeEnum otpTypeEnum, String response) throws Exception {
        RegisterResponse registerResponse = ResponseParser.getEncryptedResponseClass(response, RegisterResponse.class, context, 0);
        if (registerResponse != null) {
            manageOTPResponse(registerResponse, otpTypeEnum);
        } else {
            getNavigator().onOtpRetryError(context.getString(R.string.done_exception_msg));
        }
    }

    /**
     * Unlike the forgot-MPIN failure handler, this one never calls handleError, even for an
     * ANError.
     */
    private void handleRetryOtpError(Context context, Throwable error) throws Exception {
        getNavigator().onOtpRetryError(context.getString(R.string.common_failure_msg));
    }

    /**
     * The mobile number is stored only on success. REGISTER succeeds on rc "00" and
     * FORGET_MPIN on "OTP0001", both compared ignoring case. Any other rc that comes with an rd
     * shows that rd in a dialog.
     */
    private void manageCheckOTPResponse(String mobileNumber, OtpRegisterResponse otpRegisterResponse, OTPTypeEnum otpTypeEnum) {
        // ordinal 0 is REGISTER, 1 is FORGET_MPIN
        int i = otpTypeEnum.ordinal();
        // Any ordinal other than 0 enters this branch, but only FORGET_MPIN (1) can succeed. If rc
        // fails to match and rd is null, no navigator callback fires at all, so the screen gets no
        // result.
        if (i != 0) {
            if (i == 1 && otpRegisterResponse.getRc() != null && otpRegisterResponse.getRc().equalsIgnoreCase("OTP0001")) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
                getNavigator().onCheckOtpSuccess(otpRegisterResponse);
            } else if (otpRegisterResponse.getRd() != null) {
                // The error callback gets an empty string because the server's rd text is shown in
                // the info dialog instead.
                getNavigator().onCheckOtpError("");
                AnalyticsUtils.showInfoDialog(context, otpRegisterResponse.getRd());
            }
        } else if (otpRegisterResponse.getRc() != null && otpRegisterResponse.getRc().equalsIgnoreCase("00")) {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
            // The whole decrypted reply is kept as JSON under the "LoginResponse" key, so it can
            // be read back later without another request.
            String jsonStr = gson.toJson(otpRegisterResponse);
            ((AppDataManager) getDataManager()).writeStringPreference("LoginResponse", jsonStr);
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, otpRegisterResponse.getPd().getGeneralpd().getPic());
            // A success reply must carry pd and pd's generalpd, because both are read here and
            // below without null checks.
            new UserDataHandlerKotlin(gson).manageUserData(otpRegisterResponse, getDataManager());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TOKEN, otpRegisterResponse.getPd().getTkn());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "true");
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "false");
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "true");
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, otpRegisterResponse.getPd().getMpinflag());
            // mpinflag must be non-null. When it equals "true" in any case, the MPIN already
            // exists, so both dialog flags become "false" and override the "true" written just
            // above. Otherwise the server's mpinmand and mpindial values decide them.
            if (otpRegisterResponse.getPd().getMpinflag().equalsIgnoreCase("true")) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false");
            } else {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, otpRegisterResponse.getPd().getMpinmand());
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, otpRegisterResponse.getPd().getMpindial());
            }
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, otpRegisterResponse.getPd().getGeneralpd().getRecflag());

            // The pattern gives a zero-padded day, then month, then four-digit year, separated by
            // slashes. It uses the device's default time zone and locale. The stored string later
            // marks when the recovery option was last checked.
            DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date());
            String todayDate = simpleDateFormat.format(instance.getTime());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE, todayDate);
            // Success is reported only after every preference above has been written, so the next
            // screen can read them straight away.
            getNavigator().onCheckOtpSuccess(otpRegisterResponse);
        } else if (otpRegisterResponse.getRd() != null) {
            getNavigator().onCheckOtpError("");
            AnalyticsUtils.showInfoDialog(context, otpRegisterResponse.getRd());
        }
    }

    /**
     * The enum has only two constants, so every value enters this branch. rc "OTP0080", in any
     * case, counts as success.
     */
    private void manageIVRResponse(IvrCallResponse ivrCallResponse, OTPTypeEnum otpTypeEnum) {
        int i = otpTypeEnum.ordinal();
        if (i == 0 || i == 1) {
            if (ivrCallResponse.getRc() != null && ivrCallResponse.getRc().equalsIgnoreCase("OTP0080")) {
                // The node is stored only when it is non-null and non-empty. Otherwise any node
                // saved earlier stays in place.
                if (!(ivrCallResponse.getNode() == null || ivrCallResponse.getNode().isEmpty())) {
                    String node = ivrCallResponse.getNode();
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, node);
                }
                getNavigator().onIVRSuccess(ivrCallResponse);
                // On success the rd text, if present, is still shown, after onIVRSuccess has been
                // called.
                if (ivrCallResponse.getRd() != null) {
                    AnalyticsUtils.showInfoDialog(context, ivrCallResponse.getRd());
                }
            } else if (ivrCallResponse.getRd() != null) {
                getNavigator().onIVRError("");
                AnalyticsUtils.showInfoDialog(context, ivrCallResponse.getRd());
            }
        }
    }

    /**
     * REGISTER accepts rc "PE001", "00" or "OTP0000". FORGET_MPIN accepts only "OTP0000". All
     * comparisons ignore case, so "otp0000" also passes.
     */
    private void manageOTPResponse(RegisterResponse registerResponse, OTPTypeEnum otpTypeEnum) {
        int i = otpTypeEnum.ordinal();
        if (i == 0) {
            // A null rc fails this check immediately, before any equalsIgnoreCase call could
            // throw.
            if (registerResponse.getRc() == null || (!registerResponse.getRc().equalsIgnoreCase("PE001") && !registerResponse.getRc().equalsIgnoreCase("00") && !registerResponse.getRc().equalsIgnoreCase("OTP0000"))) {
                if (registerResponse.getRd() != null) {
                    getNavigator().onOtpRetryError("");
                    AnalyticsUtils.showInfoDialog(context, registerResponse.getRd());
                }
                // Returning here skips the node write, so a failed resend keeps the previously
                // stored node.
                return;
            }
            // Unlike the IVR path, the node is written without an empty check, so a null or empty
            // node from the reply replaces the stored one.
            String node = registerResponse.getNode();
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, node);
            getNavigator().onOtpRetrySuccess();
        } else if (i == 1) {
            // For FORGET_MPIN, a non-matching rc with a null rd produces no callback.
            if (registerResponse.getRc() != null && registerResponse.getRc().equalsIgnoreCase("OTP0000")) {
                String node = registerResponse.getNode();
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, node);
                getNavigator().onOtpRetrySuccess();
            } else if (registerResponse.getRd() != null) {
                getNavigator().onOtpRetryError("");
                AnalyticsUtils.showInfoDialog(context, registerResponse.getRd());
            }
        }
    }

    /**
     * The static on methods let callers invoke a handler that declares Exception without catching
     * it themselves. rethrow then passes the same throwable upward unchanged.
     */
    public static void onCheckOtpResponse(CommonValidateOtpViewModel model, Context context, String mobileNumber, OTPTypeEnum otpTypeEnum, String response) {
        try {
            model.handleCheckOtpResponse(context, mobileNumber, otpTypeEnum, response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void onRetryOtpFailure(CommonValidateOtpViewModel model, Context context, Throwable error) {
        try {
            model.handleRetryOtpFailure(context, error);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void onRetryRegisterResponse(CommonValidateOtpViewModel model, Context context, OTPTypeEnum otpTypeEnum, String response) {
        try {
            model.handleRetryRegisterResponse(context, otpTypeEnum, response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void onIvrCallFailure(CommonValidateOtpViewModel model, Throwable error) {
        try {
            model.handleIvrCallFailure(error);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void onIvrCallResponse(CommonValidateOtpViewModel model, OTPTypeEnum otpTypeEnum, String response) {
        try {
            model.handleIvrCallResponse(otpTypeEnum, response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each server-supplied field is written in its own try, so if one write fails it is logged and
     * the rest still run. The outer try catches failures among the first four writes, such as a
     * null data argument.
     */
    private void saveRegisterData(LoginData data) {
        try {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TOKEN, data.getTkn());
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NEW_USER, "true");
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_LOGIN_WITH_OTP_HINT, "true");
            // PREF_MPIN_SET was just set to "true", and this write replaces it with the server's
            // mpinflag. If this write fails, "true" stays.
            try {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, data.getMpinflag());
            } catch (Exception e) {
                AppLogger.e(e.toString());
            }
            try {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, data.getMpinmand());
            } catch (Exception e) {
                AppLogger.e(e.toString());
            }
            try {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, data.getMpindial());
            } catch (Exception e) {
                AppLogger.e(e.toString());
            }
            try {
                // The date is written in the same pattern as in manageCheckOTPResponse, so both
                // paths store comparable values.
                DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date());
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE, simpleDateFormat.format(instance.getTime()));
            } catch (Exception e) {
                AppLogger.e(e.toString());
            }
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
    }

    public static void onRetryOtpError(CommonValidateOtpViewModel model, Context context, Throwable error) {
        try {
            model.handleRetryOtpError(context, error);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void onRetryOtpResponse(CommonValidateOtpViewModel model, Context context, OTPTypeEnum otpTypeEnum, String response) {
        try {
            model.handleRetryOtpResponse(context, otpTypeEnum, response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void onCheckOtpFailure(CommonValidateOtpViewModel model, Context context, Throwable error) {
        try {
            model.handleCheckOtpFailure(context, error);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The ort comes before the OTP, so the parameter order differs from the setter order. Work runs on the io scheduler and results arrive on the ui scheduler. The
     * subscription joins the composite disposable so it can be disposed with the rest.
     */
    public void doCheckForOTP(String mobileNumber, Context context, String ort, String otp, OTPTypeEnum otpTypeEnum) {
        OtpRegisterRequest otpRegisterRequest = new OtpRegisterRequest();
        otpRegisterRequest.init(context, getDataManager());
        otpRegisterRequest.setMobileNumber(mobileNumber);
        otpRegisterRequest.setOtp(otp);
        otpRegisterRequest.setOrt(ort);
        // Success replies go to handleCheckOtpResponse and errors go to handleCheckOtpFailure. The
        // mobileNumber and enum are captured so the reply handler can store the number and pick
        // the right branch.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doOtpRegister(otpRegisterRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response -> handleCheckOtpResponse(context, mobileNumber, otpTypeEnum, response), error -> handleCheckOtpFailure(context, error)));
    }

    /**
     * This mirrors doCheckForOTP, but it builds the request from the context field, not a
     * parameter. Replies are routed to handleIvrCallResponse and errors to handleIvrCallFailure.
     */
    public void doIVRCall(String mobileNumber, String ort, String chnl, OTPTypeEnum otpTypeEnum) {
        IvrCallRequest ivrCallRequest = new IvrCallRequest();
        ivrCallRequest.init(context, getDataManager());
        ivrCallRequest.setMobileNumber(mobileNumber);
        ivrCallRequest.setOrt(ort);
        ivrCallRequest.setChnl(chnl);
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doIvrCall(ivrCallRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response -> handleIvrCallResponse(otpTypeEnum, response), this::handleIvrCallFailure));
    }

    /**
     * The resend request carries only the mobile number and ort. The ort chooses the endpoint and
     * the reply handler, as described below.
     */
    public void doRetryForOTP(String mobileNumber, Context context, String ort, OTPTypeEnum otpTypeEnum) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.init(context, getDataManager());
        registerRequest.setmMobileNumber(mobileNumber);
        registerRequest.setmOrt(ort);
        // An ort of "frgtmpn", in any letter case, calls doForgetMpin, and any other value calls
        // doRegister. ort must not be null.
        if (ort.equalsIgnoreCase("frgtmpn")) {
            // The forgot-MPIN path runs ANError handling on failure through handleRetryOtpFailure.
            getCompositeDisposable().add(((AppDataManager) getDataManager()).doForgetMpin(registerRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response -> handleRetryOtpResponse(context, otpTypeEnum, response), error -> handleRetryOtpFailure(context, error)));
        } else {
            // The register path reports failures through handleRetryOtpError, which does no
            // ANError handling.
            getCompositeDisposable().add(((AppDataManager) getDataManager()).doRegister(registerRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response -> handleRetryRegisterResponse(context, otpTypeEnum, response), error -> handleRetryOtpError(context, error)));
        }
    }

    /**
     * This method and the three below forward a view click to the navigator with no other work.
     */
    public void onBackButton() {
        getNavigator().onBackButtonClick();
    }

    public void onIVRClick() {
        getNavigator().onCallMeCLick();
    }

    public void onNext() {
        getNavigator().onNextClick();
    }

    public void onRetryButton() {
        getNavigator().onRetryButtonCLicked();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable is thrown as it is.
        // The RuntimeException return type lets callers write throw rethrow(...), which tells the
        // compiler the method ends there.
        throw (T) thrown;
    }
}
