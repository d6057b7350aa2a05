/*
 * Runs the launch screen, which first restores decrypted configuration into MyApplication's static
 * fields and then either requests a session key or starts the splash flow. The splash flow applies
 * the language, reads an optional timed splash image and requests device and app configuration.
 * After a configurable delay it routes to login, language selection, the info screen, the main
 * screen, a deep-linked service or a notification target. Network results come back through
 * callback and listener classes that are given this activity and re-enter it through the static
 * accessors at the bottom, such as invokeStartSplashFlow, invokeFetchSessionKey and
 * invokeNavigateNext. Shared state lives in PrefManager entries (flags are stored as
 * "true"/"false" text), in MyApplication statics and in this activity's public fields.
 * navigateNext ends with finish(), so the splash is gone once routing has run.
 */
package in.soldenex.umang.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AlertDialog;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.application.MyApplication;
import in.soldenex.umang.utils.CustomAdvancedWebView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.core.base.listeners.ErrorDialogOkListener;
import app.core.base.listeners.RootedDialogOkListener;
import app.core.base.listeners.TokenBroadcastReceiver;
import app.core.base.listeners.DeviceConfigCallback;
import app.core.base.listeners.AppConfigCallback;
import app.core.base.listeners.SplashWebViewClient;
import app.core.base.listeners.SessionKeyCallback;
import app.core.base.listeners.RetryClickListener;
import app.core.base.listeners.DelayedNavigateTask;
import app.core.base.listeners.SplashImageLoadListener;
import app.core.common.model.ServiceItem3;
import app.shared.core.db.DatabaseHelper;
import app.core.base.tasks.SessionKeyTask;
import app.core.base.tasks.DeviceConfigTask;
import app.shared.core.network.AppConfigTask;
import app.shared.core.util.AppUtils;
import app.ui.WebUrlSecurity;
import app.core.base.util.SecureStore;
import app.files.LocaleHelper;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;


/**
 * State is held in public fields and is also reachable from other classes through the static
 * accessors below.
 */
public class SplashScreen extends Activity {

    /**
     * The deep-link and notification routes write the same key strings as literals ("service_id",
     * "service_name", "service_url"), so changing a value here does not change those intents.
     */
    public static final String EXTRA_SERVICE_ID = "service_id";
    public static final String EXTRA_SERVICE_NAME = "service_name";
    public static final String EXTRA_SERVICE_URL = "service_url";
    public static final String EXTRA_SERVICE_LANGUAGE = "service_language";

    /**
     * Assigned from DatabaseHelper.getInstance only on the non-downtime path of onCreate;
     * navigateNext's logout branch and the notification code use it, so they must not run before
     * that assignment.
     */
    public DatabaseHelper appDatabase;

    public ImageView splashLogo, splashImage;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public CustomAdvancedWebView webView;
    /**
     * Set to true in onCreate and then overwritten by loadSplashConfig from the stored config's
     * first field; startSplashFlow reads it only after loadSplashConfig has run.
     */
    public boolean splashTimerEnabled;
    /**
     * loadSplashConfig replaces this with the configured seconds times 1000, e.g. "3" gives 3000,
     * and restores 4000 when the seconds field is not an integer.
     */
    public int splashDelayMs = 4000;  //default
    public PrefManager prefs;

    public String tag = "SplashScreen";

    public final int retryLimit = 2;

    /**
     * Built once per activity instance with this activity; onDestroy unregisters it from
     * LocalBroadcastManager.
     */
    public BroadcastReceiver tokenReceiver = new TokenBroadcastReceiver(SplashScreen.this);

