// Stand-in for the AgentWeb library (com.just.agentweb): a WebView placed in a parent, set up through the builder the code uses.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

public final class AgentWeb {

    /** How strictly added JavaScript interfaces are checked; the WebView itself enforces @JavascriptInterface. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final FrameLayout webParent;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayoutId;
    private final int errorClickViewId;
    private final Map<String, Map<String, String>> headersByUrl;
    final boolean interceptUnknownUrl;
    final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private View errorView;

    private AgentWeb(CommonBuilder builder) {
        activity = builder.activity;
        errorLayoutId = builder.errorLayoutId;
        errorClickViewId = builder.errorClickViewId;
        headersByUrl = builder.headersByUrl;
        interceptUnknownUrl = builder.interceptUnknownUrl;
        openOtherPageWays = builder.openOtherPageWays;

        webView = new WebView(activity);
        webParent = new FrameLayout(activity);
        webParent.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.useIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            if (builder.indicatorColor != -1) {
                indicator.setProgressDrawable(new ColorDrawable(builder.indicatorColor));
            }
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            webParent.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            indicator.setVisibility(View.GONE);
        } else {
            indicator = null;
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        WebViewClient client = builder.webViewClient != null ? builder.webViewClient : new com.just.agentweb.WebViewClient();
        if (client instanceof com.just.agentweb.WebViewClient) {
            ((com.just.agentweb.WebViewClient) client).agentWeb = this;
        }
        webView.setWebViewClient(client);
        webView.setWebChromeClient(builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                showProgress(newProgress);
            }
        });

        builder.parent.addView(webParent, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return objects -> {
            for (Map.Entry<String, Object> entry : objects.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return () -> {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) webParent.getParent();
            if (parent != null) {
                parent.removeView(webParent);
            }
            webView.destroy();
        };
    }

    /** Back key goes back in the page history first; true when it was used so. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    void go(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Map<String, String> headers = headersByUrl.get(url);
        if (headers != null && !headers.isEmpty()) {
            webView.loadUrl(url, headers);
        } else {
            webView.loadUrl(url);
        }
    }

    void showProgress(int progress) {
        if (indicator == null) {
            return;
        }
        indicator.setProgress(progress);
        indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /** Shows the main-frame error layout over the page; a click on its click view (or anywhere) reloads. */
    void showErrorPage() {
        if (errorLayoutId == -1 || errorLayoutId == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayoutId, webParent, false);
            View clickView = errorClickViewId != -1 ? errorView.findViewById(errorClickViewId) : null;
            (clickView != null ? clickView : errorView).setOnClickListener(v -> {
                hideErrorPage();
                webView.reload();
            });
            webParent.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    void hideErrorPage() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    Activity getActivity() {
        return activity;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.useIndicator = true;
            return builder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            builder.useIndicator = true;
            builder.indicatorColor = color;
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        int indicatorColor = -1;
        int errorLayoutId = -1;
        int errorClickViewId = -1;
        boolean interceptUnknownUrl;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        final Map<String, Map<String, String>> headersByUrl = new HashMap<>();

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayoutId = layoutRes;
            errorClickViewId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public CommonBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            if (headers != null) {
                Map<String, String> forUrl = headersByUrl.get(url);
                if (forUrl == null) {
                    forUrl = new HashMap<>();
                    headersByUrl.put(url, forUrl);
                }
                forUrl.putAll(headers);
            }
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
