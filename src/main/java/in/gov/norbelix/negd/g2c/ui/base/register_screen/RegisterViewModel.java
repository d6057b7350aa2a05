/*
 * Sends the registration request for a mobile number and routes the parsed result code to
 * RegisterNavigator. "PE001" and "00" store the response node and then lead to the OTP screen.
 * "PE5555" opens a dialog, and any other code shows the response text or a generic error. The
 * remaining methods forward layout clicks to the navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.register_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Context;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.ResponseParser;

import schedulers.SchedulerProvider;
import schedulers.AppSchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

public class RegisterViewModel extends BaseViewModel<RegisterNavigator> {
    public RegisterViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void handleRegisterResponse(Context context, String response) throws Exception {
        RegisterResponse registerResponse = ResponseParser.getEncryptedResponseClass(response, RegisterResponse.class, context, 0);
        // A null parsed response makes no navigator call, so the loader shown by the activity is
        // not hidden here.
        if (registerResponse != null)
            manageRegisterResponse(registerResponse);
    }

    private void handleRegisterError(Context context, Throwable throwable) throws Exception {
        // Every failure gets the same localized message, and the activity's onRegisterError also
        // hides the loader.
        getNavigator().onRegisterError(context.getString(R.string.unable_to_process_request));
    }

    private void manageRegisterResponse(RegisterResponse response) {
        // Both codes are compared ignoring letter case.
        if (response.getRc().equalsIgnoreCase("PE001") ||
                response.getRc().equalsIgnoreCase("00")) {

            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            // The node is saved before the callbacks. Success hides the loader first, then the
            // redirect opens the OTP screen with this response.
            getNavigator().onRegisterSuccess();
            getNavigator().onRedirectRegisterOtpGet(response);

        } else if (response.getRc().equalsIgnoreCase("PE5555")) {
            getNavigator().onHideLoader();
            getNavigator().showDialog(response.getRd());
        } else {
            getNavigator().onHideLoader();
            // A non-empty rd is shown in an info dialog, while an empty or missing one falls back
            // to the navigator's generic error toast.
            if (response.getRd() != null && response.getRd().length() > 0)
                AnalyticsUtils.showInfoDialog(context, response.getRd());
            else
                getNavigator().onError();
        }
    }

    public void doRegister(String mobileNumber, Context context) {
        RegisterRequest registerRequest = new RegisterRequest();
        // init fills in the request from the context and data manager, and then the number and the
        // fixed type "rgtmob" are added.
        registerRequest.init(context, getDataManager());
        registerRequest.setmMobileNumber(mobileNumber);
        registerRequest.setmOrt("rgtmob");
        // The call runs on io with results on ui, and the subscription is added to the composite
        // disposable owned by the base class.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doRegister(registerRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleRegisterResponse(context, response),
                        throwable -> handleRegisterError(context, throwable)));


    }

    public void onLoginClick() {
        // Each click method only forwards to the navigator, where RegisterActivity does the work.
        getNavigator().onLoginTextClick();
    }

    public void onRegisterClick() {
        getNavigator().onRegisterButtonClicked();
    }

    public void onEulaClick() {
        getNavigator().onClickEulaLink();
    }
}
