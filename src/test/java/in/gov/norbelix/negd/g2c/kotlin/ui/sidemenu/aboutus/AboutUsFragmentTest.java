package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 57: a guest opens "About us" from the side menu and then its privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void privacyPolicyOpensInTheAboutWebScreen() throws Exception {
        HomeDashboardActivityTest.guestHomeIntent();
        Application app = RuntimeEnvironment.getApplication();
        SideMenuActivity menu = SettingsFragmentTest.sideMenu(app);
        ((SideMenuFragment) current(menu)).doOnAboutUsClicked();
        waitFor(() -> current(menu) instanceof AboutUsFragment);
        AboutUsFragment about = (AboutUsFragment) current(menu);

        ((app.databinding.AboutAppBinding) about.getViewDataBinding()).privacyPolicyView.performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(AboutUsWebViewActivity.class.getName(), page.getComponent().getClassName());
        AboutUsWebViewActivity web = Robolectric.buildActivity(AboutUsWebViewActivity.class, page).setup().get();
        WebView view = web.getViewDataBinding().mWebView;
        String loaded = shadowOf(view).getLastLoadedUrl();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.contains("privacy-policy"));
    }
}
