package phonesupport;


/** What the screen's view model reports to the screen. */
public interface PhoneSupportNavigator {

    void onSendFeedbackUmangApp();

    void onSubmitFeedbackUmangApp();

    void onSendFeedbackDepartment();

    void onSubmitFeedbackDepartment();

    void onDropDownClick();

    void onEmailSupport();
}
