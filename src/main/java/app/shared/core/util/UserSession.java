package app.shared.core.util;

import android.content.Context;

import app.shared.core.models.ProfileData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user's profile, kept as the JSON the server last sent or accepted (PrefManager
 * KEY_PROFILE).
 */
public class UserSession {
    private final PrefManager prefs;

    public UserSession(Context context) {
        prefs = new PrefManager(context);
    }

    /** The stored profile, or null when none is stored. */
    public ProfileData getProfile() {
        String json = prefs.getString(PrefManager.KEY_PROFILE, "");
        if (json.isEmpty()) return null;
        try {
            return ProfileData.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveProfile(JSONObject profile) {
        prefs.putString(PrefManager.KEY_PROFILE, profile.toString());
    }

    /** The user id ("uid") of the stored profile, or "" when none is stored. */
    public String getUserId() {
        try {
            return new JSONObject(prefs.getString(PrefManager.KEY_PROFILE, "{}")).optString("uid");
        } catch (JSONException e) {
            return "";
        }
    }
}
