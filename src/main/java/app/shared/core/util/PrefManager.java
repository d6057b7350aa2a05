package app.shared.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The old screens' preferences: the session (token, mobile number), the language and the stored
 * tour pages.
 */
public class PrefManager {
    public static final String PREF_NAME = "umang_prefs";

    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_MOBILE_NUMBER = "mobile_number";
    public static final String KEY_TOUR_USP_DATA = "tour_usp_data";
    public static final String KEY_TOUR_USP_READY = "tour_usp_ready";
    public static final String KEY_TOUR_SHOWN = "tour_shown";
    public static final String KEY_AADHAAR_LINKED = "aadhaar_linked";
    public static final String KEY_AADHAAR_NUMBER = "aadhaar_number";
    public static final String KEY_AADHAAR_PROFILE = "aadhaar_profile";
    public static final String KEY_MPIN = "mpin";
    public static final String KEY_FONT_SIZE = "font_size";
    public static final String KEY_PROFILE = "profile";
    public static final String KEY_SECURITY_QUESTIONS = "security_questions";
    public static final String STATE_FLAG_PREFIX = "state_flag_";
    public static final String LAST_FETCH_DATE = "last_fetch_date";
    public static final String KEEP_LAST_FETCH = "keep_last_fetch";
    public static final String IS_NEW_INSTALL = "is_new_install";
    public static final String SERVICE_DIRECTORY_ENABLED = "service_directory_enabled";
    public static final String DYNAMIC_TABS = "dynamic_tabs";
    public static final String SHARE_TEXT = "share_text";
    public static final String TUTORIAL_SHOWN = "tutorial_shown";
    public static final String SELECTED_STATE = "selected_state";
    /** Date of the service directory's last sync (the home screen keeps its own, LAST_FETCH_DATE). */
    public static final String KEY_LAST_FETCH_DATE = "directory_last_fetch_date";
    /** Intent extra naming the screen a flow was started from. */
    public static final String FORWARDED_EXTRA = "forwarded_from";
    /** The master data (states, occupations "occuList", qualifications) the server last sent. */
    public static final String KEY_MASTER_DATA = "master_data";
    /** The states list ({"statesList":[{"stateId","stateName"}]}). */
    public static final String KEY_STATES = "states_data";
    /** Addresses of the terms and the privacy policy (the EULA screen links them). */
    public static final String KEY_TERMS_URL = "terms_url";
    public static final String KEY_PRIVACY_URL = "privacy_url";
    public static final String KEY_EULA_ACCEPTED = "eula_accepted";
    /** "true" once the registration screen has asked for its permissions. */
    public static final String PERMISSION_REQUESTED = "permission_requested";

    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public String getPref(String key, String defValue) {
        return getString(key, defValue);
    }
}