    /**
     * Shows a non-cancellable dialog whose retry text hands both the dialog and this activity to
     * RetryClickListener; other classes reach it through invokeShowRetryDialog.
     */
    private void showRetryDialog() {

        // Skipped while the activity is finishing, because attaching a dialog to a finishing
        // activity's window can fail with a bad window token.
        if (!isFinishing()) {

            Dialog dialog = new Dialog(this);
            dialog.getWindow();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_auth_retry);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            // Looked up on the dialog's own content view, not on the activity layout, after show()
            // has inflated it.
            TextView retryTxt = (TextView) dialog.findViewById(R.id.retryTxt);

            retryTxt.setOnClickListener(new RetryClickListener(this, dialog));


        }

    }


    /**
     * Builds the common request body, adds the app's key hash and rType "key", and starts
     * SessionKeyTask with a SessionKeyCallback bound to this activity; the response arrives
     * asynchronously through that callback.
     */
    private void fetchSessionKey() {
        JSONObject body = null;
        try {

            body = AppUtils.buildRequestBody(this);
            body.put("khash", AppUtils.getKeyHash(SplashScreen.this));
            body.put("rType", "key");
        } catch (Exception e) {
            ErrorLogger.log(e);
            Crashlytics.logException(e);
            body = null;
        }

        if (body != null)
            new SessionKeyTask(new SessionKeyCallback(this), "https://app.norbelix.gov.in/umang/coreapi/opn/ws2/skey", body, SplashScreen.this).execute();
    }

    /**
     * Same body-building pattern as fetchSessionKey without extra fields; if building throws,
     * nothing is sent and only the local log records it, and AppConfigCallback handles any
     * response.
     */
    private void fetchAppConfig() {
        JSONObject body = null;

        try {

            body = AppUtils.buildRequestBody(SplashScreen.this);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        if (body != null)
            new AppConfigTask(new AppConfigCallback(this), body, this).execute();
    }

    /**
     * Chooses a language code from the stored language, defaulting to the system locale string,
     * and applies it through Locale.setDefault and LocaleHelper.setLocale.
     */
    private void applyLocale() {
        try {
            final String systemLanguage = this.getResources().getConfiguration().locale.toString();
            String data = prefs.getString(PrefManager.KEY_LANGUAGE, systemLanguage);
            String selectedLanguage;
            // Matching is by substring in this fixed order and the first hit wins, so a stored
            // "hi_IN" yields "hi"; if nothing matches, the raw system locale string is used, e.g.
            // system "fr_FR" gives new Locale("fr_FR").
            if (data.contains("en")) {
                selectedLanguage = "en";
            } else if (data.contains("hi")) {
                selectedLanguage = "hi";
            } else if (data.contains("as")) {
                selectedLanguage = "as";
            } else if (data.contains("bn")) {
                selectedLanguage = "bn";
            } else if (data.contains("gu")) {
                selectedLanguage = "gu";
            } else if (data.contains("kn")) {
                selectedLanguage = "kn";
            } else if (data.contains("ml")) {
                selectedLanguage = "ml";
            } else if (data.contains("mr")) {
                selectedLanguage = "mr";
            } else if (data.contains("or")) {
                selectedLanguage = "or";
            } else if (data.contains("pa")) {
                selectedLanguage = "pa";
            } else if (data.contains("ta")) {
                selectedLanguage = "ta";
            } else if (data.contains("te")) {
                selectedLanguage = "te";
            } else if (data.contains("ur")) {
                selectedLanguage = "ur";
            } else {
                selectedLanguage = systemLanguage;
            }


            Locale locale = new Locale(selectedLanguage);
            // Changes the process-wide default locale, which affects later formatting that relies
            // on the default; the date formats in this class pin Locale.US.
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            if (prefs.getString(PrefManager.KEY_FONT_SIZE, "normal").equalsIgnoreCase("small")) {
                config.fontScale = 0.85f;
            } else if (prefs.getString(PrefManager.KEY_FONT_SIZE, "normal").equalsIgnoreCase("normal")) {
                config.fontScale = 1.0f;
            } else {
                config.fontScale = 1.15f;
            }

            LocaleHelper.setLocale(SplashScreen.this, selectedLanguage);
        } catch (Exception e) {
            // Any failure only logs, leaving the previous locale in effect.
            ErrorLogger.log(e);
        }
    }

    /**
     * Called from onCreate when stored config 8, stored config 5 and configValue1 are all
     * non-empty, and from other classes through invokeStartSplashFlow. loadSplashConfig must come
     * before the timer check because it sets splashTimerEnabled and splashDelayMs.
     */
    private void startSplashFlow() {

        // apply app locale before displaying any screen
        applyLocale();

        loadSplashConfig();


        // Device config is requested only while this flag is "false", which is also its default
        // when unset; the logout branch of navigateNext writes "true" back after clearing prefs.
        if (prefs.getString(PrefManager.KEY_DEVICE_CONFIG_DONE, "false").equalsIgnoreCase("false")) {
            fetchDeviceConfig();
        }

        fetchAppConfig();

        // DelayedNavigateTask is posted to the current thread's looper after splashDelayMs; with
        // the timer off, navigateNext runs immediately and has already called finish() by the time
        // setupWebView below runs.
        if (splashTimerEnabled == true)
            new Handler().postDelayed(new DelayedNavigateTask(this), splashDelayMs);
        else navigateNext();

        // Runs after navigation has been scheduled, so the web view starts loading while the
        // splash is showing or while the activity is finishing.
        setupWebView();
    }


    /**
     * Reads the keep-logged-in flag (default "true") and the MPIN flag to pick the next screen,
     * then finishes this activity.
     */
    private void navigateNext() {
        if (prefs.getString(PrefManager.KEY_KEEP_LOGGED_IN, "true").equalsIgnoreCase("true")) {
            if (prefs.getString(PrefManager.KEY_MPIN_SET, "").equalsIgnoreCase("true")) {

                // Each routed launch with an MPIN set increases the stored login count by one,
                // e.g. 0 becomes 1 on the first such launch.
                int x = prefs.getInt(PrefManager.KEY_LOGIN_COUNT, 0);
                x++;// increment login count
                prefs.putInt(PrefManager.KEY_LOGIN_COUNT, x);

                // A "type" extra marks a launch from a notification and takes priority over any
                // deep-link data on the same intent.
                if (getIntent().getStringExtra("type") != null)    // from notification
                {
                    handleNotificationExtras();
                } else if (getIntent().getData() != null)   // deep linking
                {

                    Uri data = getIntent().getData();

                    Uri uri = Uri.parse(data.toString());
                    try {
                        // Only links carrying a dept_id query parameter are routed to a service: a
                        // url that AppUtils says should open by id goes to openService, one
                        // accepted by WebUrlSecurity opens in WebActivity, and any other url falls
                        // back to MainActivity.
                        if (uri.getQueryParameter("dept_id") != null) {
                            if (AppUtils.shouldOpenServiceById(uri.getQueryParameter("url")))
                                AppUtils.openService(SplashScreen.this, uri.getQueryParameter("dept_id"), "deep_linking", "", "", "");
                            else if (WebUrlSecurity.INSTANCE.isAllowedServiceUrl(uri.getQueryParameter("url"))) {
                                Intent deepLinkIntent = new Intent(SplashScreen.this, WebActivity.class);
                                deepLinkIntent.putExtra("service_id", uri.getQueryParameter("dept_id"));
                                deepLinkIntent.putExtra("service_name", uri.getQueryParameter("dept_name"));
                                deepLinkIntent.putExtra("service_url", uri.getQueryParameter("url"));
                                deepLinkIntent.putExtra("source_tab", "deep_linking");
                                deepLinkIntent.putExtra("source_section", "");
                                deepLinkIntent.putExtra("source_state", "");
                                deepLinkIntent.putExtra("source_banner", "");


                                startActivity(deepLinkIntent);
                            } else
                                startActivity(new Intent(SplashScreen.this, MainActivity.class));


                        } else {
                            startActivity(new Intent(SplashScreen.this, MainActivity.class));
                        }

                    } catch (Exception e) {
                        // An exception while reading the link still lands on MainActivity, so a
                        // malformed link does not leave the user without a screen.
                        ErrorLogger.log(e);
                        startActivity(new Intent(SplashScreen.this, MainActivity.class));
                    }
                } else {
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                }

            } else if (!prefs.getString(PrefManager.KEY_LANGUAGE_SELECTED, "").equalsIgnoreCase("true")) {

                startActivity(new Intent(SplashScreen.this, SelectLanguageScreen.class));
            } else {
                startActivity(new Intent(SplashScreen.this, InfoHomeScreen.class));
            }


        } else {   //Keep me logged in is false
            // clear() wipes every preference, so the flags below are written back afterwards;
            // KEEP_LOGGED_IN stays "false", so unless another screen changes it the next launch
            // takes this branch again.
            prefs.clear();
            prefs.putString(PrefManager.KEY_DEVICE_CONFIG_DONE, "true");
            prefs.putString(PrefManager.KEY_LOGOUT_RESET_FIRST, "true");
            prefs.putString(PrefManager.KEY_LOGOUT_RESET_SECOND, "true");
            prefs.putString(PrefManager.KEY_KEEP_LOGGED_IN, "false");

            // Deletes stored notifications through the database helper with the "DontDeleteNotif"
            // argument before sending the user to login.
            this.appDatabase.deleteNotifications("DontDeleteNotif");
            startActivity(new Intent(SplashScreen.this, LoginScreen.class));

        }

        // Reached after every branch, including handleNotificationExtras and openService, so the
        // splash does not remain on the back stack.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.splash_screen);
        AppUtils.trackScreen(SplashScreen.this, "Splash Screen");

        prefs = new PrefManager(SplashScreen.this);

        decryptStoredSettings(SplashScreen.this);


        // Stored config 8 present while configValue1 is still empty means decryption produced
        // nothing, so a new session key is requested now; the final branch of onCreate calls
        // nothing for this case, so only one request is made.
        if (!prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_8, "").equalsIgnoreCase("") && MyApplication.configValue1.equalsIgnoreCase(""))
            fetchSessionKey();


        // Downtime mode opens DowntimeScreen and returns before caches, database, views or
        // notification channels are set up.
        if (prefs.getConfigString(PrefManager.KEY_DOWNTIME, "false").equalsIgnoreCase("true")) {

            startActivity(new Intent(this, DowntimeScreen.class));
            finish();
            return;
        } else {
            // Every launch that passes the downtime check replaces all thirteen application-wide
            // cache lists with new empty lists.
            MyApplication.cacheList1 = new ArrayList<>();
            MyApplication.cacheList2 = new ArrayList<>();
            MyApplication.cacheList3 = new ArrayList<>();
            MyApplication.cacheList4 = new ArrayList<>();
            MyApplication.cacheList5 = new ArrayList<>();
            MyApplication.cacheList6 = new ArrayList<>();
            MyApplication.cacheList7 = new ArrayList<>();
            MyApplication.cacheList8 = new ArrayList<>();
            MyApplication.cacheList9 = new ArrayList<>();
            MyApplication.cacheList10 = new ArrayList<>();
            MyApplication.cacheList11 = new ArrayList<>();
            MyApplication.cacheList12 = new ArrayList<>();
            MyApplication.cacheList13 = new ArrayList<>();

            this.appDatabase = DatabaseHelper.getInstance(SplashScreen.this);


            splashImage = (ImageView) this.findViewById(R.id.splashImg);
            splashLogo = (ImageView) this.findViewById(R.id.splashLogoImg);
            imageLoader = ImageLoader.getInstance();
            // The bundled splash drawable is shown while loading, for an empty URI and on failure;
            // RGB_565 uses two bytes per pixel instead of ARGB_8888's four and has no alpha
            // channel.
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.splash)
                    .showImageForEmptyUri(R.drawable.splash)
                    .showImageOnFail(R.drawable.splash)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();  // imageloader


            // Default that loadSplashConfig may later override from the stored splash config.
            splashTimerEnabled = true;

            applyLocale();


            //check for rooted mobiles
            if (AppUtils.isDeviceRooted().equalsIgnoreCase("yes")) {
                final Dialog dialog = new Dialog(SplashScreen.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_rooted_phones);
                dialog.setCancelable(false);
                dialog.show();
                TextView okTxt = (TextView) dialog.findViewById(R.id.okTxt);
                // RootedDialogOkListener receives this activity and the dialog and decides what
                // happens after the user confirms.
                okTxt.setOnClickListener(new RootedDialogOkListener(this, dialog));

            } else {
                // Bound only on the non-rooted path; setupWebView dereferences it without a null
                // check.
                this.webView = (CustomAdvancedWebView) this.findViewById(R.id.webView);

                // Cases: all three values present runs the splash flow; config 8 missing requests
                // a key; config 8 and configValue1 present but config 5 missing requests a key;
                // config 8 present with empty configValue1 does nothing here because the request
                // was already sent above.
                if (!prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_8, "").equalsIgnoreCase("") && !MyApplication.configValue1.equalsIgnoreCase("") && !prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_5, "").equalsIgnoreCase("")) {
                    startSplashFlow();
                } else if (prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_8, "").equalsIgnoreCase("") || !MyApplication.configValue1.equalsIgnoreCase(""))
                    fetchSessionKey();
            }

        }

        // Channels are registered on each launch that passes the downtime check, rooted devices
        // included; registering an id that already exists does not create a duplicate.
        createPromoChannel();
        createTransChannel();
        createDownloadsChannel();
        createOthersChannel();
        createLiveChatChannel();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same LocalBroadcastManager singleton the receiver is registered with, keyed by
        // the receiver object.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);

    }

    /**
     * Returns the Base64 text of a SHA-1 ("SHA") digest of the first signing certificate reported
     * with GET_SIGNATURES; Base64.DEFAULT ends the text with a newline. With no signatures or on
     * any error it returns "".
     */
    public static String getSignatureHash(Context context) {
        String key = "";
        try {
            Signature[] signatures =
                    context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                            .signatures;

            // The return inside the loop means only the first signature is ever hashed.
            for (Signature signature : signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                return Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.log(e);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return key;
    }

    // Decrypt previously Stored configs

    private void decryptStoredSettings(Context context) {
        // Initialises SecureStore under a fixed account name, then decrypts the eleven stored
        // config strings into MyApplication's static fields, but only when config 8 is stored and
        // configValue1 is still empty, so a relaunch within the same process skips it.
        try {
            String accountName = "umang_al_n";

            SecureStore.init(this, accountName);

            // A local PrefManager built from the passed context hides the field of the same name
            // and reads the same stored values.
            PrefManager prefs = new PrefManager(context);

            if (!prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_8, "").equalsIgnoreCase("") && MyApplication.configValue1.equalsIgnoreCase("")) {

                // Assignments run in order; if one decrypt throws, the fields before it keep their
                // new values and the ones after it keep whatever they held.
                MyApplication.configValue1 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_1, ""));
                MyApplication.configValue2 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_2, ""));
                MyApplication.configValue3 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_3, ""));
                MyApplication.configValue4 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_4, ""));
                MyApplication.configValue5 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_5, ""));
                MyApplication.configValue6 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_6, ""));
                MyApplication.configValue7 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_7, ""));
                MyApplication.configValue8 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_8, ""));
                MyApplication.configValue9 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_9, ""));
                MyApplication.configValue10 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_10, ""));
                MyApplication.configValue11 = SecureStore.decrypt(accountName, prefs.getConfigString(PrefManager.KEY_CONFIG_VALUE_11, ""));
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Crashlytics reporting is wrapped separately so a failure there is only logged and
            // cannot propagate into onCreate.
            try {
                Crashlytics.logException(e);
            } catch (Exception crashlyticsError) {
                ErrorLogger.log(crashlyticsError);
            }
        }
    }

    /**
     * Notification channels exist only from API 26 (O), so below that the method does nothing;
     * code that posts notifications has to name a channel by this exact id string.
     */
    private void createOthersChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Others";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.others", name, importance);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Registers the promotional channel with default importance under its own fixed id.
     */
    private void createPromoChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Promotional";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.promo", name, importance);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * Registers the transactional channel with default importance under its own fixed id.
     */
    private void createTransChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Transactional";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.trans", name, importance);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Same body-building pattern as fetchAppConfig; DeviceConfigCallback handles the response, and
     * startSplashFlow calls this only while the device-config-done flag is "false".
     */
    private void fetchDeviceConfig() {
        JSONObject body = null;

        try {
            body = AppUtils.buildRequestBody(SplashScreen.this);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        if (body != null)
            new DeviceConfigTask(new DeviceConfigCallback(this), body, this).execute();
    }

    /**
     * Copies the notification extras into strings, stores the notification in the database, then
     * hands everything to launchNotificationTarget; any failure ends on MainActivity.
     */
    private void handleNotificationExtras() {
        try {

            String ntype = "";
            String stype = "";
            String img = "";
            String title = "";
            String msg = "";
            String nicon = "";
            String nimg = "";
            String url = "";
            String screenName = "";
            String dateTime = "";
            String nid = "";

            String dialogMsg = "";
            String serviceId = "";
            String pState = "";

            String webpageTitle = "";
            String deptName = "";
            String serviceName = "";
            String loadHome = "";
            String campaignId = "";


            // Missing extras become "", so the equalsIgnoreCase and substring calls below never
            // see null.
            ntype = getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type");
            stype = getIntent().getStringExtra("subtype") == null ? "" : getIntent().getStringExtra("subtype");
            img = getIntent().getStringExtra("img") == null ? "" : getIntent().getStringExtra("img");
            title = getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title");
            msg = getIntent().getStringExtra("msg") == null ? "" : getIntent().getStringExtra("msg");
            nicon = getIntent().getStringExtra("nicon") == null ? "" : getIntent().getStringExtra("nicon");
            nimg = getIntent().getStringExtra("nimg") == null ? "" : getIntent().getStringExtra("nimg");
            url = getIntent().getStringExtra("url") == null ? "" : getIntent().getStringExtra("url");

            screenName = getIntent().getStringExtra("screenname") == null ? "" : getIntent().getStringExtra("screenname");
            dateTime = getIntent().getStringExtra("datetime") == null ? "" : getIntent().getStringExtra("datetime");
            nid = getIntent().getStringExtra("nid") == null ? "" : getIntent().getStringExtra("nid");

            dialogMsg = getIntent().getStringExtra("dialogmsg") == null ? "" : getIntent().getStringExtra("dialogmsg");
            serviceId = getIntent().getStringExtra("serviceid") == null ? "" : getIntent().getStringExtra("serviceid");
            pState = getIntent().getStringExtra("state") == null ? "" : getIntent().getStringExtra("state");

            webpageTitle = getIntent().getStringExtra("webpagetitle") == null ? "" : getIntent().getStringExtra("webpagetitle");
            deptName = getIntent().getStringExtra("deptname") == null ? "" : getIntent().getStringExtra("deptname");
            serviceName = getIntent().getStringExtra("servicename") == null ? "" : getIntent().getStringExtra("servicename");
            loadHome = getIntent().getStringExtra("loadhome") == null ? "" : getIntent().getStringExtra("loadhome");

            try {
                campaignId = getIntent().getStringExtra("campaignid");
                // The literal text "null" is also treated as a missing campaign id.
                if (campaignId == null || campaignId.equalsIgnoreCase("null")) {
                    campaignId = "";
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }


            UserSession session;

            Calendar calendar = Calendar.getInstance();
            // receivedOn is the handling time formatted with Locale.US, so its digits and layout
            // do not follow the default locale set by applyLocale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String receivedOn = sdf.format(calendar.getTime());


            String ukey = "";

            // A failing session or a null user key still lets the notification be stored, with ""
            // as its key.
            try {
                session = new UserSession(SplashScreen.this);
                ukey = session.getUserKey();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            if (ukey == null)
                ukey = "";


            // dateTime is split at its first space into a date and a time part, e.g. "D T" stores
            // "D" and "T"; with no space, indexOf gives -1, substring throws, and the outer catch
            // opens MainActivity without routing.
            if (dateTime != null && !dateTime.isEmpty()) {
                this.appDatabase.insertNotification(
                        nid,
                        title,
                        nimg,
                        msg,
                        ntype,
                        dateTime.substring(0, dateTime.indexOf(" ")).trim(),
                        dateTime.substring(dateTime.indexOf(" ") + 1).trim(),
                        pState,
                        "false",
                        serviceId,
                        "" + System.currentTimeMillis(),
                        stype,
                        url,
                        screenName,
                        receivedOn,
                        dialogMsg,
                        webpageTitle,
                        "false",
                        ukey,
                        deptName,
                        serviceName
                );

            } else {
                // A notification without a datetime is neither stored nor routed; the user lands
                // on MainActivity.
                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                return;
            }


            // The unsplit dateTime is passed as both the date and the time argument.
            launchNotificationTarget(nid, title, nicon, nimg, img, msg, ntype, dateTime, dateTime, pState, serviceId, stype, url, screenName, receivedOn, dialogMsg, webpageTitle, loadHome, campaignId);


        } catch (Exception e) {
            // Any failure above, including a failed insert, falls back to MainActivity.
            ErrorLogger.log(e);
            startActivity(new Intent(SplashScreen.this, MainActivity.class));
        }

    }

    /**
     * Reads a pipe-separated splash config, enable|seconds|imageUrl|start|end; an empty or blank
     * value keeps the defaults and the logo.
     */
    private void loadSplashConfig() {
        String splashConfig;
        splashConfig = prefs.getString(PrefManager.KEY_SPLASH_CONFIG, "");
        try {
            if (!splashConfig.trim().equalsIgnoreCase("")) {
                // The pipe is escaped because split takes a regex, and split drops trailing empty
                // fields, so an empty end date leaves four fields; with fewer than five, the
                // indexing throws before splashTimerEnabled is assigned and the outer catch keeps
                // every default.
                String[] x = splashConfig.split("\\|");
                String enable = x[0];
                String delay = x[1];
                String imageUrl = x[2];
                String startDate = x[3];
                String endDate = x[4];

                // Any text other than "true" (case-insensitive) turns the timer off, which makes
                // startSplashFlow navigate immediately.
                if (enable.equalsIgnoreCase("true"))
                    splashTimerEnabled = true;
                else
                    splashTimerEnabled = false;

                try {
                    // A non-numeric seconds value falls back to 4000 ms here without affecting the
                    // enable flag already set.
                    splashDelayMs = Integer.parseInt(delay) * 1000; // multiplied by 1000 ms
                } catch (NumberFormatException nfe) {
                    ErrorLogger.log(nfe);
                    splashDelayMs = 4000;
                }

                // An empty image URL skips the date window entirely and keeps the logo visible.
                if (!imageUrl.equalsIgnoreCase("")) {

                    //  Check for date window

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

                    try {
                        long timeNow = System.currentTimeMillis();

                        Date d1 = sdf.parse(startDate);
                        Date d2 = sdf.parse(endDate);

                        long start = d1.getTime();
                        long end = d2.getTime();

                        // The window is inclusive at both ends and compared in epoch milliseconds;
                        // the pattern carries no zone, so both dates are read in the device's time
                        // zone. Outside the window, or if either date fails to parse, the logo
                        // stays.
                        if (timeNow >= start && timeNow <= end) {
                            splashLogo.setVisibility(View.GONE);
                            splashImage.setVisibility(View.VISIBLE);
                            // Loading is asynchronous, and the result is delivered to
                            // SplashImageLoadListener rather than being set on splashImage here.
                            imageLoader.loadImage(imageUrl, this.displayOptions,
                                    new SplashImageLoadListener(SplashScreen.this));
                        }

                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }

                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Configures the splash web view and starts loading its page; requires webView to have been
     * bound in onCreate.
     */
    private void setupWebView() {
        this.webView.getSettings().setJavaScriptEnabled(true);
        webView.setGeolocationEnabled(true);
        // File and content URL access are switched off for pages loaded in this view.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowContentAccess(false);

        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents follows the app's FLAG_DEBUGGABLE bit, so it is
            // enabled only in debuggable builds.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        // Standard cache behaviour while a network is available; the offline check below replaces
        // it.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        // LOAD_CACHE_ELSE_NETWORK: use cached content regardless of expiry when there is no network
        if (!AppUtils.isNetworkAvailable(SplashScreen.this)) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Loads a fixed page, and SplashWebViewClient, given this activity, handles its page
        // events.
        webView.loadUrl("https://web.norbelix.gov.in/assets/index.html");
        webView.setWebViewClient(new SplashWebViewClient(this));
    }

    private void registerTokenReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("umang.token.broadcast"));
    }


    private void showErrorDialog(Throwable e) {
        ErrorLogger.log(e);
        new AlertDialog.Builder(this)
                .setMessage(e.getMessage())
                .setPositiveButton(android.R.string.ok, new ErrorDialogOkListener(this))
                .show();
    }


    /**
     * Maps the notification subtype, case-insensitively, to an intent, attaches notifId, loadHome
     * and campaignId, and starts it.
     */
    private void launchNotificationTarget(String nid, String title, String nicon, String nimg, String img, String msg, String ntype, String dateStr, String timeStr, String state, String serviceId, String stype, String url, String screenName, String receivedOn, String dialogMsg, String webpageTitle, String loadHome, String campaignId) {
        try {
            Intent targetIntent = null;


            if (stype.equalsIgnoreCase("openApp")) {

                targetIntent = new Intent(SplashScreen.this, MainActivity.class);

            } else if (stype.equalsIgnoreCase("openAppWithDialog")) {

                targetIntent = new Intent(SplashScreen.this, MainActivity.class);
                targetIntent.putExtra("dialogMsg", dialogMsg);
                targetIntent.putExtra("title", title);


            } else if (stype.equalsIgnoreCase("playstore")) {
                // Both the playstore and the browser subtype open the url with ACTION_VIEW; if no
                // installed app can handle it, startActivity throws and the catch opens
                // MainActivity.
                targetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));


            } else if (stype.equalsIgnoreCase("browser")) {
                targetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));


            } else if (stype.equalsIgnoreCase("webview")) {
                targetIntent = new Intent(SplashScreen.this, BrowserScreen.class);
                targetIntent.putExtra("title", webpageTitle);
                targetIntent.putExtra("url", url);

            } else if (stype.equalsIgnoreCase("rating")) {
                targetIntent = new Intent(SplashScreen.this, MainActivity.class);
                targetIntent.putExtra("showRating", "showRating");

            } else if (stype.equalsIgnoreCase("share")) {
                targetIntent = new Intent(SplashScreen.this, MainActivity.class);
                targetIntent.putExtra("share", "share");

            } else if (stype.equalsIgnoreCase("openAppWithTab")) {
                targetIntent = new Intent(SplashScreen.this, MainActivity.class);
                targetIntent.putExtra("openAppWithTab", screenName);


            } else if (stype.equalsIgnoreCase("openAppWithScreen")) {

                // Known screen names open their screens directly, and any other name, "" included,
                // opens MainActivity.
                if (screenName.equalsIgnoreCase("settings"))
                    targetIntent = new Intent(SplashScreen.this, SettingScreen.class);
                else if (screenName.equalsIgnoreCase("help"))
                    targetIntent = new Intent(SplashScreen.this, HelpScreen.class);

                else if (screenName.equalsIgnoreCase("social"))
                    targetIntent = new Intent(SplashScreen.this, SocialMediaAccountScreen.class);

                else if (screenName.equalsIgnoreCase("aadhaar"))
                    targetIntent = new Intent(SplashScreen.this, AadhaarProfileScreen.class);

                else if (screenName.equalsIgnoreCase("feedback"))
                    targetIntent = new Intent(SplashScreen.this, FeedbackScreen.class);
                else if (screenName.equalsIgnoreCase("accountsettings"))
                    targetIntent = new Intent(SplashScreen.this, AccountSettingScreen.class);
                else if (screenName.equalsIgnoreCase("myprofile"))
                    targetIntent = new Intent(SplashScreen.this, MyProfileScreen.class);

                else if (screenName.equalsIgnoreCase("myprofilegeneral"))
                    targetIntent = new Intent(SplashScreen.this, MyProfileGeneral.class);

                else
                    targetIntent = new Intent(SplashScreen.this, MainActivity.class);


            } else if (stype.equalsIgnoreCase("service")) {
                //Check Department flow

                if (serviceId != null) {
                    if (!serviceId.equalsIgnoreCase("")) {

                        // The database row only supplies a fallback title; with no matching
                        // service the app name is used instead.
                        ServiceItem3 item = this.appDatabase.getServiceById(serviceId);

                        String serviceName = "";

                        if (item != null) {
                            item.getServiceId();
                            serviceName = item.getServiceName();
                        } else {
                            serviceName = getResources().getString(R.string.app_name);
                        }

                        // An explicit webpage title from the notification wins over the looked-up
                        // service name.
                        if (webpageTitle == null || webpageTitle.equalsIgnoreCase(""))
                            webpageTitle = serviceName;


                        // When AppUtils opens the service by id, targetIntent stays null, so the
                        // shared extras and startActivity below are skipped.
                        if (AppUtils.shouldOpenServiceById(url))
                            AppUtils.openService(SplashScreen.this, serviceId, "notification", "", "", "");
                        else {
                            targetIntent = new Intent(SplashScreen.this, WebActivity.class);
                            targetIntent.putExtra("fromNotif", "fromNotif");

                            targetIntent.putExtra("service_name", webpageTitle);
                            targetIntent.putExtra("service_url", url);
                            targetIntent.putExtra("service_id", serviceId);
                            targetIntent.putExtra("source_tab", "notification");
                            targetIntent.putExtra("source_section", "");
                            targetIntent.putExtra("source_state", "");
                            targetIntent.putExtra("source_banner", "");
                        }


                    } else
                        targetIntent = new Intent(SplashScreen.this, MainActivity.class);

                } else {
                    targetIntent = new Intent(SplashScreen.this, MainActivity.class);

                }

            } else   // just open the Splash Screen
            {
                // Any unrecognised subtype starts a fresh SplashScreen.
                targetIntent = new Intent(SplashScreen.this, SplashScreen.class);

            }


            // Null only in the service case handled by openService, which has already started its
            // own screen.
            if (targetIntent != null) {
                targetIntent.putExtra("notifId", nid);
                targetIntent.putExtra("loadHome", loadHome);
                targetIntent.putExtra("campaignId", campaignId);

                startActivity(targetIntent);
            }


        } catch (Exception e) {
            ErrorLogger.log(e);
            // Any failure, such as an unresolvable ACTION_VIEW intent, lands on MainActivity.
            startActivity(new Intent(SplashScreen.this, MainActivity.class));
        }

    }


    /**
     * Registers the live chat channel with default importance under its own fixed id.
     */
    private void createLiveChatChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Live Chat";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.livechat", name, importance);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * IMPORTANCE_LOW makes download notifications show without sound, unlike the four other
     * channels, which use IMPORTANCE_DEFAULT.
     */
    private void createDownloadsChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Downloads";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel("in.gov.norbelix.negd.g2c.notif.channel.downloads", name, importance);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    // Accessors used by the listener and callback classes.
    public static PrefManager getPrefs(SplashScreen instance) {
        // Returns the PrefManager assigned at the start of onCreate; it is null for an instance
        // whose onCreate has not run.
        return instance.prefs;
    }

    public static ImageView getSplashImage(SplashScreen instance) {
        // Null until onCreate has taken the non-downtime path.
        return instance.splashImage;
    }

    public static void invokeShowRetryDialog(SplashScreen instance) {
        // Goes through the same isFinishing guard as a direct call.
        instance.showRetryDialog();
    }
    public static ImageLoader getImageLoader(SplashScreen instance) {
        // Both the loader and its options are set only on the non-downtime path of onCreate.
        return instance.imageLoader;
    }
    public static DisplayImageOptions getDisplayOptions(SplashScreen instance) {
        return instance.displayOptions;
    }
    public static String getTag(SplashScreen instance) {
        return instance.tag;
    }
    public static void invokeStartSplashFlow(SplashScreen instance) {
        // Re-enters the full splash flow, which can schedule navigation and call finish().
        instance.startSplashFlow();
    }
    public static void invokeFetchSessionKey(SplashScreen instance) {
        // Sends another session-key request; each call starts a new SessionKeyTask.
        instance.fetchSessionKey();
    }
    public static void invokeNavigateNext(SplashScreen instance) {
        // Routes immediately and finishes this activity.
        instance.navigateNext();
    }
    public static BroadcastReceiver getTokenReceiver(SplashScreen instance) {
        // Returns the same receiver instance that onDestroy unregisters.
        return instance.tokenReceiver;
    }

}
