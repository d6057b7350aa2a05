package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.until;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.caldaro.callbacks.BannerAdapter;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.RepositoryProvider;

/** The MyUmang tab of a logged-in user: the sections the server holds for that user. */
@RunWith(RobolectricTestRunner.class)
public class LoggedInDashboardTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Job 22: a registered user who bookmarked one service and used another sees them in the bookmarked and
     * recent sections, with the server's banners and counts.
     */
    @Test
    public void loggedInDashboardShowsTheUsersServicesBannersAndCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, "9876500122");
        Intent homeIntent = Screens.nextStarted(login, HomeDashboardActivity.class);
        String token = RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", "");
        // what the user did elsewhere with this session: bookmarked a service, opened another's page
        assertEquals(200, call("setunsetfav", "{\"tkn\":\"" + token + "\",\"sid\":\"107\",\"isfav\":\"true\"}"));
        assertEquals(200, call("web/service/10901?tkn=" + token, null));

        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class, homeIntent).setup().get();
        waitFor(() -> home.findViewById(R.id.list) != null);
        RecyclerView list = home.findViewById(R.id.list);
        until(list, t -> t.contains("Scholarships Portal") && t.contains("National Pension System") && t.contains("37"));
        waitFor(() -> banners(list).size() == 3);
        assertEquals("[Apply for a passport from home, Income support for farmers, Health cover for your family]",
                banners(list).toString());
    }

    /** The descriptions of the banners the carousel shows, or none. */
    private static List<String> banners(View v) {
        List<String> found = new ArrayList<>();
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BannerAdapter) {
            for (BannerData b : ((BannerAdapter) ((RecyclerView) v).getAdapter()).getCurrentList()) found.add(b.getDesc());
        }
        for (int i = 0; found.isEmpty() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = banners(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }

    /** A call to the server stand-in with this session, as the service's own pages make it. */
    private static int call(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("umang.server") + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c.getResponseCode();
    }
}
