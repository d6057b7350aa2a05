/*
 * Sends the recovery OTP request for the option the user picked and turns the parsed reply into
 * navigator calls. sendRequest sends flag "M" with the account number when one is given, otherwise
 * flag "E" with the email. The call runs on the io scheduler and is observed on the ui scheduler,
 * and its subscription joins the composite disposable. An "OTP0000" rc leads to onOtpSuccess with
 * a recType that matches the flag sent.
 */
package in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import selectrecovery.SelectAccountRecoveryNavigator;

public class SelectAccountRecoveryViewModel extends BaseViewModel<SelectAccountRecoveryNavigator> {

    public SelectAccountRecoveryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * accountNumber must not be null, since equalsIgnoreCase is called on it both here and in the
     * reply handler.
     */
    public void sendRequest(String mobileNumber, String accountNumber, String email) {

        RecoveryOtpRequest recoveryOtpRequest = new RecoveryOtpRequest();
        recoveryOtpRequest.init(context, getDataManager());
        recoveryOtpRequest.setMobile(mobileNumber);
        recoveryOtpRequest.setOrt("frgtmpnamem");

        // Any non-empty account number wins over the email: with "1234" and an email, flag "M" is
        // sent and the email is not set. With "" the request carries flag "E" and the email.
        if (!accountNumber.equalsIgnoreCase("")) {
            recoveryOtpRequest.setFlag("M");
            recoveryOtpRequest.setAmno(accountNumber);
        } else {
            recoveryOtpRequest.setFlag("E");
            recoveryOtpRequest.setEmail(email);
        }

        // The casts require the concrete AppDataManager and AppSchedulerProvider; any other
        // implementation throws ClassCastException here.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doRecoveryOtpRequest(recoveryOtpRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(encryptedResponse -> {
                    // A null parse result is reported through onError rather than as an OTP
                    // failure.
                    OtpLoginResponse recoveryOtpResponse = ResponseParser.getEncryptedResponseClass(encryptedResponse, OtpLoginResponse.class, context, 0);
                    if (recoveryOtpResponse != null) {
                        if (recoveryOtpResponse != null && recoveryOtpResponse.getRc().equalsIgnoreCase("OTP0000")) {
                            // The same empty test as above picks recType, so "altmno" always pairs
                            // with flag "M" and "email" with flag "E".
                            if (!accountNumber.equalsIgnoreCase("")) {
                                getNavigator().onOtpSuccess(recoveryOtpResponse, "altmno");
                            } else {
                                getNavigator().onOtpSuccess(recoveryOtpResponse, "email");
                            }
                        } else {
                            // A non-empty rd is shown in a dialog and onError is not called. An
                            // empty or null rd falls back to onError.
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
                    // The loading flag is cleared first. A throwable that is not an ANError makes
                    // the cast throw, and the catch then reports onError, as it also does if
                    // handleError itself throws.
                    setIsLoading(false);
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception e) {
                        getNavigator().onError();
                    }
                }));
    }
}
