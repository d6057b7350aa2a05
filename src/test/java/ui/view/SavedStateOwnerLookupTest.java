package ui.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The resource pipeline: a library's R id, read through the R that aapt made, finds what the library stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavedStateOwnerLookupTest {

    @Test
    public void findsTheActivityStoredInTheDecorViewsTag() {
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivity activity = controller.get();
            View content = new View(activity);
            activity.setContentView(content);

            assertSame(activity, SavedStateOwnerLookup.INSTANCE.invoke(activity.getWindow().getDecorView()));
            assertNull(SavedStateOwnerLookup.INSTANCE.invoke(content));
        }
    }
}
