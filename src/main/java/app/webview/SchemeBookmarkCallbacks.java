/*
 * Extends WebViewCallbacks with saving a scheme bookmark from a URL parameter.
 */
package app.webview;

public interface SchemeBookmarkCallbacks extends WebViewCallbacks {
    void saveSchemeBookmark(String urlParameter);
}
