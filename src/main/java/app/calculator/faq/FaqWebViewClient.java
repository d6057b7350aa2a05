package app.calculator.faq;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;


public final class FaqWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(@Nullable WebView webView, @Nullable String str) {
        if (webView != null) {
            // Runs DispatchRunnable with 22 on the WebView 300 ms after a page finishes; a null
            // WebView is skipped.
            // Measured again once the answer has been laid out, so the row takes the page's height.
            webView.postDelayed(webView::requestLayout, 300L);
        }
    }
}
