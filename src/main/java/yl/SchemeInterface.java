package yl;

import android.webkit.JavascriptInterface;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

/** The schemes pages' bridge, registered as "Scheme": the page's title and closing the page. */
public class SchemeInterface {

    private final CommonWebViewActivity activity;

    public SchemeInterface(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void setPageTitle(String title) {
        activity.runOnUiThread(() -> activity.setPageTitle(title));
    }

    @JavascriptInterface
    public void closeScheme() {
        activity.runOnUiThread(activity::finish);
    }
}
