package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 49: in the side menu's settings a user picks the large font; it is kept and the app starts again with it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Opens the side menu; returns it once its main page shows. */
    public static SideMenuActivity sideMenu(Application app) throws Exception {
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class,
                new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> current(menu) instanceof SideMenuFragment);
        return menu;
    }

    /** Opens the side menu and its settings; returns the menu once the settings show. */
    public static SideMenuActivity openSettings(Application app) throws Exception {
        SideMenuActivity menu = sideMenu(app);
        ((SideMenuFragment) current(menu)).doOnSettingsClicked();
        waitFor(() -> current(menu) instanceof SettingsFragment && current(menu).isResumed());
        return menu;
    }

    @Test
    public void largeFontIsKeptAndAppliedByARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RegisterFragmentTest.registered(app, "9876500049");
        SideMenuActivity menu = openSettings(app);
        SettingsFragment settings = (SettingsFragment) current(menu);

        settings.doOnFontClicked();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.large).performClick();
        waitFor(() -> "large".equals(settings.getViewModel().getStringSharedPref("PrefFontSize", "")));
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(HomeDashboardActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
