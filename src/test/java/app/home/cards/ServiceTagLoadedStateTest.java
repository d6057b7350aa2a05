package app.home.cards;

import static in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivityTest.shown;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ServiceDashboardFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivityTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service-tag card of the Services tab, filled from the server's tag list. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTagLoadedStateTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Job 27 (by tag): the tab shows the server's tags; a tag lists its services; the tag list of a category (what the
     * card's "view all" opens) counts the category's tags.
     */
    @Test
    public void tagListsItsServices() throws Exception {
        ServiceDashboardFragment tab = ServiceListActivityTest.servicesTab();
        RecyclerView cards = tab.viewDataBinding().recyclerView;
        waitFor(() -> { // the tag card scrolled into view
            List<?> states = ((ListAdapter<?, ?>) cards.getAdapter()).getCurrentList();
            for (int i = 0; i < states.size(); i++) if (states.get(i) instanceof ServiceTagLoadedState) cards.scrollToPosition(i);
            return shown(tab.requireView()).contains("Track Status");
        });
        Screens.clickable(Screens.find(tab.requireView(), "Track Status")).performClick();
        FragmentManager fragments = tab.requireActivity().getSupportFragmentManager();
        waitFor(() -> {
            Fragment sheet = fragments.findFragmentByTag("FullScreenDialogFragment");
            return sheet != null && sheet.getView() != null && shown(sheet.getView()).contains("Track Claim Status");
        });
        List<String> services = shown(fragments.findFragmentByTag("FullScreenDialogFragment").getView());
        assertFalse(String.valueOf(services), services.contains("Pay Tax Online")); // a service of the Payments tag

        FragmentActivity list = Robolectric.buildActivity(ServiceListActivity.class,
                new Intent(tab.requireContext(), ServiceListActivity.class)
                        .putExtra("service_list_from", "from_view_all_tag_mapping")
                        .putExtra("service_tag_mapping_id", 3).putExtra("service_tag_mapping_name", "Status")).setup().get();
        waitFor(() -> shown(list).contains("Total services in mapping: Status, 1"));
    }
}
