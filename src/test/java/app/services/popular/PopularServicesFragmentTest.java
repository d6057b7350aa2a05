package app.services.popular;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.dashboard.ServiceDashboardFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivityTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 28: the Services tab's popular "view all" lists the server's popular services, and only those. */
@RunWith(RobolectricTestRunner.class)
public class PopularServicesFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void popularViewAllListsThePopularServices() throws Exception {
        ServiceDashboardFragment tab = ServiceListActivityTest.servicesTab();
        tab.openServicesList("from_popular_service"); // what the popular section's "view all" opens
        Activity list = Robolectric.buildActivity(ServiceListActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> ServiceListActivityTest.shown(list).contains("Apply for Passport"));
        List<String> texts = ServiceListActivityTest.shown(list);
        assertFalse(String.valueOf(texts), texts.contains("Know Your Refund Status")); // Income Tax's: not popular
    }
}
