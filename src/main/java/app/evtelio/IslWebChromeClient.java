/*
 * Feeds the WebView's load progress into the activity's progress bar and answers permission
 * requests from the page.
 */
package app.evtelio;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import in.gov.norbelix.negd.g2c.kotlin.ui.islchatbot.EvteLioBotWebViewActivity;

import kotlin.collections.ArraysKt;

public final class IslWebChromeClient extends WebChromeClient {
    public final EvteLioBotWebViewActivity activity;

    public IslWebChromeClient(EvteLioBotWebViewActivity evteLioBotWebViewActivity) {
        this.activity = evteLioBotWebViewActivity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        String[] resources = permissionRequest.getResources();
        // If VIDEO_CAPTURE is among the requested resources, every requested resource is granted
        // together. A request without it is neither granted nor denied here.
        if (ArraysKt.contains(resources, "android.webkit.resource.VIDEO_CAPTURE")) {
            permissionRequest.grant(permissionRequest.getResources());
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // WebView reports progress from 0 to 100, and the value goes straight to setProgress.
        EvteLioBotWebViewActivity.access$getViewDataBinding(this.activity).progressBar.setProgress(i);
    }
}
