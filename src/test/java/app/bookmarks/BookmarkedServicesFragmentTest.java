package app.bookmarks;

import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dashboard.ServiceDashboardFragment;
import app.home.cards.LoadedServicesState;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 29: a registered user bookmarks a service in all services, and the bookmarks list shows it, also after a restart. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkedServicesFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void bookmarkedServiceShowsInBookmarks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = RegisterFragmentTest.registered(app, "9876500029");
        FragmentActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ServiceDashboardFragment tab = ServiceListActivityTest.servicesTab(home);
        tab.openAllServicesActivity("");
        Activity all = Robolectric.buildActivity(ServiceListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> ServiceListActivityTest.shown(all).contains("Passport Services"));
        View row = clickable(find(all.getWindow().getDecorView(), "Passport Services"));
        innerClickable(row).performClick();
        try { // the bookmark call runs in the background; give it time to finish
            waitFor(5, () -> false);
        } catch (AssertionError settled) {
        }

        tab.openServicesList("from_bookmarked_service");
        Activity bookmarks = Robolectric.buildActivity(ServiceListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> ServiceListActivityTest.shown(bookmarks).contains("Passport Services"));
        List<String> texts = ServiceListActivityTest.shown(bookmarks);
        assertTrue(String.valueOf(texts), texts.contains("Passport Services"));
        assertFalse(String.valueOf(texts), texts.contains("Provident Fund"));

        // a restart: the app opened again from the launcher; its home fetches the user's bookmarks from the server again
        Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        FragmentActivity again = Robolectric.buildActivity(HomeDashboardActivity.class,
                ServiceListActivityTest.started(launcher, HomeDashboardActivity.class)).setup().get();
        waitFor(() -> homeCardHolds(again, "102")); // the server's list came back; the home stores it anew
        ServiceDashboardFragment tabAgain = ServiceListActivityTest.servicesTab(again);
        tabAgain.openServicesList("from_bookmarked_service");
        Activity kept = Robolectric.buildActivity(ServiceListActivity.class,
                ServiceListActivityTest.started(again, ServiceListActivity.class)).setup().get();
        waitFor(() -> ServiceListActivityTest.shown(kept).contains("Passport Services"));
    }

    /** Whether the home's bookmarks card holds the service (the card is made from the server's list of the user's bookmarks). */
    private static boolean homeCardHolds(FragmentActivity home, String serviceId) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MyUmangDashboardFragment) || f.getView() == null) continue;
            for (Object card : ((MyUmangDashboardFragment) f).getViewModel().getMainUIList()) {
                if (!(card instanceof LoadedServicesState)) continue;
                for (Object s : ((LoadedServicesState) card).getList()) {
                    if (s instanceof BookmarkedServiceData && serviceId.equals(((BookmarkedServiceData) s).getServiceId())) return true;
                }
            }
        }
        return false;
    }

    /** The row's own button (the bookmark icon): a clickable view inside the row. */
    private static View innerClickable(View row) {
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            View c = ((ViewGroup) row).getChildAt(i);
            if (c.hasOnClickListeners()) return c;
            View f = innerClickable(c);
            if (f != null) return f;
        }
        return null;
    }
}
