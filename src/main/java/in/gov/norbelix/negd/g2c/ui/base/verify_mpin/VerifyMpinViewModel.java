/*
 * Builds an MPIN verification request, sends it on an IO scheduler and routes the parsed reply
 * back to the navigator on the UI scheduler. doVerifyMPIN fills the request from the context and
 * data manager, then stores the salted form of the MPIN. It subscribes through the shared
 * composite disposable. ResponseParser decodes the reply, and only a non-null result is examined.
 * Its result code picks success, a failure with the server's description, or a generic failure. A
 * stream error always ends in the generic failure message.
 */
package in.gov.norbelix.negd.g2c.ui.base.verify_mpin;

import android.content.Context;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class VerifyMpinViewModel extends BaseViewModel<VerifyMpinNavigator> {



    public VerifyMpinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void updateQuestions(Intent data) {
    }

    public void onBackButtonClick() {
        getNavigator().onBackButton();
    }

    public void onSubmitButtonClick() {
        getNavigator().onSubmitButtonCLick();
    }


    //region Verify MPIN

    /**
     * Calls web service to verify given MPIN.
     */
    public void doVerifyMPIN(Context context, String mpin) {
        VerifyMPINRequest verifyMPINRequest = new VerifyMPINRequest();
        verifyMPINRequest.init(context, getDataManager());
        verifyMPINRequest.setMPIN(MpinUtils.getMpinWithSalt(mpin));

        // The casts require the injected data manager and scheduler provider to be the App
        // implementations; any other type throws ClassCastException here.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doVerifyMpin(verifyMPINRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> onVerifyResponse(context, response),
                        throwable -> onVerifyError(context, throwable)));
    }

    private void onVerifyResponse(Context context, String response) throws Exception {
        VerifyMPINResponse verifyMPINResponse = ResponseParser.getEncryptedResponseClass(response, VerifyMPINResponse.class, context, 0);

        // A null parse result ends the flow here without calling the navigator.
        if (verifyMPINResponse != null) {
            manageVerifyMpinResponse(context, verifyMPINResponse);
        }
    }

    private void onVerifyError(Context context, Throwable throwable) throws Exception {
        getNavigator().onSubmitMPINFailure(context.getString(R.string.msg_something_wrong));
    }

    private void manageVerifyMpinResponse(Context context, VerifyMPINResponse verifyMPINResponse) {
        // rc is compared ignoring case, so "OTP0000", "otp0000" and "00" all count as success; a
        // null rc falls through to the failure branches.
        if (verifyMPINResponse.getRc() != null && (verifyMPINResponse.getRc().equalsIgnoreCase("OTP0000")
                || verifyMPINResponse.getRc().equalsIgnoreCase("00"))) {
            getNavigator().onSubmitMPINSuccess();
        } else if (verifyMPINResponse.getRd() != null) {
            getNavigator().onSubmitMPINFailure(verifyMPINResponse.getRd());
            AnalyticsUtils.showInfoDialog(context, verifyMPINResponse.getRd());
        } else {
            // Reached when rc is not a success code and no description was sent.
            getNavigator().onSubmitMPINFailure(context.getString(R.string.msg_something_wrong));
        }
    }
    //endregion Verify MPIN
}
