package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment;

import android.webkit.JavascriptInterface;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

/**
 * The bridge the app's own pages use, registered as "HomeWebView": the bill payment screens, the
 * vaccination notify-me dialog, booked tickets, locker uploads, the TOTP authenticator, the call
 * quality study, the file picker and the login.
 */
public class HomeWebViewInterface {

    private final CommonWebViewActivity activity;

    public HomeWebViewInterface(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openBBPSPayU(String data) {
        activity.runOnUiThread(() -> activity.openBBPSPayUActivity(data));
    }

    @JavascriptInterface
    public void openBBPSPayUDeepLink(String categoryId, String subServiceId, String isEditable) {
        activity.runOnUiThread(() -> activity.openBBPSPayUDeepLinkActivity(categoryId, subServiceId, isEditable));
    }

    @JavascriptInterface
    public void openBBPSComplaint(String data) {
        activity.runOnUiThread(() -> activity.openBBPSComplaintActivity(data));
    }

    @JavascriptInterface
    public void openBBPSComplaintStatus(String data) {
        activity.runOnUiThread(() -> activity.openBBPSComplaintStatusActivity(data));
    }

    @JavascriptInterface
    public void openBBPSTransaction(String data) {
        activity.runOnUiThread(() -> activity.openBBPSTransactionActivity(data));
    }

    @JavascriptInterface
    public void openCowinNotifyMe() {
        activity.runOnUiThread(activity::openCowinNotifyMeDialog);
    }

    @JavascriptInterface
    public void saveBookedTicketData(String param1, String param2, String param3, String param4, String param5,
                                     String param6, String param7) {
        activity.saveBookedTicketData(param1, param2, param3, param4, param5, param6, param7);
    }

    @JavascriptInterface
    public void showMyTicket(String pnrNumber, String resId) {
        activity.runOnUiThread(() -> activity.showMyTicket(pnrNumber, resId));
    }

    @JavascriptInterface
    public void uploadToLocker(String fileName, String digiToken, String base64Data, String topic) {
        activity.digiFileUpload(fileName, digiToken, base64Data, topic);
    }

    @JavascriptInterface
    public void showTotpAuthenticator(boolean show) {
        activity.runOnUiThread(() -> activity.showTotpAuthenticator(show));
    }

    @JavascriptInterface
    public void startTraiSdk() {
        activity.runOnUiThread(activity::startTraiSdk);
    }

    @JavascriptInterface
    public void openFilePicker() {
        activity.runOnUiThread(activity::openFileIntent);
    }

    @JavascriptInterface
    public void startLogin(String clickPath) {
        activity.startLogin(clickPath);
    }
}
