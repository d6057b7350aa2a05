/*
 * Shows one web page in a web view, under a header whose title and URL come from the starting
 * intent's "title" and "url" extras. The page loads while a loader is shown, and an
 * AboutWebViewClient built with this activity receives the web view's page events. A tap on the
 * clickable layout, relayed through the view model, reloads the same URL and restores the loading
 * state. Back steps through the web view's history before closing the screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.about_us.webview;

import android.os.Bundle;
import android.view.View;

import com.karumi.dexter.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import utils.LogUtils;
import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.AboutWebViewBinding;
import aboutwebview.AboutWebViewClient;
import aboutwebview.AboutWebViewNavigator;
import aboutwebview.ToolbarBackClickListener;

public class AboutWebViewActivity extends BaseActivity<AboutWebViewBinding, AboutWebViewModel> implements AboutWebViewNavigator {
    public DispatchingAndroidInjector fragmentInjector;
    public AboutWebViewModel viewModel;
    public AboutWebViewBinding binding;
    public String title, url;
    /**
     * Reset to false both on create and on each manual reload.
     */
    public boolean pendingReload = false;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public AboutWebViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return in.gov.norbelix.negd.g2c.R.layout.webview_layout;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.headerCont.backImageview.setOnClickListener(new ToolbarBackClickListener(this));
        // Set before loadUrl, so the first page already runs with JavaScript and DOM storage
        // enabled.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // Starting state: the loader is visible, and the page and the retry layout are hidden.
        // onClickableLayoutClick restores this same state.
        binding.clickableLayout.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        binding.webview.setVisibility(View.GONE);
        pendingReload = false;
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        try {
            getIntent().getStringExtra("notifId");
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        // A missing title leaves the layout's header text untouched, while an empty one shows the
        // app_name string from the imported R class.
        if (title != null) {
            if ("".equalsIgnoreCase(title))
                binding.headerCont.headertitleTxt.setText(getResources().getString(R.string.app_name));
            else
                binding.headerCont.headertitleTxt.setText(title);
        }
        // A missing url extra becomes an empty string, so loadUrl is never given null and a reload
        // reuses the same value.
        if (url == null) url = "";
        binding.webview.loadUrl(url);
        binding.webview.setWebViewClient(new AboutWebViewClient(this));
    }

    @Override
    public void onBackPressed() {
        // Page history is used only while the web view has focus; otherwise back leaves the screen
        // even if the page has history.
        if (binding.webview.isFocused() && binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
            this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(AboutWebViewActivity.this, "About WebView Screen");
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onClickableLayoutClick() {
        pendingReload = false;
        binding.webview.loadUrl(url);
        binding.clickableLayout.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        binding.webview.setVisibility(View.GONE);
    }
}
