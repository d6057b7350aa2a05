package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatDelegate;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 49: the side menu's Dark Mode page turns the app dark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class DarkModeFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @After
    public void lightAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Job 49: a guest picks Dark on the side menu's Dark Mode page; the app turns to the night theme, and the home reads in it. */
    @Test
    public void darkModeTurnsTheAppDark() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:profileImage", "tap:Dark Mode", "tap:Dark");
        device.waitFor(() -> (device.top().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(((Checkable) device.find("Dark", false)).isChecked());
        device.steps("back", "back");
        device.waitFor(() -> device.readable("Popular"));
        assertTrue(device.readable("Hey, Guest") && device.readable("Search for"));
    }
}
