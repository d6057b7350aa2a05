package in.soldenex.umang.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.shared.core.util.PrefManager;

import com.getkeepsafe.taptargetview.TapTargetView;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 82: the app tour, started as its host would (nothing in the tree opens it), pages through its five pages with
 * Next; Done on the last one closes it on the info home, whose hint points at the login icon until it is tapped once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class TourScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The hint over the screen, or null. */
    private static TapTargetView hint(View v) {
        if (v instanceof TapTargetView) {
            return (TapTargetView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TapTargetView found = hint(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tourPagesThroughAndClosesOnTheHomeWithItsLoginHint() throws Exception {
        Device device = new Device(1000).launch(new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), TourScreen.class.getName()));
        device.waitForText("All government services in one app");
        device.steps("tap:Next", "tap:Next", "tap:Next", "tap:Next");
        assertEquals(4, TourScreen.getViewPager((TourScreen) device.top()).getCurrentItem());
        assertFalse(device.shows("Skip"));

        device.step("tap:Done");
        device.waitFor(() -> device.top() instanceof InfoHomeScreen && hint(device.top().getWindow().getDecorView()) != null);
        PrefManager prefs = new PrefManager(device.top());
        assertEquals("true", prefs.getString(PrefManager.KEY_TOUR_SHOWN, ""));
        device.waitForText("Health cover for your family");

        device.steps("wait:2", "tap:Login"); // once the hint has opened, a tap on its circle closes it
        device.waitFor(() -> hint(device.top().getWindow().getDecorView()) == null);
        assertEquals("true", prefs.getString(PrefManager.TUTORIAL_SHOWN, ""));
        device.step("tap:Login");
        device.waitForText("Register");
    }
}
