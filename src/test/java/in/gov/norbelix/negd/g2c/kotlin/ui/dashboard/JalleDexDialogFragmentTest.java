package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.guestHome;
import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.until;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The important updates ("JalleDex") of the home's top bar. */
@RunWith(RobolectricTestRunner.class)
public class JalleDexDialogFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Job 23: the important-updates chip appears when the server has updates, and opens them. */
    @Test
    public void importantUpdatesChipOpensTheUpdates() throws Exception {
        HomeDashboardActivity home = guestHome();
        View chip = home.getViewDataBinding().inCustomTopBar.botChip;
        waitFor(() -> chip.getVisibility() == View.VISIBLE);
        chip.performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment") != null);
        DialogFragment updates = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("FullScreenDialogFragment");
        waitFor(() -> updates.getDialog() != null);
        until(updates.getDialog().getWindow().getDecorView(), t -> t.contains("Gas cylinder booking is now available."));
    }
}
