package in.gov.norbelix.negd.g2c.ui.base.profile_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.testing.JavaUser;
import in.gov.norbelix.negd.g2c.testing.Screens;

import java.util.function.Supplier;

import personal.PersonalInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 79: a logged-in user links a Google account to the profile (the network's sign-in is a stand-in) and unlinks it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenActivityTest extends JavaScreens {

    /** The shown text view (a button too) under v whose text is text, or null. */
    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void linkAndUnlinkAGoogleAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JavaUser.register(app, "9876500079");
        try (ActivityController<ProfileScreenActivity> controller =
                     Robolectric.buildActivity(ProfileScreenActivity.class, new Intent(app, ProfileScreenActivity.class)).setup()) {
            ProfileScreenActivity screen = controller.get();
            // The page of the personal information that the screen's pager shows.
            Supplier<View> page = () -> {
                for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                    if (f instanceof PersonalInfoFragment && f.getView() != null) {
                        return f.getView();
                    }
                }
                return null;
            };
            waitFor(() -> page.get() != null && withText(page.get(), "Link Google") != null);
            assertTrue(Screens.texts(page.get()).contains("Google: not linked"));

            withText(page.get(), "Link Google").performClick();
            AlertDialog signIn = (AlertDialog) ShadowDialog.getLatestDialog();
            ViewGroup form = (ViewGroup) shadowOf(signIn).getView();
            ((EditText) form.getChildAt(0)).setText("Asha Devi");
            ((EditText) form.getChildAt(1)).setText("asha@mail.example");
            signIn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> page.get() != null && withText(page.get(), "Google: linked (Asha Devi)") != null
                    && withText(page.get(), "Unlink Google") != null);

            withText(page.get(), "Unlink Google").performClick();
            AlertDialog unlink = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) shadowOf(unlink).getView()).setText("1234");
            unlink.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> page.get() != null && withText(page.get(), "Google: not linked") != null);
        }
    }
}
