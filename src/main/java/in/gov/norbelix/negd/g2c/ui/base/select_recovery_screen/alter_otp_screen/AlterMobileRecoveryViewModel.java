/*
 * Runs the three network calls of the OTP screen: a call request, OTP validation and OTP resend.
 * Each call builds a request initialised with the context and data manager and subscribes on the
 * io scheduler. It observes on the ui scheduler and adds the subscription to the composite
 * disposable. The parsed reply becomes navigator callbacks. Validation picks the email or account
 * variant from recType, while resend picks it from whether mobileNumber is empty.
 */
package in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpRequest;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpValidateRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import alterrecovery.AlterMobileRecoveryNavigator;

public class AlterMobileRecoveryViewModel extends BaseViewModel<AlterMobileRecoveryNavigator> {


    public AlterMobileRecoveryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The request is fixed to ort "altmno" and chnl "ivr"; only the mobile number varies between
     * calls.
     */
    public void doIVRCall(String mobileNumber) {

        IvrCallRequest ivrCallRequest = new IvrCallRequest();
        ivrCallRequest.init(context, getDataManager());
        ivrCallRequest.setMobileNumber(mobileNumber);
        ivrCallRequest.setOrt("altmno");
        ivrCallRequest.setChnl("ivr");

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doIvrCall(ivrCallRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(encryptedResponse -> {
                    IvrCallResponse ivrCallResponse = ResponseParser.getEncryptedResponseClass(encryptedResponse, IvrCallResponse.class, context, 0);
                    // HideLoader runs after the reply is handled, whatever its rc. For an
                    // "OTP0080" reply with rd, the loader is hidden twice, once by
                    // onOtpRetrySuccess and once here.
                    manageIVRResponse(ivrCallResponse);
                    getNavigator().HideLoader();
                }, throwable -> getNavigator().onError()));
    }

    /**
     * "OTP0080" marks a successful call request. A non-empty node is saved to preferences.
     * onOtpRetrySuccess fires only when rd is also non-null, after its dialog is shown. On any other code,
     * rd is shown if present.
     */
    private void manageIVRResponse(IvrCallResponse ivrCallResponse) {
        if (ivrCallResponse.getRc() != null && ivrCallResponse.getRc().equalsIgnoreCase("OTP0080")) {
            if (ivrCallResponse.getNode() != null && !ivrCallResponse.getNode().isEmpty()) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, ivrCallResponse.getNode());
            }
            if (ivrCallResponse.getRd() != null) {
                AnalyticsUtils.showInfoDialog(context, ivrCallResponse.getRd());
                getNavigator().onOtpRetrySuccess();
            }
        } else {
            if (ivrCallResponse.getRd() != null)
                AnalyticsUtils.showInfoDialog(context, ivrCallResponse.getRd());
        }
    }

    /**
     * uid holds either the email or amno, depending on recType.
     */
    public void doCheckForOTP(String mobileNumber, String otp, String recType, String uid) {

        RecoveryOtpValidateRequest recoveryOtpValidateRequest = new RecoveryOtpValidateRequest();
        recoveryOtpValidateRequest.init(context, getDataManager());
        recoveryOtpValidateRequest.setMobile(mobileNumber);
        recoveryOtpValidateRequest.setOtp(otp);
        recoveryOtpValidateRequest.setOrt("frgtmpnamem");
        // "email" sends flag "E" with uid as the email. Any other recType, including "altmno",
        // sends flag "M" with uid as amno.
        if (recType.equalsIgnoreCase("email")) {
            recoveryOtpValidateRequest.setFlag("E");
            recoveryOtpValidateRequest.setEmail(uid);
        } else {
            recoveryOtpValidateRequest.setFlag("M");
            recoveryOtpValidateRequest.setAmno(uid);
        }

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doRecoveryOtpValidation(recoveryOtpValidateRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(encryptedResponse -> {
                    OtpRegisterResponse registerResponse = ResponseParser.getEncryptedResponseClass(encryptedResponse, OtpRegisterResponse.class, context, 0);
                    // A null parse result is reported as an error without calling the response
                    // handler.
                    if (registerResponse != null) {
                        manageCheckOTPResponse(registerResponse);
                    } else {
                        getNavigator().onError();
                    }
                }, throwable -> getNavigator().onError()));

    }

    /**
     * "OTP0001" marks a validated OTP, which is a different code from "OTP0000" for a sent one. A
     * failure with a null rd reports the error without a dialog.
     */
    private void manageCheckOTPResponse(OtpRegisterResponse checkOtpResponse) {
        if (checkOtpResponse.getRc() != null && checkOtpResponse.getRc().equalsIgnoreCase("OTP0001")) {
            getNavigator().onSuccess();
        } else {
            // onError hides the loader before the rd dialog, if any, is shown.
            getNavigator().onError();
            if (checkOtpResponse.getRd() != null) {
                AnalyticsUtils.showInfoDialog(context, checkOtpResponse.getRd());
            }
        }
    }

    /**
     * mobileNumber must not be null, since equalsIgnoreCase is called on it.
     */
    public void resendRequest(String mobileNumber, String amno, String email) {

        RecoveryOtpRequest recoveryOtpRequest = new RecoveryOtpRequest();
        recoveryOtpRequest.init(context, getDataManager());
        recoveryOtpRequest.setMobile(mobileNumber);
        recoveryOtpRequest.setOrt("frgtmpnamem");

        // The flag depends on mobileNumber, not on amno or email. A non-empty mobileNumber sends
        // "M" with amno, and an empty one sends "E" with email.
        if (!mobileNumber.equalsIgnoreCase("")) {
            recoveryOtpRequest.setFlag("M");
            recoveryOtpRequest.setAmno(amno);
        } else {
            recoveryOtpRequest.setFlag("E");
            recoveryOtpRequest.setEmail(email);
        }

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doRecoveryOtpRequest(recoveryOtpRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(encryptedResponse -> {
                    OtpLoginResponse recoveryOtpResponse = ResponseParser.getEncryptedResponseClass(encryptedResponse, OtpLoginResponse.class, context, 0);
                    if (recoveryOtpResponse != null) {
                        // "OTP0000" leads to onOtpRetrySuccess, which in the activity shows a
                        // toast and may restart the resend timer.
                        if (recoveryOtpResponse != null && recoveryOtpResponse.getRc().equalsIgnoreCase("OTP0000")) {
                            getNavigator().onOtpRetrySuccess();
                        } else {
                            // A non-empty rd only opens a dialog and no navigator method is
                            // called. An empty or null rd reports onError.
                            if (recoveryOtpResponse.getRd() != null && recoveryOtpResponse.getRd().length() > 0) {
                                AnalyticsUtils.showInfoDialog(context, recoveryOtpResponse.getRd());
                            } else {
                                getNavigator().onError();
                            }
                        }
                    } else {
                        getNavigator().onError();
                    }
                }, throwable -> {
                    // The loading flag is cleared first. A non-ANError throwable fails the cast,
                    // and the catch reports onError, as it also does if handleError throws.
                    setIsLoading(false);
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception e) {
                        getNavigator().onError();
                    }
                }));
    }
}
