package aboutwebview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewActivity;

/**
 * Shows the page once it has loaded; a failed main page shows the tap-to-retry layout instead
 * (pendingReload), whose tap loads the page again.
 */
public final class AboutWebViewClient extends WebViewClient {
    private final AboutWebViewActivity activity;

    public AboutWebViewClient(AboutWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.binding.loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.binding.loader.setVisibility(View.GONE);
        if (!activity.pendingReload) {
            activity.binding.webview.setVisibility(View.VISIBLE);
            activity.binding.clickableLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            activity.pendingReload = true;
            activity.binding.webview.setVisibility(View.GONE);
            activity.binding.loader.setVisibility(View.GONE);
            activity.binding.clickableLayout.setVisibility(View.VISIBLE);
            activity.binding.clickableLayout.setOnClickListener(v -> activity.onClickableLayoutClick());
        }
    }
}
