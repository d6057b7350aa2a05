/*
 * Builds an MPIN update request from the mobile number, recovery type, MPIN and optional question
 * answers, sends it through the data manager and turns the decoded reply into navigator calls.
 * doUpdateMPIN and doUpdateMPINNew build the same request and differ only in the data manager
 * method they call. Both run the call on the io scheduler and observe on ui. Each decoded reply
 * goes through manageUpdateMpinResponse. A null decode or a stream error reports failure with a
 * string resource message.
 */
package in.gov.norbelix.negd.g2c.ui.base.update_mpin;

import in.gov.norbelix.negd.g2c.R;
import android.content.Context;

import com.androidnetworking.error.ANError;

import updatempin.VerifyMpinNavigator;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.QuestionListModel;
import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.UpdateMPINRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.UpdateMPINResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class UpdateMpinViewModel extends BaseViewModel<VerifyMpinNavigator> {
    public UpdateMpinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Both click handlers only forward to the navigator, which UpdateMpinActivity implements.
     */
    public void onBackButtonClick() {
        getNavigator().onBackButton();
    }

    public void onSubmitButtonClick() {
        getNavigator().onSubmitButtonCLick();
    }

    /**
     * MPIN API
     */
    public void doUpdateMPIN(String mobileNumber, Context context, String recType, String amno, List<QuestionListModel> listQuestionModel) {

        UpdateMPINRequest updateMPINRequest = new UpdateMPINRequest();
        updateMPINRequest.init(context, getDataManager());
        updateMPINRequest.setMobileNumber(mobileNumber);
        if (recType != null) {
            updateMPINRequest.setRectType(recType);
        } else {
            updateMPINRequest.setRectType(null);
        }
        updateMPINRequest.setMPIN(amno);
        // An empty list leaves the question list unset on the request, so it is set only when the
        // caller added entries, as UpdateMpinActivity does for secques recovery.
        if (listQuestionModel.size() != 0) {
            updateMPINRequest.setQuesAnsList(listQuestionModel);
        }
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).doUpdateMpin(updateMPINRequest)
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(responseString -> {
                            // A null decode means the reply could not be read and is reported as a
                            // server error.
                            UpdateMPINResponse updateMPINResponse = ResponseParser.getEncryptedResponseClass(responseString, UpdateMPINResponse.class, context, 0);

                            if (null != updateMPINResponse) {
                                manageUpdateMpinResponse(updateMPINResponse);
                            } else
                                getNavigator().onSubmitMPINFailure(context.getString(R.string.server_error));
                        }, throwable -> {
                            // Network errors go to handleError first; every error, network or not,
                            // then reports the generic unable-to-process message.
                            if (throwable instanceof ANError) {
                                handleError((ANError) throwable);
                            }
                            getNavigator().onSubmitMPINFailure(context.getString(R.string.unable_to_process_request));
                        }));

    }

    /**
     * Builds and handles the request the same way as doUpdateMPIN; only the data manager call
     * differs.
     */
    public void doUpdateMPINNew(String mobileNumber, Context context, String recType, String amno, List<QuestionListModel> listQuestionModel) {

        UpdateMPINRequest updateMPINRequest = new UpdateMPINRequest();
        updateMPINRequest.init(context, getDataManager());
        updateMPINRequest.setMobileNumber(mobileNumber);
        if (recType != null) {
            updateMPINRequest.setRectType(recType);
        } else {
            updateMPINRequest.setRectType(null);
        }
        updateMPINRequest.setMPIN(amno);
        if (listQuestionModel.size() != 0) {
            updateMPINRequest.setQuesAnsList(listQuestionModel);
        }
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).doUpdateMpinNew(updateMPINRequest)
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(responseString -> {
                            UpdateMPINResponse updateMPINResponse = ResponseParser.getEncryptedResponseClass(responseString, UpdateMPINResponse.class, context, 0);

                            if (null != updateMPINResponse) {
                                manageUpdateMpinResponse(updateMPINResponse);
                            } else
                                getNavigator().onSubmitMPINFailure(context.getString(R.string.server_error));
                        }, throwable -> {
                            if (throwable instanceof ANError) {
                                handleError((ANError) throwable);
                            }
                            getNavigator().onSubmitMPINFailure(context.getString(R.string.unable_to_process_request));
                        }));

    }

    private void manageUpdateMpinResponse(UpdateMPINResponse updateMPINResponse) {
        // Code PE0037 is the only success path: the stored mobile number is cleared to an empty
        // string, the loader is hidden and a dialog opens with the logout_user action.
        if (updateMPINResponse.getRc() != null && updateMPINResponse.getRc().equalsIgnoreCase("PE0037")) {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, "");
            getNavigator().onSubmitMPINSuccess();
            getNavigator().showDialog(updateMPINResponse.getRd(), "logout_user");
        } else {
            // Any other code reports failure and opens a dialog with the finish action, but only
            // when rd is present; with a null rd no navigator call is made.
            if (updateMPINResponse.getRd() != null) {
                getNavigator().onSubmitMPINFailure(updateMPINResponse.getRd());
                getNavigator().showDialog(updateMPINResponse.getRd(), "finish");
            }

        }
    }
}
