/*
 * Loads the user's account-recovery settings from the server and exposes them as observable fields
 * for data binding: whether a recovery question is set, the alternate mobile number, and the
 * linked email with its verification state. getRecoveryOptions sends the request on the io
 * scheduler and handles the decrypted reply on the ui scheduler. updateDataInProfile and
 * doVerifyWithEmail both end, when the server accepts them, by calling getRecoveryOptions again,
 * so the fields always show the server's current state. The context field is read by every request
 * init and every response handler, and every failure path ends in the navigator's onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery;

import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.account_recovery.AccountRecoveryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.account_recovery.AccountRecoveryResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import uh.AccountRecoveryNavigator;

public class AccountRecoveryViewModel extends BaseViewModel<AccountRecoveryNavigator> {

    /**
     * Holds either the real linked email or the "add linked email" prompt text, so isEmailSet
     * tells which one it is.
     */
    public ObservableField<String> emailAddess;
    public ObservableField<String> qusnTxt;
    public ObservableField<String> qusnMsgTxt;
    public ObservableField<Boolean> isAltMobileSet;
    public ObservableField<String> altMobileTxt;
    public ObservableField<Boolean> isEmailSet;
    /**
     * Set together with isNotVerified; when no email is linked, both are false.
     */
    public ObservableField<Boolean> isVerified;
    public ObservableField<Boolean> isNotVerified;

    public AccountRecoveryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // The cast requires the injected DataManager to be an AppDataManager. The empty default
        // gives a blank email until the first response arrives.
        String myData = ((AppDataManager) dataManager).getStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, "");
        emailAddess = new ObservableField<>(myData);
        // These fields hold null until handleRecoveryOptionsResponse fills them, so bindings see
        // null before the first reply.
        qusnTxt = new ObservableField<>();
        qusnMsgTxt = new ObservableField<>();
        isAltMobileSet = new ObservableField<>();
        isEmailSet = new ObservableField<>();
        isVerified = new ObservableField<>();
        altMobileTxt = new ObservableField<>();
        isNotVerified = new ObservableField<>();
    }

    //fetching account recovery options
    public void getRecoveryOptions() {
        // The request is initialised from context and the data manager before it is sent.
        AccountRecoveryRequest accountRecoveryRequest = new AccountRecoveryRequest();
        accountRecoveryRequest.init(context, getDataManager());
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doGetAccountRecoveryOptions(accountRecoveryRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleRecoveryOptionsResponse, this::handleRecoveryOptionsError));
    }

    /**
     * For altnumber and emailaddress, an empty string leaves that field out of the request, and
     * "remove" in any case sends an empty string. For example, ("1234", "Remove", "") sends amno
     * "" with no email field set. Null arguments throw before any request is sent.
     */
    public void updateDataInProfile(String mpinNumber, String altnumber, String emailaddress) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        updateProfileRequest.init(context, getDataManager());
        if (!altnumber.equalsIgnoreCase("")) {
            if (altnumber.equalsIgnoreCase("remove"))
                updateProfileRequest.setAmno("");
            else updateProfileRequest.setAmno(altnumber);
        }
        if (!emailaddress.equalsIgnoreCase("")) {
            if (emailaddress.equalsIgnoreCase("remove"))
                updateProfileRequest.setEmail("");
            else updateProfileRequest.setEmail(emailaddress);
        }
        // The MPIN is salted by MpinUtils, and only the salted form goes into the request.
        updateProfileRequest.setMpin(MpinUtils.getMpinWithSalt(mpinNumber));
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doUpdateProfile(updateProfileRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleProfileUpdateResponse, this::handleProfileUpdateError));
    }

    /**
     * Response code "00" means the update was accepted, and the options are then reloaded to
     * refresh the fields. A response that cannot be parsed, or any other code, goes to onError.
     */
    private void handleProfileUpdateResponse(String response) throws Exception {
        UpdateProfileResponse optionsResponse = ResponseParser.getEncryptedResponseClass(response, UpdateProfileResponse.class, context, 0);
        if (optionsResponse != null) {
            if (optionsResponse.getRc().equalsIgnoreCase("00")) {
                getRecoveryOptions();
            } else
                getNavigator().onError();
        } else
            getNavigator().onError();
    }

    /**
     * handleError takes an ANError, so any other Throwable fails the cast, and the catch turns
     * that into onError.
     */
    private void handleProfileUpdateError(Throwable throwable) throws Exception {
        try {
            handleError((ANError) throwable);
        } catch (Exception e) {
            getNavigator().onError();
        }
    }

    private void handleRecoveryOptionsResponse(String response) throws Exception {
        AccountRecoveryResponse recoveryResponse = ResponseParser.getEncryptedResponseClass(response, AccountRecoveryResponse.class, context, 0);
        if (recoveryResponse != null) {
            if (recoveryResponse.getRc().equalsIgnoreCase("00")) {
                // An empty question id selects the "not set" title and message; any other id
                // selects the "question set" texts.
                if (recoveryResponse.getQuesid().equalsIgnoreCase("")) {
                    qusnTxt.set(context.getString(R.string.recovery_question_text_not_set));
                    qusnMsgTxt.set(context.getString(R.string.recovery_question_msg));
                } else {
                    qusnTxt.set(context.getString(R.string.recovery_question));
                    qusnMsgTxt.set(context.getString(R.string.recovery_question_text));
                }

                // With no alternate number, the flag is false and altMobileTxt shows the
                // empty-state string instead of a number.
                if (recoveryResponse.getAltMobile().equalsIgnoreCase("")) {
                    isAltMobileSet.set(false);
                    altMobileTxt.set(context.getString(R.string.alt_mobile_empty));
                } else {
                    isAltMobileSet.set(true);
                    altMobileTxt.set(recoveryResponse.getAltMobile());
                }

                // With no email, the field shows the add-email prompt, and both verification flags
                // are cleared.
                if (recoveryResponse.getEmail().equalsIgnoreCase("")) {
                    isEmailSet.set(false);
                    emailAddess.set(context.getString(R.string.add_linked_email));
                    isNotVerified.set(false);
                    isVerified.set(false);
                } else {
                    isEmailSet.set(true);
                    emailAddess.set(recoveryResponse.getEmail());
                    isNotVerified.set(true);
                    // emailflag "1" marks the email as verified. Any other value, including an
                    // empty one, shows it as not verified.
                    if (recoveryResponse.getEmailflag().equalsIgnoreCase("1")) {
                        isVerified.set(true);
                        isNotVerified.set(false);
                    } else {
                        isVerified.set(false);
                        isNotVerified.set(true);
                    }
                }
            } else
                getNavigator().onError();
        } else
            getNavigator().onError();
    }

    private void handleRecoveryOptionsError(Throwable throwable) throws Exception {
        // Of the error handlers in this class, only this one clears the loading flag.
        setIsLoading(false);
        try {
            handleError((ANError) throwable);
        } catch (Exception e) {
            getNavigator().onError();
        }
    }

    /**
     * Sends a verification request for the email held in emailAddess. isEmailSet is only filled by
     * handleRecoveryOptionsResponse, so the recovery options must have loaded first.
     */
    public void doVerifyWithEmail() {
        VerifyEmailRequest verifyEmailRequest = new VerifyEmailRequest();
        verifyEmailRequest.init(context, getDataManager());
        if (isEmailSet.get()) {
            verifyEmailRequest.setmEmail(emailAddess.get());
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doVerifyEMail(verifyEmailRequest)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(this::handleVerifyEmailResponse, this::handleVerifyEmailError));
        } else {
            // With no linked email, the request is skipped and an error is reported instead.
            getNavigator().onError();
        }
    }

    /**
     * The loader is hidden after manageVerifyData runs, whatever the outcome.
     */
    private void handleVerifyEmailResponse(String response) throws Exception {
        VerifyEmailResponse verifyEmailResponse = ResponseParser.getEncryptedResponseClass(response, VerifyEmailResponse.class, context, 0);
        manageVerifyData(verifyEmailResponse);
        getNavigator().hideLoader();
    }

    private void handleVerifyEmailError(Throwable throwable) throws Exception {
        getNavigator().onError();
    }

    private void manageVerifyData(VerifyEmailResponse verifyEmailResponse) {
        if (verifyEmailResponse != null) {
            if (verifyEmailResponse.getRc() != null) {
                // PE0040 or PE0013 leads to reloading the options, so the verification flags are
                // re-read. Any other code shows the server's rd text in a dialog. A null response
                // or null rc does nothing.
                if (verifyEmailResponse.getRc().equalsIgnoreCase("PE0040") || verifyEmailResponse.getRc().equalsIgnoreCase("PE0013")) {
                    getRecoveryOptions();
                } else {
                    AnalyticsUtils.showInfoDialog(context, verifyEmailResponse.getRd());
                }
            }
        }
    }

}
