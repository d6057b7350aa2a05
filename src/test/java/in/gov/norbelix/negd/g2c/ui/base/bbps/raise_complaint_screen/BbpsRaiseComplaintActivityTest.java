package in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen;

import static in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen.BillPaymentTest.GATEWAY_PAID;
import static in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen.BillPaymentTest.fetchBill;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 71 from the Java generation's home: after a bill's payment, the receipt's Help raises a complaint about its
 * transaction (a form without its description is refused with the form's message); the complaint is registered, and
 * the Complaint Status screen finds it by the id the registration showed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class BbpsRaiseComplaintActivityTest extends JavaScreens {

    @Test
    public void complaintIsRegisteredAndFoundByItsId() throws Exception {
        Device device = javaHome();
        fetchBill(device, "123456789012");
        device.steps("tap:Proceed to pay", GATEWAY_PAID);
        device.waitForText("Pending");
        device.steps("tap:OK", "tap:Help", "tap:Submit");
        device.waitForText("Please describe the complaint");
        device.steps("type:Type description=Paid but the bill shows unpaid", "tap:Submit");
        device.waitForText("Your complaint ID is CC0000000001");

        device.steps("back", "back", "back", "back", "back", "tap:Complaint Status", "tap:Submit");
        device.waitForText("Please enter the complaint ID");
        device.steps("type:Enter complaint ID=CC0000000001", "tap:Submit");
        device.waitForText("ASSIGNED");
        assertTrue(device.shows("Paid but the bill shows unpaid"));
    }
}
