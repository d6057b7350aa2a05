package in.gov.norbelix.negd.g2c.ui.base.login_screen;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import utils.AppLogger;

/**
 * Answer of the login screen's public-IP lookup ({"ip": "..."}): the address is kept in the
 * preferences under PREF_PUBLIC_IP; a failed lookup is only logged.
 */
public final class IpLookupListener implements JSONObjectRequestListener {

    public static final String PREF_PUBLIC_IP = "PrefPublicIp";

    private final LoginActivity activity;

    public IpLookupListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        String ip = response != null ? response.optString("ip", "") : "";
        if (!ip.isEmpty() && activity.viewModel != null) {
            activity.viewModel.getDataManager().writeStringPreference(PREF_PUBLIC_IP, ip);
        }
    }

    @Override
    public void onError(ANError anError) {
        AppLogger.e("IpLookupListener: " + (anError != null ? anError.getMessage() : ""));
    }
}
