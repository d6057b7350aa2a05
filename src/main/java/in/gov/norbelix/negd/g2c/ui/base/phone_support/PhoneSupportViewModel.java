/*
 * Forwards each phone-support action to its navigator, one method per navigator callback, and
 * holds no state of its own.
 */
package in.gov.norbelix.negd.g2c.ui.base.phone_support;

import phonesupport.PhoneSupportNavigator;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

public class PhoneSupportViewModel extends BaseViewModel<PhoneSupportNavigator> {

    public PhoneSupportViewModel(AppDataManager dataManager, SchedulerProvider scheduler) {
        super(dataManager, scheduler);
    }

    public void sendFeedbackClicked() {
        getNavigator().onSendFeedbackUmangApp();
    }

    /**
     * The activity dials only if the app panel was opened first, because it checks feedbackTarget.
     */
    public void submitSendFeedback() {
        getNavigator().onSubmitFeedbackUmangApp();
    }

    public void sendFeedbackDepartment(){
        getNavigator().onSendFeedbackDepartment();
    }
    public void submitFeedbackDepartment(){
        getNavigator().onSubmitFeedbackDepartment();
    }

    public void onDropDown(){
        getNavigator().onDropDownClick();
    }

    public void submitEmailSendFeedback(){
        getNavigator().onEmailSupport();
    }


}
