package in.gov.norbelix.negd.g2c.kotlin.ui.browser;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static in.gov.norbelix.negd.g2c.testing.Screens.webView;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import app.download.WebViewBridge;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 59: a department page's external link opens in the in-app browser, which loads it under its title. */
@RunWith(RobolectricTestRunner.class)
public class BrowserWebActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void pageLinkOpensInTheInAppBrowser() throws Exception {
        Activity service = CommonWebViewActivityTest.openService("Passport Services");
        WebView page = CommonWebViewActivityTest.pageView(service.getWindow().getDecorView());
        String terms = System.getProperty("umang.server") + "pages/terms";
        ((WebViewBridge) shadowOf(page).getJavascriptInterface("Common")).openWebView(terms, "Terms and conditions"); // as the page calls it

        Activity browser = Robolectric.buildActivity(BrowserWebActivity.class,
                Screens.nextStarted(service, BrowserWebActivity.class)).setup().get();
        waitFor(() -> webView(browser.getWindow().getDecorView()) != null
                && terms.equals(shadowOf(webView(browser.getWindow().getDecorView())).getLastLoadedUrl()));
        assertTrue(String.valueOf(Screens.texts(browser.getWindow().getDecorView())),
                Screens.texts(browser.getWindow().getDecorView()).contains("Terms and conditions"));
    }
}
