package forgotquestions;


/** What the screen's view model reports to the screen. */
public interface ForgotMpinQuestionsNavigator {

    void onAnswerVerifySuccess(String que1id, String ans1);

    void onShowAndClose(String message);

    void onError();
}
