package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.shown;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.databinding.MpinBinding2;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.RepositoryProvider;

/**
 * Job 50: in the settings, a user without an MPIN who opens the lock-screen security is asked to set one up first;
 * once set, the lock-screen page opens, with no lock chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenSecurityFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void lockScreenAsksForAnMpinFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RegisterFragmentTest.registered(app, "9876500050");
        SideMenuActivity menu = SettingsFragmentTest.openSettings(app);

        shown(menu, SettingsFragment.class).getViewDataBinding().layoutLockScreenInclude.getRoot().performClick();
        waitFor(() -> shown(menu, SetupMpinSheetDialogFragment.class) != null);
        MpinBinding2 sheet = shown(menu, SetupMpinSheetDialogFragment.class).getViewDataBinding();
        sheet.executePendingBindings();
        sheet.mpinInput.setText("246813");
        sheet.confirmMpinInput.setText("246813");
        sheet.nextButton.performClick();
        waitFor(() -> shown(menu, SetupMpinSheetDialogFragment.class) == null && shown(menu, SettingsFragment.class) != null);
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("PrefUserMpinSet", ""));

        shown(menu, SettingsFragment.class).getViewDataBinding().layoutLockScreenInclude.getRoot().performClick();
        waitFor(() -> shown(menu, LockScreenSecurityFragment.class) != null);
        assertTrue(shown(menu, LockScreenSecurityFragment.class).getViewDataBinding().radioFirst.isChecked());
    }
}
