package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.tap;
import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.until;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.allservices.AllServicesFragment;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivityTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bookmarked-services card of a logged-in user's MyUmang tab. */
@RunWith(RobolectricTestRunner.class)
public class LoadedServicesStateTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Job 29: with six bookmarks the card offers "View All (6)" (past five), and its tap opens the bookmarks list. */
    @Test
    public void viewAllOpensTheBookmarkedServices() throws Exception {
        List<String> six = Arrays.asList("Provident Fund", "Passport Services", "Income Tax",
                "Health Insurance Scheme", "Vehicle Registration", "Farmers Welfare");
        FragmentActivity login = RegisterFragmentTest.registered(RuntimeEnvironment.getApplication(), "9876500129");
        Intent homeIntent = Screens.nextStarted(login, HomeDashboardActivity.class);
        FragmentActivity all = ServiceListActivityTest.tapAllServices(ServiceListActivityTest.servicesTab(
                Robolectric.buildActivity(HomeDashboardActivity.class, homeIntent).setup().get()));
        waitFor(() -> ServiceListActivityTest.shown(all).containsAll(six));
        for (String name : six) { // each row's bookmark icon (its binding's icon is the view help_link)
            Screens.clickable(Screens.find(all.getWindow().getDecorView(), name)).findViewById(R.id.help_link).performClick();
        }
        AllServicesFragment list = (AllServicesFragment) all.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> list.serviceAdapter.getFilteredServiceList().stream().filter(ServiceData::getServiceIsBookmarked).count() == 6);

        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class, homeIntent).setup().get();
        waitFor(() -> home.findViewById(R.id.list) != null);
        RecyclerView cards = home.findViewById(R.id.list);
        until(cards, t -> t.contains("View All (6)"));
        tap(cards, "View All (6)");
        FragmentActivity bookmarks = Robolectric.buildActivity(ServiceListActivity.class,
                ServiceListActivityTest.started(home, ServiceListActivity.class)).setup().get();
        waitFor(() -> ServiceListActivityTest.shown(bookmarks).containsAll(six));
    }
}
