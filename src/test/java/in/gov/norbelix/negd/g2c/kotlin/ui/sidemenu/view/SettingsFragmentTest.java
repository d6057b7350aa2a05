package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 50: the side menu's setting rows for a guest and for a logged-in user, who reaches the settings page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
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

    /** Job 50: a guest's side menu offers language, dark mode and lock screen and no Settings; a user reaches Settings. */
    @Test
    public void settingsRowsForGuestAndUser() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:profileImage");
        device.waitForText("Language");
        assertTrue(device.shows("Dark Mode") && device.shows("Lock Screen"));
        assertFalse(device.shows("Settings"));
        device.steps("tap:Login", "tap:Login with mobile number", "tap:Register here",
                "type:Mobile Number=9876500050", "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP",
                "tap:Allow", "type:OTP=@otp", "tap:Verify", "tap:Don't allow", "type:Enter MPIN=135792",
                "type:Confirm MPIN=135792", "tap:Submit", "tap:profileImage", "tap:Settings");
        device.waitForText("Delete Account");
        assertTrue(device.shows("Change MPIN"));
    }
}
