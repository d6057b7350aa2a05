package sd;

import android.webkit.JavascriptInterface;

import callbacks.CommonViewCallbackListener;

/**
 * The balance pages' bridge, registered as "Balance": where the user is (the last location the
 * app stored, "lat,long") for the pages that look up nearby balance services.
 */
public class BalanceInterface {

    private final CommonViewCallbackListener listener;

    public BalanceInterface(CommonViewCallbackListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public String getCurrentLocation() {
        return listener.getSharedPrefValue("PrefUserLat", "") + "," + listener.getSharedPrefValue("PrefUserLon", "");
    }
}
