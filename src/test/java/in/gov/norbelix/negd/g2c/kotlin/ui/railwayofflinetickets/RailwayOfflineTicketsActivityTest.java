package in.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 62: a department page's "my tickets" link (the "Common" bridge's openActivity {openView: ticketListing}) opens the
 * offline tickets, none yet; the page hands the app a booked ticket (bookedTicket), which is kept on the device, and the
 * link again lists it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class RailwayOfflineTicketsActivityTest {

    /** The guest's steps from the launcher to the Passport Services page (past the portal's browser check). */
    public static final String[] DEPARTMENT_PAGE = {"tap:Skip", "tap:Allow", "tap:Search",
        "type:Search services, departments and schemes=passport", "enter", "tap:Departments", "tap:Passport Services",
        "tap:Continue", "js:Common.checkBrowserSupported(true)", "back", "tap:Passport Services", "tap:Continue"};

    @Test
    public void bookedTicketIsListedWhenTicketListingOpens() throws Exception {
        TestServer.start();
        Device device = new Device(1000).launch();
        device.steps(DEPARTMENT_PAGE);
        device.steps("js:Common.openActivity(\"{\\\"openView\\\":\\\"ticketListing\\\"}\")");
        device.waitForText("No tickets saved on this device.");
        assertTrue(device.top() instanceof RailwayOfflineTicketsActivity);
        assertTrue(device.shows("Offline documents"));

        device.steps("back", "js:Common.bookedTicket(\"UTS4521870\",\"9876500062\",\"\",\"{\\\"source\\\":{\\\"label\\\":\\\"From\\\","
                + "\\\"value\\\":\\\"New Delhi\\\"},\\\"destination\\\":{\\\"label\\\":\\\"To\\\",\\\"value\\\":\\\"Mumbai Central\\\"},"
                + "\\\"utsno\\\":{\\\"label\\\":\\\"UTS No\\\",\\\"value\\\":\\\"UTS4521870\\\"}}\",\"New Delhi\",\"Mumbai Central\",\"20-12-2026\")",
                "js:Common.openActivity(\"{\\\"openView\\\":\\\"ticketListing\\\"}\")");
        device.waitForText("New Delhi \u2192 Mumbai Central\n20-12-2026");
        assertEquals(RailwayOfflineTicketsActivity.class, device.top().getClass());
    }
}
