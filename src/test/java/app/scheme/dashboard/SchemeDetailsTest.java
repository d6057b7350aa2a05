package app.scheme.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.download.SchemeJsInterface;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 37: a scheme of the Schemes tab opens its details page, and the page's bookmark button bookmarks it;
 * back on the tab, its bookmark section lists it. */
@RunWith(RobolectricTestRunner.class)
public class SchemeDetailsTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void schemeOpensItsDetailsAndIsBookmarkedThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, "9876500137");
        ActivityController<HomeDashboardActivity> homeScreen = Robolectric.buildActivity(
                HomeDashboardActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        HomeDashboardActivity home = homeScreen.get();
        waitFor(() -> home.findViewById(R.id.navigationSchemes) != null);
        home.findViewById(R.id.navigationSchemes).performClick();
        waitFor(() -> SchemeDashboardFragmentTest.schemesTab(home) != null);
        SchemeDashboardFragment tab = SchemeDashboardFragmentTest.schemesTab(home);
        waitFor(() -> SchemeDashboardBookmarkTest.named(tab, "Family Health Cover") != null);

        SchemeHitsItem scheme = SchemeDashboardBookmarkTest.named(tab, "Family Health Cover");
        tab.onSchemeItemClick(scheme.getFields().getSlug(), scheme); // the trending card
        homeScreen.pause();
        ActivityController<CommonWebViewActivity> detailsScreen = Robolectric.buildActivity(
                CommonWebViewActivity.class, nextStarted(home, CommonWebViewActivity.class)).setup();
        CommonWebViewActivity details = detailsScreen.get();
        homeScreen.stop();
        waitFor(() -> CommonWebViewActivityTest.pageView(details.getWindow().getDecorView()) != null);
        WebView page = CommonWebViewActivityTest.pageView(details.getWindow().getDecorView());
        String loaded = android.net.Uri.decode(shadowOf(page).getLastLoadedUrl());
        assertEquals(loaded, "family-health-cover", loaded.substring(loaded.lastIndexOf('/') + 1));

        // The details page's bookmark button, as the page calls it.
        ((SchemeJsInterface) shadowOf(page).getJavascriptInterface("Scheme")).schemeBookmarkCallback(
                "{\"schemeName\":\"Family Health Cover\",\"slug\":\"family-health-cover\","
                        + "\"nodalMinistryName\":\"Ministry of Health\",\"beneficiaryState\":[\"All\"]}");
        // The page's bookmark state (what it is told when it opens again) changes once the server has it.
        waitFor(() -> SchemeDashboardFragmentTest.names(details.getViewModel().getBookmarkList()).contains("Family Health Cover"));
        assertTrue(bookmarks(home.getViewModel().getStringSharedPref("PrefToken", "")).contains("\"family-health-cover\""));

        // Back on the tab, its bookmark section lists the scheme.
        detailsScreen.pause();
        homeScreen.restart().start().resume();
        detailsScreen.stop().destroy();
        waitFor(() -> SchemeDashboardFragmentTest.names(tab.viewDataBinding().inBookmarkedSchemes.getSchemeList())
                .contains("Family Health Cover"));
        assertTrue(tab.viewDataBinding().inBookmarkedSchemes.isShown());
    }

    /** The user's scheme bookmarks as the server lists them. */
    static String bookmarks(String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("umang.server")
                    + "scheme/core/api/scheme/v1/favorite").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
