package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.stats_fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 84 from the Java generation's home: its statistics card shows the stand-in's counts (stats.json: 37 services, 24
 * central and 13 state; 15 departments, 9 central and 6 state), and each count opens its breakdown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class StatsFragmentTest extends JavaScreens {

    @Test
    public void cardShowsTheStandInsCountsAndOpensTheirBreakdown() throws Exception {
        Device device = javaHome();
        device.waitForText("37 services");
        device.step("tap:37 services");
        device.waitForText("All services");
        assertEquals(counts("37", "24", "13"), counts(device));

        device.steps("tap:Close", "tap:15 departments");
        device.waitForText("Departments");
        assertEquals(counts("15", "9", "6"), counts(device));
    }

    private static String counts(String all, String central, String state) {
        return all + " = " + central + " + " + state;
    }

    private static String counts(Device device) {
        return counts(text(device, R.id.appCount), text(device, R.id.centralCountTXT), text(device, R.id.stateCountTXT));
    }

    private static String text(Device device, int id) {
        return ((TextView) device.top().findViewById(id)).getText().toString();
    }
}
