package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 31: a department tapped in the service directory shows the server's department details (address) and its sub-services. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDirectoryDetailsFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void departmentShowsDetailsAndSubServices() throws Exception {
        FragmentActivity menu = ServiceDirectoryFragmentTest.openDirectory();
        waitFor(() -> ServiceDirectoryFragmentTest.shown(menu).contains("Passport Services"));
        clickable(find(menu.getWindow().getDecorView(), "Passport Services")).performClick();
        waitFor(() -> current(menu) instanceof ServiceDirectoryDetailsFragment);
        waitFor(() -> ServiceDirectoryFragmentTest.shown(menu).contains("Fill in a new passport application."));
        List<String> texts = ServiceDirectoryFragmentTest.shown(menu);
        assertTrue(String.valueOf(texts), texts.contains("Passport Services office, Government building"));
        assertTrue(String.valueOf(texts), texts.contains("Book a slot at a passport office."));
    }
}
