package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.document.digilockerweb.TorvolinWebActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 40: a logged-in user links the document locker from the home's locker tab, opens a document category, then unlinks the locker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp") // a tall phone: the home's bars leave the tab's page room to show its cards
public class TorvoLinFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        // As on a device, the home's window is shown: the home hosts its tabs in a compose view, which lays out
        // the views it holds only when it draws, and Robolectric draws no window it has not marked visible.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        TestServer.start();
    }

    /** The locker tab's screen, once the home shows it. */
    static TorvoLinFragment locker(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TorvoLinFragment && f.getView() != null) {
                return (TorvoLinFragment) f;
            }
            TorvoLinFragment inner = locker(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The shown view whose text is text, or null. */
    static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Registers mobile, opens the home it lands on and taps the locker tab. */
    static TorvoLinFragment openLockerTab(String mobile) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        FragmentActivity login = RegisterFragmentTest.register(app, mobile);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        FragmentActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> home.findViewById(R.id.navigationTorvolin) != null);
        home.findViewById(R.id.navigationTorvolin).performClick();
        waitFor(() -> locker(home.getSupportFragmentManager()) != null);
        return locker(home.getSupportFragmentManager());
    }

    static String get(String url, boolean follow) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(follow);
        if (!follow) {
            return c.getHeaderField("Location");
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the locker card's link chip and allows the locker's consent page; the tab then shows the linked locker. */
    static void link(TorvoLinFragment locker) throws Exception {
        Activity home = locker.requireActivity();
        waitFor(() -> withText(locker.requireView(), "Login / Register") != null);
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // the intents of the screens before this one
        }
        withText(locker.requireView(), "Login / Register").performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult web = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(TorvolinWebActivity.class.getName(), web.intent.getComponent().getClassName());

        // The web screen loads the consent page; "Allow" redirects to the app's callback address.
        TorvolinWebActivity webScreen = Robolectric.buildActivity(TorvolinWebActivity.class, web.intent).setup().get();
        String consentUrl = web.intent.getStringExtra("url");
        assertTrue(get(consentUrl, true).contains("id='allow'"));
        String callback = get(consentUrl.replace("/web/auth", "/web/allow"), false);
        assertTrue(webScreen.checkOverrideUrl(webScreen.getViewDataBinding().wvTorvolin, callback));
        assertTrue(webScreen.isFinishing());
        shadowOf(home).receiveResult(web.intent, shadowOf(webScreen).getResultCode(), shadowOf(webScreen).getResultIntent());
    }

    @Test
    public void loggedInUserLinksTheLockerAndUnlinksIt() throws Exception {
        TorvoLinFragment locker = openLockerTab("9876540001");
        link(locker);
        waitFor(() -> withText(locker.requireView(), "No document issued") != null);
        assertTrue(CommonUiExtensionsKt.digiLockerIsLinked(locker.getViewModel()));

        // The stand-in's document categories show on the linked tab; a tap on a category's row opens its page.
        waitFor(() -> withText(locker.requireView(), "Transport") != null);
        ((View) withText(locker.requireView(), "Transport").getParent().getParent()).performClick();
        waitFor(() -> { // the screens started so far are taken in turn until the category's page
            Intent next = shadowOf(locker.requireActivity()).getNextStartedActivity();
            return next != null && IssuerCategoryActivity.class.getName().equals(next.getComponent().getClassName());
        });

        withText(locker.requireView(), "Log out of Torvolin").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> withText(locker.requireView(), "Login / Register") != null);
    }
}
