package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import app.helpers.DyslexicFont;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.DarkModeFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Job 49: a user turns on the dark theme from the side menu, and the dyslexic font in the settings' accessibility page. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilitySettingsFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void darkThemeAndDyslexicFontAreApplied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, "9876500049");
        shadowOf(login).getNextStartedActivity(); // the home the registration opened

        SideMenuActivity menu = SettingsFragmentTest.openSettings(app);
        ((SettingsFragment) current(menu)).getViewDataBinding().layoutAccessibilitySettingsInclude.getRoot().performClick();
        waitFor(() -> current(menu) instanceof AccessibilitySettingsFragment);
        AccessibilitySettingsFragment page = (AccessibilitySettingsFragment) current(menu);
        Dialog before = ShadowDialog.getLatestDialog();
        page.getViewDataBinding().mSwitch1.setPressed(true);
        page.getViewDataBinding().mSwitch1.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(HomeDashboardActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("true", page.getViewModel().getStringSharedPref("pref_accessibility_dyslexic_enabled", ""));
        assertTrue(DyslexicFont.INSTANCE.isDyslexicEnabled());

        // Last: the dark theme applies at once, recreating the open screens.
        SideMenuActivity again = SettingsFragmentTest.sideMenu(app);
        ((SideMenuFragment) current(again)).doOnDarkModeClicked();
        waitFor(() -> current(again) instanceof DarkModeFragment);
        DarkModeFragment dark = (DarkModeFragment) current(again);
        dark.getViewDataBinding().rbDarkMode.performClick();
        assertEquals("theme_dark_mode", dark.getViewModel().getStringSharedPref("pref_ui_selected_theme", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
