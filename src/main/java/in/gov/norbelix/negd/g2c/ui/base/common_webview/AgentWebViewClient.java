package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

/**
 * The common web view's page client: the loader follows the page loads, and links the web view
 * cannot show (tel:, mailto:, upi:, intent:, market: ...) go to the app that handles them.
 */
public final class AgentWebViewClient extends WebViewClient {

    private final CommonWebViewActivity activity;

    public AgentWebViewClient(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openOutside(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openOutside(url);
    }

    private boolean openOutside(String url) {
        if (url == null || url.startsWith("http:") || url.startsWith("https:") || url.startsWith("about:")
                || url.startsWith("data:") || url.startsWith("javascript:")) {
            return false;
        }
        try {
            Intent intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (url.startsWith("intent:")) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | java.net.URISyntaxException e) {
            activity.showToast("No app can open this link.");
        }
        return true;
    }
}
