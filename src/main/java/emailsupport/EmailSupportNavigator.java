package emailsupport;


/** What the screen's view model reports to the screen. */
public interface EmailSupportNavigator {

    void onDropDownClick();

    void onSendFeedbackUmangApp();

    void onSendFeedbackDepartment();

    void onSubmitFeedbackDepartment();

    void onSubmitFeedbackUmangApp();
}
