package rl;


/** What the life-certificate success screen is told by its view model: the certificate PDF (base64) or a failure. */
public interface VerifyMpinNavigator {

    void onError(String message);

    void onGetPDFfile(String base64);
}
