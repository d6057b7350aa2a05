/*
 * Performs account deletion for the settings screen and forwards the screen's button clicks to its
 * navigator. doDelete builds a delete request with the salted MPIN, runs it on the io scheduler
 * and handles the reply on the ui scheduler. Parsing, the code check and each failure path all end
 * in either onDeleteSuccess or onDeleteFailure on the navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_setting;

import android.content.Context;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.delete.DeleteRequest;
import in.gov.norbelix.negd.g2c.data.model.api.delete.DeleteResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import schedulers.AppSchedulerProvider;

public class AccountSettingViewModel extends BaseViewModel<AccountSettingNavigator> {
    public AccountSettingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void doDelete(Context context, String mpin) {
        DeleteRequest request = new DeleteRequest();
        // The request is initialised with the context and data manager before the salted MPIN is
        // set.
        request.init(context, getDataManager());
        request.setMPIN(MpinUtils.getMpinWithSalt(mpin));
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .deleteAccount(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> processDeleteResponse(
                        context, response), error -> processDeleteError(context, error)));


    }

    private void processDeleteResponse(Context context, String response) throws Exception {
        // A reply that parses to null is reported as the generic failure text instead of being
        // passed to manageDeleteResponse.
        DeleteResponse deleteResponse = ResponseParser.getEncryptedResponseClass(response, DeleteResponse.class, context, 0);
        if (deleteResponse != null)
            manageDeleteResponse(deleteResponse);
        else
            this.getNavigator().onDeleteFailure(context.getString(R.string.something_wrong));
    }

    private void processDeleteError(Context context, Throwable error) throws Exception {
        // The throwable is ignored, and every stream error reports the same generic text.
        this.getNavigator().onDeleteFailure(context.getString(R.string.something_wrong));
    }

    private void manageDeleteResponse(DeleteResponse response) {
        // Success requires a non-null code equal to "PDS" or "00", ignoring case; a null code goes
        // on to the message checks below.
        if (response.getRc() != null && (response.getRc().equalsIgnoreCase("PDS") || response.getRc().equalsIgnoreCase("00"))) {
            // This uses the inherited context field, not a parameter, and the string concatenation
            // turns a null message into the text "null" instead of throwing.
            Toast.makeText(context, "" + response.getRd(), Toast.LENGTH_LONG).show();
            this.getNavigator().onDeleteSuccess();
        } else if (response.getRd() != null) {
            this.getNavigator().onDeleteFailure(response.getRd());
            AnalyticsUtils.showInfoDialog(context, response.getRd());
        } else {
            this.getNavigator().onDeleteFailure(context.getString(R.string.something_wrong));
        }
    }

    /**
     * These click handlers hold no logic; each one calls the matching navigator callback.
     */
    public void onForgetClicked() {
        this.getNavigator().onForgetMpinClicked();
    }

    public void onChangeClicked() {
        this.getNavigator().onChangeMpinClicked();
    }

    public void onLoggedClicked() {
        this.getNavigator().onLoggedInClicked();
    }

    public void onDeleteClicked() {
        this.getNavigator().onDeleteMyClicked();
    }

    public void onRegisterClicked() {
        this.getNavigator().onChangedRegisteredMobileNumberClicked();
    }

    public void onRecoveryClicked() {
        this.getNavigator().onAccountRecoveryOptionClicked();
    }
}
