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

/** Job 28: the Services tab's popular, trending and new "view all" lists show the server's lists, and only those. */
@RunWith(RobolectricTestRunner.class)
public class PopularServicesFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The list the tab's "view all" of a section opens, once it shows the given service. */
    private static List<String> viewAll(ServiceDashboardFragment tab, String from, String shown) throws Exception {
        tab.openServicesList(from);
        Activity list = Robolectric.buildActivity(ServiceListActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> ServiceListActivityTest.shown(list).contains(shown));
        return ServiceListActivityTest.shown(list);
    }

    @Test
    public void viewAllListsShowTheServersLists() throws Exception {
        ServiceDashboardFragment tab = ServiceListActivityTest.servicesTab();
        List<String> popular = viewAll(tab, "from_popular_service", "Apply for Passport");
        assertFalse(String.valueOf(popular), popular.contains("Know Your Refund Status")); // Income Tax's: not popular
        List<String> trending = viewAll(tab, "from_trending_service", "Provident Fund");
        assertFalse(String.valueOf(trending), trending.contains("Passport Services"));
        List<String> latest = viewAll(tab, "from_upcoming_service", "Gas Cylinder Booking");
        assertFalse(String.valueOf(latest), latest.contains("Passport Services"));
    }
}
