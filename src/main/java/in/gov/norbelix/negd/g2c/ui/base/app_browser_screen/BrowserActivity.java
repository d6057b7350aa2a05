/*
 * Opens the URL passed in the intent inside an AgentWeb-managed WebView, with the title taken from
 * the "title" extra. When the "is_public" extra is present, it first builds a JSON header from the
 * view model, choosing the logged-in form when a token is stored. It then attaches that header as
 * X-App-Data to requests for the URL and sets two cookies on the URL's host. Both paths load the
 * page, clear history and cache, and enable JavaScript and DOM storage.
 */
package in.gov.norbelix.negd.g2c.ui.base.app_browser_screen;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.filechooser.R;

import ef.ClickListener;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;

import utils.AnalyticsUtils;
import utils.MpinUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.BrowserBinding;
public class BrowserActivity extends BaseActivity<BrowserBinding, BrowserViewModel> {

    /**
     * Created in onCreate and null before it.
     */
    public AgentWeb mAgentWeb;
    public BrowserViewModel browserViewModel;
    public final static int DEFAULT_FLAG = 0;
    /**
     * Assigned only on the is_public path.
     */
    public HashMap headers;
    public BrowserBinding browserBinding;

    /**
     * Built at field initialisation with this activity and handed to both AgentWeb builders.
     */
    public final BrowserWebViewClient webViewClient = new BrowserWebViewClient(this);
    @Override
    public BrowserViewModel getViewModel() {
        return browserViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558467;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        browserBinding = getViewDataBinding();
        browserViewModel.setNavigator(this);
        browserBinding.toolbar.toolbarTitle.setText(getIntent().getStringExtra("title"));
        browserBinding.toolbar.backButton.setOnClickListener(new ClickListener(this, 21));


        if (getIntent().hasExtra("is_public")) {

            String header;

            // A non-empty stored token selects the logged-in header, which adds user, token and
            // profile fields to the base header.
            if (((AppDataManager) browserViewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").length() > 0) {
                header = browserViewModel.getHeaderEncodedStringLoggedIn(this);
            } else {
                header = browserViewModel.getHeaderEncodedString(this);
            }

            Charset UTF8_CHARSET = Charset.forName("UTF-8");
            // Encodes with the platform default charset and decodes as UTF-8; Android's default is
            // UTF-8, so the text comes back unchanged.
            String encoded = new String(header.getBytes(), UTF8_CHARSET);

            headers = new HashMap();
            headers.put("X-App-Data", encoded);
            headers.put("Content-Type", "application/vnd.umang.web+json; charset=UTF-8");



            // Each cookie is set through CookieManager and again through
            // AgentWebConfig.syncCookie, keyed only by the URL's host.
            CookieManager cookieManager = CookieManager.getInstance();

           // A missing or malformed "url" makes new URL throw; the catch skips the cookies, but
           // the page still loads below.
           try {
                URL parseUrl =new URL(getIntent().getStringExtra("url"));

                cookieManager.setCookie(parseUrl.getHost(), "Web-View=true");
                cookieManager.setCookie(parseUrl.getHost(), "ver=" + MpinUtils.getAppVersionCode(BrowserActivity.this));

                AgentWebConfig.syncCookie(parseUrl.getHost(), "Web-View=true");
                AgentWebConfig.syncCookie(parseUrl.getHost(), "ver=" + MpinUtils.getAppVersionCode(BrowserActivity.this));
            } catch (Exception ex) {

            }

            // The pair -1, -1 is MATCH_PARENT for both sides, so the WebView fills webContainer.
            // STRICT_CHECK, the ASK policy for other pages and interceptUnkownUrl set AgentWeb's
            // handling of links, and the headers are registered for this URL.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(browserBinding.webContainer, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .additionalHttpHeader(getIntent().getStringExtra("url"), headers)
                    .interceptUnkownUrl()
                    .setWebViewClient(webViewClient)
                    .createAgentWeb()
                    .ready()
                    .go(getIntent().getStringExtra("url"));

            // These calls run after go() has started the load; clearCache(true) also removes
            // disk-cached files.
            mAgentWeb.getWebCreator().getWebView().clearHistory();
            mAgentWeb.getWebCreator().getWebView().clearCache(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        } else {

            // Same build as the public path, but without the cookies and the X-App-Data header
            // setup.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(browserBinding.webContainer, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .additionalHttpHeader(getIntent().getStringExtra("url"), headers)
                    .interceptUnkownUrl()
                    .setWebViewClient(webViewClient)
                    .createAgentWeb()
                    .ready()
                    .go(getIntent().getStringExtra("url"));

            mAgentWeb.getWebCreator().getWebView().clearHistory();
            mAgentWeb.getWebCreator().getWebView().clearCache(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Screen-view analytics are sent on every resume, not only on first creation.
        AnalyticsUtils.sendScreenNameAnalytics(BrowserActivity.this, "Browser Screen");

    }




}
