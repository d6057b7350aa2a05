/*
 * Runs the launch screen and picks the first real screen. onStart registers the activity for
 * remote-config callbacks, and onRemoteConfigFetch either routes a deep link or loads stored
 * encrypted values into static fields of the application class, asking for keys when they are
 * absent. Auth success leads to the init request, whose success sets the locale and sends the user
 * home, to onboarding or to pre-login; offline, or when auth or init fails, the JSON in the
 * "android_skey_init" remote-config entry is used instead. handleLaunchIntent handles notification
 * extras and deep-link URIs: it saves a NotificationData row and dispatches through
 * handleNotificationClick, or wipes preferences when the user is not kept logged in. The methods
 * share the view model's preference store, the inherited remoteConfig and the serviceData field
 * that is read after ServiceFetchTask runs.
 */
package in.gov.norbelix.negd.g2c.ui.base.splash_screen;

import an.ActivityNotifier;
import an.AppBroadcastReceiver;
import an.AuthListener;
import an.ServiceFetchTask;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.androidnetworking.error.ANError;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import in.gov.norbelix.negd.g2c.R;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthRequest;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthResponse;
import in.gov.norbelix.negd.g2c.data.model.api.bearer.BearerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.init.InitResponse;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.onboarding.OnBoardingActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.InitApiListener;
import in.gov.norbelix.negd.g2c.ui.base.BaseConfigListener;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import utils.LanguageUtils;
import utils.LogUtils;
import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;
import app.files.RootDetector;
import app.secureprefs.AppPreferencesImpl;
import app.ui.WebUrlSecurity;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.SplashActivityBinding;
public class SplashActivity extends BaseActivity<SplashActivityBinding, SplashViewModel> implements AuthListener, InitApiListener, BaseConfigListener {

    /**
     * Returned by getViewModel and used throughout. This class never assigns it, so it has to be
     * non-null by the time onCreate calls setContext on it.
     */
    public SplashViewModel mSplashViewModel;
    /**
     * Read in handleNotificationClick after the ServiceFetchTask thread has been joined. This
     * class never writes it; while it is null, the service name falls back to the app name.
     */
    public ServiceData serviceData;
    /**
     * Built with this activity and unregistered from the LocalBroadcastManager in onDestroy.
     */
    public final AppBroadcastReceiver broadcastReceiver = new AppBroadcastReceiver(this);
    /**
     * Created in onCreate from the application context, so it does not hold this activity.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Built at the end of onRemoteConfigFetch, after the routing calls in that method.
     */
    public ActivityNotifier activityNotifier;

    @Override
    public SplashViewModel getViewModel() {
        return mSplashViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides both the navigation bar and the status bar, so the splash layout fills the whole
        // screen.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Context and navigator go in first because the next call and later requests report back
        // through the AuthListener and InitApiListener callbacks that this activity implements.
        mSplashViewModel.setContext(this);
        mSplashViewModel.setNavigator(this);
        mSplashViewModel.saveUserSessionToken();
        // A refreshed bearer token is routed to onBearerRefresh, which stores it and then restarts
        // the init request.
        setApiBearerListener(this::onBearerRefresh);

        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        // The rooted-device dialog is only shown; nothing here stops onStart or the remote-config
        // flow that follows.
        if (RootDetector.isDeviceRooted(this))
            AnalyticsUtils.showInfoDialogCancel(SplashActivity.this, "Sorry your device is rooted !", this);

    }

