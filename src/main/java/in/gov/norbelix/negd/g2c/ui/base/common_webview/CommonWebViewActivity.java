/*
 * Hosts a web service page in an AgentWeb-managed WebView and acts as the native side of that
 * page. `onCreate` reads the service URL, name and id from the launching Intent. `loadAgentWeb`
 * then builds request headers and cookies, creates the WebView and registers a map of named Java
 * objects that page scripts can call. Those objects call back into this activity to ask for
 * runtime permissions, start other activities for a result, or show dialogs. Parameters parked in
 * fields (several of them static) are picked up again when `onRequestPermissionsResult` or
 * `onActivityResult` routes each request code to the matching bridge or view-model method. Back
 * navigation is gated by `forceBackUrl` plus a URL list read from remote config, and the options
 * menu depends on which extras launched the screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;

import app.ui.ExceptionUtils;
import ih.InfoDialogUtils;
import ih.PermissionDialogUtils;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice.JpDeviceSelectActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginState;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginStateFailure;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginStateSuccess;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.BbpsRaiseComplaintActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.CameraInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.CommonInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.ContactInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.DownloadInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.LocationInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.MHAInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.NdliInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.TraiInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.UserInfoInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.helpers.audio_helper.AudioRecord;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.helpers.image_helper.ImageSelect;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.helpers.video_helper.VideoRecord;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.HomeWebViewInterface;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.utils.GpsTracker;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import utils.HomeIntentHelper;
import utils.LanguageUtils;
import utils.AnalyticsUtils;
import utils.AppLogger;
import ln.Base64Downloader;
import utils.LogUtils;
import utils.MpinUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.CommonWebViewBinding;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import in.gov.norbelix.negd.g2c.data.AppDataManager;
import lh.MpinLoginHandler;
import lh.ShareUtils;
import app.helpers.FontInflaterFactory;
import app.helpers.DyslexicFont;
import lh.ImageUtils;
import lh.WebViewUrlUtils;
import androidx.documentfile.provider.DocumentFile;
import yl.SchemeInterface;
import rd.ContactInterfaceHelper;
import sd.BalanceInterface;
import pf.FileUploadHelper;
import ph.InfoSheetHelper;
import hh.TotpDialogSheet;
import hh.BottomSheetHelper;
import bl.CowinNotifyDialogFragment;
import dialogs.InfoDialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import app.ui.widgets.ConfirmDialogListener;
import td.HasSupportFragmentInjector;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Common Web View Activity for multipurpose use
 * It hosts WebView and handles all the back end tasks on callbacks of different data classes
 */
@SuppressLint("SetJavaScriptEnabled")
public class CommonWebViewActivity extends BaseActivity<CommonWebViewBinding, CommonWebViewModel> implements WebViewCallbacks, ConfirmDialogListener, HasSupportFragmentInjector {

    /**
     * Filled from the trimmed `service_url` extra in `onCreate`. `getUrl` may replace it with the
     * same URL plus an appended query parameter, and `loadAgentWeb` and `getUrl` test it for a
     * substring.
     */
    public String serviceUrl, serviceName, serviceLanguage;
    public String serviceId;

    /**
     * Not set at creation. `onBackPressed` reassigns it from the AgentWeb WebView on every call,
     * so it is only current inside that method.
     */
    public WebView webView;

    public ImageSelect imageSelect;
    /**
     * Set to true only when the `LOCATION_PERMISSION_STATUS` dialog sends the user to app
     * settings. `onResume` clears it and re-runs the status-only location check (code 1155), so
     * the page still gets an answer after the user comes back.
     */
    public boolean returnFromSettings = false;
    public FileUploadHelper fileUploadHelper;

    /**
     * These static fields carry arguments from a bridge call across the asynchronous permission
     * prompt to `onRequestPermissionsResult`. Because they are static, every instance shares them
     * and they keep their last value after this activity is destroyed.
     */
    public static String pendingPhoneNumber = "";
    public static String pendingFileName = "";
    public static String pendingFileData = "";
    public static String otpMessageLength = "200";

    /**
     * Request code for the WebView file chooser started by `openFileInput`; `onActivityResult`
     * matches it to hand the picked URIs back to the pending `ValueCallback`.
     */
    public final int fileChooserRequestCode = 51426;
    /*Location other fields*/
    public GpsTracker gpsTracker;

    public boolean showMySchemeLogo = false;
    public CommonWebViewBinding binding;
    public CommonWebViewModel viewModel;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public JsBridgeHelper jsBridgeHelper;
    public CustomViewHelper customViewHelper;
    /**
     * Static helpers recreated in each `onCreate`. If a constructor throws, the failure is only
     * logged and the field keeps whatever a previous instance stored.
     */
    public static VideoRecordHelper videoRecordHelper;
    public static AudioRecordHelper audioRecordHelper;
    public VideoRecord videoRecord;
    public String fromScheme, fromFindScheme;
    public String jpDeviceSuccessCallback, jpDeviceFailureCallback;

    /**
     * Receives the unwrapped base context in `attachBaseContext`, before the locale wrapper is
     * applied. Being static, it holds the context of the most recently attached instance.
     */
    public static Context baseContext;
    public AgentWeb agentWeb;
    public SmsReceiver smsReceiver;
    /**
     * At most one single-file and one multi-file chooser callback is pending. `openFileInput`
     * answers an older one with null before replacing it, and `onActivityResult` answers and
     * clears it, so the WebView can open a chooser again.
     */
    public ValueCallback filePathCallbackSingle;
    public ValueCallback filePathCallbackMultiple;
    /**
     * Rebuilt on each `loadAgentWeb` call: app date, gzip encoding, optional state code, encoded
     * user data and a vendor content type. AgentWeb attaches it for the URL in `extraHeaderUrl`.
     */
    public HashMap requestHeaders;
    /**
     * Empty by default. `onBackPressed` and `onKeyDown` compare it to the current URL and to the
     * remote `webview_force_back_url` list; a null value skips those checks and finishes the
     * activity on back.
     */
    public String forceBackUrl = "";
    public int retryCount = 0;
    /**
     * Result code compared in `onActivityResult`; a `RESULT_OK` answer under it is handed to
     * `viewModel.handleDigiAuthRequestCode`.
     */
    public final int torvoLinRequestCode = 6000;
    /**
     * Page range, file name and extras flag are parked here before the 1127 permission request and
     * passed to `commonInterface.getDocument` once storage access is granted.
     */
    public int docPageStart;
    public int docPageEnd;
    public String docFileName;
    public String docJson, docUserId;
    public boolean includeExtras;
    /**
     * Passed as a fixed argument to `getDocument` under code 1127. It is separate from
     * `otpLength`, which controls SMS digit extraction.
     */
    public String otpLengthDefault = "300";
    public String torvoLinToken = "";
    public String otpSessionId;
    public String documentNumber, documentSource;
    /**
     * Stays null until `onGetServiceData` delivers data. The info and rating menu items then send
     * empty `rating` and `multicate` extras.
     */
    public ServiceData serviceData;
    public ProgressDialog loadingDialog;
    /**
     * Encoded header string also sent as `X-App-Data`. `saveConsentDetails` rebuilds it and
     * `getUserInfo` returns the current value.
     */
    public String userInfo = "";
    public boolean showTotp = false;
    public final String acceptType = "*/*";
    /**
     * Document id read under permission code 1153 to resume `getTorvolinDocument` after storage
     * access is granted.
     */
    public static String pendingTorvoLinDocId = "";
    public TotpDialogSheet totpDialogFragment = null;

    public InfoSheetHelper infoSheetHelper = null;
    public BottomSheetHelper bottomSheetHelper = null;

    /**
     * Supplied by dependency injection and returned from `supportFragmentInjector`, so fragments
     * hosted here can be injected.
     */
    @Inject
    public DispatchingAndroidInjector fragmentInjector;

    /**
     * Created in the constructor so it already exists when `loadAgentWeb` passes it to the
     * AgentWeb builder.
     */
    public final AgentWebViewClient webViewClient;

    /**
     * Created lazily in `startSmsReceiver`. Its being non-null also marks that `smsReceiver` has
     * already been registered, which prevents a second registration.
     */
    public SmsRetrieverClient smsRetrieverClient;

    /**
     * Expected OTP digit count used under request code 131 to pull the code out of the SMS text.
     * `startSmsReceiver` replaces it only with a non-empty value.
     */
    public String otpLength = "6";

    ///////////////////////////////////// WEBVIEW INTERFACES /////////// START //////////////////////////////////////////////
    public CommonInterface commonInterface;
    /**
     * Bridge objects created in `loadAgentWeb`. They stay null if that method fails before
     * reaching them, or if the activity started offline, so permission results that use them
     * assume the page was loaded.
     */
    public NdliInterface ndliInterface;
    public SchemeInterface schemeInterface;
    public TraiInterface traiInterface;
    public DownloadInterface downloadInterface;
    public LocationInterface locationInterface;
    public BalanceInterface balanceInterface;
    public HomeWebViewInterface homeWebViewInterface;
    public ContactInterfaceHelper renteVikInterface;

    ///////////////////////////////////// WEBVIEW INTERFACES /////////// END //////////////////////////////////////////////

