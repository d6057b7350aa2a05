package in.soldenex.umang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The old screens' web view: a WebView that reports page and download events to a {@link Listener} and can have
 * geolocation turned on.
 */
public class CustomAdvancedWebView extends WebView {

    /** Page and download events of the web view. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownload(String url, String userAgent, String contentDisposition, long contentLength, String mimetype,
                String filenameFromHeader);

        void onExternalUrl(String url);
    }

    public CustomAdvancedWebView(Context context) {
        super(context);
    }

    public CustomAdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static String getVersion() {
        return "1";
    }

    public void init(Activity activity, Listener listener) {
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                listener.onDownload(url, userAgent, contentDisposition, contentLength, mimetype, null));
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    /** The result of a file chooser the page opened; this view opens none, so there is nothing to hand on. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
