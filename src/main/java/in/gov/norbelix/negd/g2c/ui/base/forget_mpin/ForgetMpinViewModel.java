/*
 * Backs the forget-MPIN screen: click handlers forward to the navigator, and doForgetMPIN sends
 * the OTP request and turns the reply into navigator calls. The request runs on the io scheduler
 * and its result is delivered on the ui scheduler, so navigator calls reach the activity on the UI
 * thread.
 */
package in.gov.norbelix.negd.g2c.ui.base.forget_mpin;

import in.gov.norbelix.negd.g2c.R;
import android.content.Context;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class ForgetMpinViewModel extends BaseViewModel<ForgetMpinNavigator> {

    public ForgetMpinViewModel(DataManager dataManager,
                               SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }

    public void onBackButtonClick() {

        getNavigator().onBackButton();
    }

    public void onContactCustomerClick() {

        getNavigator().onContactCustomerCare();
    }

    public void onNextButtonCLick() {
        getNavigator().onNextButtonCLick();
    }

    /**
     * Builds a RegisterRequest for the number with operation type "frgtmpn", and the subscription
     * is added to the composite disposable. Errors that are not ANError are wrapped in one, so
     * handleForgetMpinError always gets the same type.
     */
    public void doForgetMPIN(String mobileNoInputText,final Context context) {
        RegisterRequest request = new RegisterRequest();
        request.init(context, getDataManager());
        request.setmMobileNumber(mobileNoInputText);
        request.setmOrt("frgtmpn");
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doForgetMpin(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(res -> handleForgetMpinResponse(context, res),
                        throwable -> handleForgetMpinError(throwable instanceof ANError
                                ? (ANError) throwable : new ANError(throwable))));
    }

    // region - Helper Methods
    // region - Handling Response & Error
    private void handleForgetMpinResponse(Context mContext,String response) throws Exception {
        // Decrypts and parses the raw reply; a null result reports a generic failure.
        RegisterResponse registerResponse = ResponseParser.getEncryptedResponseClass(response,RegisterResponse.class,mContext,0);
        if (registerResponse != null) {
            manageForgetMpinResponse(registerResponse);
        } else {
            getNavigator().onForgetMPINFailure(mContext.getString(R.string.unable_to_process_request));
        }
    }

    private void handleForgetMpinError(ANError error) throws Exception {
        handleError(error);
    }
    // endregion

    private void manageForgetMpinResponse(RegisterResponse response) {
        // Only "OTP0000" counts as success: the returned node is stored under PREF_NODE, then
        // success and the redirect are called in that order. Any other code that has a description
        // shows it as a toast and an info dialog; with no description, nothing is reported.
        if (response.getRc().equalsIgnoreCase("OTP0000")) {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            getNavigator().onForgetMPINSuccess();
            getNavigator().onRedirectForgetMpinOtpGet(response);
        } else {
            if(response.getRd() != null) {
                getNavigator().onForgetMPINFailure(response.getRd());
                AnalyticsUtils.showInfoDialog(context,response.getRd());
            }
        }
    }
    // endregion
}
