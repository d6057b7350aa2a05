/*
 * Hosts a sign-in page. onCreate applies the web settings and a TorvoLinWebViewClient before
 * loading the page given in the "url" extra. Results arrive through onFetchedDocuments and
 * onErrorFetching. The lifecycle overrides pass pause, resume and destroy on and ignore any
 * exception. Static helpers let other screens share a file through ACTION_SEND or start a download
 * via the view model without an instance of this activity.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import utils.AnalyticsUtils;
import utils.HomeIntentHelper;

import in.gov.norbelix.negd.g2c.databinding.TorvoLinWebBinding;
/**
 * WebView screen for TorvoLin sign-in. It finishes with RESULT_OK once both static flags are
 * true.
 */
public class TorvoLinWebActivity extends BaseActivity<TorvoLinWebBinding, TorvoLinWebViewModel> implements TorvoLinNavigator {

    /**
     * Static, so both flags are shared by every instance and kept for the life of the process.
     * This class only reads them, in onFetchedDocuments.
     */
    public static boolean isDocumentsFetched;
    public static boolean isTorvoLinLoaded;
    public TorvoLinWebViewModel viewModel;
    public TorvoLinWebBinding binding;
    /**
     * Both default to empty strings. They are read from extras only when "intentType" is present,
     * and intentValue can still be null then if its own extra is absent.
     */
    public String intentType, intentValue;

    @Override
    public TorvoLinWebViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return in.gov.norbelix.negd.g2c.R.layout.torvo_lin_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isStatusBarChange = false;
        // Any exception during setup ends it silently, so later steps such as loading the URL are
        // skipped.
        try {
            super.onCreate(savedInstanceState);
            try {
                // Failures while styling the status bar are only printed, so the rest of setup
                // still runs.
                HomeIntentHelper.updateStatusBarColor(this, R.color.white, true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(-1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The navigator is set before the page loads, so the navigator callbacks reach this
            // activity.
            viewModel.setNavigator(this);
            binding = getViewDataBinding();
            binding.i.clearCache(true);

            intentValue = "";
            intentType = "";
            if (getIntent().getStringExtra("intentType") != null) {
                intentType = getIntent().getStringExtra("intentType");
                intentValue = getIntent().getStringExtra("intentValue");
            }

            // Settings and the client are installed before the loadUrl below, so the first page
            // load already uses them.
            setupWebSettings();
            setupWebViewClient();

            // The title depends only on whether "is_pre_login" is present, not on its value.
            if (getIntent().hasExtra("is_pre_login"))
                binding.a.b.setText("Login via Meri Pehchaan");
            else
                binding.a.b.setText(getString(R.string.digi_locker));

            binding.a.i.setOnClickListener(new LoginClickListener(this));

            // Without a "url" extra no page is loaded.
            if (getIntent().hasExtra("url"))
                binding.i.loadUrl(getIntent().getStringExtra("url"));
        } catch (Exception e){}
    }

    @Override
    public void onFetchedDocuments() {
        // If either flag is still false the call does nothing and the screen stays open. A later
        // call made after both flags are set finishes it.
        if (TorvoLinWebActivity.isTorvoLinLoaded && TorvoLinWebActivity.isDocumentsFetched) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onErrorFetching() {
        // Fetch errors only hide the loading indicator, and the screen stays open.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and any exception here is ignored.
        try {
            if (binding.i != null) {
                binding.i.destroy();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        try {
            // super.onPause sits inside the try, so an exception from it is swallowed as well.
            super.onPause();
            if (binding.i != null) {
                binding.i.onPause();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            binding.i.onResume();
            AnalyticsUtils.sendScreenNameAnalytics(this, "Torvolin Webview Screen");
        } catch (Exception e) {

        }
    }

    public void setupWebViewClient() {
        binding.i.setWebViewClient(new TorvoLinWebViewClient(this));
    }

    /**
     * Sends the file at uri with a generic binary type and empty recipients, subject and text. The
     * read grant lets the receiving app open the uri. openEmailShareWithAttachment2 does the same
     * for a BotViewActivity.
     */
    public static void openEmailShareWithAttachment(String uri, CommonWebViewActivity context) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("application/octet-stream");
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        context.startActivity(emailIntent);
    }


    public static void openEmailShareWithAttachment2(String uri, BotViewActivity context) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("application/octet-stream");
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        context.startActivity(emailIntent);
    }

    /**
     * Both startDownload overloads only pass their arguments to the view model's static
     * downloadFile, and they differ only in the caller type.
     */
    public static void startDownload(String url, String name, CommonWebViewActivity context) {
        TorvoLinWebViewModel.downloadFile(url, name, context);
    }

    public static void startDownload2(String url, String name, BotViewActivity context) {
        TorvoLinWebViewModel.downloadFile(url, name, context);
    }

    public final void setupWebSettings() {
        try {
            // Software rendering, JavaScript with automatic window opening, and DOM storage are
            // turned on. Caching is off, matching the cache clear in onCreate, so pages are
            // fetched fresh each time. Database, geolocation and form saving are off. If one call
            // throws, the remaining settings are skipped without notice.
            binding.i.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            binding.i.clearHistory();
            binding.i.getSettings().setJavaScriptEnabled(true);
            binding.i.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.i.getSettings().setDomStorageEnabled(true);
            binding.i.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.i.getSettings().setLoadWithOverviewMode(true);
            binding.i.getSettings().setUseWideViewPort(true);
            binding.i.getSettings().setDatabaseEnabled(false);
            binding.i.getSettings().setGeolocationEnabled(false);
            binding.i.getSettings().setSaveFormData(false);
        } catch (Exception e){
        }
    }

}
