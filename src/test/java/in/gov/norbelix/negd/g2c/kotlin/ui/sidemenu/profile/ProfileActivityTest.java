package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile;

import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;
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
import org.robolectric.shadows.ShadowDialog;

/** Job 20: a user edits the profile's name and state from the side menu, and sees them kept when the profile opens again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the profile from the side menu, as the home's profile picture leads there. */
    static ProfileActivity openProfile(Application app) throws Exception {
        SideMenuActivity menu = SettingsFragmentTest.sideMenu(app);
        ((SideMenuFragment) current(menu)).openProfile(false);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                nextStarted(menu, ProfileActivity.class)).setup().get();
        waitFor(() -> profile.isViewPagerSetUp && profile.getGeneralFragment().isResumed()
                && !profile.getGeneralFragment().getViewModel().getStateList().isEmpty());
        return profile;
    }

    @Test
    public void editedNameAndStateAreKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RegisterFragmentTest.registered(app, "9876500020");

        ProfileActivity profile = openProfile(app);
        profile.getViewDataBinding().editorPanel.editButton.performClick();
        ProfileGeneralFragment general = profile.getGeneralFragment();
        general.getViewDataBinding().layoutFullName.ctvFullName.setText("Asha Verma");
        general.getViewDataBinding().stateLayout.valueView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog states = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(states.getWindow().getDecorView(), "Kerala") != null);
        withText(states.getWindow().getDecorView(), "Kerala").performClick();
        waitFor(() -> profile.getViewDataBinding().editorPanel.saveButton.isEnabled());
        profile.getViewDataBinding().editorPanel.saveButton.performClick();
        waitFor(() -> "Asha Verma".equals(profile.getViewModel().getStringSharedPref("PrefUserName", "")));
        profile.finish();

        ProfileActivity again = openProfile(app);
        ProfileGeneralFragment shown = again.getGeneralFragment();
        waitFor(() -> "Asha Verma".contentEquals(shown.getViewDataBinding().layoutFullName.ctvFullName.getText()));
        assertEquals("Kerala", shown.getViewDataBinding().ddState.ctvTitle.getText().toString());
    }
}
