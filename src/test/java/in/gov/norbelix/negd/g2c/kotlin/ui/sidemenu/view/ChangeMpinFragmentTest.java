package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ChangeMpinBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: a logged-in user changes the MPIN from the side menu's settings; the server takes the new one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class ChangeMpinFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The screen the side menu's navigation host shows now. */
    public static Fragment shown(FragmentActivity menu) {
        Fragment host = menu.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Job 11: from the side menu's settings, the current MPIN and the new one twice; the server takes it. */
    @Test
    public void userChangesMpinFromSettings() throws Exception {
        Device device = new Device(1000);
        SideMenuFragmentTest.registered(device, "9876500011");
        device.steps("tap:profileImage", "tap:Settings", "tap:Change MPIN", "type:Current MPIN=135792",
                "type:New MPIN=246813", "type:Confirm new MPIN=246813", "tap:Submit");
        device.waitForText("MPIN changed successfully.");
    }

    /**
     * The upgrade the home opens (HomeDashboardActivity's MpinSetObserver, for a profile whose MPIN still has 4 digits):
     * only a new 6-digit MPIN is asked for, and the server takes it.
     */
    @Test
    public void oldMpinIsReplacedBySixDigits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        LoginFragmentTest.registerWithMpin(app, "9876500111", "135792");
        FragmentActivity upgrade = Robolectric.buildActivity(ChangeMpinActivity.class,
                new Intent(app, ChangeMpinActivity.class).putExtra("isSetMpinNew", "true")).setup().get();
        waitFor(() -> upgraded(upgrade) != null && upgraded(upgrade).getView() != null);
        ChangeMpinBinding b = upgraded(upgrade).getViewDataBinding();
        assertEquals(View.GONE, b.mpinInput.getVisibility()); // no old MPIN asked for
        b.newMpinInput.setText("246813");
        b.confirmMpinInput.setText("246813");
        Dialog before = ShadowDialog.getLatestDialog();
        b.submitChip.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertEquals("MPIN updated successfully.",
                Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
    }

    private static ChangeMpinFragment upgraded(FragmentActivity upgrade) {
        Fragment host = upgrade.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof ChangeMpinFragment ? (ChangeMpinFragment) shown : null;
    }
}
