/*
 * Forwards each screen action to the EmailSupportNavigator set by the activity, one navigator call
 * per method, and keeps no state of its own. A navigator must already be set before any of these
 * methods runs.
 */
package in.gov.norbelix.negd.g2c.ui.base.email_support;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import emailsupport.EmailSupportNavigator;

public class EmailSupportViewModel extends BaseViewModel<EmailSupportNavigator> {

    public EmailSupportViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onDropDown(){
        getNavigator().onDropDownClick();
    }

    /**
     * sendFeedbackClicked opens the app-feedback flow, while submitSendFeedback opens that flow's
     * confirmation dialog.
     */
    public void sendFeedbackClicked() {
        getNavigator().onSendFeedbackUmangApp();
    }

    public void sendFeedbackDepartment() {
        getNavigator().onSendFeedbackDepartment();
    }

    public void submitFeedbackDepartment() {
        getNavigator().onSubmitFeedbackDepartment();
    }

    public void submitSendFeedback() {
        getNavigator().onSubmitFeedbackUmangApp();
    }

}
