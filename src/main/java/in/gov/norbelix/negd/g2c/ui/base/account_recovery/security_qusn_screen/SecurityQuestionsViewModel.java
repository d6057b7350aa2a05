/*
 * Sends the security-question update to the data layer off the main thread and turns the encrypted
 * reply into a navigator callback. The call runs on the io scheduler and is observed on the ui
 * scheduler, so both handlers run where they can touch the screen. A reply whose code is "00" in
 * any case becomes onSuccess with the reply's message; a parse that yields null, any other code,
 * or a stream error becomes onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen;

import security.SecurityQuestionsNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import schedulers.AppSchedulerProvider;

public class SecurityQuestionsViewModel extends BaseViewModel<SecurityQuestionsNavigator>
{

    public SecurityQuestionsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void doUpdateQuestions(SecurityQuestionRequest request)
    {
        // The casts require the injected DataManager and SchedulerProvider to be AppDataManager
        // and AppSchedulerProvider, or a ClassCastException is thrown here; the subscription is
        // kept in the composite disposable.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doUpdateSecurityQuestions(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> processUpdateResponse(response),
                        error -> processUpdateError(error)));
    }

    private void processUpdateResponse(String response) throws Exception
    {
        //Parse the network response and send back to ui
        SecurityQuestionResponse responseModel = ResponseParser.getEncryptedResponseClass(response, SecurityQuestionResponse.class, context, 0);

        // A null parse result goes to onError, and only "00", compared ignoring case, counts as
        // success.
        if (responseModel != null && responseModel.getRc().equalsIgnoreCase("00")) {
            getNavigator().onSuccess(responseModel.getRd());
        } else {
            getNavigator().onError();
        }
    }

    private void processUpdateError(Throwable error) throws Exception
    {
        // The throwable is not inspected, so every network or stream error produces the same
        // generic callback.
        getNavigator().onError();
    }

}
