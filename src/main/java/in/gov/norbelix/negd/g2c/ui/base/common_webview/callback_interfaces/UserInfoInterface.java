/*
 * Returns device and network details to WebView JavaScript as one JSON string, built from
 * MpinUtils lookups and the OS release.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import utils.AppLogger;
import utils.MpinUtils;

import org.json.JSONObject;

public class UserInfoInterface {

    private String TAG = "UserInfoInterface";
    private Context mContext;

    public UserInfoInterface(Context mContext) {
        this.mContext = mContext;
    }

    @JavascriptInterface
    public String getUserInfo() {
        // Any exception, for example from a lookup or from put, is logged, and the page then
        // receives the plain text "ERROR : IN JSON" instead of JSON.
        try {
            String mcc = MpinUtils.getMCC(mContext);
            String mnc = MpinUtils.getMNC(mContext);
            String email = MpinUtils.getEmail(mContext);
            String operatorName = MpinUtils.getOperatorName(mContext);
            // The lat and lng keys are always sent as empty strings here. Live coordinates are
            // available through LocationInterface instead.
            String lat = "";
            String longitude = "";
            String os = MpinUtils.getMobileOS();
            String os_version = Build.VERSION.RELEASE;
            JSONObject jobj = new JSONObject();
            jobj.put("mcc", mcc);
            jobj.put("mnc", mnc);
            jobj.put("email", email);
            jobj.put("operatorname", operatorName);
            jobj.put("lat", lat);
            jobj.put("lng", longitude);
            jobj.put("os", os);
            jobj.put("os_version", os_version);
            AppLogger.d(TAG, jobj.toString());
            return jobj.toString();
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
        return "ERROR : IN JSON";
    }
}
