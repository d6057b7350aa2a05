package app.scheme.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import app.download.SchemeJsInterface;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 36's eligibility journey: "find schemes for you" on the Schemes tab opens the journey, and its answers list the
 * schemes that match them. */
@RunWith(RobolectricTestRunner.class)
public class SchemeFindJourneyTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void findSchemesJourneyListsTheSchemesTheAnswersMatch() throws Exception {
        SchemeDashboardFragment tab = SchemeExpandedViewTest.schemesTab();
        new FindSchemesClickAction(tab).invoke(); // what the tab's "find schemes for you" card (cl_find_scheme) runs
        CommonWebViewActivity journey = Robolectric.buildActivity(CommonWebViewActivity.class,
                SchemeExpandedViewTest.started(tab.requireActivity(), CommonWebViewActivity.class)).setup().get();
        waitFor(() -> CommonWebViewActivityTest.pageView(journey.getWindow().getDecorView()) != null);
        WebView page = CommonWebViewActivityTest.pageView(journey.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadedUrl(), android.net.Uri.decode(shadowOf(page).getLastLoadedUrl()).contains("scheme_detail/user/journey"));

        // The journey's answers (a farmer in Karnataka), as the page hands them on.
        String answers = "[{\"identifier\":\"beneficiaryState\",\"value\":\"Karnataka\"},{\"identifier\":\"tags\",\"value\":\"farmer\"}]";
        ((SchemeJsInterface) shadowOf(page).getJavascriptInterface("Scheme")).findSchemeForYou(
                new JSONObject().put("data", new JSONObject().put("q", answers)).toString());
        AllSchemeListActivity list = Robolectric.buildActivity(AllSchemeListActivity.class,
                SchemeExpandedViewTest.started(journey, AllSchemeListActivity.class)).setup().get();
        View screen = list.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("Agriculture Department, Karnataka") && texts(screen).contains("Ministry of Agriculture"));
        assertFalse(texts(screen).toString(), texts(screen).contains("Ministry of Education"));
    }
}
