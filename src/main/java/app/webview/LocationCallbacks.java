/*
 * Extends WebViewCallbacks with starting location fetching for a given request code.
 */
package app.webview;

public interface LocationCallbacks extends WebViewCallbacks {
    void startFetchingLocation(int requestCode);
}
