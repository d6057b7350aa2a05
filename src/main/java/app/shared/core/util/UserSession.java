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

    /** The mobile number of the logged-in user, or "". */
    public String getMobileNumber() {
        return prefs.getString(PrefManager.KEY_MOBILE_NUMBER, "");
    }

    /** The stored general profile, or null when none is stored. */
    public app.shared.core.model.UserProfile getUserProfile() {
        String json = prefs.getString(PrefManager.KEY_PROFILE, "");
        if (json.isEmpty()) return null;
        try {
            return new app.shared.core.model.UserProfile(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The key the user's data is stored under on this device: the user id, else the mobile number. */
    public String getUserKey() {
        String uid = getUserId();
        return uid == null || uid.isEmpty() ? getMobileNumber() : uid;
    }

    /** The linked Aadhaar number (as the server sends it, masked). */
    public void setAadhaar(String aadhaar) {
        prefs.putString(PrefManager.KEY_AADHAAR_NUMBER, aadhaar);
    }

    /** The Aadhaar profile (JSON), as the Aadhaar profile screen shows it. */
    public void setAadhaarPd(String json) {
        prefs.putString(PrefManager.KEY_AADHAAR_PROFILE, json);
    }

    public void setAadhaarLabel(String json) {
        prefs.putString(PrefManager.KEY_AADHAAR_LABEL, json);
    }

    /** The general profile (JSON): the stored profile. */
    public void setGeneralPd(String json) {
        prefs.putString(PrefManager.KEY_PROFILE, json);
    }

    public void setSocialPd(String json) {
        prefs.putString(PrefManager.KEY_SOCIAL_PROFILE, json);
    }

    /** The gender of the stored profile ("M", "F", "T"; "" when none is stored). */
    public String getGender() {
        app.shared.core.model.UserProfile profile = getUserProfile();
        return profile == null || profile.getGender() == null ? "" : profile.getGender();
    }
}
