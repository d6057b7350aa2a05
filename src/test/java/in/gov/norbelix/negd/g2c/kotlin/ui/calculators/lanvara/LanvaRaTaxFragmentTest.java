package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 52: in the income-tax calculator a guest adds a sold asset (equity fund units, dates from the date picker),
 * calculates, and reads the asset's capital gain in the report.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class LanvaRaTaxFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** 1000 units bought at 100 on 01-01-2023, sold at 400 on 10-06-2025: held 29 months, a long-term gain of 3,00,000. */
    @Test
    public void equityFundsHeldLongGiveALongTermGain() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Allow", "tap:Calculators", "tap:Income Tax Calculator", "tap:Assets sold", "tap:Add",
                "type:Enter Number of Units=1000", "type:Enter Purchase Price per Unit=100",
                "tap:Enter Purchase Date", "tap:Switch to text input mode", "type:Date=01012023", "tap:OK",
                "type:Enter Sold Price per Unit=400",
                "tap:Enter Sold Date", "tap:Switch to text input mode", "type:Date=06102025", "tap:OK", "tap:Save");
        device.waitForText("Equity Mutual Funds");
        device.steps("back", "tap:Calculate", "tap:Report FY 2025-26", "tap:Income Tax Report", "tap:Capital Gains Report");
        device.waitForText("Capital Gain Amount: \u20b9300,000.00");
        assertTrue(device.describe(), device.shows("Period between Purchase and Sold: 29 Months")
                && device.shows("Capital Gain Type: Long Term - Capital Gain"));
    }
}
