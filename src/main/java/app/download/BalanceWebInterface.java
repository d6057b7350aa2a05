/*
 * Gives a WebView page two JavaScript-callable methods that share one stored passbook JSON string
 * through the listener's shared preferences. The setter parses the page's JSON into
 * EpfoPassbookDetails, adds the listener's service name, copies the login time into the fetch
 * time, saves the result and refreshes the header. The getter returns whatever string was last
 * saved.
 */
package app.download;

import android.webkit.JavascriptInterface;

import app.ui.AnalyticsKt;
import app.ui.ExceptionUtils;
import app.webview.WebViewCallbacks;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public final class BalanceWebInterface {
    public final WebViewCallbacks listener;

    @JavascriptInterface
    public final void setEpfoUanPassbookDetails(String serviceParam) {
        WebViewCallbacks listener;
        try {
            if (serviceParam != null) {
                // The string is parsed by JSONObject first, so malformed JSON throws here before
                // Gson sees it.
                JSONObject detailsJson = new JSONObject(serviceParam);
                listener = this.listener;
                Gson gson = new Gson();
                EpfoPassbookDetails epfoPassbookDetails = gson.fromJson(detailsJson.toString(), EpfoPassbookDetails.class);
                // When Gson yields null, nothing is stored and the header is not refreshed.
                if (epfoPassbookDetails != null) {
                    // The analytics event fires only when nothing has been stored under the key
                    // yet, so it is logged on the first successful save.
                    if (listener.getSharedPrefValue("pref_epfo_passbook_and_login_details", "").length() == 0) {
                        AnalyticsKt.logAnalyticsEpfoEvent(listener.getContext(), "Visible Passbook Balance Section epfo_And");
                    }

                    epfoPassbookDetails.setServiceName(listener.getServiceName());
                    // The fetch time is set from the login time the page sent, not from the device
                    // clock.
                    epfoPassbookDetails.setFetchTime(epfoPassbookDetails.getLoginTime());
                    String json = gson.toJson(epfoPassbookDetails);
                    listener.setSharedPrefValue("pref_epfo_passbook_and_login_details", json);
                    listener.updateHeader();
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the page gets no error signal; a failure
            // before the save leaves the stored value unchanged.
            ExceptionUtils.printException(e);
        }

    }

    @JavascriptInterface
    public final String getEpfoUanPassbookDetails() {
        // Returns the empty string when no details have been saved yet.
        String details = this.listener.getSharedPrefValue("pref_epfo_passbook_and_login_details", "");
        return details;
    }

    static {
        new BridgeMarkerA((DefaultConstructorMarker) null);
        BalanceWebInterface.class.getSimpleName();
    }

    public BalanceWebInterface(WebViewCallbacks listener) {
        super();
        this.listener = listener;
    }
}
