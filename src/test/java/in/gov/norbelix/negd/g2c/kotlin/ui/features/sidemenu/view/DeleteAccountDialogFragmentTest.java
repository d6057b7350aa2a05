package in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import provider.RepositoryProvider;

/** Job 18: a user deletes the account from the settings; the server confirms it, and the app is back to the guest home, logged out. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountDialogFragmentTest {
    private static final String MOBILE = "9876500018";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userDeletesTheAccountFromSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, MOBILE);
        Screens.nextStarted(login, HomeDashboardActivity.class); // the home registration opened
        SideMenuActivity menu = SettingsFragmentTest.openSettings(app);
        SettingsFragment settings = (SettingsFragment) current(menu);

        settings.doOnDeleteAccountClick();
        waitFor(() -> settings.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DeleteAccountDialogFragment && f.getView() != null));
        DeleteAccountDialogFragment confirm = (DeleteAccountDialogFragment) settings.getChildFragmentManager().getFragments().get(0);
        confirm.doOnYesClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your account has been deactivated.", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(menu::isFinishing);
        Screens.nextStarted(menu, HomeDashboardActivity.class);
        assertEquals("false", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
    }
}
