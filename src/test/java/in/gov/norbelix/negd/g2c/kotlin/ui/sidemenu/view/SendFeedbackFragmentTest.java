package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.shown;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 56: from the side menu's "Rate us", a low rating leads to the feedback form, which refuses an empty text and sends a written one. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void emptyFeedbackIsRefusedAndWrittenFeedbackIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RegisterFragmentTest.registered(app, "9876500056");
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class,
                new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> shown(menu, SideMenuFragment.class) != null);

        shown(menu, SideMenuFragment.class).doOnRateUsClicked();
        waitFor(() -> shown(menu, FragmentRatingDialog.class) != null);
        shown(menu, FragmentRatingDialog.class).doOnContinueClick(2f);
        waitFor(() -> shown(menu, SendFeedbackFragment.class) != null);
        SendFeedbackFragment form = shown(menu, SendFeedbackFragment.class);

        Dialog before = ShadowDialog.getLatestDialog();
        form.doOnSendFeedbackUmangAppClick("   ");
        assertEquals(form.getString(2132018149), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog()); // nothing sent, no answer shown

        form.doOnSendFeedbackUmangAppClick("The services list is easy to use");
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
                Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() > 0);
    }
}
