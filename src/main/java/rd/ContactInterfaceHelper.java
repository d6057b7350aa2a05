package rd;

import android.webkit.JavascriptInterface;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

/**
 * The life-certificate page's device bridge, registered as "RenteVik": it finds the fingerprint
 * or face capture device and starts the capture; the screen hands the captured data back to the
 * page through the callbacks the page set.
 */
public class ContactInterfaceHelper {

    private final CommonWebViewActivity activity;

    public ContactInterfaceHelper(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void showDeviceChooser(String successCallback, String failureCallback) {
        activity.setJpCallback(successCallback, failureCallback);
        activity.runOnUiThread(() -> activity.showDeviceChooserRD(successCallback, failureCallback));
    }

    @JavascriptInterface
    public boolean isBiometricDeviceConnected() {
        return activity.checkIfBiometricDeviceConnected();
    }

    @JavascriptInterface
    public void startFingerprintCapture(String uidSessionId) {
        activity.runOnUiThread(() -> activity.startBiometricScannerIntent(uidSessionId));
    }

    @JavascriptInterface
    public boolean isFaceRdInstalled() {
        return activity.checkIfFaceRdInstalled();
    }

    @JavascriptInterface
    public void startFaceCapture() {
        activity.runOnUiThread(activity::startFaceRdIntent);
    }

    @JavascriptInterface
    public void startXmlFaceCapture() {
        activity.runOnUiThread(activity::startXMLFaceRdIntent);
    }
}
