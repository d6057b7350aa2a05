package vh;


/** What the screen's view model reports to the screen. */
public interface AltMobileOtpNavigator {

    void onError();

    void HideLoader();

    void onSuccess();

    void onOtpRetrySuccess();
}
