/*
 * Sends an OTP request of type altmno for a mobile number and turns the reply into navigator
 * calls. The request runs on the io scheduler, the result is handled on the ui scheduler, and the
 * subscription is added to the composite disposable. A parsed reply with rc OTP0000 stores its
 * node in preferences and then calls onOtpSuccess. Other codes show the reply's rd text in a
 * dialog. A null parse result or a stream error calls onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import wh.AltMobileNavigator;

public class AltMobileViewModel extends BaseViewModel<AltMobileNavigator> {

    public AltMobileViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void handleSendOtpSuccess(String responses) throws Exception {
        OtpLoginResponse responseClass = ResponseParser.getEncryptedResponseClass(responses, OtpLoginResponse.class, context, 0);
        // The loader is hidden before the null check, so it is hidden whether or not the reply
        // parsed.
        getNavigator().hideLoader();
        if (responseClass != null) {
            manageOtpLoginData(responseClass);
        } else {
            getNavigator().onError();
        }
    }

    private void handleSendOtpError(Throwable throwable) throws Exception {
        // The throwable's details are not inspected; every stream error becomes the same onError
        // call.
        getNavigator().onError();
    }

    public void sendOtp(String mobileNumber) {
        OtpLoginRequest request = new OtpLoginRequest();
        request.init(context, getDataManager());
        request.setmMobileNumber(mobileNumber);
        request.setmOrt("altmno");
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doOtpLogin(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleSendOtpSuccess, this::handleSendOtpError));
    }

    private void manageOtpLoginData(OtpLoginResponse response) {
        // rc is compared ignoring case. The node is written before onOtpSuccess, so it is already
        // stored when the next screen starts. API0096, PRF and all other codes take the same
        // action: rd is shown in a dialog and the navigator is not called.
        if (response.getRc().equalsIgnoreCase("OTP0000")) {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            getNavigator().onOtpSuccess();
        } else if (response.getRc().equalsIgnoreCase("API0096")) {
            AnalyticsUtils.showInfoDialog(context, response.getRd());
        } else if (response.getRc().equalsIgnoreCase("PRF")) {
            AnalyticsUtils.showInfoDialog(context, response.getRd());
        } else {
            AnalyticsUtils.showInfoDialog(context, response.getRd());
        }
    }

    /**
     * These static entry points let code outside the class run the private handlers; any throwable
     * from them, checked or not, leaves through rethrow unchanged.
     */
    public static void invokeSendOtpSuccess(AltMobileViewModel model, String response) {
        try {
            model.handleSendOtpSuccess(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void invokeSendOtpError(AltMobileViewModel model, Throwable throwable) {
        try {
            model.handleSendOtpError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original object is thrown as is; nothing
        // is ever returned, and the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
