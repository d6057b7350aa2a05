package in.gov.norbelix.negd.g2c.kotlin.ui.states.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Job 32: the guest picks a state from the Services tab's state card, and that state's services are listed. */
@RunWith(RobolectricTestRunner.class)
public class StateServicesFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void pickedStateListsItsServices() throws Exception {
        ServiceDashboardFragment tab = ServiceListActivityTest.servicesTab();
        FragmentActivity home = tab.requireActivity();
        waitFor(() -> ServiceListActivityTest.shown(tab.getView()).contains("Central service"));
        clickable(find(tab.getView(), "Central service")).performClick();
        IntentForResult[] picker = new IntentForResult[1];
        waitFor(() -> { // the state picker, past the permission requests
            for (IntentForResult i; picker[0] == null && (i = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
                if (i.intent.getComponent() != null && i.intent.getComponent().getClassName().equals(StatesActivity.class.getName())) picker[0] = i;
            }
            return picker[0] != null;
        });

        Activity states = Robolectric.buildActivity(StatesActivity.class, picker[0].intent).setup().get();
        waitFor(() -> ServiceListActivityTest.shown(states).contains("Delhi"));
        clickable(find(states.getWindow().getDecorView(), "Delhi")).performClick();
        waitFor(states::isFinishing);
        shadowOf(home).receiveResult(picker[0].intent, shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());

        Activity list = Robolectric.buildActivity(ServiceListActivity.class, Screens.nextStarted(home, ServiceListActivity.class)).setup().get();
        waitFor(() -> ServiceListActivityTest.shown(list).contains("Student Bus Pass"));
        List<String> texts = ServiceListActivityTest.shown(list);
        assertFalse(String.valueOf(texts), texts.contains("Pay Electricity Bill")); // Maharashtra's, not Delhi's
    }
}
