package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 33: the side menu's service directory lists the services the app holds, and its search narrows them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDirectoryFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The guest home (its first loads store the server's services), then the side menu's service directory. */
    public static FragmentActivity openDirectory() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get();
        waitFor(() -> home.findViewById(R.id.navigationServices) != null);
        FragmentActivity menu = Robolectric.buildActivity(SideMenuActivity.class,
                new Intent(home, SideMenuActivity.class)).setup().get();
        waitFor(() -> current(menu) instanceof SideMenuFragment);
        ((SideMenuFragment) current(menu)).doOnServiceDirectoryClicked();
        waitFor(() -> current(menu) instanceof ServiceDirectoryFragment);
        return menu;
    }

    /** The texts the screen shows, with each list given room for its items. */
    public static List<String> shown(FragmentActivity a) {
        View root = a.getWindow().getDecorView();
        layoutLists(root);
        return Screens.texts(root);
    }

    private static void layoutLists(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            layoutLists(((ViewGroup) v).getChildAt(i));
        }
    }

    @Test
    public void directoryListsServicesAndSearchNarrows() throws Exception {
        FragmentActivity menu = openDirectory();
        waitFor(() -> shown(menu).contains("Passport Services"));
        List<String> texts = shown(menu);
        assertTrue(String.valueOf(texts), texts.contains("Provident Fund") && texts.contains("Delhi Transport"));
        ((ServiceDirectoryFragment) current(menu)).viewDataBinding().searchInput.setText("passport");
        waitFor(() -> !shown(menu).contains("Provident Fund"));
        texts = shown(menu);
        assertTrue(String.valueOf(texts), texts.contains("Passport Services"));
        assertFalse(String.valueOf(texts), texts.contains("Delhi Transport"));
    }
}
