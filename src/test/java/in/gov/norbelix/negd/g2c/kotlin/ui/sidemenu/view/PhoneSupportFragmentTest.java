package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.shown;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus.AboutUsWebViewActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.RepositoryProvider;

/** Job 55: from the side menu's "Help & Support" a user reaches the FAQ, dials the support line and writes to support. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSupportFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void faqPhoneAndEmailSupportOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeDashboardActivityTest.guestHomeIntent();
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class,
                new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> shown(menu, SideMenuFragment.class) != null);
        Screens.clickable(Screens.find(shown(menu, SideMenuFragment.class).requireView(), "Help & Support")).performClick();
        waitFor(() -> shown(menu, FragmentHelpAndSupportDialog.class) != null);

        shown(menu, FragmentHelpAndSupportDialog.class).doOnFaqClick();
        assertEquals(AboutUsWebViewActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        shown(menu, FragmentHelpAndSupportDialog.class).doOnPhoneSupportClick();
        waitFor(() -> shown(menu, PhoneSupportFragment.class) != null);
        shown(menu, PhoneSupportFragment.class).doOnUmangSupportNextClick();
        Intent dial = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The support line the server gave, or the app's own when it gave none.
        assertEquals("tel:" + RepositoryProvider.storageRepository.getStringSharedPreference("PrefPhoneSupportTxt", "10505"),
                dial.getDataString());

        menu.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> shown(menu, SideMenuFragment.class) != null);
        shown(menu, SideMenuFragment.class).doOnHelpAndSupportClicked();
        waitFor(() -> shown(menu, FragmentHelpAndSupportDialog.class) != null);
        shown(menu, FragmentHelpAndSupportDialog.class).doOnEmailSupportClick();
        waitFor(() -> shown(menu, EmailSupportFragment.class) != null);
        shown(menu, EmailSupportFragment.class).doOnUmangSupportNextClick();
        Intent mail = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }
}
