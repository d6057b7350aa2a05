/*
 * Sends the "initiate" request of a mobile-number change and reports the outcome through
 * ChangeMobileNumberNavigator. updateMobile builds an UpdateMobileRequest from the salted mpin,
 * the current number held in preferences and the new number. It runs the call on the io scheduler,
 * delivers the result on the ui scheduler and keeps the subscription in the composite disposable.
 * handleUpdateResponse decrypts the reply and picks onSuccess, an info dialog or onError.
 * handleUpdateError routes network failures through handleError.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_mobile.UpdateMobileRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import changemobile.ChangeMobileNumberNavigator;

public class ChangeMobileNumberViewModel extends BaseViewModel<ChangeMobileNumberNavigator> {

    public ChangeMobileNumberViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void updateMobile(String mpin, String newNumber) {
        UpdateMobileRequest mRequestModel = new UpdateMobileRequest();
        mRequestModel.init(context, getDataManager());
        mRequestModel.setMpin(MpinUtils.getMpinWithSalt(mpin));
        // The old number comes from PREF_MOBILE_NUMBER, or "" if it was never written;
        // ChangeMobileNumberActivity overwrites that preference after a verified change, so the
        // next change starts from the new number.
        mRequestModel.setMobileNumber(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        mRequestModel.setNewMobileNumber(newNumber);
        mRequestModel.setType("initiate");
        mRequestModel.setOtpRequestType("updtmob");
        getCompositeDisposable().add((((AppDataManager) getDataManager())
                .doChangeMobile(mRequestModel))
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleUpdateResponse, this::handleUpdateError));
    }

    private void handleUpdateResponse(String str) throws Exception {
        OtpLoginResponse associateResponse = ResponseParser.getEncryptedResponseClass(str, OtpLoginResponse.class, context, 0);
        if (associateResponse != null) {
            // Only "00" and "OTP0000", in any letter case, count as accepted; any other code hides
            // the loader and shows the server's rd text without moving on.
            if (!associateResponse.getRc().equalsIgnoreCase("00") && !associateResponse.getRc().equalsIgnoreCase("OTP0000")) {
                getNavigator().hideLoader();
                AnalyticsUtils.showInfoDialog(context, associateResponse.getRd());
            } else {
                getNavigator().onSuccess();
            }
        } else {
            // A null from ResponseParser, meaning the reply could not be parsed, is reported as a
            // generic error.
            getNavigator().onError();
        }
    }

    private void handleUpdateError(Throwable th) throws Exception {
        // If th is not an ANError, the cast throws ClassCastException, which is caught below; the
        // navigator then gets onError, as it also does if handleError itself throws.
        try {
            handleError((ANError)th);
        } catch (Exception unused) {
            getNavigator().onError();
        }
    }

    /**
     * This static wrapper lets the checked exception from handleUpdateResponse escape without a
     * throws clause; onUpdateError below does the same for handleUpdateError.
     */
    public static void onUpdateResponse(ChangeMobileNumberViewModel changeMobileNumberViewModel, String str) {
        try {
            changeMobileNumberViewModel.handleUpdateResponse(str);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static void onUpdateError(ChangeMobileNumberViewModel changeMobileNumberViewModel, Throwable th) {
        try {
            changeMobileNumberViewModel.handleUpdateError(th);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the original exception is thrown
        // unchanged; the method never returns, and "throw rethrow(e)" only gives the compiler a
        // terminating statement.
        throw (T) thrown;
    }
}
