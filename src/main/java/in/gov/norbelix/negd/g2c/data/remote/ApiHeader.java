package in.gov.norbelix.negd.g2c.data.remote;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers AppApiHelper puts on every call: the app's JSON content type and, once the user has
 * a session, the bearer token the login stored (PREF_BEARER).
 */
public class ApiHeader {

    private final AppPreferencesHelper mPreferencesHelper;

    public ApiHeader(AppPreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        String bearer = mPreferencesHelper != null
                ? mPreferencesHelper.getStringPreference(AppPreferencesHelper.PREF_BEARER, "") : "";
        if (bearer != null && bearer.length() > 0) {
            headers.put("Authorization", "Bearer " + bearer);
        }
        return headers;
    }
}
