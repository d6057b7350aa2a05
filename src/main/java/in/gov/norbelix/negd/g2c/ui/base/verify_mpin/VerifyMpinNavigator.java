package in.gov.norbelix.negd.g2c.ui.base.verify_mpin;


/** What the screen's view model reports to its screen. */
public interface VerifyMpinNavigator {

    void onBackButton();

    void onSubmitButtonCLick();

    void onSubmitMPINFailure(String message);

    void onSubmitMPINSuccess();
}
