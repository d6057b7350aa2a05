package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.webkit.WebView;

/** After the user confirmed going back: one step back in the page's history, or out of the screen. */
public final class WebViewBackTask implements Runnable {

    private final CommonWebViewActivity activity;

    public WebViewBackTask(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WebView webView = activity.agentWeb != null ? activity.agentWeb.getWebCreator().getWebView() : null;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }
}
