/*
 * Builds and sends the MPIN change request, then turns the reply into navigator callbacks.
 * changeMpin fills in the stored mobile number and passes both MPINs through
 * MpinUtils.getMpinWithSalt. The call runs on the io scheduler, delivers on the ui scheduler and
 * is tracked in the composite disposable. ResponseParser decrypts the reply, which is then routed
 * to onSuccess, onError or the login screen. A failed call goes to handleError.
 */
package in.gov.norbelix.negd.g2c.ui.base.change_mpin;

import android.content.Intent;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.change_mpin.ChangeMpinRequest;
import in.gov.norbelix.negd.g2c.data.model.api.change_mpin.ChangeMpinResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;

import mpin.ChangeMpinNavigator;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;

public class ChangeMpinViewModel extends BaseViewModel<ChangeMpinNavigator> {

    public ChangeMpinViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void changeMpin(String newMpin, String oldMpin) {
        ChangeMpinRequest request = new ChangeMpinRequest();
        request.init(context, getDataManager());
        // If no mobile number is stored in preferences, the request carries an empty string.
        request.setMobileNumber(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        request.setNewMpin(MpinUtils.getMpinWithSalt(newMpin));
        request.setMpin(MpinUtils.getMpinWithSalt(oldMpin));
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doMpinChange(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleChangeMpinResponse, this::handleChangeMpinError));
    }

    private void handleChangeMpinResponse(String response) throws Exception {
        // A null parse result means the reply could not be read. Any other result is judged by its
        // rc code, and its rd text is the message shown to the user.
        ChangeMpinResponse resData = ResponseParser.getEncryptedResponseClass(response, ChangeMpinResponse.class, context, 0);
        if (resData == null) {
            // Unreadable response: send the user back to the login screen
            getNavigator().onError();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else if (resData.getRc().equalsIgnoreCase("PE0033")) {
            // PE0033 marks a successful MPIN change
            getNavigator().onSuccess(resData.getRd());
        } else {
            // For any other rc, the rd text appears in an info dialog, and onError also hides
            // loading and shows the activity's generic toast.
            AnalyticsUtils.showInfoDialog(context, resData.getRd());
            getNavigator().onError();
        }
    }

    private void handleChangeMpinError(Throwable throwable) throws Exception {
        try {
            // The cast assumes the failure is an ANError. If the cast or handleError throws,
            // onError runs instead, so the screen still leaves its loading state.
            handleError((ANError) throwable);
        } catch (Exception e) {
            getNavigator().onError();
        }
    }
}
