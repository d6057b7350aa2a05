package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.shown;
import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.until;
import static in.gov.norbelix.negd.g2c.testing.Screens.webView;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EpfoBalanceBinding;
import app.download.BalanceWebInterface;
import app.login.MainUiViewHolder;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provident-fund (EPFO) passbook card of a logged-in user's MyUmang tab. */
@RunWith(RobolectricTestRunner.class)
public class LoadedPassbookStateTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Job 26: the EPFO department page hands the member's passbook details to the app; the home shows the card, and
     * its refresh (offered once the EPFO login is over 15 days old) logs in to EPFO again and shows the server's
     * passbook total.
     */
    @Test
    public void refreshLogsInAndShowsThePassbookTotal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, "9876500026");
        Intent homeIntent = Screens.nextStarted(login, HomeDashboardActivity.class);

        Intent page = new Intent(app, CommonWebViewActivity.class)
                .putExtra("cwb_intent_from", "cwb_from_service_department")
                .putExtra("service_id", "10101").putExtra("service_name", "EPFO")
                .putExtra("service_url", System.getProperty("umang.server") + "web/service/10101")
                .putExtra("service_language", "en");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        long loggedIn = System.currentTimeMillis() / 1000 - 16 * 24 * 3600;
        ((BalanceWebInterface) shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("Balance"))
                .setEpfoUanPassbookDetails("{\"uan\":\"100200300400\",\"memeberId\":\"MEM300400\",\"ofcid\":\"RO1\","
                        + "\"memStatus\":\"A\",\"deptid\":\"101\",\"srvid\":\"10101\",\"token\":\"\",\"loginTime\":\""
                        + loggedIn + "\",\"totalAmount\":\"9000\",\"orgName\":\"Example Establishment\"}");
        web.finish();

        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class, homeIntent).setup().get();
        waitFor(() -> home.findViewById(R.id.list) != null);
        RecyclerView list = home.findViewById(R.id.list);
        // the card's refresh control (the binding's imgShare: it shows while a refresh is due, and its tap refreshes)
        waitFor(() -> {
            shown(list);
            EpfoBalanceBinding card = card(list);
            return card != null && card.imgShare.isShown() && card.imgShare.hasOnClickListeners();
        });
        card(list).imgShare.performClick();
        until(list, t -> t.stream().anyMatch(s -> s.contains("21,600")));
    }

    private static EpfoBalanceBinding card(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof MainUiViewHolder && ((MainUiViewHolder) holder).getBinding() instanceof EpfoBalanceBinding) {
                return (EpfoBalanceBinding) ((MainUiViewHolder) holder).getBinding();
            }
        }
        return null;
    }
}
