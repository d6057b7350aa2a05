package uh;


/** What the screen's view model reports to the screen. */
public interface AccountRecoveryNavigator {

    void onError();

    void hideLoader();
}
