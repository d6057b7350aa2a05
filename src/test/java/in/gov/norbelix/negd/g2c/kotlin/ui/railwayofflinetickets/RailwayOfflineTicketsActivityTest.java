package in.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets;

import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.webView;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;




import app.download.WebViewBridge;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.model.OfflineDocumentData;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;
import in.gov.norbelix.negd.g2c.ui.base.offline_documents_detail.OfflineDocumentsDetail;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.RepositoryProvider;

/**
 * Job 62: the railway page hands the app a booked ticket (the "Common" bridge's bookedTicket), which is kept on the
 * device; its "my tickets" link (openActivity {openView: ticketListing}) opens the offline tickets screen for the
 * page's service, which lists the kept ticket; a tap opens it in the ticket screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RailwayOfflineTicketsActivityTest {

    @Test
    public void bookedTicketIsListedWhenTicketListingOpens() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        Intent page = new Intent(app, CommonWebViewActivity.class)
                .putExtra("cwb_intent_from", "cwb_from_service_department")
                .putExtra("service_id", "101").putExtra("service_name", "Railway tickets")
                .putExtra("service_url", System.getProperty("umang.server") + "dept/101").putExtra("service_language", "en");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        WebViewBridge common = (WebViewBridge) shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("Common");

        common.bookedTicket("PNR4521870", "9876500062", "https://tickets.example/PNR4521870.pdf", "3A", "12951", "GN", "{\"from\":\"NDLS\",\"to\":\"MMCT\"}");
        waitFor(() -> ticket("PNR4521870") != null);
        OfflineDocumentData saved = ticket("PNR4521870");
        assertEquals("9876500062", saved.getMobilenumber());

        common.openActivity("{\"openView\":\"ticketListing\"}");
        Intent listing = Screens.nextStarted(web, RailwayOfflineTicketsActivity.class);
        assertEquals("101", listing.getStringExtra("service_id"));
        assertEquals("Railway tickets", listing.getStringExtra("service_name"));
        RailwayOfflineTicketsActivity screen = Robolectric.buildActivity(RailwayOfflineTicketsActivity.class, listing).setup().get();
        String row = saved.getSource() + " \u2192 " + saved.getDestination() + "\n" + saved.getDate();
        waitFor(() -> find(screen.getWindow().getDecorView(), row) != null);
        find(screen.getWindow().getDecorView(), row).performClick();
        Intent shown = Screens.nextStarted(screen, OfflineDocumentsDetail.class);
        assertEquals(saved.getTicketData(), shown.getStringExtra("ticket_detail"));
        assertEquals("true", shown.getStringExtra("listing"));
    }

    /** The ticket kept on the device (read off the main thread, as the app's store requires). */
    private static OfflineDocumentData ticket(String id) {
        return CompletableFuture.supplyAsync(() -> RepositoryProvider.storageRepository.getTicketToShow(id)).join();
    }
}
