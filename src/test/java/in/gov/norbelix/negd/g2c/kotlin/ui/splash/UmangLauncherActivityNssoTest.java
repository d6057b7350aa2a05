package in.gov.norbelix.negd.g2c.kotlin.ui.splash;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.RepositoryProvider;

/** Job 7: a registered user signed in on the NSSO portal opens its link /nsso?data=JWT and is logged in to the app. */
@RunWith(RobolectricTestRunner.class)
public class UmangLauncherActivityNssoTest {
    private static final String MOBILE = "9876500007";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The deep link the NSSO portal sends the browser to once the user signed in there. */
    static String nssoLink(String mobile) throws Exception {
        HttpURLConnection portal = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.start().port()
                + "/nsso/web/login?mno=" + mobile).openConnection();
        portal.setInstanceFollowRedirects(false);
        assertEquals(302, portal.getResponseCode());
        return portal.getHeaderField("Location");
    }

    /**
     * Registers mobile on another phone; this phone is left without the app's data (and without the stores an
     * earlier test of the class left in static fields).
     */
    static Application registeredElsewhere(String mobile) throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity otherPhone = RegisterFragmentTest.registered(app, mobile);
        Screens.nextStarted(otherPhone, HomeDashboardActivity.class);
        LoginOtpFragmentTest.freshInstall();
        return app;
    }

    /** Opens the link as the phone does (the launcher takes it) and checks that the app went on to home. */
    static void open(Application app, String link) throws Exception {
        Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, UmangLauncherActivity.class)).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Screens.nextStarted(launcher, HomeDashboardActivity.class);
    }

    @Test
    public void nssoLinkLogsTheUserIn() throws Exception {
        Application app = registeredElsewhere(MOBILE);
        open(app, nssoLink(MOBILE));
        assertEquals(MOBILE, RepositoryProvider.storageRepository.getStringSharedPreference("PrefMobileNumber", ""));
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
    }

    /** The token is checked on the phone: a link whose token was altered opens the guest home, nobody logged in. */
    @Test
    public void alteredNssoLinkDoesNotLogIn() throws Exception {
        Application app = registeredElsewhere("9876500017");
        String genuine = nssoLink("9876500017");
        open(app, genuine.substring(0, genuine.length() - 2) + (genuine.endsWith("AA") ? "BB" : "AA"));
        assertEquals("", RepositoryProvider.storageRepository.getStringSharedPreference("PrefMobileNumber", ""));
        assertEquals("false", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
    }
}
