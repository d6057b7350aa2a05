package app.model;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 53: from the home's calculators card a guest opens the fixed-deposit calculator and sees its maturity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class FinancialCalculatorSheetDialogTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The default deposit of 1,00,000 at a typed 8% for a typed 5 years, interest paid out: 1,00,000 + 5 x 8,000. */
    @Test
    public void fixedDepositMaturityIsShown() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Allow", "tap:Calculators", "tap:Fixed Deposit (TDR)",
                "type:Rate of interest (p.a.)=8", "type:Time period=5", "scroll:Maturity Value");
        device.waitForText("140,000.00");
        assertTrue(device.describe(), device.shows("Maturity Value"));
    }
}
