/*
 * Extends WebViewCallbacks with a request to show the media chooser.
 */
package app.webview;

public interface MediaChooserCallbacks extends WebViewCallbacks {
    void showMediaChooser();
}
