package in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * Job 70 from the Java generation's home: Bharat Bill Payment, Pay Bills, Electricity, a biller, its form for a consumer
 * the stand-in knows, the fetched bill and its payment page; the gateway's page answers through its Payu object, and the
 * receipt reads Pending (the stand-in keeps the bill unpaid). A consumer number the stand-in doesn't know is reported
 * with the network's reason first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class BillPaymentTest extends JavaScreens {

    /** What the gateway's page hands to the app once the payer has paid there. */
    public static final String GATEWAY_PAID = "js:Payu.onSuccess({\"mihpayid\":\"PG1001\",\"txnid\":\"T1001\",\"mode\":\"UPI\","
            + "\"status\":\"success\",\"unmappedstatus\":\"captured\",\"firstname\":\"Asha\",\"hash\":\"h\",\"error\":\"E000\","
            + "\"amount\":\"1234.50\"})";

    @Test
    public void billOfAKnownConsumerIsFetchedAndPaid() throws Exception {
        Device device = javaHome();
        fetchBill(device, "999999999999");
        device.waitForText("Invalid consumer number");
        device.steps("tap:OK", "type:Enter Consumer Number=123456789012", "tap:Next");
        device.waitForText("Asha Patil");
        assertEquals("1234.5", ((TextView) device.top().findViewById(R.id.s)).getText().toString());
        device.steps("tap:Proceed to pay", GATEWAY_PAID);
        device.waitForText("Pending");
        assertTrue(device.shows("1234.50"));
        assertTrue(((TextView) device.top().findViewById(R.id.transaction_id_text)).getText().toString().startsWith("UB"));
    }

    /** From the Java home to the fetched bill of Maharashtra Power Distribution for the consumer number. */
    public static void fetchBill(Device device, String consumer) throws Exception {
        device.steps("tap:Bharat Bill Payment", "tap:Pay Bills", "tap:Electricity", "tap:Maharashtra Power Distribution",
                "type:Enter Consumer Number=" + consumer, "type:Enter Phone=9876543210", "tap:Next");
    }
}
