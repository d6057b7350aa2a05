package in.gov.norbelix.negd.g2c.kotlin.ui.applications.list;

import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 39: a user who applied for a service finds the application under "my applications". */
@RunWith(RobolectricTestRunner.class)
public class ApplicationListActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void submittedApplicationIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, "9876500039");
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        // The scholarship application reaches the stand-in under the user's token. The app's live web view sends no token
        // (no headers, none added to the page's address), so the test submits it itself: job 39 is not run by taps.
        String token = home.getViewModel().getStringSharedPref("PrefToken", "");
        HttpURLConnection page = (HttpURLConnection) new URL(System.getProperty("umang.server")
                + "web/submit/10701?tkn=" + token).openConnection();
        assertEquals(200, page.getResponseCode());
        page.disconnect();

        // As the side menu's "my applications" opens it.
        ApplicationListActivity list = Robolectric.buildActivity(ApplicationListActivity.class,
                new Intent(home, ApplicationListActivity.class)).setup().get();
        View screen = list.getWindow().getDecorView();
        try {
            waitFor(() -> texts(screen).contains("Apply for Scholarship"));
        } catch (AssertionError notShown) {
            StringBuilder lists = new StringBuilder();
            for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
                lists.append(f).append(f.getView() == null ? " no view; " : " " + texts(f.getView()) + "; ");
                if (f instanceof app.transactions2.TransactionListFragment) {
                    androidx.recyclerview.widget.RecyclerView r = ((app.transactions2.TransactionListFragment) f).viewDataBinding().resultsList;
                    lists.append(" rv h=").append(r.getHeight()).append(" count=").append(r.getAdapter().getItemCount())
                            .append(" children=").append(r.getChildCount()).append(" shown=").append(r.isShown()).append("; ");
                }
            }
            throw new AssertionError("shown: " + texts(screen) + " fragments: " + lists, notShown);
        }
    }
}
