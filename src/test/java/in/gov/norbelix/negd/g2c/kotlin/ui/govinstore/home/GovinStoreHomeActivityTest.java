package in.gov.norbelix.negd.g2c.kotlin.ui.govinstore.home;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 64: the gov app store (started by its host: nothing in the app opens it) lists the server's apps, and an app's
 * row opens its page with the server's details and its Install button.
 */
@RunWith(RobolectricTestRunner.class)
public class GovinStoreHomeActivityTest {

    @Test
    public void storeListsAppsAndOpensAnAppsDetails() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        Activity store = Robolectric.buildActivity(GovinStoreHomeActivity.class, new Intent(app, GovinStoreHomeActivity.class)).setup().get();
        View home = store.getWindow().getDecorView();
        until(home, t -> t.contains("Health Records") && t.contains("Essential government apps"));
        Screens.clickable(Screens.find(home, "Farmer Connect")).performClick();
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);

        Intent detailIntent = Screens.nextStarted(store, GovinStoreHomeActivity.class);
        assertEquals(102, detailIntent.getIntExtra("govstore_app_id", 0));
        Activity detail = Robolectric.buildActivity(GovinStoreHomeActivity.class, detailIntent).setup().get();
        until(detail.getWindow().getDecorView(), t -> t.contains("Farmer Connect") && t.contains("Install"));
    }

    /** The texts under v, laid out with room for all of it, once done holds for them. */
    private static List<String> until(View v, Predicate<List<String>> done) throws Exception {
        try {
            waitFor(() -> done.test(shown(v)));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + shown(v), e);
        }
        return shown(v);
    }

    private static List<String> shown(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280 * 4, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return Screens.texts(v);
    }
}
