package mpin;


/** What the screen's view model reports to the screen. */
public interface ChangeMpinNavigator {

    void onError();

    void onSuccess(String message);
}
