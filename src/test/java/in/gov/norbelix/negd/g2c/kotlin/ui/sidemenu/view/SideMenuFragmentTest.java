package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import provider.RepositoryProvider;

/** Job 19: a logged-in user logs out from the side menu: the server ends the session, and the app is back to the guest home, logged out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class SideMenuFragmentTest {
    /** From a logged-in user's home: the side menu's Logout, confirmed, to the guest home (which asks for location). */
    public static final String[] LOGOUT = {"tap:profileImage", "tap:Logout", "tap:OK", "tap:Don't allow"};

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** A fresh install from the launcher, registered and on the logged-in home; returns the session's token. */
    static String registered(Device device, String mobile) throws Exception {
        LoginOtpFragmentTest.freshInstall();
        device.launch().steps(RegisterFragmentTest.registerSteps(mobile, "135792"));
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
        return RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", "");
    }

    @Test
    public void userLogsOutFromSideMenu() throws Exception {
        Device device = new Device(1000);
        String token = registered(device, "9876500019");
        assertEquals(200, refreshSession(token));
        device.steps("tap:profileImage", "tap:Logout");
        device.waitForText("Do you want to log out?");
        device.step("tap:OK");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity
                && "false".equals(RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false")));
        assertEquals("the server still knows the session", 403, refreshSession(token));
    }

    /** The session ended elsewhere (the server logs it out, as another device's logout would): the next call is refused and the app logs out. */
    @Test
    public void expiredSessionLogsTheUserOut() throws Exception {
        Device device = new Device(1000);
        String token = registered(device, "9876500119");
        HttpURLConnection logout = (HttpURLConnection) new URL(System.getProperty("umang.server") + "logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", "Bearer " + token);
        logout.setDoOutput(true);
        logout.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, logout.getResponseCode());

        device.step("tap:profileImage");
        device.waitForText("Session expired");
        device.step("tap:OK");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity);
        assertEquals("false", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
        assertTrue(RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", "").isEmpty());
    }

    /** HTTP status of the server's session refresh (update-session) for the token: 403 once the session ended. */
    static int refreshSession(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("umang.server")
                + "auth/core/api/auth/v1/update-session").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode();
    }
}
