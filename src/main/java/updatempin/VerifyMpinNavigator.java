package updatempin;


/** What the screen's view model reports to the screen. */
public interface VerifyMpinNavigator {

    void onBackButton();

    void onSubmitButtonCLick();

    void onSubmitMPINFailure(String response);

    void onSubmitMPINSuccess();

    void showDialog(String message, String str);
}
