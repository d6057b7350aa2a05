package in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview;

import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.dashboard.ServiceDashboardFragment;
import app.download.WebViewBridge;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivityTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 30: a service opens its department's page from the server in the web view, and the page's bridge calls reach the app. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The web view the screen loads its pages in: the one carrying the app's "Common" bridge. */
    public static WebView pageView(View v) {
        if (v instanceof WebView && shadowOf((WebView) v).getJavascriptInterface("Common") != null) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView f = pageView(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** The shown dialog asking to go on to the service's department site. */
    private static AlertDialog redirectDialog(String name) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && String.valueOf(Screens.texts(d.getWindow().getDecorView())).contains(name)) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** The next screen of the given class the activity started, past others (permission requests); null if none yet. */
    private static Intent started(Activity from, Class<?> screen) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** The guest taps a service in all services and goes on to its site; returns the web view screen, its page requested. */
    public static Activity openService(String name) throws Exception {
        ServiceDashboardFragment tab = ServiceListActivityTest.servicesTab();
        FragmentActivity all = ServiceListActivityTest.allServices(tab, "");
        waitFor(() -> ServiceListActivityTest.shown(all).contains(name));
        clickable(find(all.getWindow().getDecorView(), name)).performClick();
        waitFor(() -> redirectDialog(name) != null);
        redirectDialog(name).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(all, CommonWebViewActivity.class)) != null);
        Activity web = Robolectric.buildActivity(CommonWebViewActivity.class, next[0]).setup().get();
        waitFor(() -> pageView(web.getWindow().getDecorView()) != null);
        return web;
    }

    @Test
    public void serviceOpensItsPageAndBridgeCallsReachTheApp() throws Exception {
        Activity web = openService("Passport Services");
        String server = System.getProperty("umang.server");
        WebView page = pageView(web.getWindow().getDecorView());
        // first the portal's browser check, carrying the department's page
        assertEquals(server + "not_supported/not-supported.html?url=" + server + "web/dept/102", shadowOf(page).getLastLoadedUrl());

        ((WebViewBridge) shadowOf(page).getJavascriptInterface("Common")).checkBrowserSupported(true); // as the check page calls it
        Activity again = Robolectric.buildActivity(CommonWebViewActivity.class, web.getIntent()).setup().get();
        waitFor(() -> pageView(again.getWindow().getDecorView()) != null);
        assertEquals(server + "web/dept/102", shadowOf(pageView(again.getWindow().getDecorView())).getLastLoadedUrl());
    }
}
