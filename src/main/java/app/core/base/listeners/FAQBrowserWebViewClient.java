package app.core.base.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.soldenex.umang.activities.FAQBrowserActivity;

/** The help page: shows it once loaded, or the retry view when it can't be loaded. */
public class FAQBrowserWebViewClient extends WebViewClient {
    private final FAQBrowserActivity activity;

    public FAQBrowserWebViewClient(FAQBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        FAQBrowserActivity.setPending(activity, true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        FAQBrowserActivity.setPending(activity, false);
        FAQBrowserActivity.getProgressBar(activity).setVisibility(View.GONE);
        if (FAQBrowserActivity.getRetryLayout(activity).getVisibility() != View.VISIBLE) view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            view.setVisibility(View.GONE);
            FAQBrowserActivity.getProgressBar(activity).setVisibility(View.GONE);
            FAQBrowserActivity.getRetryLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
