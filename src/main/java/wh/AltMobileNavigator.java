package wh;


/** What the screen's view model reports to the screen. */
public interface AltMobileNavigator {

    void hideLoader();

    void onError();

    void onOtpSuccess();
}