    public CommonWebViewActivity() {
        // Registration happens in the constructor because result launchers must be registered
        // before the activity reaches STARTED; registering later in the lifecycle throws.
        registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this));
        webViewClient = new AgentWebViewClient(this);
        // Attaches the observer whose login results reach `handleLoginState`.
        new LoginStateObserver(this);
    }

    // Reacts to the outcome of an MPIN login
    public static void handleLoginState(CommonWebViewActivity activity, LoginState loginState) {
        // A failed login shows its reason in an info dialog. A successful one hands the stored
        // repository, this activity and the launch extras to `MpinLoginHandler`; any other state
        // is ignored.
        if (loginState instanceof LoginStateFailure) {
            InfoDialogUtils.showInfoDialog(activity, ((LoginStateFailure) loginState).getReason(), new InfoDialogOkListener());
        } else if (loginState instanceof LoginStateSuccess) {
            MpinLoginHandler.handleMpinLoginResponse(activity.viewModel.storageRepository, activity, activity.getIntent().getExtras());
        }
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558478;
    }

    @Override
    public CommonWebViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void attachBaseContext(Context base) {
        // The raw context is kept before `LanguageUtils` wraps it with the selected locale, so the
        // activity's resources use the app language.
        baseContext = base;
        super.attachBaseContext(LanguageUtils.onAttach(base));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Inherited flag, set before `super.onCreate`, which is where the base class can act on
        // it.
        isStatusBarChange = false;

        // The font factory must be installed before `super.onCreate` inflates the layout and
        // before AppCompat installs its own factory, because `LayoutInflater.setFactory2` throws
        // if a factory is already set. The existing `factory2` is passed in so it can be wrapped.
        DyslexicFont dyslexiaHelper = DyslexicFont.INSTANCE;
        if (dyslexiaHelper.isDyslexicEnabled()) {
            getLayoutInflater().setFactory2(new FontInflaterFactory(getLayoutInflater().getFactory2(),
                    dyslexiaHelper.initDyslexicTypeface(this), true));
        }

        // From here on, `viewModel` and `getViewDataBinding()` are used, so the base class setup
        // must have run first.
        super.onCreate(savedInstanceState);

        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        if (getIntent().hasExtra("show_my_scheme_logo")) {
            showMySchemeLogo = getIntent().getBooleanExtra("show_my_scheme_logo", false);
        }
        // Hidden unless the caller passed `show_my_scheme_logo` as true; a missing extra leaves
        // the logo hidden.
        if (!showMySchemeLogo) {
            binding.toolbarLayout.schemeLogo.setVisibility(View.GONE);
        } else {
            binding.toolbarLayout.schemeLogo.setVisibility(View.VISIBLE);
        }
        // Offline start: only the toolbar, title and no-internet panel are set up, and the method
        // returns before `loadAgentWeb`. `agentWeb` and all bridges stay null, which
        // `onBackPressed` handles by finishing. `fromScheme` and `fromFindScheme` are still read
        // because `onCreateOptionsMenu` picks the menu from them.
        if (!isNetworkConnected()) {
            fromScheme = getIntent().getStringExtra("from_scheme");
            fromFindScheme = getIntent().getStringExtra("from_find_scheme");
            binding.noInternetLayout.setVisibility(View.VISIBLE);
            binding.toolbarLayout.toolbarTitle.setText(getIntent().getStringExtra("service_name"));
            binding.toolbarLayout.backButton.setOnClickListener(new NavigateBackListener(CommonWebViewActivity.this));

            setSupportActionBar(binding.toolbarLayout.toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            return;
        } else {
            binding.noInternetLayout.setVisibility(View.GONE);
        }

        // The loader is shown before the page starts loading; `hideLoading` and `onError` dismiss
        // it, and `onStop` always does.
        showLoading();
        // Both `service_url` and `service_name` are required here: `trim()` on a missing extra
        // throws `NullPointerException`, which nothing in `onCreate` catches.
        serviceUrl = getIntent().getStringExtra("service_url").trim();
        serviceName = getIntent().getStringExtra("service_name").trim();
        serviceId = getIntent().getStringExtra("service_id");
        serviceLanguage = getIntent().getStringExtra("service_language");
        fromScheme = getIntent().getStringExtra("from_scheme");
        fromFindScheme = getIntent().getStringExtra("from_find_scheme");
        if (getIntent().hasExtra("from_service_directory_detail")) {
            getIntent().getStringExtra("from_service_directory_detail");
        }
        if (getIntent().hasExtra("schemeData")) {
            getIntent().getStringExtra("schemeData");
        }

        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Must exist before `loadAgentWeb`, which installs it as the WebView's `WebChromeClient`.
        // `hideCustomView` also depends on it.
        customViewHelper = new CustomViewHelper(this);
        // Each recorder helper is built in its own try block, so a failure in one does not stop
        // the other or the page load.
        try {
            videoRecordHelper = new VideoRecordHelper(this);
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
        try {

            audioRecordHelper = new AudioRecordHelper(this);
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
        // Online start uses `ToolbarClickListener` for the back arrow, while the offline branch
        // uses `NavigateBackListener`.
        binding.toolbarLayout.backButton.setOnClickListener(new ToolbarClickListener(CommonWebViewActivity.this));


        // `loadAgentWeb` catches every Exception internally, so if setup failed before `agentWeb`
        // was assigned the field can still be null here. That is why the key listener is only
        // attached after a null check.
        try {
            loadAgentWeb();
            if (agentWeb != null) {
                agentWeb.getWebCreator().getWebView().setOnKeyListener(new WebViewKeyListener(CommonWebViewActivity.this));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }

        try {
            JSONArray dontShowSplusButton = new JSONArray(remoteConfig.getString("android_splus_urls"));

        } catch (Exception e) {
        }
    }

    /**
     * With code 1155 this is a status-only probe: it reports "S" or "F" for permission and
     * provider state without fetching coordinates. Any other code, such as 1102, fetches a fix and
     * stores it. The code also picks the dialog tag, and so which settings-return path `onOkClick`
     * and `onActivityResult` take.
     */
    public void getLastLocation(int requestPermissionCode) {
        // Check whether the location permissions are granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Both GPS and network providers are off. The dialog's OK leads to location settings:
            // the `_STATUS` tag returns under 38985 for a status recheck, and the other tag
            // returns under 38984, which calls `getLastLocation(1102)` again.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                String dialogTag;
                if (requestPermissionCode == 1155) {
                    dialogTag = "PERMISSION_GPS_STATUS";
                } else {
                    dialogTag = "PERMISSION_GPS";
                }
                openDialog("GPS Settings", "GPS is not enabled. Do you want to go to settings menu?", getResources().getString(R.string.settings), getResources().getString(R.string.cancel), dialogTag);
            } else {
                if (requestPermissionCode == 1155) {

                    sendLocationStatusCallBack("S", LocationInterface.locationResponse);
                    return;
                }
                // A new `GpsTracker` is made on every lookup. If it cannot supply a location, the
                // page receives "F" with an empty location string.
                gpsTracker = new GpsTracker(CommonWebViewActivity.this);
                if (!gpsTracker.canGetLocation()) {
                    sendLocationCallBack("F", "", LocationInterface.locationResponse);
                } else {
                    double latitude = gpsTracker.getLatitude();
                    double longitude = gpsTracker.getLongitude();

                    // Inherited field updated so other screens can read the latest fix.
                    baseLocation = gpsTracker.getLocation();
                    ((AppDataManager) getViewModel().getDataManager()).writeStringPreference("PrefUserLat", latitude + "");
                    ((AppDataManager) getViewModel().getDataManager()).writeStringPreference("PrefUserLon", longitude + "");
                    sendLocationCallBack("S", latitude + "," + longitude, LocationInterface.locationResponse);
                }
            }
        } else {
            // Without both location permissions, a status probe answers "F" at once without
            // prompting. Other codes request both permissions, and the answer comes back to
            // `onRequestPermissionsResult` under the same code; case 1102 calls this method again.
            if (requestPermissionCode == 1155) {
                sendLocationStatusCallBack("F", LocationInterface.locationResponse);
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, requestPermissionCode);
        }
    }

    public void sendLogs(String responseMessage) {
        viewModel.sendLogsToWeb(responseMessage);
    }

    public void sendLogs(String responseMessage, String callback) {
        viewModel.sendLogsWithCallback(responseMessage, callback);
    }

    /**
     * Shows a non-cancelable confirmation for forced back navigation. The OK button uses
     * `DialogButtonListener` mode 0, and any failure while building the dialog is silently
     * ignored, so back simply does nothing visible.
     */
    public void forceBackDialog(Context context, String alertMessage, AppCompatActivity mActivity) {
        try {
            // custom dialog
            final Dialog dialog = new Dialog(context);
            // The window feature must be requested before `setContentView`, otherwise Android
            // throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131558708);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            dialog.show();

            AppCompatTextView message = (AppCompatTextView) dialog.findViewById(R.id.alert_message);
            message.setText(alertMessage);
            CustomButtonView actionButton = dialog.findViewById(R.id.info_ok_primary_btn);


            actionButton.setOnClickListener(new DialogButtonListener(this, dialog, 0));
        } catch (Exception e) {
        }

    }

    /**
     * Builds and loads the page. It creates headers and cookies for the service host, constructs
     * AgentWeb with this activity's clients, creates the bridge objects, registers them under
     * script names and tunes the WebView settings. It is called from `onCreate` and again after
     * request code 1001. Any Exception is caught and logged at the end, so fields after the
     * failing step keep their earlier values.
     */
    public void loadAgentWeb() throws NoSuchAlgorithmException, MalformedURLException {
        try {
            binding.toolbarLayout.toolbarTitle.setText(getIntent().getStringExtra("service_name"));

            // The view model derives this from the launch Intent. It goes out both as the
            // `X-App-Data` header and as `userInfo`.
            String encodedString = viewModel.getHeaderEncodedString(CommonWebViewActivity.this, getIntent());

            URI uri = URI.create(getIntent().getExtras().getString("service_url"));
            Calendar calendar = Calendar.getInstance();
            // The date is formatted as weekday, day, month, year, 24-hour time and zone.
            // `Locale.US` keeps day and month names in English whatever the app language is.
            SimpleDateFormat date = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
            String currentDate = date.format(calendar.getTime());
            requestHeaders = new HashMap<>();
            requestHeaders.put("X-App-Date", currentDate);
            requestHeaders.put("Accept-Encoding", "gzip");
            // The `statecode` header is added only when the `state_id` extra is present and
            // non-empty; `getUrl` applies the same rule to the query string.
            if (getIntent().hasExtra("state_id") && getIntent().getStringExtra("state_id").length() > 0)
                requestHeaders.put("statecode", getIntent().getStringExtra("state_id"));
            // Re-decoding the bytes with the default charset gives back the same text, because
            // Android's default charset is UTF-8.
            userInfo = new String(encodedString.getBytes(), Charset.forName("UTF-8"));
            requestHeaders.put("X-App-Data", userInfo);
            requestHeaders.put("Content-Type", "application/vnd.umang.web+json; charset=UTF-8");


            CookieManager cookieManager = CookieManager.getInstance();
            // The transformed URL, which depends on the stored browser-support flag, is the key
            // AgentWeb uses to attach `requestHeaders`. It is also checked for "imd" to choose the
            // layer type.
            String extraHeaderUrl = WebViewUrlUtils.getWebViewUrlForEcmaSupport(getIntent().getExtras().getString("service_url").trim(), ((AppDataManager) viewModel.getDataManager()).getEncryptedStringPreference("pref_is_browser_supported", "false"));
            String finalUrl = getIntent().getExtras().getString("service_url").trim();
            // A malformed service URL throws here. The catch at the end of this method logs it,
            // leaving `agentWeb` unassigned for a first load.
            URL aURL = new URL(finalUrl);
            // Cookies are stored under the bare host both in the platform `CookieManager` and
            // through `AgentWebConfig.syncCookie`, so the page sees the web-view marker and app
            // version on its first request.
            cookieManager.setCookie(aURL.getHost(), "Web-View=true");
            cookieManager.setCookie(aURL.getHost(), "ver=" + MpinUtils.getAppVersionCode(this));
            AgentWebConfig.syncCookie(aURL.getHost(), "Web-View=true");
            AgentWebConfig.syncCookie(aURL.getHost(), "ver=" + MpinUtils.getAppVersionCode(this));


            // The state code is sent three ways: as a header, a cookie and (in `getUrl`) a query
            // parameter.
            if (getIntent().hasExtra("state_id") && getIntent().getStringExtra("state_id").length() > 0) {
                cookieManager.setCookie(aURL.getHost(), "statecode=" + getIntent().getStringExtra("state_id"));
                AgentWebConfig.syncCookie(aURL.getHost(), "statecode=" + getIntent().getStringExtra("state_id"));
            }

            // When `serviceUrl` contains the tested substring, two stored login preferences are
            // set as cookies for the host. An empty preference still sets the cookie, with an
            // empty value.
            if (serviceUrl != null && serviceUrl.contains("cowin")) {


                cookieManager.setCookie(aURL.getHost(), "deptlogintoken=" + ((AppDataManager) viewModel.getDataManager()).getStringPreference("cowin_token", ""));
                AgentWebConfig.syncCookie(aURL.getHost(), "deptlogintoken=" + ((AppDataManager) viewModel.getDataManager()).getStringPreference("cowin_token", ""));

                cookieManager.setCookie(aURL.getHost(), "deptLoginMobile=" + ((AppDataManager) viewModel.getDataManager()).getStringPreference("cowin_mobile", ""));
                AgentWebConfig.syncCookie(aURL.getHost(), "deptLoginMobile=" + ((AppDataManager) viewModel.getDataManager()).getStringPreference("cowin_mobile", ""));
            }


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The builder attaches the WebView to `webViewContainer` at full size and installs
            // `webViewClient` and `customViewHelper`. It shows a retry layout on main-frame errors
            // and asks before opening other apps, then loads `getUrl()` after the same
            // browser-support transform used for `extraHeaderUrl`.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.webViewContainer, layoutParams)
                    .useDefaultIndicator(2131099712)
                    .setWebViewClient(webViewClient)
                    .setWebChromeClient(customViewHelper)
                    .setMainFrameErrorView(2131559366, R.id.retry)
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .additionalHttpHeader(extraHeaderUrl, requestHeaders)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(WebViewUrlUtils.getWebViewUrlForEcmaSupport(getUrl(), ((AppDataManager) viewModel.getDataManager()).getEncryptedStringPreference("pref_is_browser_supported", "false")));

            isNetworkConnected();
            // `jsBridgeHelper` is created on first use and then reused, so `commonInterface`,
            // `locationInterface` and `balanceInterface` all share one instance.
            commonInterface = new CommonInterface(agentWeb, this, viewModel.getDataManager(), this, this, jsBridgeHelper != null ? jsBridgeHelper : (jsBridgeHelper = new JsBridgeHelper(this)));
            ndliInterface = new NdliInterface(this);
            schemeInterface = new SchemeInterface(this);
            renteVikInterface = new ContactInterfaceHelper(this);
            traiInterface = new TraiInterface(this);
            downloadInterface = new DownloadInterface(this);
            locationInterface = new LocationInterface(this, jsBridgeHelper != null ? jsBridgeHelper : (jsBridgeHelper = new JsBridgeHelper(this)));
            new UserInfoInterface(this);
            homeWebViewInterface = new HomeWebViewInterface(this);
            balanceInterface = new BalanceInterface(jsBridgeHelper != null ? jsBridgeHelper : (jsBridgeHelper = new JsBridgeHelper(this)));
            // The view model needs the live WebView and `commonInterface`, so this has to follow
            // AgentWeb creation. View-model results depend on it.
            viewModel.setDependencies(this, agentWeb.getWebCreator().getWebView(), commonInterface);

            // Each key is the name under which page scripts reach the object. The Contacts, Camera
            // and MHA bridges are created inline and are only reachable through this map.
            HashMap<String, Object> interfaceMap = new HashMap<>();
            interfaceMap.put("Common", commonInterface);
            interfaceMap.put("HomeWebView", homeWebViewInterface);
            interfaceMap.put("Contacts", new ContactInterface(this));
            interfaceMap.put("Camera", new CameraInterface(this));
            interfaceMap.put("MHA", new MHAInterface(this));
            interfaceMap.put("NDL", ndliInterface);
            interfaceMap.put("TRAI", traiInterface);
            interfaceMap.put("FileDownload", downloadInterface);
            interfaceMap.put("Location", locationInterface);
            interfaceMap.put("Scheme", schemeInterface);
            interfaceMap.put("RenteVik", renteVikInterface);
            interfaceMap.put("Balance", balanceInterface);

            agentWeb.getJsInterfaceHolder().addJavaObjects(interfaceMap);

            // Software rendering is used only when the transformed URL contains "imd"; all other
            // pages get a hardware layer.
            if (extraHeaderUrl.contains("imd")) {
                agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            // JavaScript and DOM storage are needed for the bridges and the page's own scripts.
            // Overview mode with a wide viewport scales the page to the screen width.
            agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
            agentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
            agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
            agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // The default cache mode is set first and then replaced when offline, so cached pages
            // are served without a network check.
            if (!isNetworkConnected()) {
                agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
            // Geolocation is turned on for the page; permission prompts for it are the
            // `WebChromeClient`'s concern.
            agentWeb.getAgentWebSettings().getWebSettings().setGeolocationEnabled(true);
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
    }


    /**
     * Returns the trimmed service URL with at most one extra query parameter, and writes that
     * result back to `serviceUrl`. For example, "base" with `state_id` "09" becomes
     * "base?statecode=09", and "base?a=1" becomes "base?a=1&statecode=09".
     */
    public String getUrl() {
        String url = getIntent().getStringExtra("service_url").trim();
        if (getIntent().hasExtra("state_id") && getIntent().getStringExtra("state_id") != null && getIntent().getStringExtra("state_id").length() > 0) {
            url += (url.contains("?") ? "&" : "?") + "statecode=" + getIntent().getStringExtra("state_id");
            serviceUrl = url;
            return url;
        }
        // Runs only when there is no state code, since that branch returns first. `serviceUrl`
        // must already be non-null here, and an empty stored token adds nothing.
        if (serviceUrl.contains("cowin") && ((AppDataManager) viewModel.getDataManager()).getStringPreference("cowin_token", "").length() > 0) {
            url += (url.contains("?") ? "&" : "?") + "deptlogintoken=" + ((AppDataManager) viewModel.getDataManager()).getStringPreference("cowin_token", "");
            serviceUrl = url;
            return url;
        }
        return url;
    }

    /**
     * Posts `WebViewBackTask` to the UI thread so it can be called from any thread. If posting
     * throws, it falls back to `onBackPressed`.
     */
    public void isWebViewCanGoBack() {
        try {
            runOnUiThread(new WebViewBackTask(this));

        } catch (Exception e) {
            e.printStackTrace();
            onBackPressed();
        }
    }

    /**
     * With a loaded page, back first closes a fullscreen custom view. Otherwise, when
     * `forceBackUrl` is non-null and the focused WebView has history, it finishes on the
     * force-back URL, asks for confirmation if the current URL is in the remote list, or goes back
     * a page. Missing history, lost focus or a config error finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (agentWeb != null && agentWeb.getWebCreator() != null) {
            agentWeb.getWebCreator().getWebView().requestFocus();
            webView = agentWeb.getWebCreator().getWebView();
            if (inCustomView()) {
                hideCustomView();
            } else {
                if (forceBackUrl != null) {
                    try {
                        if (webView.isFocused() && webView.canGoBack()) {

                            // Matching ignores case and a trailing slash: with `forceBackUrl`
                            // "x/home", both "X/HOME" and "x/home/" finish the activity.
                            if ((webView.getUrl().toString().equalsIgnoreCase(forceBackUrl) || webView.getUrl().toString().equalsIgnoreCase(forceBackUrl + "/"))) {
                                finish();
                            } else {
                                JSONArray UrlArray = null;
                                boolean isMatched = false;
                                try {
                                    UrlArray = new JSONArray(remoteConfig.getString("webview_force_back_url"));
                                    // The loop stops only on a match with the current URL. A list
                                    // entry equal to `forceBackUrl` calls `finish()` but the loop
                                    // keeps going, and if no entry matches the current URL,
                                    // `goBack()` still runs after it.
                                    for (int i = 0; i < UrlArray.length(); i++) {
                                        if (UrlArray.getString(i).equalsIgnoreCase(webView.getUrl())) {
                                            isMatched = true;
                                            break;
                                        } else {
                                            if (UrlArray.getString(i).equalsIgnoreCase(forceBackUrl)) {
                                                finish();
                                            }
                                        }
                                    }
                                    if (!isMatched) {
                                        webView.goBack();
                                    } else {
                                        String msgForceBack = "Do you really want to go back ?";
                                        // A matched URL leads to the force-back confirmation
                                        // rather than navigation; its OK button is handled by
                                        // `DialogButtonListener` mode 0.
                                        forceBackDialog(this, msgForceBack, this);
                                    }


                                } catch (Exception ee) {
                                    finish();
                                }
                            }
                        } else {
                            finish();
                        }
                    } catch (Exception e) {

                        AppLogger.e(e.toString());
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
        // Runs after all the handling above. Online, with the page shown and AgentWeb present, it
        // does nothing more. Offline, with the no-internet panel visible, or with no AgentWeb, it
        // always finishes, even if the WebView just went back a page.
        if (isNetworkConnected() && binding.noInternetLayout.getVisibility() != View.VISIBLE && agentWeb != null) {

        } else {
            finish();
        }
    }

    /**
     * `customView` is non-null while a fullscreen custom view is shown; back then closes that view
     * instead of navigating.
     */
    public boolean inCustomView() {
        return (customView != null);
    }

    public void hideCustomView() {
        customViewHelper.onHideCustomView();
    }

    /**
     * A null error falls back to the generic retry message; the loader is dismissed either way.
     */
    @Override
    public void onError(String error) {
        hideLoading();
        if (error == null) {
            showToast(getString(R.string.oops_try_after_some_time));
        } else {
            showToast(error);
        }
    }

    @Override
    public void openSelectedBottomTab(int tab) {
        // The tab argument is not used: the dashboard always opens with `from_digi_login` set.
        Intent intent = new Intent(CommonWebViewActivity.this, HomeDashboardActivity.class);
        intent.putExtra("from_digi_login", true);
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // AgentWeb gets the key first. When it reports the key handled and `forceBackUrl` is
        // listed in remote config, the activity finishes; a config parse error finishes too. A
        // handled key always returns true, so the platform's default back handling does not also
        // run.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, keyEvent)) {
            if (forceBackUrl != null) {
                JSONArray UrlArray = null;

                try {
                    UrlArray = new JSONArray(remoteConfig.getString("webview_force_back_url"));
                    for (int i = 0; i < UrlArray.length(); i++) {
                        if (UrlArray.getString(i).equalsIgnoreCase(forceBackUrl)) {
                            finish();
                            return true;
                        }
                    }
                } catch (Exception ee) {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            AppLogger.d("CommonWebViewActivity", "onActivityResult.................." + requestCode + "//" + resultCode + " // " + data);
        } catch (Exception e) {
            AppLogger.e("CommonWebViewActivity", "Error in onActivityResult", e);
        }
        // Results that arrive while the activity is finishing are dropped, including file chooser
        // results, so a pending chooser callback is never answered.
        if (isFinishing())
            return;
        if (requestCode == fileChooserRequestCode) {
            // On success the single-file callback gets `data.getData()`. The multi-file callback
            // gets one URI from the data string, or else every clip-data item, or null if neither
            // exists. An exception while reading clip data leaves the array partly filled.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (filePathCallbackSingle != null) {
                        filePathCallbackSingle.onReceiveValue((data.getData()));
                        filePathCallbackSingle = null;
                    } else if (filePathCallbackMultiple != null) {
                        Uri[] results = null;
                        try {
                            if (data.getDataString() != null) {
                                results = new Uri[]{Uri.parse(data.getDataString())};
                            } else {
                                if (data.getClipData() != null) {
                                    final int numSelectedFiles = data.getClipData().getItemCount();
                                    results = new Uri[numSelectedFiles];
                                    for (int i = 0; i < numSelectedFiles; i++) {
                                        results[i] = data.getClipData().getItemAt(i).getUri();
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        filePathCallbackMultiple.onReceiveValue(results);
                        filePathCallbackMultiple = null;
                    }
                }
            } else {
                if (filePathCallbackSingle != null) {
                    filePathCallbackSingle.onReceiveValue(null);
                    filePathCallbackSingle = null;
                } else if (filePathCallbackMultiple != null) {
                    filePathCallbackMultiple.onReceiveValue(null);
                    filePathCallbackMultiple = null;
                }
            }
        } else if (requestCode == 711 && resultCode == RESULT_OK) {
            // The callback names stored by `openBiometricDeviceScreen` come back in the result
            // Intent and are passed to `getDeviceInfoRD`.
            if (data != null) {
                try {
                    String deviceSelected = data.getStringExtra("deviceSelected");
                    String successCallback = data.getStringExtra("successCallback");
                    String failureCallback = data.getStringExtra("failureCallback");
                    viewModel.getDeviceInfoRD(successCallback, failureCallback);
                } catch (Exception e) {
                    AppLogger.e("CommonWebViewActivity", "ERROR -> BIO_RD_INFO_REQUEST_CODE", e);
                }
            }
        } else if (requestCode == 4162 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    viewModel.handleBiometricDeviceInfo(data);
                } catch (Exception e) {
                    AnalyticsUtils.showInfoDialog(CommonWebViewActivity.this, "Please check your biometric device is properly connected and try again.");
                    AppLogger.e("CommonWebViewActivity", "Error while deserilize device info", e.toString());
                }
            }
        } else if (requestCode == 744 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    viewModel.handleUserFingerPrint(data);
                } catch (Exception e) {
                    AnalyticsUtils.showInfoDialog(CommonWebViewActivity.this, "Not able to capture your fingerprint properly, please try again");
                    AppLogger.e("CommonWebViewActivity", "Error while user finger print capture", e.toString());
                }
            }
        } else if (requestCode == 780 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    viewModel.handleRdFaceCapture(data);
                } catch (Exception e) {
                    AnalyticsUtils.showInfoDialog(CommonWebViewActivity.this, "Not able to capture your fingerprint properly, please try again");
                    AppLogger.e("CommonWebViewActivity", "Error while user finger print capture", e.toString());
                }
            }
        } else if (requestCode == 782 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    viewModel.handleRdFaceCaptureXML(data);
                } catch (Exception e) {
                    AnalyticsUtils.showInfoDialog(CommonWebViewActivity.this, "Not able to capture your fingerprint properly, please try again");
                    AppLogger.e("CommonWebViewActivity", "Error while user finger print capture", e.toString());
                }
            }
        } else if (requestCode == 2016 && resultCode == RESULT_CANCELED) {
            viewModel.sendResultCanceled();

        } else if (requestCode == 2016 && resultCode == RESULT_OK) {
            viewModel.handleImageResult();
        } else if (requestCode == 2019 && resultCode == RESULT_OK) {
            viewModel.handleImageResultForUri(data);
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            try {
                loadAgentWeb();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else if (requestCode == torvoLinRequestCode && resultCode == RESULT_OK) {
            viewModel.handleDigiAuthRequestCode();
        } else if (requestCode == 98 && resultCode == RESULT_OK) {
            // Code 98 is a picked video file. A missing URI shows a toast and returns, which also
            // skips the second result chain below.
            if (data == null || data.getData() == null) {
                showToast(getString(R.string.file_not_found));
                return;
            }
            final Uri selectedFileUri = data.getData();
            final long size = HomeIntentHelper.getSize(selectedFileUri, CommonWebViewActivity.this);
            // The size in bytes is converted to megabytes and anything above 10 is refused; for
            // example, 12.5 shows the size dialog and 9.8 is passed on. `videoRecord` must already
            // be set by `startRecordVideo`.
            final double file = HomeIntentHelper.inMb(size);
            if (file > 10) {
                AnalyticsUtils.showInfoDialog(CommonWebViewActivity.this, getString(R.string.file_size_exceed));
            } else {
                videoRecord.onVideoRecordCompleteNew(selectedFileUri, size);
            }
        } else if (requestCode == ImageSelect.REQUEST_IMAGE_GALLERY && resultCode == RESULT_OK) {
            viewModel.handleImageGalleryRequestCode(data);
        } else if (requestCode == ImageSelect.REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            viewModel.handleImageCaptureResultCode();
        } else if (resultCode == RESULT_OK && requestCode == 666) {
            viewModel.handleIdentityProofResult(data);
        } else if (resultCode == RESULT_OK && requestCode == 669) {
            viewModel.handlePdfFile(data);
        } else if (resultCode == RESULT_OK && requestCode == 667) {
            viewModel.handlePhotoProofResult(data);
        } else if (resultCode == RESULT_OK && requestCode == 671) {
            viewModel.handleCommonDocument(data);
        } else if (resultCode == RESULT_OK && requestCode == 6701) {
            viewModel.handleBrowseDocument(data);
        }
        // A second, separate if-chain. Its request codes differ from those above, so it only adds
        // cases. The early returns above (98 and 434321) skip it.
        if (resultCode == RESULT_OK && requestCode == 670) {
            viewModel.handlePassportPhotoResult(data);
        } else if (resultCode == RESULT_OK && requestCode == 668) {
            viewModel.handleSignatureFileResult(data);
        } else if (requestCode == 1124 && resultCode == RESULT_OK) {
            viewModel.handleBioMetricAuthDepResult(data);
        } else if (requestCode == 1132 && resultCode == RESULT_OK) {
            viewModel.handleBioMetricRegistrationStepsResult(data);
        } else if (requestCode == 3310 && resultCode == RESULT_OK) {
            viewModel.handleBarcodeScannerResult(data);
        } else if (requestCode == 3710 && resultCode == RESULT_OK) {
            viewModel.handleTorvoLinGetDocsResult(data);
        } else if (requestCode == 672 && resultCode == RESULT_OK) {
            viewModel.handleCommonImageCaptureResult();

        } else if (requestCode == 673 && resultCode == RESULT_OK) {
            viewModel.handleCommonGalleryImageResult(data);
        } else if (requestCode == 1138 && resultCode == RESULT_OK) {
            // Codes 1138 and 1139 forward the returned `message` extra to the page through
            // `sendLogs`. These branches expect a non-null result Intent.
            String response = data.getStringExtra("message");
            sendLogs(response);

        } else if (requestCode == 1139 && resultCode == RESULT_OK) {
            String response = data.getStringExtra("message");
            sendLogs(response);

        } else if (requestCode == 1149 && resultCode == RESULT_OK) {
            viewModel.sendMHAFile(data.getData(), false);

        } else if (requestCode == 1152 && resultCode == RESULT_OK) {

            viewModel.sendMHAFile(data.getData(), true);
        } else if (requestCode == 1143) {
            viewModel.handleIntentForCallRate(resultCode, data);

        } else if (requestCode == 1147) {
            viewModel.handleIntentForBatteryOptimize(resultCode, data);

        } else if (requestCode == 3711) {
            if (resultCode == RESULT_OK) {
                // The upload reuses `otpSessionId` parked before the launch; nothing is sent when
                // the user cancels.
                commonInterface.uploadTorvolinDocument(otpSessionId);
            }
        } else if (requestCode == 434321) {
            // A cancelled directory pick returns no Intent and only shows a toast.
            // `requireNonNull` below throws for an Intent without a URI, and the try block catches
            // only `IOException`.
            if (data == null) {
                Toast.makeText(CommonWebViewActivity.this, "Please choose a directory", Toast.LENGTH_LONG).show();
                return;
            }
            Uri treeUri = data.getData();
            Objects.requireNonNull(treeUri);
            try {
                // A document is created in the chosen tree, opened for writing and closed without
                // writing any bytes, which leaves an empty file there.
                DocumentFile newTextFile = DocumentFile.fromTreeUri(CommonWebViewActivity.this, treeUri).createFile(null, null);
                ParcelFileDescriptor xx = getContentResolver().openFileDescriptor(newTextFile.getUri(), "w");
                FileOutputStream fileOutputStream = new FileOutputStream(xx.getFileDescriptor());
                fileOutputStream.close();
                xx.close();
            } catch (IOException e) {
                Toast.makeText(CommonWebViewActivity.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (requestCode == 131 && resultCode == RESULT_OK) {
            // Only messages containing "OTP" are used. `getNumbers` pulls a code of `otpLength`
            // digits (six by default) and the view model sends it as a success.
            String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (message != null && message.contains("OTP")) {
                String otp = AnalyticsUtils.getNumbers(message, otpLength);
                viewModel.sendSuccessResult(otp);
            }
        } else if (requestCode == 38984) {
            getLastLocation(1102);
        } else if (requestCode == 38985) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                sendLocationStatusCallBack("S", LocationInterface.locationResponse);
            } else {
                sendLocationStatusCallBack("F", LocationInterface.locationResponse);
            }
        }
    }

    /**
     * Each case resumes the operation that asked for permission, using arguments parked in fields
     * before the request. Denial usually opens a dialog tagged "PERMISSION", whose OK goes to app
     * settings, and often sends `{"status":"f","message":"permission_denied"}` back through
     * `sendLogs`. Unknown codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99:
                // Both `grantResults[0]` and `grantResults[1]` are read, which matches the two
                // permissions `checkLocationPermission` requests under 99; the granted branch only
                // runs a check and does nothing else.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
                }
                return;
            case 1110:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // `split(",")[1]` keeps the part of a data URL after its first comma, so
                    // "data:application/pdf;base64,QUJD" passes "QUJD". Data without a comma
                    // throws here, and this case does not catch it.
                    downloadBase64File(CommonInterface.nps_fileName, CommonInterface.nps_fileData.split(",")[1]);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1148: {
                // Each required permission defaults to granted and is then overwritten by the
                // actual results. A permission missing from this request therefore counts as
                // granted; for example, a request for READ_CALL_LOG alone that was denied fails
                // only on that entry.
                HashMap<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.READ_CALL_LOG, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // All three permissions passed, so the call-status query resumes with the
                    // parked session id and phone number.
                    traiInterface.setMyCallsStatus(otpSessionId, pendingPhoneNumber);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1153:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes the document fetch with the id parked in `pendingTorvoLinDocId`.
                    commonInterface.getTorvolinDocument(pendingTorvoLinDocId, pendingPhoneNumber);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1155:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Status-only result: the page gets "S" on grant. On denial the
                    // `LOCATION_PERMISSION_STATUS` dialog follows; its cancel sends "F", and its
                    // OK sets `returnFromSettings` so `onResume` re-checks.
                    sendLocationStatusCallBack("S", LocationInterface.locationResponse);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Location Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "LOCATION_PERMISSION_STATUS");
                }
                return;
            case 1101: {
                HashMap<String, Integer> perms = new HashMap<>();
                // Both camera and storage must be granted before the camera intent opens.
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    commonInterface.openCameraIntent();
                } else {
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_camera_and_storage_permission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            }
            case 1245:
                // This checks the permission state directly rather than `grantResults`. If the
                // system would show a rationale, the record options dialog appears; otherwise the
                // user is pointed to settings.
                if (HomeIntentHelper.cameraPermissionIsAllowed(this)) {
                    commonInterface.openCameraIntent();
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    showRecordOptionsDialog();
                } else {
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_camera_permission), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            // Codes 113499 and 1134 resume the same OTP auto-read call with the parked phone
            // number and session id.
            case 113499:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.startOTPAutoRead(pendingPhoneNumber, otpSessionId);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1114:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // The same parked data as code 1110, written as a PDF file. Code 1126
                        // writes it as "excel", and here a missing comma is caught and logged.
                        downloadBase64FileForPDF(CommonInterface.nps_fileName, CommonInterface.nps_fileData.split(",")[1], "pdf");
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1115:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // The raw-bytes variant reads `CommonInterface.nps_fileData_bytes` rather
                        // than a Base64 string.
                        downloadFileBytesForPDF(CommonInterface.nps_fileName, CommonInterface.nps_fileData_bytes);
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1150:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.checkRegisteredNumber(pendingPhoneNumber);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1151:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // The file name and URL come from static fields on `DownloadInterface`,
                        // parked there before the request.
                        downloadInterface.downloadPDF(DownloadInterface.mFileName, DownloadInterface.mFileURL);
                    } catch (Exception e) {
                        LogUtils.printStackTrace(e);
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1102:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.d("CommonWebViewActivity", "Location Permission granted.................................");
                    // With permission now granted, the repeated lookup passes the permission check
                    // and goes on to the provider check.
                    getLastLocation(1102);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Location Permission denied........................................");
                    // The page is told "F" right away on denial, before the settings dialog
                    // appears.
                    sendLocationCallBack("F", "", LocationInterface.locationResponse);
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1103:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadInterface.startDownloadChapterService();
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    // The failure payload is built as `{"status":"F","pd":{}}`. It travels in the
                    // second parameter of `sendChapterDownloadCallback`, whose task receives it
                    // together with `DownloadInterface.chapterDownloadResponse`; the "F" status
                    // argument is not forwarded.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("status", "F");
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                    JSONObject pdObject = new JSONObject();
                    try {
                        jsonObject.put("pd", pdObject);
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                    sendChapterDownloadCallback("F", jsonObject.toString(), DownloadInterface.chapterDownloadResponse);
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1104:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadInterface.openChapter();
                } else {
                    AppLogger.d("CommonWebViewActivity", "Read permission Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_read_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1106:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadInterface.startTorvoLinDownloadDept();
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1107:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    commonInterface.openGalleryIntent();
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_read_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1108:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadInterface.deleteFile();
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    // A denied delete reports "FAIL" to the stored chapter delete callback before
                    // the settings dialog.
                    sendChapterDeleteCallback("FAIL", DownloadInterface.chapterDeleteCallback);
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1117:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Starts audio recording once the permission is granted; the denial text
                        // shown concerns storage.
                        startRecordAudio();
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1118:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // `startRecordVideo` sets `videoRecord` before the options dialog. The
                        // picked file comes back later under result code 98.
                        startRecordVideo();
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_camera_and_storage_permission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1119:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        selectImages();
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_camera_and_storage_permission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1120:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Share payload from `CommonInterface.share_fileName` and
                        // `share_fileData`, split at the first comma as a data URL.
                        downloadBase64FileForShare(CommonInterface.share_fileName, CommonInterface.share_fileData.split(",")[1]);
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1121:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Codes 1121, 1122 and 1123 reuse `pendingPhoneNumber` and
                        // `pendingFileName` as the two arguments of the proof, photo and signature
                        // fetches.
                        commonInterface.proofImage(pendingPhoneNumber, pendingFileName);
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_read_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1122:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        commonInterface.getPhotoFile(pendingPhoneNumber, pendingFileName);
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_read_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        commonInterface.getSignatureFile(pendingPhoneNumber, pendingFileName);
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_read_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1126:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        downloadBase64FileForPDF(CommonInterface.nps_fileName, CommonInterface.nps_fileData.split(",")[1], "excel");
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1127:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // All document parameters parked before request 1127 are passed here in
                        // one call.
                        commonInterface.getDocument(pendingPhoneNumber, pendingFileName, otpLengthDefault, torvoLinToken, includeExtras, docPageStart, docPageEnd, docFileName);
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_read_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1128: {
                HashMap<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.READ_CALL_LOG, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.getCallLogs(pendingPhoneNumber, otpSessionId);
                } else {
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1129: {
                HashMap<String, Integer> perms = new HashMap<>();
                // Needs SMS, phone state and contacts. Denial uses `sendBase64Logs` rather than
                // `sendLogs`, which is also the case for 1141.
                perms.put(Manifest.permission.READ_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.getSMSLogs(pendingPhoneNumber, otpSessionId);
                } else {
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendBase64Logs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1130:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Codes 1130 and 1136 both resume `sendSMS`. 1130 checks only the first
                    // result, while 1136 requires both SEND_SMS and READ_PHONE_STATE.
                    traiInterface.sendSMS(pendingPhoneNumber, otpSessionId);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1131:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.hasOTPReadPermission(pendingPhoneNumber);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1133:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Uses the success and failure callbacks stored earlier by `setJpCallback`,
                    // not values passed with this result.
                    openBiometricDeviceScreen(jpDeviceSuccessCallback, jpDeviceFailureCallback);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1134:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.startOTPAutoRead(pendingPhoneNumber, otpSessionId);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1135:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.getOperatorList(pendingPhoneNumber);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1136: {
                HashMap<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.SEND_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.sendSMS(pendingPhoneNumber, otpSessionId);
                } else {
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1140: {
                HashMap<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.READ_CALL_LOG, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.getCallLogNumber(pendingPhoneNumber, otpSessionId);
                } else {
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1141: {
                HashMap<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.READ_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    traiInterface.getSMSLogDetail(pendingPhoneNumber, otpSessionId);
                } else {
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.allow_permission_in_settings), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendBase64Logs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1142:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        downloadInterface.startDownloadFile();
                    } catch (Exception e) {
                        AppLogger.e(e.toString());
                    }
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    // A denied download tells the stored PAN callback "F" before the settings
                    // dialog.
                    sendPANFileDownloadCallback(DownloadInterface.panCallbackMethod, "F");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                }
                return;
            case 1144:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Codes 1144, 1145 and 1146 act on the document identified by the parked
                    // `documentNumber` and `documentSource`.
                    ndliInterface.deleteDocument(documentNumber, documentSource, pendingPhoneNumber);
                } else {
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_read_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1145:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ndliInterface.downloadFile(documentNumber, documentSource, pendingPhoneNumber);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1146:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ndliInterface.openDocument(documentNumber, documentSource, pendingPhoneNumber);
                } else {
                    AppLogger.d("CommonWebViewActivity", "Permission denied........................................");
                    openDialog(getResources().getString(R.string.permission_required), getResources().getString(R.string.denied_write_storage_peermission_help_text), getResources().getString(R.string.open_settings), getResources().getString(R.string.cancel), "PERMISSION");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "f");
                        jsonObject.put("message", "permission_denied");
                        sendLogs(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            // AgentWeb's lifecycle hook tears down its WebView.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        // Unregistering uses the same condition as registration in `startSmsReceiver`. If the
        // receiver was never registered the call throws, and the exception is caught and printed.
        if (smsReceiver != null && HomeIntentHelper.isNotInternationalApp()) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onStop() {
        // The loader is dismissed whenever the activity leaves the foreground, so its dialog is
        // not left attached to a hidden window.
        hideLoading();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        try {
            hideKeyboard();
            AnalyticsUtils.sendScreenNameAnalytics(this, "Webview Screen");

            // The flag is cleared before the check so the recheck runs once per return from
            // settings. Exceptions in this block are swallowed, and `super.onResume` still runs.
            if (returnFromSettings) {
                returnFromSettings = false;
                getLastLocation(1155);
            }
        } catch (Exception e) {
        }
        super.onResume();
    }

    @Override
    public void onCancelClick(String clickedButton) {
        // Cancelling a location dialog still gives the page an answer: status dialogs send a
        // status "F", and `LOCATION_DISABLE` sends an empty location with "F".
        switch (clickedButton) {
            case "PERMISSION_GPS_STATUS":
            case "LOCATION_PERMISSION_STATUS":
                sendLocationStatusCallBack("F", LocationInterface.locationResponse);
                break;
            case "LOCATION_DISABLE":
                sendLocationCallBack("F", "", LocationInterface.locationResponse);
                break;
        }
        super.onCancelClick(clickedButton);
    }

    @Override
    public void onOkClick(String positiveButtonClicked) {
        switch (positiveButtonClicked) {
            case "LOCATION_DISABLE":
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            // Opens this app's details page in system settings so the user can grant the
            // permission manually.
            case "PERMISSION":
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
            // The `NEW_TASK` flag is added and `returnFromSettings` is set, so `onResume` re-runs
            // the status check when the user returns.
            case "LOCATION_PERMISSION_STATUS":
                Intent intent_status = new Intent();
                intent_status.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent_status.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent_status.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent_status);
                returnFromSettings = true;
                break;
            case "FBREADER":
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.geometerplus.zlibrary.ui.android")));
                break;
            case "PERMISSION_GPS":
            case "PERMISSION_GPS_STATUS":
                // The tag chooses the request code, 38985 for a status recheck and 38984 for a
                // full lookup, and `onActivityResult` acts on whichever comes back.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), positiveButtonClicked.equals("PERMISSION_GPS_STATUS") ? 38985 : 38984);
                break;
            case "DIGI_LOCKER_LOGOUT":
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Digi Locker Logout Button", "clicked", "Common Web View Screen");
                Intent intentTorvoLin = new Intent(this, TorvoLinMainActivity.class);
                // The answer comes back under 1001, and `onActivityResult` rebuilds the page for
                // it.
                startActivityForResult(intentTorvoLin, 1001);
                break;
            case "FORCEBACK":
                // OK on the force-back info dialog posts the WebView back task instead of
                // finishing directly.
                isWebViewCanGoBack();
                break;
        }
        super.onOkClick(positiveButtonClicked);
    }

    @Override
    public void showInfoPopup(String message, int messageCode, boolean forceBack) {
        // Force-back popups use the string resource when the message is empty and pass the
        // "FORCEBACK" tag with this activity as listener, so their OK reaches the FORCEBACK case
        // in `onOkClick`.
        if (forceBack) {
            AnalyticsUtils.showInfoDialog(this, message.isEmpty() ? getString(messageCode) : message, "FORCEBACK", CommonWebViewActivity.this);
        } else {
            AnalyticsUtils.showInfoDialog(this, message);
        }

    }


    @Override
    public void showLoading() {
        // Any current loader is dismissed first so `loadingDialog` refers to a single dialog. No
        // new one is shown on a finishing activity, where a new window cannot be attached.
        hideLoading();
        if (!isFinishing()) {
            loadingDialog = AnalyticsUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void hideLoader() {
        hideLoading();
    }

    @Override
    public String getUserInfo() {
        return userInfo;
    }

    @Override
    public void onGetServiceData(ServiceData serviceData) {
        this.serviceData = serviceData;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Items that use a service id prefer the `main_service_id` extra and fall back to
        // `serviceId`. Info, rating, chat and share are blocked offline with a toast.
        switch (item.getItemId()) {
            case R.id.search: {
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Search Button", "clicked", "Web Screen");
                startActivity(new Intent(this, GlobalSearchActivity.class));
                return true;
            }
            case R.id.info: {
                if (!isNetworkConnected()) {
                    HomeIntentHelper.showToast(this, R.string.please_check_internet_connection);
                    return true;
                }
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Service Info Button", "clicked", "Web Screen");
                Bundle bundle = new Bundle();
                bundle.putString("from", "common_web");
                if (getIntent().hasExtra("main_service_id")) {
                    bundle.putString("serviceId", getIntent().getStringExtra("main_service_id"));
                } else {
                    bundle.putString("serviceId", serviceId);
                }
                Intent intentSummary = NavGraphHostActivity.Companion.newIntent(CommonWebViewActivity.this, 2131364232, R.navigation.service_info_graph, bundle);
                if (getIntent().hasExtra("main_service_id")) {
                    intentSummary.putExtra("service_id", getIntent().getStringExtra("main_service_id"));
                } else {
                    intentSummary.putExtra("service_id", serviceId);
                }
                if (serviceData != null) {
                    intentSummary.putExtra("rating", serviceData.getRating());
                    intentSummary.putExtra("multicate", serviceData.getMulticatname());
                } else {
                    intentSummary.putExtra("rating", "");
                    intentSummary.putExtra("multicate", "");
                }
                startActivity(intentSummary);
                return true;
            }
            case R.id.rating: {
                if (!isNetworkConnected()) {
                    HomeIntentHelper.showToast(this, R.string.please_check_internet_connection);
                    return true;
                }
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Service Rate Button", "clicked", "Web Screen");
                Intent intentService = new Intent(this, ServiceDirectoryDetailActiivty.class);

                if (getIntent().hasExtra("main_service_id")) {
                    intentService.putExtra("service_id", getIntent().getStringExtra("main_service_id"));
                } else {
                    intentService.putExtra("service_id", serviceId);
                }
                if (serviceData != null) {
                    intentService.putExtra("rating", serviceData.getRating());
                    intentService.putExtra("multicate", serviceData.getMulticatname());
                } else {
                    intentService.putExtra("rating", "");
                    intentService.putExtra("multicate", "");
                }
                startActivity(intentService);
                return true;
            }
            case R.id.service_map: {
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Service Map Button", "clicked", "Web Screen");
                if (getIntent().hasExtra("main_service_id")) {
                    viewModel.showOnMap(getIntent().getStringExtra("main_service_id"));
                } else {
                    viewModel.showOnMap(serviceId);
                }
                return true;
            }
            case R.id.chat: {

                if (!isNetworkConnected()) {
                    HomeIntentHelper.showToast(this, R.string.please_check_internet_connection);
                    return true;
                }
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Service Chat Button", "clicked", "Web Screen");
                // Chat opens only when chat setup has been called (the preference reads "true")
                // and a chat user id is stored. Otherwise a login-needed dialog is shown with
                // `DialogButtonListener` mode 1 on OK and dismissal on cancel.
                if (((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false").equalsIgnoreCase("true") && !((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, "").equalsIgnoreCase("")) {
                    Intent intent = new Intent(CommonWebViewActivity.this, SupportChatActivity.class);
                    intent.putExtra("username", ((AppDataManager) viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, ""));
                    intent.putExtra("password", ((AppDataManager) viewModel.getDataManager()).getStringPreference("PrefChatUserPass", ""));
                    startActivity(intent);
                    return true;
                } else {
                    try {
                        final Dialog dialog = new Dialog(CommonWebViewActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(2131558709);

                        dialog.findViewById(2131362243).setVisibility(View.GONE);
                        dialog.findViewById(2131362244).setVisibility(View.VISIBLE);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                        AppCompatTextView message = (AppCompatTextView) dialog.findViewById(R.id.alert_message);
                        message.setText(getResources().getString(R.string.chat_login_needed));
                        AppCompatButton okButton = (AppCompatButton) dialog.findViewById(R.id.info_ok_btn);
                        AppCompatButton cancelButton = (AppCompatButton) dialog.findViewById(R.id.info_ok_ghost_btn);

                        okButton.setOnClickListener(new DialogButtonListener(this, dialog, 1));
                        cancelButton.setOnClickListener(new DialogDismissListener(dialog));
                    } catch (Exception e) {
                    }
                    return true;
                }
            }
            case R.id.share: {
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Service Share Button", "clicked", "Web Screen");
                if (!isNetworkConnected()) {
                    HomeIntentHelper.showToast(this, R.string.please_check_internet_connection);
                    return true;
                }
                if (getIntent().hasExtra("main_service_id")) {
                    viewModel.shareDept(getIntent().getStringExtra("main_service_id"));
                } else {
                    viewModel.shareDept(serviceId);
                }
                return true;
            }
            // Reload clears the WebView cache (including disk files, because of `true`) and
            // reloads. Having no return, it reaches `super.onOptionsItemSelected`.
            case R.id.reload: {
                if (agentWeb != null) {
                    agentWeb.getWebCreator().getWebView().clearCache(true);
                    agentWeb.getWebCreator().getWebView().reload();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu choice order: a `from_scheme` launch inflates the service menu and then removes all
        // of these items; an empty, non-null `serviceId` gets the web menu; `from_find_scheme`
        // gets no menu; a `pre_login` launch gets none; everything else gets the service menu.
        if (fromScheme != null) {
            getMenuInflater().inflate(R.menu.menu_service_options, menu);
            if (menu instanceof MenuBuilder) {
                MenuBuilder m = (MenuBuilder) menu;
                m.removeItem(R.id.service_map);
                m.removeItem(R.id.share);
                m.removeItem(R.id.rating);
                m.removeItem(R.id.chat);
                m.removeItem(R.id.info);
                m.removeItem(R.id.search);
                m.removeItem(R.id.reload);
            }
            return super.onCreateOptionsMenu(menu);
        } else if (serviceId != null && serviceId.isEmpty()) {
            getMenuInflater().inflate(R.menu.menu_web_options, menu);
            return super.onCreateOptionsMenu(menu);
        } else if (fromFindScheme != null) {
            return super.onCreateOptionsMenu(menu);
        }
        if (getIntent().hasExtra("service_for") && getIntent().getStringExtra("service_for").equalsIgnoreCase("pre_login")) {
            // do nothing
        } else {
            getMenuInflater().inflate(R.menu.menu_service_options, menu);
            if (menu instanceof MenuBuilder) {
                MenuBuilder m = (MenuBuilder) menu;
                // Chat stays only when both the remote flag and the login check allow it. Rating
                // is always removed, and icons are forced visible in the overflow.
                if (!isChatEnable() || !isUserLoggedIn()) {
                    m.removeItem(R.id.chat);
                }
                m.removeItem(R.id.rating);
                m.setOptionalIconsVisible(true);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /* Downloading base64 file attachments
     * This method should be called when storage permission is granted
     * Once user grant permission in any case this method is called
     */

    public void downloadBase64File(final String fileName, final String fileData) {
        viewModel.downloadBase64File(fileName, fileData);
    }

    public void downloadFileBytesForPDF(final String fileName, final byte[] fileData) {
        viewModel.downloadFileBytesPDF(fileName, fileData);
    }

    public void downloadBase64FileForPDF(final String fileName, final String fileData, final String fileType) {
        viewModel.downloadBase64Pdf(fileName, fileData, fileType);
    }

    @Override
    public void downloadBase64(String fileName, String fileData) {
        // The two `CallbackListener` modes (2 and 3) are the result handlers `Base64Downloader`
        // calls when it finishes.
        Base64Downloader.downloadBase64(this, fileName, fileData, new CallbackListener(this, 2), new CallbackListener(this, 3));
    }

    @Override
    public void startSmsReceiver(String length) {
        // OTP auto-read works only in the non-international build. An empty length keeps the
        // previous `otpLength`, so "" after "4" still extracts four digits.
        if (HomeIntentHelper.isNotInternationalApp()) {
            if (!length.isEmpty()) {
                otpLength = length;
            }
            // The client is created and the receiver registered only once per activity. Later
            // calls just start a new user-consent request.
            if (smsRetrieverClient == null) {
                smsRetrieverClient = SmsRetriever.getClient(this);
                if (smsReceiver == null)
                    smsReceiver = new SmsReceiver(CommonWebViewActivity.this);
                // From API 33 the receiver flag is passed explicitly.
                // `SmsRetriever.SEND_PERMISSION` limits which senders may deliver the broadcast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED);
                } else {
                    registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
                }
            }
            // A null sender filter lets the consent prompt match an SMS from any number.
            smsRetrieverClient.startSmsUserConsent(null);
        }
    }

    public void sendAudioSuccess(String audioBase64) {
        viewModel.sendAudioSuccessToWeb(audioBase64);
    }

    public void sendVideoSuccess(String videoBase64) {
        viewModel.senVideoSuccessToWeb(videoBase64);
    }

    public void selectImages() {
        // A fresh selector is made on each call, and its gallery result comes back under
        // `ImageSelect.REQUEST_IMAGE_GALLERY`.
        imageSelect = new ImageSelect(this, false);
        imageSelect.getImages();
    }


    public void downloadBase64FileForShare(final String fileName, final String fileData) {
        viewModel.downloadBase64FileAndShare(fileName, fileData);
    }


    public void startRecordAudio() {
        new AudioRecord(this, false).onAudioClick();
    }

    public void startRecordVideo() {
        // `videoRecord` must be set before a video is picked, because the result under code 98
        // calls `onVideoRecordCompleteNew` on it.
        videoRecord = new VideoRecord(this, false);
        showRecordOptionsDialog();
    }

    public void setPageTitle(String title) {
    }

    @Override
    public void shareBase64(final String base64String, String title) {
        // The Base64 image is turned into a shareable URI first and then offered through a share
        // intent with the given title.
        ShareUtils.shareImageViaShareIntent(this, ImageUtils.imageBase64ToUri(this, base64String), title);
    }


    @Override
    public void setJpCallback(final String successCallback, final String failureCallback) {
        // Stored for the code 1133 permission path, which opens the device screen with these
        // callbacks after storage access is granted.
        this.jpDeviceSuccessCallback = successCallback;
        this.jpDeviceFailureCallback = failureCallback;
    }

    /**
     * Reuses a capture-options layout and hides every source except camera and recorded video.
     * Camera uses `DialogButtonListener` mode 2, record video uses `OptionClickListener`, and the
     * dialog can be dismissed by tapping outside.
     */
    public final void showRecordOptionsDialog() {
        final Dialog dialog = new Dialog(CommonWebViewActivity.this);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558649);
        dialog.setCancelable(true);
        dialog.show();
        LinearLayoutCompat passport = (LinearLayoutCompat) dialog.findViewById(R.id.record_from_passport);
        LinearLayoutCompat camera = (LinearLayoutCompat) dialog.findViewById(R.id.record_from_camera);
        LinearLayoutCompat recordVideo = (LinearLayoutCompat) dialog.findViewById(R.id.record_video);
        LinearLayoutCompat pdf = (LinearLayoutCompat) dialog.findViewById(R.id.record_from_pdf);
        LinearLayoutCompat driverLicence = (LinearLayoutCompat) dialog.findViewById(R.id.record_from_driver_licence);
        LinearLayoutCompat panCard = (LinearLayoutCompat) dialog.findViewById(R.id.record_from_pan_card);
        LinearLayoutCompat voterId = (LinearLayoutCompat) dialog.findViewById(R.id.record_from_voter_id);
        LinearLayoutCompat cancel = (LinearLayoutCompat) dialog.findViewById(R.id.root_cancel);

        cancel.setVisibility(View.GONE);
        voterId.setVisibility(View.GONE);
        pdf.setVisibility(View.GONE);
        driverLicence.setVisibility(View.GONE);
        panCard.setVisibility(View.GONE);
        passport.setVisibility(View.GONE);
        camera.setVisibility(View.VISIBLE);


        camera.setOnClickListener(new DialogButtonListener(this, dialog, 2));
        recordVideo.setOnClickListener(new OptionClickListener(this, dialog));
        cancel.setOnClickListener(new CancelClickListener(this, dialog));
    }

    public void sendAudioFail() {
        viewModel.sendAudioFailToWeb();
    }

    public void sendVideoFail(String error) {
        viewModel.sendVideoFailToWeb(error);
    }

    public void sendImagesFail() {
        viewModel.sendImagesFailToWeb();
    }

    public void sendNdliDocsList(String language, String jsonArray) {
        // Sends the `documentSource` field, not the `language` argument, as the first value.
        viewModel.sendNdliDownloadedDocsList(documentSource, jsonArray);
    }

    public void sendLocationCallBack(String status, String location, String callbackMethod) {
        viewModel.senLocationToWeb(status, location, callbackMethod);
    }

    public void sendLocationStatusCallBack(String status, String callbackMethod) {
        viewModel.sendLocationStatusToWeb(status, callbackMethod);
    }

    @Override
    public void startFaceRdIntent() {
        // Request codes 780 and 782 match the face-capture branches in `onActivityResult`.
        viewModel.startFaceRdScanIntent(780);
    }

    @Override
    public void startXMLFaceRdIntent() {
        viewModel.startFaceRdScanIntent(782);
    }

    @Override
    public void onFaceCaptureError(String message) {
        AnalyticsUtils.showInfoDialog(this, message);
    }

    @Override
    public void onFingerPrintError(String message) {
        AnalyticsUtils.showInfoDialog(this, message);
    }

    /**
     * Returns true only when fine location and phone state are both granted. Otherwise it starts a
     * request under 99, or shows a rationale dialog when the system asks for one, and returns
     * false, so callers must wait for the permission callback.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE
            }, 99);
        } else {
            new AlertDialog.Builder(this).setTitle("Need Permission").setMessage("This need couple of permissions to work properly. " + "Please allow.").setPositiveButton(R.string.ok, new LocationPermissionDialogListener(this)).create().show();
        }
        return false;
    }


    @Override
    public void redirectToPlayStore(String packageName) {
        try {
            // Tries a market link first; when no app can handle it, the same package opens through
            // the web store URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * These helpers post their work to the UI thread, so callers on any thread (for example
     * script-bridge threads) can use them while WebView calls stay on the main thread.
     */
    public void sendChapterDeleteCallback(String status, String chapterDeleteCallback) {
        runOnUiThread(new ChapterDeleteCallbackTask(status, chapterDeleteCallback, CommonWebViewActivity.this));
    }

    /**
     * Only `callbackMethod` and `chapterDownloadResponse` reach the task; `status` is not passed
     * on.
     */
    public void sendChapterDownloadCallback(String status, String callbackMethod, String chapterDownloadResponse) {
        runOnUiThread(new ChapterDownloadCallbackTask(callbackMethod, chapterDownloadResponse, CommonWebViewActivity.this));
    }

    public void sendPANFileDownloadCallback(String callback, String status) {
        runOnUiThread(new PanDownloadCallbackTask(callback, status, CommonWebViewActivity.this));
    }

    public void startLogin(final String clickPath) {
        try {
            runOnUiThread(new StartLoginTask(clickPath, CommonWebViewActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoginPopup(final String clickPath) {
        try {
            runOnUiThread(new ShowLoginPopupTask(clickPath, CommonWebViewActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDeviceChooserRD(String callback, String callbackFailure) {
        // Below API 33 the device screen needs WRITE_EXTERNAL_STORAGE. The permission path resumes
        // from callbacks stored by `setJpCallback`, not from the arguments given here.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionDialogUtils.showRationaleDialog(this, R.string.allow_storage_permission, CommonWebViewActivity.this);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1133);
            }

        } else {
            openBiometricDeviceScreen(callback, callbackFailure);
        }
    }

    public void openBiometricDeviceScreen(String callback, String callbackFailure) {
        Intent intent = new Intent(this, JpDeviceSelectActivity.class);
        intent.putExtra("successCallback", callback);
        intent.putExtra("failureCallback", callbackFailure);
        // Request code 711 returns the chosen device and the two callback names to
        // `onActivityResult`.
        startActivityForResult(intent, 711);
    }

    public void showScannerPopupRD(String uid_sessionId) {
        // The session id is not used; the view model only shows device connection information.
        viewModel.showBioDeviceConnectionInfo();
    }

    @Override
    public boolean checkIfFaceRdInstalled() {
        boolean app_installed = false;
        try {
            // `getPackageInfo` throws `NameNotFoundException` when the package is not installed,
            // which the catch maps to false.
            PackageInfo info = getPackageManager().getPackageInfo("in.gov.uidai.facerd", 0);
            if (info != null) {
                app_installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public boolean checkIfBiometricDeviceConnected() {
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        // Any attached USB device counts, so a non-biometric accessory also returns true.
        return deviceList.size() > 0;
    }

    @Override
    public void startBiometricScannerIntent(String uid_sessionId) {
        showScannerPopupRD(uid_sessionId);
    }

    public void setContactsCallback(String s1, String s2, String s3, String s4) {
        viewModel.sendContacts(s1, s2, s3, s4);
    }

    @Override
    public void saveConsentDetails(String consentDetails) {
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference("PrefUserConsentInfo", consentDetails);
        // The new consent is written first so the rebuilt header string includes it. Only later
        // `getUserInfo` callers see the change; headers already given to AgentWeb are not
        // replaced.
        String encodedString = viewModel.getHeaderEncodedString(CommonWebViewActivity.this, getIntent());
        userInfo = new String(encodedString.getBytes(), Charset.forName("UTF-8"));

    }

    public void saveBookedTicketData(String param1, String param2, String param3, String param4, String param5, String param6, String param7) {
        viewModel.saveAllOfflineData(param1, param2, param3, param4, param5, param6, param7);
    }

    public void checkAndSendNdliDocStatus(String documentNumber, String documentSource, String fileName) {
        viewModel.checkNdliDocStatusAndSendToWeb(documentNumber, documentSource, fileName);
    }


    public void openNdliDocument(String documentNumber, String documentSource, String fileName) {
        viewModel.openNdliDoc(documentNumber, documentSource, fileName);
    }
    public void openBBPSComplaintStatusActivity(String s){
        // The string argument of these BBPS openers is not used; each starts its screen with no
        // extras.
        Intent intent = new Intent(this, BbpsComplaintStatusActivity.class);
        startActivity(intent);
    }
    public void openBBPSTransactionActivity(String s) {
        Intent intent = new Intent(this, BbpsSearchTransactionActivity.class);
        startActivity(intent);
    }
    public void openBBPSPayUActivity(String s) {
        Intent intent = new Intent(this, BbpsCategoryActivity.class);
        startActivity(intent);
    }
    public void openBBPSComplaintActivity(String s) {
        Intent intent = new Intent(this, BbpsRaiseComplaintActivity.class);
        startActivity(intent);
    }



    public void openBBPSPayUDeepLinkActivity(String categoryId, String subServiceId, String isEditable) {
        // The deep-link opener passes null as the fourth argument.
        viewModel.openBBPSActivityDeepLink(categoryId, subServiceId, isEditable,null);
    }

    public void deleteNdliDoc(String documentNumber, String documentSource, String fileName) {
        viewModel.deleteNdliDoc(documentNumber, documentSource, fileName);
    }

    public void sendBase64Logs(String responseMessage) {
        viewModel.sendBase64LogsToWeb(responseMessage);
    }

    @Override
    public void sendBarcodeToWeb(String barcode) {
        // Barcode text goes to the page through the same path as `sendLogs`.
        viewModel.sendLogsToWeb(barcode);
    }


    public void digiFileUpload(String fileName, String digiToken, String base64Data, String topic) {
        viewModel.uploadToTorvoLin(fileName, digiToken, base64Data, topic);
    }

    public void showMyTicket(String pnrNumber, String resId) {
        viewModel.showticketOnDetailPage(pnrNumber, resId);
    }

    public void openCowinNotifyMeDialog() {
        CowinNotifyDialogFragment cowinNotifyDialogFragment = CowinNotifyDialogFragment.newInstance("");
        // `commitAllowingStateLoss` lets the dialog be added even after the activity has saved its
        // state, at the cost of losing it on restore.
        getSupportFragmentManager().beginTransaction().add(cowinNotifyDialogFragment, "COWIN_LOGIN").commitAllowingStateLoss();
    }

    @Override
    public void openDialog(String title, String message, String okText, String cancelText, String tag) {
        // Non-cancelable, with this activity as listener, so each button reaches `onOkClick` or
        // `onCancelClick` carrying `tag`.
        InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(title, message, okText, cancelText, tag);
        infoDialogFragment.setDialogButtonClickListener(this);
        infoDialogFragment.setCancelable(false);
        infoDialogFragment.show(getSupportFragmentManager());
    }

    public void openFileInput(ValueCallback<Uri> filePathCallbackSingle9, ValueCallback<Uri[]> filePathCallbackMultiple9, boolean isCaptureEnabled) {

        // An older pending chooser is answered with null before being replaced, so the WebView
        // never waits on a callback that was dropped.
        if (this.filePathCallbackSingle != null) {
            this.filePathCallbackSingle.onReceiveValue(null);
        }
        this.filePathCallbackSingle = filePathCallbackSingle9;
        if (this.filePathCallbackMultiple != null) {
            this.filePathCallbackMultiple.onReceiveValue(null);
        }
        this.filePathCallbackMultiple = filePathCallbackMultiple9;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        if (isCaptureEnabled) {
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        i.setType(acceptType);
        Intent chooserIntent = Intent.createChooser(i, "Choose a file");
        startActivityForResult(chooserIntent, fileChooserRequestCode);
    }

    public void openFileIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        try {
            // Code 671 sends the opened document to `viewModel.handleCommonDocument`. If no app
            // can open documents, a toast is shown.
            startActivityForResult(intent, 671);
            String currentLanguage = UmangApplication.currentLanguage;
        } catch (Exception e) {
            AppLogger.e("CommonWebViewActivityError openGalleryIntent", e);
            Toast.makeText(this, getResources().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
        }
    }

    public void startTraiSdk() {
        // Only starts the permission check; the boolean result is not used, so the flow continues
        // from the code 99 permission callback.
        checkLocationPermission();

    }

    public final void showTotpAuthenticator(boolean isChecked) {
        if (isChecked) {
            // `CallbackListener` modes 4 and 0 are the sheet's two result handlers. Unchecking
            // dismisses the sheet through `DismissTotpTask` on the UI thread.
            totpDialogFragment = TotpDialogSheet.Companion.newInstance("totp_authenticator_dialog_sheet_from_web", new CallbackListener(CommonWebViewActivity.this, 4), new CallbackListener(CommonWebViewActivity.this, 0));
            totpDialogFragment.show(getSupportFragmentManager(), "FullScreenDialogFragment");
        } else {
            try {
                runOnUiThread(new DismissTotpTask(CommonWebViewActivity.this));
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new Intent is stored first so later `getIntent` calls see it. When it carries a
        // `service_id`, history is cleared and the activity restarts with that Intent so the new
        // service loads from scratch. An Intent without extras throws here.
        setIntent(intent);
        if (getIntent().getExtras().getString("service_id") != null) {
            if (agentWeb != null) {
                agentWeb.getWebCreator().getWebView().clearHistory();
            }
            finish();
            startActivity(intent);
        }
    }

    public boolean isChatEnable() {
        // Chat is enabled by default: missing config returns true, and so does config whose JSON
        // cannot be parsed or lacks the key. Only a parsed value other than "true" turns it off.
        if (null != remoteConfig && null != remoteConfig.getString("chat_enable")) {
            try {
                JSONObject jsonObject = new JSONObject(remoteConfig.getString("chat_enable"));
                return jsonObject.getString("is_chat_enable_android_prod").equalsIgnoreCase("true");
            } catch (JSONException e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    public boolean isUserLoggedIn() {
        return viewModel.isUserLoggedIn();
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }
}
