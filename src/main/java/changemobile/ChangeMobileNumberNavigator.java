package changemobile;


/** What the screen's view model reports to the screen. */
public interface ChangeMobileNumberNavigator {

    void hideLoader();

    void onSuccess();

    void onError();
}
