package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import provider.RepositoryProvider;

/** Job 19: a logged-in user logs out from the side menu: the server ends the session, and the app is back to the guest home, logged out. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuFragmentTest {
    /** From a logged-in user's home: the side menu's Logout, confirmed, to the guest home (which asks for location). */
    public static final String[] LOGOUT = {"tap:profileImage", "tap:Logout", "tap:OK", "tap:Don't allow"};

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userLogsOutFromSideMenu() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, "9876500019");
        Screens.nextStarted(login, HomeDashboardActivity.class); // the home registration opened
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
        String token = RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", "");
        assertEquals(200, refreshSession(token));

        FragmentActivity menu = Robolectric.buildActivity(SideMenuActivity.class, new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> sideMenu(menu) != null);
        sideMenu(menu).doOnLogOutClicked();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btYes).performClick();
        waitFor(menu::isFinishing); // once the server ended the session
        Screens.nextStarted(menu, HomeDashboardActivity.class);
        assertEquals("false", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
        assertEquals("the server still knows the session", 403, refreshSession(token));
    }

    /** The session ended elsewhere (the server logs it out, as another device's logout would): the next call is refused and the app logs out. */
    @Test
    public void expiredSessionLogsTheUserOut() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, "9876500119");
        Screens.nextStarted(login, HomeDashboardActivity.class);
        HttpURLConnection logout = (HttpURLConnection) new URL(System.getProperty("umang.server") + "logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", "Bearer "
                + RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", ""));
        logout.setDoOutput(true);
        logout.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, logout.getResponseCode());

        FragmentActivity menu = Robolectric.buildActivity(SideMenuActivity.class, new Intent(app, SideMenuActivity.class)).setup().get();
        String expired = app.getString(R.string.session_expired);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && expired.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(menu::isFinishing);
        Screens.nextStarted(menu, HomeDashboardActivity.class);
        assertEquals("false", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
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

    private static SideMenuFragment sideMenu(FragmentActivity menu) {
        Fragment host = menu.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof SideMenuFragment ? (SideMenuFragment) shown : null;
    }
}
