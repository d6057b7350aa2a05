package xh;


/** What the screen's view model reports to the screen. */
public interface ChangeMobileOtpNavigator {

    void onOtpRetrySuccess();

    void onError();

    void onSuccess();
}
