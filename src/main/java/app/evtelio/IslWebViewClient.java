/*
 * Shows the activity's progress bar while a page loads in the WebView and hides it once the page
 * finishes.
 */
package app.evtelio;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.gov.norbelix.negd.g2c.kotlin.ui.islchatbot.EvteLioBotWebViewActivity;

public final class IslWebViewClient extends WebViewClient {
    public final EvteLioBotWebViewActivity activity;

    public IslWebViewClient(EvteLioBotWebViewActivity evteLioBotWebViewActivity) {
        this.activity = evteLioBotWebViewActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // 8 is View.GONE, so the bar takes no layout space after loading. onPageStarted sets 0,
        // View.VISIBLE.
        EvteLioBotWebViewActivity.access$getViewDataBinding(this.activity).progressBar.setVisibility(8);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        EvteLioBotWebViewActivity.access$getViewDataBinding(this.activity).progressBar.setVisibility(0);
    }
}
