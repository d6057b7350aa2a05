package alterrecovery;


/** What the screen's view model reports to the screen. */
public interface AlterMobileRecoveryNavigator {

    void HideLoader();

    void onError();

    void onSuccess();

    void onOtpRetrySuccess();
}