    @Override
    public void onBearerRefresh(String response) {
        // Stores the token as type plus space plus value, so type "Bearer" and token "xyz" become
        // "Bearer xyz". The expiry is stored as its string form. The init request is sent only
        // after both writes, so it runs with the new token.
        BearerResponse bearerResponse = ResponseParser.getNormalResponseClass(response, BearerResponse.class, this, 0);
        ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_BEARER, bearerResponse.getmTokenType() + " " + bearerResponse.getmAccessToken());
        ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_BEARER_EXPIRY, bearerResponse.getmExpiresin() + "");
        mSplashViewModel.doInitRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver created with the field so the broadcast manager does not keep a
        // reference to a destroyed activity.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onAuthSuccess() {
        // Online, the init request runs and its result arrives in onInitApiSuccess or
        // onInitApiError.
        if (isNetworkConnected()) {
            mSplashViewModel.doInitRequest();
        } else {
            // Offline with a non-empty stored token, the user goes straight home. Finishing keeps
            // Back from returning to the splash screen.
            if (!((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").equalsIgnoreCase("")) {

                startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));
                finish();

            } else {
                // Offline with no token: the braceless if covers the whole try, and the cached
                // "init_response" from the remote-config JSON is saved instead. Any parse error is
                // swallowed, which leaves the splash screen showing.
                if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null)
                    try {
                        JSONObject jsonObject = new JSONObject(remoteConfig.getString("android_skey_init"));
                        InitResponse initResponse = ResponseParser.getNormalResponseClass(jsonObject.getString("init_response"), InitResponse.class, this, 0);
                        mSplashViewModel.saveInitResponse(initResponse);
                    } catch (Exception ignored) {
                    }
            }
        }
    }

    @Override
    public void onAuthError() {
        // Without the remote-config entry there is nothing to fall back on, so a failed auth ends
        // here. Otherwise the cached "skey_response" is parsed, and only a non-null result is
        // stored through secureAuthData.
        if (remoteConfig == null || (remoteConfig.getString("android_skey_init") == null)) return;
        try {
            JSONObject jsonObject = new JSONObject(remoteConfig.getString("android_skey_init"));
            AuthResponse authResponse = ResponseParser.getResponseClass(jsonObject.getString("skey_response"), AuthResponse.class, this);
            if (authResponse != null)
                mSplashViewModel.secureAuthData(authResponse);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onInitApiSuccess() {
        // Starts at "ur". The stored choice, which defaults to the system locale string, is then
        // tested with contains in a fixed order, and the first hit wins. For example, "hi_IN"
        // gives "hi" and "en_US" gives "en". A value that contains "ur" and none of the earlier
        // codes keeps "ur". Anything else, such as "fr_FR", falls back to the full system locale
        // string.
        String currentLocale = "ur";
        try {
            String systemLocale = getResources().getConfiguration().locale.toString();
            String selectedLocale = ((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, systemLocale);
            if (selectedLocale.contains("en"))
                currentLocale = "en";
            else if (selectedLocale.contains("hi"))
                currentLocale = "hi";
            else if (selectedLocale.contains("as"))
                currentLocale = "as";
            else if (selectedLocale.contains("bn"))
                currentLocale = "bn";
            else if (selectedLocale.contains("gu"))
                currentLocale = "gu";
            else if (selectedLocale.contains("kn"))
                currentLocale = "kn";
            else if (selectedLocale.contains("ml"))
                currentLocale = "ml";
            else if (selectedLocale.contains("mr"))
                currentLocale = "mr";
            else if (selectedLocale.contains("or"))
                currentLocale = "or";
            else if (selectedLocale.contains("pa"))
                currentLocale = "pa";
            else if (selectedLocale.contains("ta"))
                currentLocale = "ta";
            else if (selectedLocale.contains("te"))
                currentLocale = "te";
            else if (!selectedLocale.contains("ur"))
                // No supported language matched: fall back to the system locale
                currentLocale = systemLocale;

            // Locale.setDefault changes the default for the whole process, not only for this
            // activity.
            Locale fontLocale = new Locale(currentLocale);
            Locale.setDefault(fontLocale);
            Configuration fontConfiguration = new Configuration();
            fontConfiguration.locale = fontLocale;
            // The font-size preference maps to a scale: "small" gives 0.85 and "normal" gives
            // 1.00, as does a missing value because the default is "normal". Any other stored
            // value gives 1.15.
            if (((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("small")) {
                fontConfiguration.fontScale = (float) 0.85;
            } else if (((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("normal")) {
                fontConfiguration.fontScale = (float) 1.00;
            } else {
                fontConfiguration.fontScale = (float) 1.15;
            }
            // The resolved code, for example "hi", is passed on to LanguageUtils.
            LanguageUtils.setLocale(this, currentLocale);
        } catch (Exception e) {
            // A failure anywhere in the locale setup is only logged, and routing below still runs.
            LogUtils.printStackTrace(e);
        }
        // Any extras, such as those of a notification launch, go to handleLaunchIntent, which also
        // finishes this activity.
        if (getIntent().getExtras() != null) {
            handleLaunchIntent();
        } else {
            // Both flags must equal the string "true". A missing MPIN flag defaults to "" and
            // fails the check.
            if (((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "false").equalsIgnoreCase("true") && ((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "").equalsIgnoreCase("true")) {
                startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));

            } else if (!((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "").equalsIgnoreCase("true") && ((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "").equalsIgnoreCase("true")) {
                startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));

            } else {

                // Everyone else goes to onboarding on a first visit, or otherwise to pre-login
                // with the "Splash" extra set.
                if (firstVisit()) {
                    startActivity(new Intent(SplashActivity.this, OnBoardingActivity.class));

                } else {
                    Intent intent = new Intent(SplashActivity.this, PreLoginActivity.class);
                    intent.putExtra("Splash", true);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onRemoteConfigFetch() {
        try {
            // The value read here is discarded, and any exception from the read is ignored.
            remoteConfig.getDouble("downtime_timeout_seconds");
        } catch (Exception ignored) {
        }
        // A data URI means a deep link. It is routed at once, and the stored-key loading below is
        // skipped.
        if (getIntent().getData() != null) {
            handleLaunchIntent();
        } else {
            try {
                // Copies each encrypted preference into a static field of the application class,
                // using "" when absent. If any single read throws, the remaining fields are left
                // as they were and the catch asks for keys.
                UmangApplication.l = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_S, "");
                UmangApplication.m = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_X_K, "");
                UmangApplication.n = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MD_S, "");
                UmangApplication.o = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_MP_S, "");
                UmangApplication.p = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_W_A, "");
                UmangApplication.q = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_S, "");
                UmangApplication.r = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_X, "");
                UmangApplication.s = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M, "");
                UmangApplication.t = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_K, "");

                UmangApplication.u = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_C_K, "");
                UmangApplication.v = ((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_K, "");

            } catch (Exception ex) {
                // Builds a "key" auth request carrying this app's hash key. Online it is sent;
                // offline the cached "skey_response" from remote config is stored instead.
                AuthRequest authRequest = new AuthRequest();
                authRequest.init(SplashActivity.this, getViewModel().getDataManager());
                authRequest.setKeyHash(MpinUtils.getHashKey(SplashActivity.this));
                authRequest.setRtype("key");
                if (isNetworkConnected()) {
                    mSplashViewModel.doAuthRequest(authRequest);
                } else {
                    if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null)
                        try {
                            JSONObject jsonObject = new JSONObject(remoteConfig.getString("android_skey_init"));
                            AuthResponse authResponse = ResponseParser.getResponseClass(jsonObject.getString("skey_response"), AuthResponse.class, this);
                            mSplashViewModel.secureAuthData(authResponse);
                        } catch (Exception ignored) {
                        }
                }
            }

            // Keys are requested only when both the EN_PREF_D_M entry and the loaded l field are
            // empty. In every other case the flow continues as if auth had succeeded.
            if (((AppDataManager) getViewModel().getDataManager()).getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M, "").equalsIgnoreCase("")) {
                if (UmangApplication.l.equalsIgnoreCase("")) {
                    AuthRequest authRequest = new AuthRequest();
                    authRequest.init(SplashActivity.this, getViewModel().getDataManager());
                    authRequest.setKeyHash(MpinUtils.getHashKey(SplashActivity.this));
                    authRequest.setRtype("key");
                    if (isNetworkConnected()) {
                        mSplashViewModel.doAuthRequest(authRequest);
                    } else {
                        if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null)
                            try {
                                JSONObject jsonObject = new JSONObject(remoteConfig.getString("android_skey_init"));
                                AuthResponse authResponse = ResponseParser.getResponseClass(jsonObject.getString("skey_response"), AuthResponse.class, this);
                                mSplashViewModel.secureAuthData(authResponse);
                            } catch (Exception ignored) {
                            }
                    }
                } else {
                    onAuthSuccess();
                }
            } else {
                onAuthSuccess();
            }
        }


        // Registers five channels. Downloads uses IMPORTANCE_MAX and the others
        // IMPORTANCE_DEFAULT. On Android, creating a channel whose id already exists does not
        // reset the user's settings for it, so repeating this on every launch is harmless. This
        // block runs after whichever routing branch was taken above.
        NotificationChannel notificationChannel = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.promo", "Promotional", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(notificationChannel);

        NotificationChannel notificationChannel2 = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.trans", "Transactional", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager2 = getSystemService(NotificationManager.class);
        notificationManager2.createNotificationChannel(notificationChannel2);

        NotificationChannel notificationChannel3 = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.downloads", "Downloads", NotificationManager.IMPORTANCE_MAX);
        NotificationManager notificationManager3 = getSystemService(NotificationManager.class);
        notificationManager3.createNotificationChannel(notificationChannel3);

        NotificationChannel notificationChannel4 = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.others", "Others", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager4 = getSystemService(NotificationManager.class);
        notificationManager4.createNotificationChannel(notificationChannel4);

        NotificationChannel notificationChannel5 = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.livechat", "Live Chat", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager5 = getSystemService(NotificationManager.class);
        notificationManager5.createNotificationChannel(notificationChannel5);

        activityNotifier = new ActivityNotifier(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only a new intent that carries a data URI re-runs routing; other new intents just reach
        // the superclass.
        if (intent.getData() != null) {
            handleLaunchIntent();
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen-name event on every resume, not only on the first display.
        AnalyticsUtils.sendScreenNameAnalytics(SplashActivity.this, "Splash Screen");
    }

    public final void handleLaunchIntent() {
        // Four outcomes, chosen by the stored flags. Kept logged in with an MPIN set leads to
        // notification, deep link or home. Kept logged in without an MPIN, and no language
        // selected, leads to pre-login. Kept logged in without an MPIN, but with a language
        // selected, leads to pre-login when there is no token and home otherwise. Not kept logged
        // in resets the preferences first. Every path reaches the finish call at the end.
        if (((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "false").equalsIgnoreCase("true")) {
            if (((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "").equalsIgnoreCase("true")) {
                // The open count is kept as a string, so a stored "4" becomes "5". A missing value
                // starts from "0". A non-numeric stored value makes parseInt throw out of this
                // method.
                int x = Integer.parseInt(((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_APP_OPEN_COUNT, "0"));
                x++;
                ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_APP_OPEN_COUNT, String.valueOf(x));
                if (getIntent().getStringExtra("type") != null) {
                    // Launched from a notification: store it, then open its target
                    try {
                        String loadHome = "";
                        String campaignId = "";
                        // Every extra defaults to "", so later code never sees null from these
                        // fields.
                        String notifType = getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type");
                        String subType = getIntent().getStringExtra("subtype") == null ? "" : getIntent().getStringExtra("subtype");
                        // An empty "subtype" falls back to the "subtypee" extra.
                        if (subType == null || subType.length() == 0) {
                            subType = getIntent().getStringExtra("subtypee") == null ? "" : getIntent().getStringExtra("subtypee");
                        }
                        String notifImgBig = getIntent().getStringExtra("img") == null ? "" : getIntent().getStringExtra("img");
                        String notifTitle = getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title");
                        String notifMsg = getIntent().getStringExtra("msg") == null ? "" : getIntent().getStringExtra("msg");
                        String notifImgSmall = getIntent().getStringExtra("nicon") == null ? "" : getIntent().getStringExtra("nicon");
                        String notifImgLarge = getIntent().getStringExtra("nimg") == null ? "" : getIntent().getStringExtra("nimg");
                        String Receiveurl = getIntent().getStringExtra("url") == null ? "" : getIntent().getStringExtra("url");
                        String notifScreenName = getIntent().getStringExtra("screenname") == null ? "" : getIntent().getStringExtra("screenname");
                        String notifReceiveDateTime = getIntent().getStringExtra("datetime") == null ? "" : getIntent().getStringExtra("datetime");
                        String notifID = getIntent().getStringExtra("nid") == null ? "" : getIntent().getStringExtra("nid");
                        String notifDialogMsg = getIntent().getStringExtra("dialogmsg") == null ? "" : getIntent().getStringExtra("dialogmsg");
                        String notifServiceID = getIntent().getStringExtra("serviceid") == null ? "" : getIntent().getStringExtra("serviceid");
                        String notifState = getIntent().getStringExtra("state") == null ? "" : getIntent().getStringExtra("state");
                        String notifWebpageTitle = getIntent().getStringExtra("webpagetitle") == null ? "" : getIntent().getStringExtra("webpagetitle");
                        String notifDeptName = getIntent().getStringExtra("deptname") == null ? "" : getIntent().getStringExtra("deptname");
                        String notifServiceName = getIntent().getStringExtra("servicename") == null ? "" : getIntent().getStringExtra("servicename");
                        loadHome = getIntent().getStringExtra("loadhome") == null ? "" : getIntent().getStringExtra("loadhome");
                        try {
                            // A campaign id given as the literal text "null" is treated the same
                            // as a missing one.
                            campaignId = getIntent().getStringExtra("campaignid");
                            if (campaignId == null || campaignId.equalsIgnoreCase("null"))
                                campaignId = "";
                        } catch (Exception ex) {
                            LogUtils.printStackTrace(ex);
                            campaignId = "";
                        }

                        Calendar c = Calendar.getInstance();
                        // The US locale keeps the digits ASCII. The pattern puts one space between
                        // the date and time parts, which the split below relies on.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                        String receiveDateTime = df.format(c.getTime());

                        String userId;
                        try {
                            // Any failure reading the user data, or a null uid, leaves the user id
                            // as "".
                            UserDataHandlerKotlin userData = new UserDataHandlerKotlin(getViewModel().getDataManager());
                            userId = userData.getUserData().getUid();
                        } catch (Exception e) {
                            LogUtils.printStackTrace(e);
                            userId = "";
                        }
                        if (userId == null)
                            userId = "";
                        // When the notification carries no datetime, the locally formatted receive
                        // time is used.
                        if (notifReceiveDateTime == null || notifReceiveDateTime.isEmpty())
                            notifReceiveDateTime = receiveDateTime;
                        NotificationData notificationData = new NotificationData();
                        notificationData.setiD(notifID);
                        notificationData.setNotifTitle(notifTitle);
                        notificationData.setNotifImg(notifImgLarge);
                        notificationData.setNotifMsg(notifMsg);
                        notificationData.setNotifType(notifType);
                        if (notifReceiveDateTime != null) {
                            // Splits at the first space into date and time parts. A value with no
                            // space makes substring(0, -1) throw, and the outer catch then sends
                            // the user home.
                            notificationData.setNotifDate(notifReceiveDateTime.substring(0, notifReceiveDateTime.indexOf(" ")).trim());
                            notificationData.setNotifTime(notifReceiveDateTime.substring(notifReceiveDateTime.indexOf(" ") + 1).trim());
                        }
                        notificationData.setNotifState(notifState);
                        notificationData.setNotifIsFav("false");
                        notificationData.setServiceId(notifServiceID);
                        notificationData.setCurrentTimeMills(String.valueOf(System.currentTimeMillis()));
                        notificationData.setNotifSubType(subType);
                        notificationData.setNotifUrl(Receiveurl);
                        notificationData.setNotifScreenName(notifScreenName);
                        // The receive time is always the local time, even when the notification
                        // supplied its own datetime.
                        notificationData.setNotifReceiveDateTime(receiveDateTime);
                        notificationData.setNotifDialogMsg(notifDialogMsg);
                        notificationData.setNotifWebpageTitle(notifWebpageTitle);
                        notificationData.setNotifIsRead("false");
                        notificationData.setUserId(userId);
                        notificationData.setNotifDepartmentName(notifDeptName);
                        notificationData.setNotifServiceName(notifServiceName);
                        getViewModel().saveNotificationData(notificationData);
                        ((AppDataManager) getViewModel().getDataManager()).writeStringPreference("PrefIsNewNotification", "true");
                        handleNotificationClick(notifID, notifTitle, notifServiceID, subType, Receiveurl, notifScreenName, notifDialogMsg, notifWebpageTitle, loadHome, campaignId);
                    } catch (Exception e) {
                        // Any failure while storing or dispatching the notification still lands
                        // the user on the home screen.
                        LogUtils.printStackTrace(e);
                        startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));
                    }
                } else if (getIntent().getData() != null) {
                    // Deep link
                    Uri uri = Uri.parse(getIntent().getData().toString());
                    try {
                        // A deep link is acted on only when it has a dept_id. The url parameter is
                        // then required: requireNonNull throws when it is missing, and the catch
                        // sends the user home. The checks run in order: Torvolin, then BBPS, then
                        // the allowed-service-url check, then home.
                        if (uri.getQueryParameter("dept_id") != null) {
                            if (AnalyticsUtils.checkIsTorvolinUrl(Objects.requireNonNull(uri.getQueryParameter("url")))) {
                                AnalyticsUtils.openTorvolin(this, uri.getQueryParameter("dept_id"), "deep_linking", "", "", "", getViewModel().getDataManager());
                            } else if (AnalyticsUtils.checkIsBBPSUrl(Objects.requireNonNull(uri.getQueryParameter("url")))) {
                                AnalyticsUtils.openBBPS(this, uri.getQueryParameter("dept_id"), uri.getQueryParameter("dept_name"), "deep_linking", "", "", "", getViewModel().getDataManager());
                            } else if (WebUrlSecurity.INSTANCE.isAllowedServiceUrl(uri.getQueryParameter("url"))) {
                                // The web view gets the department id, name and url, with
                                // "deep_linking" as the source tab. The other source fields are
                                // empty.
                                Intent intent = new Intent(SplashActivity.this, CommonWebViewActivity.class);
                                intent.putExtra("service_id", uri.getQueryParameter("dept_id"));
                                intent.putExtra("service_name", uri.getQueryParameter("dept_name"));
                                intent.putExtra("service_url", uri.getQueryParameter("url"));
                                intent.putExtra("source_tab", "deep_linking");
                                intent.putExtra("source_section", "");
                                intent.putExtra("source_state", "");
                                intent.putExtra("source_banner", "");
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));
                            }
                        } else {
                            startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));
                        }
                    } catch (Exception e) {
                        LogUtils.printStackTrace(e);
                        startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));
                    }
                } else {
                    startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));
                }
            } else if (!((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "").equalsIgnoreCase("true")) {
                // Before sending a kept-logged-in user without an MPIN to pre-login, this marks
                // the navigation as coming from the splash screen.
                Intent intent = new Intent(SplashActivity.this, PreLoginActivity.class);
                ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_IS_FROM_SPLASH, "true");
                intent.putExtra("Splash", true);
                startActivity(intent);
            } else {
                // A missing token defaults to "", which counts as logged out.
                if (((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").equalsIgnoreCase("")) {
                    startActivity(new Intent(SplashActivity.this, PreLoginActivity.class));

                } else {
                    startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));

                }
            }
        } else {
            // Not kept logged in: reset stored preferences
            ((AppDataManager) getViewModel().getDataManager()).deleteAllPreference();
            ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_TOUR_DISPLAYED, "true");
            ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_HINT_SHOWN, "true");
            ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_WEB_HINT_SHOWN, "true");
            ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "false");
            // After the reset, the user is sent to onboarding or pre-login through
            // openOnboardingOrLogin when no language is selected, and straight to pre-login
            // otherwise.
            if (!((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "").equalsIgnoreCase("true")) {
                openOnboardingOrLogin();
            } else {
                startActivity(new Intent(SplashActivity.this, PreLoginActivity.class));
            }
        }
        // Finishing after every branch keeps the splash screen off the back stack.
        finish();
    }

    /** The onboarding, a screen of the live generation, keeps its answer in that generation's preferences. */
    private boolean firstVisit() {
        // Reads from its own named preferences file rather than the data manager. A missing
        // "user_first_visit" counts as "true", so a fresh install is treated as a first visit.
        return new AppPreferencesImpl(this, "in.gov.norbelix.negd.g2c_shared_preferences").getStringPreference("user_first_visit", "true").equalsIgnoreCase("true");
    }

    /**
     * Only starts the next screen; finishing is left to the caller.
     */
    public final void openOnboardingOrLogin() {
        if (firstVisit()) {

            startActivity(new Intent(SplashActivity.this, OnBoardingActivity.class));

        } else {
            Intent intent = new Intent(SplashActivity.this, PreLoginActivity.class);
            intent.putExtra("Splash", true);
            startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-registers on every start so remote-config callbacks reach this instance.
        setBaseConfigListener(this);
    }

    @Override
    public void onInitApiError(ANError error) {
        // Same fallback as the offline path: the cached "init_response" is saved, and a parse
        // failure is silently ignored.
        if (remoteConfig != null && remoteConfig.getString("android_skey_init") != null)
            try {
                JSONObject jsonObject = new JSONObject(remoteConfig.getString("android_skey_init"));
                InitResponse initResponse = ResponseParser.getNormalResponseClass(jsonObject.getString("init_response"), InitResponse.class, this, 0);
                mSplashViewModel.saveInitResponse(initResponse);
            } catch (Exception ignored) {
            }
    }

    /**
     * Maps the subtype, compared without regard to case, to an intent. Every intent built here
     * gets notifId, loadHome and campaignId extras. An unrecognised subtype, including "",
     * relaunches this activity. Any exception sends the user home.
     */
    public final void handleNotificationClick(String notificationId, String title, String serviceid, String subtype, String url, String screenname, String dialogMsg, String notifTitle, String loadHome, String campaignId) {
        try {
            Intent intent = null;
            if (subtype.equalsIgnoreCase("openApp")) {
                intent = new Intent(SplashActivity.this, HomeNewActivity.class);
            } else if (subtype.equalsIgnoreCase("openAppWithDialog")) {
                intent = new Intent(SplashActivity.this, HomeNewActivity.class);
                intent.putExtra("dialogMsg", dialogMsg);
                intent.putExtra("title", title);
            } else if (subtype.equalsIgnoreCase("playstore")) {
                // Both "playstore" and "browser" hand the url to whatever app handles ACTION_VIEW
                // for it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else if (subtype.equalsIgnoreCase("browser")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else if (subtype.equalsIgnoreCase("webview")) {
                intent = new Intent(SplashActivity.this, BrowserActivity.class);
                intent.putExtra("title", notifTitle);
                intent.putExtra("url", url);
            } else if (subtype.equalsIgnoreCase("rating")) {
                intent = new Intent(SplashActivity.this, SideMenuActivity.class);
                intent.putExtra("showRating", "showRating");
            } else if (subtype.equalsIgnoreCase("share")) {
                intent = new Intent(SplashActivity.this, HomeNewActivity.class);
                intent.putExtra("share", "share");
            } else if (subtype.equalsIgnoreCase("openAppWithTab")) {
                intent = new Intent(SplashActivity.this, HomeNewActivity.class);
                intent.putExtra("openAppWithTab", screenname);
            } else if (subtype.equalsIgnoreCase("openAppWithScreen")) {
                // Screen names that match none of the listed values open the home screen. Both
                // profile names open the same activity.
                if (screenname.equalsIgnoreCase("settings")) {
                    intent = new Intent(SplashActivity.this, SettingActivity.class);
                } else if (screenname.equalsIgnoreCase("help")) {
                    intent = new Intent(SplashActivity.this, PhoneSupportActivity.class);
                } else if (screenname.equalsIgnoreCase("aadhaar")) {
                    intent = new Intent(SplashActivity.this, HomeNewActivity.class);
                } else if (screenname.equalsIgnoreCase("feedback")) {
                    intent = new Intent(SplashActivity.this, SendFeedbackActivity.class);
                } else if (screenname.equalsIgnoreCase("accountsettings")) {
                    intent = new Intent(SplashActivity.this, AccountSettingActivity.class);
                } else if (screenname.equalsIgnoreCase("myprofile")) {
                    intent = new Intent(SplashActivity.this, ProfileScreenActivity.class);
                } else if (screenname.equalsIgnoreCase("myprofilegeneral")) {
                    intent = new Intent(SplashActivity.this, ProfileScreenActivity.class);
                } else {
                    intent = new Intent(SplashActivity.this, HomeNewActivity.class);
                }
            } else if (subtype.equalsIgnoreCase("sub_service") && serviceid != null && url != null) {
                intent = new Intent(SplashActivity.this, CommonWebViewActivity.class);
                intent.putExtra("service_id", serviceid);
                intent.putExtra("service_name", title);
                intent.putExtra("service_url", url);
                intent.putExtra("service_language", ((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en"));
            } else if (subtype.equalsIgnoreCase("service")) {
                if (serviceid != null && !serviceid.equalsIgnoreCase("")) {
                    // Loads the service data on a worker thread and waits for it
                    Thread serviceDataFetchTask = new Thread(new ServiceFetchTask(this, serviceid));
                    serviceDataFetchTask.start();
                    try {
                        serviceDataFetchTask.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The name has a fixed precedence: a non-empty notification page title comes
                    // first, then the fetched service name, then the app name. For example, if
                    // serviceData says "Tax" and the title is "Pay now", the result is "Pay now".
                    String serviceName = getResources().getString(R.string.app_name);
                    if (serviceData != null) {
                        serviceName = serviceData.getServiceName();
                    }
                    if (notifTitle != null && !notifTitle.equalsIgnoreCase("")) {
                        serviceName = notifTitle;
                    }
                    // The Torvolin and BBPS helpers open their screens themselves and leave intent
                    // null, so no activity is started below for those cases.
                    if (AnalyticsUtils.checkIsTorvolinUrl(url)) {
                        AnalyticsUtils.openTorvolin(this, serviceid, "notification", "", "", "", getViewModel().getDataManager());
                    } else if (AnalyticsUtils.checkIsBBPSUrl(url)) {
                        AnalyticsUtils.openBBPS(this, serviceid, serviceName, "notification", "", "", "", getViewModel().getDataManager());
                    } else if (AnalyticsUtils.checkIsBBPSUrl(url)) {
                        intent = new Intent(SplashActivity.this, BbpsCategoryActivity.class);
                        intent.putExtra("agentId", "YOUR_BBPS_AGENT_ID");
                        intent.putExtra("userId", "testUser1");
                        intent.putExtra("LANGUAGE_FLAG", "en");
                    } else {
                        // Any other url opens the common web view, marked as coming from a
                        // notification.
                        intent = new Intent(SplashActivity.this, CommonWebViewActivity.class);
                        intent.putExtra("fromNotif", "fromNotif");
                        intent.putExtra("service_name", serviceName);
                        intent.putExtra("service_url", url);
                        intent.putExtra("service_id", serviceid);
                        intent.putExtra("source_tab", "notification");
                        intent.putExtra("source_section", "");
                        intent.putExtra("source_state", "");
                        intent.putExtra("source_banner", "");
                    }
                } else {
                    intent = new Intent(SplashActivity.this, HomeNewActivity.class);
                }


            } else {
                intent = new Intent(SplashActivity.this, SplashActivity.class);
            }
            // The extras are attached only when an intent was built. The analytics event below is
            // sent in every case.
            if (intent != null) {
                intent.putExtra("notifId", notificationId);
                intent.putExtra("loadHome", loadHome);
                intent.putExtra("campaignId", campaignId);
            }
            AnalyticsUtils.sendClickEventAnalytics(this, campaignId, "Notification Click", "clicked", "Side Menu Screen");
            if (intent != null) {
                // Starting the intent is the last step; a failure while starting it falls into the
                // catch.
                startActivity(intent);
            }


        } catch (Exception ex) {
            LogUtils.printStackTrace(ex);
            // Any exception while building or starting the intent falls back to the home screen.
            startActivity(new Intent(SplashActivity.this, HomeNewActivity.class));
        }
    }

}
