/*
 * Builds a tracking link by appending a query parameter OD that holds a Base64-encoded JSON object
 * with the tracking id.
 */
package app.helpers;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.CodecHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class TrackingUrlBuilder {
    /**
     * The receiver is the base URL and "?OD=" is appended to it as is, so it must not already
     * carry a query string; sdltid is wrapped as {"tracking_id": sdltid} and the Base64 text is
     * inserted as CodecHelper returns it.
     */
    public static final String getServiceTransactionTrackUrl(String str, String sdltid) {
        try {
            Intrinsics.checkNotNullParameter(str, "<this>");
            Intrinsics.checkNotNullParameter(sdltid, "sdltid");

            JSONObject jSONObject = new JSONObject();
            jSONObject.put("tracking_id", sdltid);
            String string = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()"); String encodeBase64 = CodecHelper.instance.encodeBase64(string);
            return str + "?OD=" + encodeBase64;
        } catch (JSONException e) {
            // The JSONException is rethrown unchanged and unwrapped, so callers can still receive
            // it even though the method declares no checked exceptions.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
