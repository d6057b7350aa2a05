package in.gov.norbelix.negd.g2c.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The plain preference file of the Java screens (in.gov.norbelix.negd.g2c_preferences_new) and
 * the names of its keys. The keys are the same strings the Kotlin screens use, so both read one
 * another's values once the file is migrated.
 */
public class AppPreferencesHelper {

    public static final String FROM_HOME_SCREEN = "from_home_screen";
    public static final String FROM_LIKED_SCREEN = "from_liked_screen";
    public static final String FROM_SEARCH_SCREEN = "from_search_screen";
    public static final String FROM_SERVICES_SCREEN = "from_services_screen";
    public static final String FROM_SERVICE_DIRECTORY = "from_service_directory";
    public static final String FROM_STATE_SCREEN = "from_state_screen";
    public static final String INTENT_SERVICE_ID = "service_id";
    public static final String INTENT_SERVICE_LANGUAGE = "service_language";
    public static final String INTENT_SERVICE_NAME = "service_name";
    public static final String INTENT_SERVICE_URL = "service_url";
    public static final String INTENT_VALUE = "0";
    public static final String LAST_CLICK = "last_click";
    public static final String PREF_AADHAAR_MSG_INIT = "PrefAadhaarMsgInit";
    public static final String PREF_AADHAAR_NUMBER = "PrefAadhaarNumber";
    public static final String PREF_APP_EMAIL_SUPPORT = "PrefAppEmailSupport";
    public static final String PREF_APP_PHONE_SUPPORT = "PrefAppPhoneSupport";
    public static final String PREF_APP_SHARE_TEXT = "PrefAppShareText";
    public static final String PREF_APP_VERSION_CODE = "PrefAppVersionCode";
    public static final String PREF_APP_VERSION_CODE_MESSAGE = "PrefAppVersionCodeMessage";
    public static final String PREF_APP_VERSION_FORCE_UPDATE = "PrefAppVersionForceUpdate";
    public static final String PREF_BEARER = "PrefBearer";
    public static final String PREF_BEARER_EXPIRY = "PrefBearerExpiry";
    public static final String PREF_BIG_QUERY_ENABLED = "PrefBigQueryEnabled";
    public static final String PREF_CAMERA_IMAGE_URI = "PrefCameraImageUri";
    public static final String PREF_CHAT_INIT_CALLED = "PrefChatInitCalled";
    public static final String PREF_CHAT_JABBER_ID = "PrefChatJabberId";
    public static final String PREF_CHAT_TOKEN = "PrefChatToken";
    public static final String PREF_CHAT_USER_ID = "PrefChatUserId";
    public static final String PREF_DEFAULT_TAB = "PrefDefaultTab";
    public static final String PREF_DIGI_ACCESS_TOKEN = "PrefDigiAccessToken";
    public static final String PREF_DIGI_FORGOT_USERNAME = "PrefDigiForgotUsername";
    public static final String PREF_DIGI_LOGIN_CODE = "PrefDigiLoginCode";
    public static final String PREF_DIGI_OAUTH_URL = "PrefDigiOAuthUrl";
    public static final String PREF_DIGI_REFRESH_TOKEN = "PrefDigiRefreshToken";
    public static final String PREF_DIGI_USERNAME = "PrefDigiUsername";
    public static final String PREF_DYNAMIC_INFO_TABS = "PrefDynamicInfoTabs";
    public static final String PREF_DYNAMIC_TABS = "PrefDynamicTabs";
    public static final String PREF_ENABLE_AADHAAR = "PrefEnableAadhaar";
    public static final String PREF_FACEBOOK_ID = "PrefFacebookId";
    public static final String PREF_FACEBOOK_LINK = "PrefFacebookLink";
    public static final String PREF_FACEBOOK_PROFILE_NAME = "PrefFacebookProfileName";
    public static final String PREF_FAQ = "PrefFaq";
    public static final String PREF_FCM_ID = "PrefFCMId";
    public static final String PREF_FCM_UPDATED_AT_BACKEND = "PrefFcmUpdatedAtBackend";
    public static final String PREF_FEEDBACK_TXT = "PrefFeedbackTxt";
    public static final String PREF_FEEDBACK_TYPE = "PrefFeedbackType";
    public static final String PREF_FONT_SIZE = "PrefFontSize";
    public static final String PREF_GOOGLEPLUS_LINK = "PrefGoogleplusLink";
    public static final String PREF_GOOGLE_ID = "PrefGoogleId";
    public static final String PREF_GOOGLE_PROFILE_NAME = "PrefGoogleProfileName";
    public static final String PREF_GOOGLE_PROFILE_PIC_URL = "PrefGoogleProfilePicUrl";
    public static final String PREF_HINT_SHOWN = "PrefHintShown";
    public static final String PREF_INFO_LAST_MODIFIED_DATE = "PrefInfoLastModifiedDate";
    public static final String PREF_IS_CATEGORY_SET = "PrefIsCategorySet";
    public static final String PREF_IS_FROM_SPLASH = "PrefIsFromSplash";
    public static final String PREF_JV_WADH_VER = "PrefJVWadhVer";
    public static final String PREF_KEEP_ME_LOGGED_IN = "PrefKeepMeLoggedIn";
    public static final String PREF_LANGUAGE_SELECTED = "PrefLanguageSelected";
    public static final String PREF_LAST_MODIFIED_DATE = "PrefLastModifiedDate";
    public static final String PREF_LAST_MODIFIED_SERVICE_DIR_DATE = "PrefLastModifiedServiceDirDate";
    public static final String PREF_LOCAL_IMG_URI = "PrefLocalImgUri";
    public static final String PREF_MOBILE_NUMBER = "PrefMobileNumber";
    public static final String PREF_MPIN_DAYS_INTERVAL = "PrefMpinDaysInterval";
    public static final String PREF_MPIN_DIALOG_MANDATORY = "PrefMpinDialogMandatory";
    public static final String PREF_MPIN_INTERVAL = "PrefMpinInterval";
    public static final String PREF_MPIN_SET = "PrefMpinSet";
    public static final String PREF_NEW_USER = "PrefNewUser";
    public static final String PREF_NODE = "PrefNode";
    public static final String PREF_NOTIF_ENABLE_TYPE = "PrefNotifEnableType";
    public static final String PREF_OPEN_SOURCE_LICENSES = "PrefOpenSourceLicenses";
    public static final String PREF_PRIVACY_POLICY_URL = "PrefPrivacyPolicyUrl";
    public static final String PREF_PROFILE_COMPLETENESS = "PrefProfileCompleteness";
    public static final String PREF_RECOVERY_OPTION_APP_OPEN_COUNT = "PrefRecoveryOptionAppOpenCount";
    public static final String PREF_RECOVERY_OPTION_DAYS_INTERVAL = "PrefRecoveryOptionDaysInterval";
    public static final String PREF_RECOVERY_OPTION_INTERVAL = "PrefRecoveryOptionInterval";
    public static final String PREF_RECOVERY_OPTION_PREVIOUS_DATE = "PrefRecoveryOptionPreviousDate";
    public static final String PREF_RECOVERY_OPTION_SET = "PrefRecoveryOptionSet";
    public static final String PREF_REFUND_POLICY_URL = "PrefRefundPolicyUrl";
    public static final String PREF_SELECTED_ALL_SERVICES_STATE_ID = "PrefSelectedAllServicesStateId";
    public static final String PREF_SELECTED_LOCALE = "PrefSelectedLocale";
    public static final String PREF_SELECTED_NOTIF_SOUND_URI = "PrefSelectedNotifSoundUri";
    public static final String PREF_SELECTED_STATE_ABBR = "PrefSelectedStateAbbr";
    public static final String PREF_SELECTED_STATE_EMBLEM = "PrefSelectedStateEmblem";
    public static final String PREF_SELECTED_STATE_ID = "PrefSelectedStateId";
    public static final String PREF_SELECTED_STATE_ID_DIRECTORY = "PrefSelectedStateIdDirectory";
    public static final String PREF_SELECTED_STATE_ID_HOME = "PrefSelectedStateIdHome";
    public static final String PREF_SHOW_LOGIN_WITH_OTP_HINT = "PrefShowLoginWithOtpHint";
    public static final String PREF_SHOW_MPIN_DIALOG = "PrefShowMpinDialog";
    public static final String PREF_SHOW_NOTIFICATIONS = "PrefShowNotifications";
    public static final String PREF_SHOW_NOTIF_OFF_LAYOUT = "PrefShowNotifOffLayout";
    public static final String PREF_SHOW_PROFILE_COMPLETENESS = "PrefShowProfileCompleteness";
    public static final String PREF_SHOW_SERVICE_DIRECTORY = "PrefShowServiceDirectory";
    public static final String PREF_SNACKBAR_VERSION_CODE = "PrefSnackbarVersionCode";
    public static final String PREF_SPLASH_CONFIG = "PrefSplashConfig";
    public static final String PREF_STATE_HAS_SERVICES = "PrefStateHasServices";
    public static final String PREF_TEMP_ALT_MNO = "PrefTempAltMno";
    public static final String PREF_TEMP_EMAIL = "PrefTempEmail";
    public static final String PREF_TERMS_AND_CONDITIONS_URL = "PrefTermsAndConditionsUrl";
    public static final String PREF_TOKEN = "PrefToken";
    public static final String PREF_TORVOLIN_ENABLED = "PrefTorvolinEnabled";
    public static final String PREF_TORVOLIN_LINKED = "PrefTorvolinLinked";
    public static final String PREF_TOUR_DISPLAYED = "PrefTourDisplayed";
    public static final String PREF_TRAI_MYCALL_LAST_DIALOG_TIME = "PrefTraiMycallLastDialogTime";
    public static final String PREF_TRAI_MYCALL_PROMPT_TYPE = "PrefTraiMycallPromptType";
    public static final String PREF_TRAI_MYCALL_REDIRECT_URL = "PrefTraiMycallRedirectUrl";
    public static final String PREF_TRAI_MYCALL_STATUS = "PrefTraiMycallStatus";
    public static final String PREF_TRAI_MYCALL_TIME = "PrefTraiMycallTime";
    public static final String PREF_TWITTER_ID = "PrefTwitterId";
    public static final String PREF_TWITTER_LINK = "PrefTwitterLink";
    public static final String PREF_TWITTER_PROFILE_NAME = "PrefTwitterProfileName";
    public static final String PREF_TWITTER_PROFILE_PIC_URL = "PrefTwitterProfilePicUrl";
    public static final String PREF_UPLOADED_DIRECTORY = "PrefUploadedDirectory";
    public static final String PREF_USER_EMAIL = "PrefUserEmail";
    public static final String PREF_USER_ID = "PrefUserId";
    public static final String PREF_USER_INFO_JSON = "PrefUserInfo";
    public static final String PREF_USER_MANUAL = "PrefUserManual";
    public static final String PREF_USER_MPIN_SET = "PrefUserMpinSet";
    public static final String PREF_USER_NAME = "PrefUserName";
    public static final String PREF_WEB_HINT_SHOWN = "PrefWebHintShown";
    public static final String SEARCH_KEYWORD_VALUE = "search_keyword_value";

    private final SharedPreferences mPrefs;

    public AppPreferencesHelper(Context context, String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    public String getStringPreference(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public void writeStringPreference(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void deleteAllPreference() {
        mPrefs.edit().clear().apply();
    }
}
