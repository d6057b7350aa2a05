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

    /** The Torvolin link: "Y"/"N", its user token ("utkn") and refresh token. */
    public static final String TORVOLIN_LINKED = "torvolin_linked";
    public static final String TORVOLIN_TOKEN = "torvolin_utkn";
    public static final String TORVOLIN_REFRESH_TOKEN = "torvolin_rtkn";
    public static final String KEY_USER_TOKEN = TORVOLIN_TOKEN;
    /** The Authorization header value of the document service calls. */
    public static final String KEY_AUTHORIZATION = "authorization";
    /** How the Torvolin folder lists its documents: "date"/"name", "list"/"grid". */
    public static final String SORT_ORDER = "sort_order";
    public static final String VIEW_MODE = "view_mode";

    /** The TRAI call-quality feature: on ("true"/"false"), minutes between prompts ("-1" never), last prompt time, "dialog"/"notification". */
    public static final String TRAI_CALL_ENABLED = "trai_call_enabled";
    public static final String TRAI_INTERVAL_MINUTES = "trai_interval_minutes";
    public static final String TRAI_LAST_DIALOG_TIME = "trai_last_dialog_time";
    public static final String TRAI_DIALOG_MODE = "trai_dialog_mode";

    /** The country code of the SIM's network ("91"); the call feedback prompt offers "don't ask again" only with one. */
    public static final String COUNTRY_CODE = "country_code";

    /** Notifications: on ("true"), shown ("true"), which ("all"/"promo"/"trans"), their sound (a uri, "" silent). */
    public static final String KEY_PUSH_ENABLED = "push_enabled";
    public static final String KEY_NOTIF_BUTTON_ENABLED = "notif_button_enabled";
    public static final String KEY_NOTIF_FILTER = "notif_filter";
    public static final String KEY_NOTIF_SOUND = "notif_sound";
    /** "Y" once a Torvolin account is linked. */
    public static final String KEY_TORVOLIN_STATUS = "torvolin_status";

    public static final String KEY_UTKN = TORVOLIN_TOKEN;
    public static final String MobileNumberPref = KEY_MOBILE_NUMBER;

    /** A Torvolin sign-up in progress: its transaction id and the user id it was started for. */
    public static final String KEY_TORVOLIN_TXN = "torvolin_txn";
    public static final String KEY_TORVOLIN_UID = "torvolin_uid";

    /** "true" while the server reports the service down for maintenance. */
    public static final String KEY_DOWNTIME = "downtime";

    /** The old chat client: "true" once its conversation with the bot has started, the text not yet sent, and the key sent with each message. */
    public static final String KEY_CHAT_STARTED = "chat_started";
    public static final String KEY_CHAT_PENDING = "chat_pending";
    public static final String KEY_UNIQUE_KEY = "chat_unique_key";

    public static final String MOBILE_NUMBER = KEY_MOBILE_NUMBER;
    public static final String MOBILE_NUMBER_KEY = KEY_MOBILE_NUMBER;
    public static final String KEY_MOBILE_NO = KEY_MOBILE_NUMBER;
    public static final String AADHAAR_NUMBER_KEY = KEY_AADHAAR_NUMBER;
    /** The session token (KEY_TOKEN) under the names some screens use. */
    public static final String KEY_SESSION_ID = KEY_TOKEN;
    public static final String TOKEN = KEY_TOKEN;
    /** The push (FCM) token: the current one, one that arrived before login, and whether push is on. */
    public static final String KEY_GCM_ID = "gcm_id";
    public static final String GCM_ID = KEY_GCM_ID;
    public static final String GCM_ID_KEY = KEY_GCM_ID;
    public static final String KEY_PENDING_TOKEN = "pending_push_token";
    public static final String GCM_ENABLED_KEY = KEY_PUSH_ENABLED;

    /** "true" once the user has chosen the app's language. */
    public static final String KEY_LANGUAGE_SELECTED = "language_selected";

    /** The session values of the old start (encrypted with SecureStore; see SessionKeyCallback). */
    public static final String KEY_CONFIG_VALUE_1 = "config_value_1";
    public static final String KEY_CONFIG_VALUE_2 = "config_value_2";
    public static final String KEY_CONFIG_VALUE_3 = "config_value_3";
    public static final String KEY_CONFIG_VALUE_4 = "config_value_4";
    public static final String KEY_CONFIG_VALUE_5 = "config_value_5";
    public static final String KEY_CONFIG_VALUE_6 = "config_value_6";
    public static final String KEY_CONFIG_VALUE_7 = "config_value_7";
    public static final String KEY_CONFIG_VALUE_8 = "config_value_8";
    public static final String KEY_CONFIG_VALUE_9 = "config_value_9";
    public static final String KEY_CONFIG_VALUE_10 = "config_value_10";
    public static final String KEY_CONFIG_VALUE_11 = "config_value_11";
    /** The old start: device registered, "keep me logged in", starts counted, MPIN set, logout resets, splash settings. */
    public static final String KEY_DEVICE_CONFIG_DONE = "device_config_done";
    public static final String KEY_KEEP_LOGGED_IN = "keep_logged_in";
    public static final String KEY_LOGIN_COUNT = "login_count";
    public static final String KEY_MPIN_SET = "mpin_set";
    public static final String KEY_LOGOUT_RESET_FIRST = "logout_reset_first";
    public static final String KEY_LOGOUT_RESET_SECOND = "logout_reset_second";
    public static final String KEY_SPLASH_CONFIG = "splash_config";

    /** Whether notifications are on ("true"), and whether the "they are off" banner may show. */
    public static final String NOTIF_ENABLED_KEY = KEY_PUSH_ENABLED;
    public static final String NOTIF_DISABLED_KEY = "notif_disabled_banner";

    /** The OTP login's session: registered, profile saved, session active ("true"), the day of the login (dd/MM/yyyy). */
    public static final String IS_REGISTERED = "is_registered";
    public static final String IS_PROFILE_SAVED = "is_profile_saved";
    public static final String IS_SESSION_ACTIVE = "is_session_active";
    public static final String LAST_LOGIN_DATE = "last_login_date";
    /** The login reply's MPIN flags: MPIN set ("mpinflag"), MPIN mandatory ("mpinmand"), ask for one ("mpindial"). */
    public static final String MPIN_FLAG = "mpin_flag";
    public static final String MPIN_MANDATORY = "mpin_mandatory";
    public static final String MPIN_DIAL = "mpin_dial";
    /** The login reply's Aadhaar labels and social profile (JSON). */
    public static final String KEY_AADHAAR_LABEL = "aadhaar_label";
    public static final String KEY_SOCIAL_PROFILE = "social_profile";

    /** A recovery option being changed: the new alternate number or email ("remove" to remove it) until the MPIN is verified. */
    public static final String KEY_ALT_NUMBER = "recovery_alt_number";
    public static final String KEY_EMAIL = "recovery_email";

    /** The states chosen on the all-services list's state tab (ids joined by "#"). */
    public static final String KEY_ALL_SERVICES_STATES = "all_services_states";

    /** The profile form: its picture (address or file), the camera's target, the districts of the state (JSON), loaded once ("1"). */
    public static final String KEY_PROFILE_PIC = "profile_pic";
    public static final String KEY_CAPTURED_IMAGE_URI = "captured_image_uri";
    public static final String KEY_CITY_LIST = "city_list";
    public static final String KEY_PROFILE_LOADED = "profile_loaded";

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

    public void setPref(String key, String value) {
        putString(key, value);
    }

    public String readString(String key, String defValue) {
        return getString(key, defValue);
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public String getConfigString(String key, String defValue) {
        return getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Forgets every stored value (the session, the profile, the settings). */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
