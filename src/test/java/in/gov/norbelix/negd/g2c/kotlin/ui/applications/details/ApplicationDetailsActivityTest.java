package in.gov.norbelix.negd.g2c.kotlin.ui.applications.details;

import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ApplicationDetailsBinding;
import app.transactions2.TransactionListFragment;
import app.transactions2.TransactionViewHolder;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailData;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.list.ApplicationListActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 39: "my applications" opens a service transaction's details from the server, and tracks and downloads it. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationDetailsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** A new user's home; the user submits on the page the app opens with its token (path under the server), which replies with the reference. */
    public static String submit(HomeDashboardActivity home, String path) throws Exception {
        String token = home.getViewModel().getStringSharedPref("PrefToken", "");
        HttpURLConnection page = (HttpURLConnection) new URL(System.getProperty("umang.server") + path + "?tkn=" + token)
                .openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            Matcher ref = Pattern.compile("(?:Reference|reference number is) (\\S+?)\\.").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(ref.find());
            return ref.group(1);
        } finally {
            page.disconnect();
        }
    }

    public static HomeDashboardActivity home(String mobile) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, mobile);
        return Robolectric.buildActivity(HomeDashboardActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    public static <T extends Fragment> T page(FragmentActivity list, Class<T> type) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    @Test
    public void transactionOpensItsDetailsAndTracksAndDownloadsIt() throws Exception {
        HomeDashboardActivity home = home("9876500239");
        String ref = submit(home, "web/submit/10303"); // the income tax department's page
        ApplicationListActivity list = Robolectric.buildActivity(ApplicationListActivity.class,
                new Intent(home, ApplicationListActivity.class)).setup().get();
        // The row, bound once the department's track service has come (its track/download icon then shows).
        waitFor(() -> page(list, TransactionListFragment.class) != null
                && page(list, TransactionListFragment.class).viewDataBinding().resultsList.findViewHolderForAdapterPosition(0) != null
                && ((TransactionViewHolder) page(list, TransactionListFragment.class).viewDataBinding().resultsList
                        .findViewHolderForAdapterPosition(0)).binding.iconRight.getVisibility() == View.VISIBLE);
        clickable(find(page(list, TransactionListFragment.class).getView(), "Pay Tax Online")).performClick();

        ApplicationDetailsActivity details = Robolectric.buildActivity(ApplicationDetailsActivity.class,
                nextStarted(list, ApplicationDetailsActivity.class)).setup().get();
        View screen = details.getWindow().getDecorView();
        // The server's details of the transaction, the list's rows.
        waitFor(() -> details.adapter.getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        for (TransactionHistoryDetailData row : details.adapter.getList()) rows.add(row.getKey() + ": " + row.getValue());
        assertTrue(rows.toString(), rows.contains("Reference number: " + ref));
        assertTrue(texts(screen).toString(), texts(screen).contains("Submitted"));

        ApplicationDetailsBinding buttons = (ApplicationDetailsBinding) details.getViewDataBinding();
        assertTrue(buttons.secondaryButton.isShown() && buttons.primaryButton.isShown());
        buttons.secondaryButton.performClick(); // track
        String track = nextStarted(details, CommonWebViewActivity.class).getStringExtra("service_url");
        assertTrue(track, track.startsWith(System.getProperty("umang.server") + "web/service/10301")); // "Know Your Refund Status"
        buttons.primaryButton.performClick(); // download
        assertEquals(System.getProperty("umang.server") + "web/service/10302", // "Download Form 26AS"
                nextStarted(details, CommonWebViewActivity.class).getStringExtra("service_url"));
    }
}
