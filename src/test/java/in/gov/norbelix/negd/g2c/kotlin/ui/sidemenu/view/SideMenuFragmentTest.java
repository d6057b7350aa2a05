package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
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

/** Job 19: a logged-in user logs out from the side menu and is back to the guest home, logged out. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userLogsOutFromSideMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        FragmentActivity login = RegisterFragmentTest.register(app, "9876500019");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));

        FragmentActivity menu = Robolectric.buildActivity(SideMenuActivity.class, new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> sideMenu(menu) != null);
        sideMenu(menu).doOnLogOutClicked();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btYes).performClick();
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(HomeDashboardActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
        assertEquals("false", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
    }

    private static SideMenuFragment sideMenu(FragmentActivity menu) {
        Fragment host = menu.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof SideMenuFragment ? (SideMenuFragment) shown : null;
    }
}
