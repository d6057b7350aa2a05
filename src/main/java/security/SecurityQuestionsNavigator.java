package security;


/** What the screen's view model reports to the screen. */
public interface SecurityQuestionsNavigator {

    void onSuccess(String message);

    void onError();
}
