package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MpinBinding2;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        Fragment nav = host.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        for (Fragment f : nav.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    @Test
    public void lockScreenAsksForAnMpinFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        FragmentActivity login = RegisterFragmentTest.register(app, "9876500050");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class,
                new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> shown(menu, SideMenuFragment.class) != null);
        shown(menu, SideMenuFragment.class).doOnSettingsClicked();
        waitFor(() -> shown(menu, SettingsFragment.class) != null);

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
