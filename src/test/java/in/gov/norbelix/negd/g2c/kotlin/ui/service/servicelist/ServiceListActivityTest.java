package in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ServiceDashboardFragment;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;


import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 27: the Services tab's all services lists the server's services; a category narrows them; a search with no match shows the empty state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class ServiceListActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The guest home with its Services tab tapped; returns the tab's fragment once it is up. */
    public static ServiceDashboardFragment servicesTab() throws Exception {
        ServiceDashboardFragment tab = servicesTab(Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get());
        long start = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - start > 10000); // the home's first loads store the server's services
        return tab;
    }

    /** Taps the home's Services tab; returns the tab's fragment once it is up. */
    public static ServiceDashboardFragment servicesTab(FragmentActivity home) throws Exception {
        waitFor(() -> home.findViewById(R.id.navigationServices) != null);
        home.findViewById(R.id.navigationServices).performClick();
        ServiceDashboardFragment[] tab = new ServiceDashboardFragment[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof ServiceDashboardFragment && f.getView() != null) tab[0] = (ServiceDashboardFragment) f;
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** The texts the screen shows, with each list given room for its items. */
    public static List<String> shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    /** The same, for one screen part (a tab's page). */
    public static List<String> shown(View root) {
        layoutLists(root);
        return Screens.texts(root);
    }

    private static void layoutLists(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            layoutLists(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The tab's all-services entry for a category ("" for all), as ServiceDashboardFragment opens it. */
    public static FragmentActivity allServices(ServiceDashboardFragment tab, String categoryId) {
        tab.openAllServicesActivity(categoryId);
        return Robolectric.buildActivity(ServiceListActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
    }

    /** Taps the tab's "All services" entry (atop its state card); returns the list it opens. */
    public static FragmentActivity tapAllServices(ServiceDashboardFragment tab) throws Exception {
        waitFor(() -> shown(tab.requireView()).contains("All services"));
        Screens.clickable(Screens.find(tab.requireView(), "All services")).performClick(); // goes through the tab's event flow
        return Robolectric.buildActivity(ServiceListActivity.class, started(tab.requireActivity(), ServiceListActivity.class))
                .setup().get();
    }

    /** Waits until the activity started a screen of the given class (permission requests and the like skipped); its intent. */
    public static Intent started(Activity from, Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A category chip narrows the list to its services; a search that matches none shows the empty state. */
    @Test
    public void allServicesByCategoryAndAnEmptySearch() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:Services", "tap:All services", "tap:Health");
        device.waitForText("Health Insurance Scheme");
        assertFalse(device.shows("Passport Services"));
        device.step("tap:Finance");
        device.waitForText("Income Tax");
        assertFalse(device.shows("Health Insurance Scheme"));
        device.step("type:Search services=no such service");
        device.waitForText("No service matches your search.");
        assertFalse(device.shows("Income Tax"));
    }
}
