package in.gov.norbelix.negd.g2c.ui.base.bot_activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import botview.BotViewNavigator;
import in.gov.norbelix.negd.g2c.databinding.CommonWebViewBinding;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import utils.AnalyticsUtils;

/**
 * The chat bot screen: the bot's page (the intent's "service_url") in a web view, whose requests
 * (documents, photos, recordings, the locker) its view model answers through the page's callbacks.
 */
@SuppressLint("SetJavaScriptEnabled")
public class BotViewActivity extends BaseActivity<CommonWebViewBinding, BotViewActivityViewModel> implements BotViewNavigator {

    /** The page function told about a failed request (and given image answers' error codes). */
    public static String pendingRequestData = "";
    /** The page function given the answer of its pending request. */
    public static String pendingRequestId = "";
    /** The size limit, in KB, of a PDF the page asks for (a number as text). */
    public static String successStatusCode = "5000";

    public BotViewActivityViewModel viewModel;
    public CommonWebViewBinding binding;
    public WebView webView;

    /** The NDLI document the page asked to open: its JSON and the user it belongs to. */
    public String documentId = "";
    public String documentType = "";
    /** The size limit, in KB, of a document the page asks for (a number as text). */
    public String fileSizeLimit = "5000";
    /** Whether the page asked for a document picked with a waiting loader. */
    public boolean loadingFlag;
    /** How the page wants a picked image checked ("aspect", "pixel" or ""). */
    public String rawData = "";
    public int retryCount;
    public int retryLimit;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558478;
    }

    @Override
    public BotViewActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarLayout.toolbarTitle.setText(getIntent().getStringExtra("service_name"));
        binding.toolbarLayout.backButton.setOnClickListener(view -> onBackPressed());
        webView = new WebView(this);
        binding.webViewContainer.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        viewModel.setDependencies(this, webView);
        if (!isNetworkConnected()) {
            binding.noInternetLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.noInternetLayout.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("service_url");
        if (url != null && !url.trim().isEmpty()) {
            webView.loadUrl(url.trim());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** A recorded video (Base64, or "data#size") for the page's video callback. */
    public void sendVideoSuccess(String data) {
        viewModel.senVideoSuccessToWeb(data);
    }

    /** A video that could not be sent: the reason ("fail#size" when it is too large) for the page. */
    public void sendVideoFail(String reason) {
        viewModel.sendLogsWithCallback(reason, pendingRequestData);
    }

    @Override
    public void onFingerPrintError(String message) {
        hideLoading();
        AnalyticsUtils.showInfoDialog(this, message);
    }

    @Override
    public void hideLoader() {
        hideLoading();
    }
}
