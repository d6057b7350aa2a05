/*
 * Builds and sends two requests, a feedback submission and a department service lookup, each
 * subscribed on the io scheduler and observed on the ui scheduler, and turns the outcomes into
 * navigator callbacks. Raw responses are decoded by ResponseParser into typed objects, and a
 * result code string decides success. The other public methods are layout click handlers that call
 * the navigator directly, so the navigator must be set before any click or request result arrives.
 */
package in.gov.norbelix.negd.g2c.ui.base.send_feedback;

import android.content.Context;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.DepartmentServiceRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.DepartmentServiceResponse;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import qm.SendFeedbackNavigator;

public class SendFeedbackViewModel extends BaseViewModel<SendFeedbackNavigator> {

    public SendFeedbackViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void doSendFeedback(Context context, String cate, String feedback, String sid, String serviceId, String rating) {
        RateUsRequest rateUsRequest = new RateUsRequest();
        rateUsRequest.init(context, getDataManager());
        // The mobile number comes from stored preferences and falls back to "" if none is saved.
        rateUsRequest.setMno(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        rateUsRequest.setCate(cate);
        rateUsRequest.setFeedback(feedback);
        rateUsRequest.setCateType("feedback");
        rateUsRequest.setSid(sid);
        rateUsRequest.setServiceID(serviceId);
        rateUsRequest.setPic("");
        rateUsRequest.setRating(rating);

        // Adding to the composite disposable ties the request to the view model's lifetime through
        // BaseViewModel.
        getCompositeDisposable().add(getDataManager()
                .doRateUs(rateUsRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleSendFeedbackResponse(context, response),
                        throwable -> handleSendFeedbackError(context, throwable)));
    }

    private void handleSendFeedbackResponse(Context context, String response) throws Exception {
        RateUsResponse rateusResponse;
        rateusResponse = ResponseParser.getEncryptedResponseClass(response, RateUsResponse.class, context, 0);
        manageeSendFeedback(rateusResponse);
    }

    private void handleSendFeedbackError(Context context, Throwable error) throws Exception {
        // Whatever the cause, the activity is given the same generic unknown-error text.
        handleError((ANError) error);
        getNavigator().onSendFeedBackFailure(context.getString(R.string.an_unknown_error));
    }

    private void manageeSendFeedback(RateUsResponse response) {
        // A null response or null code leads to no callback at all, so the activity receives
        // neither success nor failure.
        if (response != null && response.getRc() != null) {
            if (response.getRc().equalsIgnoreCase("API0026")) {
                // On the matching code, the stored feedback text and type preferences are cleared
                // before the dialog shows the server's description; any other code passes that
                // description to the failure toast.
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FEEDBACK_TXT, "");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FEEDBACK_TYPE, "");
                getNavigator().showDialog(response.getRd());
                getNavigator().onSendFeedBackSuccess();
            } else
                getNavigator().onSendFeedBackFailure(response.getRd());
        }
    }

    public void getDepartmentServices(String deptId, Context context) {
        DepartmentServiceRequest request = new DepartmentServiceRequest();
        request.init(context, getDataManager());
        request.setDepartmentID(deptId);

        getCompositeDisposable().add(getDataManager()
                .doGetDepartmentService(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleDepartmentResponse(context, response),
                        throwable -> handleDepartmentError(throwable)));
    }

    private void handleDepartmentResponse(Context context, String response) throws Exception {
        DepartmentServiceResponse departmentServiceResponse = ResponseParser
                .getEncryptedResponseClass(response, DepartmentServiceResponse.class, context, 0);
        manageData(departmentServiceResponse);
    }

    private void handleDepartmentError(Throwable error) throws Exception {
        // Clears the view model's loading flag; the activity hides its own loading view in
        // onDepartmentServiceError.
        setIsLoading(false);
        handleError((ANError) error);
        getNavigator().onDepartmentServiceError("");
    }

    private void manageData(DepartmentServiceResponse departmentServiceResponse) {
        if (departmentServiceResponse != null) {
            // Success needs the matching code plus a non-null pdData and service list; an empty
            // list still counts as success, and anything else falls through to the error below.
            if (departmentServiceResponse.getRc() != null && departmentServiceResponse.getRc().equalsIgnoreCase("API0114")) {
                if (departmentServiceResponse.getPdData() != null && departmentServiceResponse.getPdData().getServiceDataLists() != null) {
                    getNavigator().onDepartmentServiceSuccess(departmentServiceResponse.getPdData().getServiceDataLists());
                    return;
                }
            }
            getNavigator().onDepartmentServiceError("");
        } else {
            // An empty message is passed, and the activity shows its generic one.
            getNavigator().onDepartmentServiceError("");
        }
    }

    /**
     * These handlers hold no logic and only forward layout clicks to the navigator.
     */
    public void sendFeedbackClicked() {
        getNavigator().onSendFeedbackUmangApp();
    }

    public void sendFeedbackDepartment() {
        getNavigator().onSendFeedbackDepartment();
    }

    public void sendFeedbackOther() {
        getNavigator().onSendFeedbackOther();
    }

    public void submitSendFeedback() {
        getNavigator().onSubmitFeedbackUmangApp();
    }

    public void submitFeedbackDepartment() {
        getNavigator().onSubmitFeedbackDepartment();
    }

    public void submitFeedbackOther() {
        getNavigator().onSubmitFeedbackOther();
    }

    public void onDropDown() {
        getNavigator().onDropDownClick();
    }

    /**
     * Reuses the services cached by the activity, so it does nothing until a lookup has succeeded.
     */
    public void onServiceClick() {
        getNavigator().showDataForServices();
    }

}
