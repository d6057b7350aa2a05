/*
 * Sends three requests about the alternate mobile number, each tagged with ort "altmno": checking
 * an entered OTP through doOtpRegister, sending a new OTP through doOtpLogin, and requesting it by
 * IVR call through doIvrCall. Each request runs on the io scheduler, and its decrypted response is
 * handled on the ui scheduler and turned into navigator callbacks. A successful resend or IVR
 * reply stores the server's node in PREF_NODE. doCheckForOTP uses the Context passed by the caller
 * for both request init and parsing; the other two use the context field.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen;

import android.content.Context;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;


import vh.AltMobileOtpNavigator;

public class AltMobileOtpViewModel extends BaseViewModel<AltMobileOtpNavigator> {


    public AltMobileOtpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void doCheckForOTP(String mobileNumber, Context context, String enteredOtp) {
        OtpRegisterRequest otpRegisterRequest = new OtpRegisterRequest();
        otpRegisterRequest.init(context, getDataManager());
        otpRegisterRequest.setMobileNumber(mobileNumber);
        otpRegisterRequest.setOtp(enteredOtp);
        otpRegisterRequest.setOrt("altmno");
        // The lambda carries the caller's Context into the response handler, so parsing uses the
        // same context as request init.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doOtpRegister(otpRegisterRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleCheckOtpResponse(context, response), this::handleCheckOtpError));
    }

    //requesting a new OTP for the alternate mobile number
    public void doRetryForOTP(String mobilenumber) {
        OtpLoginRequest otpLoginRequest = new OtpLoginRequest();
        otpLoginRequest.init(context, getDataManager());
        otpLoginRequest.setmMobileNumber(mobilenumber);
        otpLoginRequest.setmOrt("altmno");
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doOtpLogin(otpLoginRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleRetryOtpResponse, this::handleRetryOtpError));
    }

    //requesting the OTP through an IVR call
    public void doIVRCall(String mobilenumber) {
        IvrCallRequest ivrCallRequest = new IvrCallRequest();
        ivrCallRequest.init(context, getDataManager());
        ivrCallRequest.setMobileNumber(mobilenumber);
        ivrCallRequest.setOrt("altmno");
        // Unlike the other two requests, this one also sets the channel to "ivr".
        ivrCallRequest.setChnl("ivr");
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doIvrCall(ivrCallRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleIvrResponse, this::handleIvrError));
    }

    public void onVerify() {
    }

    public void onRetryButton() {
    }

    /**
     * A response that cannot be parsed gives onError; otherwise manageCheckOTPResponse decides
     * between success and error.
     */
    private void handleCheckOtpResponse(Context context, String response) throws Exception {
        OtpRegisterResponse optionsResponse = ResponseParser.getEncryptedResponseClass(response, OtpRegisterResponse.class, context, 0);
        if (optionsResponse != null) {
            manageCheckOTPResponse(optionsResponse);
        } else
            getNavigator().onError();
    }

    private void handleCheckOtpError(Throwable throwable) throws Exception {
        getNavigator().onError();
    }

    /**
     * The loader is hidden after manageIVRResponse runs, on both success and failure codes.
     */
    private void handleIvrResponse(String response) throws Exception {
        IvrCallResponse ivrCallResponse = ResponseParser.getEncryptedResponseClass(response, IvrCallResponse.class, context, 0);
        manageIVRResponse(ivrCallResponse);
        getNavigator().HideLoader();
    }

    private void handleIvrError(Throwable throwable) throws Exception {
        getNavigator().onError();
    }

    /**
     * A response that cannot be parsed gives onError; otherwise manageOTPResponse reads the code.
     */
    private void handleRetryOtpResponse(String response) throws Exception {
        RegisterResponse registerResponse = ResponseParser.getEncryptedResponseClass(response, RegisterResponse.class, context, 0);
        if (registerResponse != null) {
            manageOTPResponse(registerResponse);
        } else
            getNavigator().onError();
    }

    private void handleRetryOtpError(Throwable throwable) throws Exception {
        getNavigator().onError();
    }

    private void manageCheckOTPResponse(OtpRegisterResponse otpRegisterResponse) {
        // Only rc OTP0001 counts as verified. Any other rc reports an error, and shows rd if
        // present.
        if (otpRegisterResponse.getRc() != null && otpRegisterResponse.getRc().equalsIgnoreCase("OTP0001")) {
            getNavigator().onSuccess();
        } else {
            getNavigator().onError();
            if (otpRegisterResponse.getRd() != null) {
                AnalyticsUtils.showInfoDialog(context, otpRegisterResponse.getRd());
            }
        }
    }

    private void manageIVRResponse(IvrCallResponse response) {
        // OTP0080 marks the IVR request as accepted. The node is saved only when it is present and
        // non-empty.
        if ((response.getRc() != null) && (response.getRc().equalsIgnoreCase("OTP0080"))) {
            if ((response.getNode() != null) && !response.getNode().isEmpty())
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            // onOtpRetrySuccess is reached only when rd is present, after its dialog is shown.
            if (response.getRd() != null) {
                AnalyticsUtils.showInfoDialog(context, response.getRd());
                getNavigator().onOtpRetrySuccess();
            }
        } else {
            // A failure code only shows rd when present; it does not call onError.
            if (response.getRd() != null)
                AnalyticsUtils.showInfoDialog(context, response.getRd());
        }
    }

    private void manageOTPResponse(RegisterResponse registerResponse) {
        // OTP0000 marks the resend as accepted, and the node is written even when it is null or
        // empty, unlike the IVR path.
        if (registerResponse.getRc() != null && registerResponse.getRc().equalsIgnoreCase("OTP0000")) {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, registerResponse.getNode());
            getNavigator().onOtpRetrySuccess();
        } else {
            // With a failure code, onError and the dialog both depend on rd being present. If rd
            // is null, nothing is shown and the loader is not hidden from here.
            if (registerResponse.getRd() != null) {
                getNavigator().onError();
                AnalyticsUtils.showInfoDialog(context, registerResponse.getRd());
            }
        }
    }


}
