/*
 * Loads a URL from the launching intent in a WebView with JavaScript and DOM storage enabled and
 * caching off. AuthWebViewClient and the retry listener get this screen and use the static
 * accessors to read and update the web view, progress bar, retry layout, URL and page state.
 * loadUrl hides the page and the retry layout, shows the progress bar, clears pageFinished and
 * starts loading. It runs from onCreate and again from onNewIntent, each time reading "url" from
 * the current intent. Results for request codes 2050 and 2051 are passed back to the caller before
 * the screen closes.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import app.core.common.handlers.AuthWebViewClient;
import app.core.common.handlers.CookieRemovedCallback;
import app.core.common.handlers.LoginSuccessClickListener;
import app.core.common.handlers.RetryClickListener;
import app.shared.core.util.PrefManager;

public class TorvolinWebAuthScreen extends BaseActivity {
    public final String TAG = "TorvolinWebAuthScreen";
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public LoadingDialog authCallback;
    public PrefManager loader;
    public ProgressBar progressBar;
    public WebView webView;
    public String intentType;
    public String intentValue;
    public LinearLayout retryLayout, clickableLayout;
    /**
     * Starts at -1; handlers read it through getLoadState.
     */
    public int loadState = -1;
    public boolean pageFinished = false;
    public String redirectUrl;
    public String url;

    // Accessors used by the screen's web client and listeners
    public static WebView getWebView(TorvolinWebAuthScreen screen) {
        return screen.webView;
    }

    public static void removeCookies(TorvolinWebAuthScreen screen) {
        screen.clearCookies();
    }

    public static PrefManager getLoader(TorvolinWebAuthScreen screen) {
        return screen.loader;
    }

    public static String getIntentType(TorvolinWebAuthScreen screen) {
        return screen.intentType;
    }

    public static String getIntentValue(TorvolinWebAuthScreen screen) {
        return screen.intentValue;
    }

    public static boolean isPageFinished(TorvolinWebAuthScreen screen) {
        return screen.pageFinished;
    }

    public static LinearLayout getRetryLayout(TorvolinWebAuthScreen screen) {
        return screen.retryLayout;
    }

    public static ProgressBar getProgressBar(TorvolinWebAuthScreen screen) {
        return screen.progressBar;
    }

    public static String getUrl(TorvolinWebAuthScreen screen) {
        return screen.url;
    }

    public static int getLoadState(TorvolinWebAuthScreen screen) {
        return screen.loadState;
    }

    /**
     * Returns the value it stored so the caller can use it in the same expression.
     */
    public static boolean setPageFinished(TorvolinWebAuthScreen screen, boolean finished) {
        screen.pageFinished = finished;
        return finished;
    }

    @Override
    public void onBackPressed() {
        // Back moves through the web view's history only while the web view has focus and has a
        // previous page; otherwise the activity closes.
        if (webView.isFocused() && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser_screen);
        toolbar = findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.digi_locker));
        intentType = getIntent().getStringExtra("intentType");
        intentValue = getIntent().getStringExtra("intentValue");
        // A missing intentType resets both values to "", even if intentValue was supplied.
        if (intentType == null) {
            intentType = "";
            intentValue = "";
        }
        initViews();
        loadUrl();

        webView.setWebViewClient(new AuthWebViewClient(this));
        clickableLayout.setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because loadUrl reads "url" from getIntent(); without it the
        // previous intent's URL would load again.
        setIntent(intent);
        intentType = intent.getStringExtra("intentType");
        intentValue = intent.getStringExtra("intentValue");
        if (intentType == null) {
            intentType = "";
            intentValue = "";
        }
        loadUrl();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2050 the result data is forwarded on success, otherwise cancellation is
        // reported; the screen closes in both cases.
        if (requestCode == 2050) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        } else if (requestCode == 2051 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("deprecation")
    private void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // On API 21 and above, cookies are removed asynchronously and CookieRemovedCallback is
        // told when the removal finishes; older versions use the synchronous deprecated call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new CookieRemovedCallback(this));
        } else {
            cookieManager.removeAllCookie();
        }
    }

    public void loadUrl() {
        retryLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        pageFinished = false;
        url = getIntent().getStringExtra("url");
        UiHelper.newStringBuilder("URL : ").append(url).toString();

        // A missing "url" extra becomes "", so loadUrl is never passed null.
        if (url == null) {
            url = "";
        }

        webView.loadUrl(url);
    }

    private void initViews() {
        loader = new PrefManager(this);
        progressBar = findViewById(R.id.progressBar1);
        retryLayout = findViewById(R.id.retryLay);
        clickableLayout = findViewById(R.id.clickableLay);
        webView = findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(false);
    }

    public void showLoginSuccessDialog() {
        // The dialog uses the login-success layout; its OK text gets a listener that receives both
        // this screen and the dialog.
        Dialog dialog = UiHelper.createDialog(this, 1, R.layout.dialog_diglocker_login_success, false);
        TextView okText = dialog.findViewById(R.id.ok_txt);
        okText.setOnClickListener(new LoginSuccessClickListener(this, dialog));
    }
}
