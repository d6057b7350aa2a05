package in.gov.norbelix.negd.g2c.kotlin.ui.language;

import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 48: the language screen the home's language icon opens lists the languages; choosing Hindi restarts the home in Hindi. */
@RunWith(RobolectricTestRunner.class)
public class LanguageHomeActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The first clickable view holding the text, or its nearest clickable parent. */
    static View clickableWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View p = v;
            while (p != null && !p.hasOnClickListeners()) {
                p = p.getParent() instanceof View ? (View) p.getParent() : null;
            }
            return p;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickableWithText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void choosingHindiRestartsTheHomeInHindi() throws Exception {
        HomeDashboardActivityTest.guestHomeIntent(); // the launcher loads the remote config, onboarding's Skip leads home
        // the intent the home's language icon starts (HomeDashboardActivity.onLanguageIconClick)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageHomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        LanguageHomeActivity screen = Robolectric.buildActivity(LanguageHomeActivity.class, intent).setup().get();
        SelectLanguageFragment languages =
                (SelectLanguageFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView list = languages.viewDataBinding().mRecyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 23); // English and the 22 enabled
        waitFor(() -> Screens.texts(list).contains("Hindi"));

        clickableWithText(list, "Hindi").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeDashboardActivity.class.getName(), nextStarted(screen, HomeDashboardActivity.class).getComponent().getClassName());
        assertEquals("hi", UmangApplication.languageCode);
        // kept for the next start, and the screens now format and load in Hindi
        assertEquals("hi", languages.getViewModel().getStringSharedPref("PrefSelectedLocale", ""));
        assertEquals("hi", Locale.getDefault().getLanguage());
    }
}
