package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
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

import provider.RepositoryProvider;

/** Job 21: a user adds a family member's sub-profile from the side menu, sees it in the menu, renames it and switches to it. */
@RunWith(RobolectricTestRunner.class)
public class AddSubProfileFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The sub-profile shown in the side menu's header under the name, or null. */
    static GeneralPdData listed(SideMenuFragment menu, String name) {
        if (menu.getSubProfileAdapter() == null || menu.getViewDataBinding().menuList.getAdapter() == null) return null;
        for (GeneralPdData p : menu.getSubProfileAdapter().getSubProfileList()) {
            if (name.equals(p.getNam())) return p;
        }
        return null;
    }

    /** Presses OK on the info dialog shown after the given one (the dialog's button is the custom view's inner button). */
    static void okOnNextDialog(Dialog before) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).findViewById(R.id.button).performClick();
    }

    @Test
    public void addedSubProfileIsListedAndSwitchedTo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        FragmentActivity login = RegisterFragmentTest.register(app, "9876500021");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity(); // the home the registration opened
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class,
                new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> current(menu) instanceof SideMenuFragment);

        ((SideMenuFragment) current(menu)).onAddSubProfileClicked();
        waitFor(() -> current(menu) instanceof AddSubProfileFragment);
        AddSubProfileFragment form = (AddSubProfileFragment) current(menu);
        form.getViewDataBinding().nameField.editText.setText("Ravi Verma");
        form.getViewDataBinding().relationField.valueText.setText("Son");
        form.getViewDataBinding().dobField.valueText.setText("01-01-2015");
        form.setDateOfBirth("01-01-2015");
        form.relation = "Male";
        form.updateSubmitButtonState();
        Dialog before = ShadowDialog.getLatestDialog();
        form.getViewDataBinding().submitButton.performClick();
        okOnNextDialog(before);

        waitFor(() -> current(menu) instanceof SideMenuFragment
                && listed((SideMenuFragment) current(menu), "Ravi Verma") != null);
        String uid = listed((SideMenuFragment) current(menu), "Ravi Verma").getUid();

        ((SideMenuFragment) current(menu)).onEditSubProfileClicked(uid);
        waitFor(() -> current(menu) instanceof EditAndViewSubProfileFragment
                && ((EditAndViewSubProfileFragment) current(menu)).getGeneralPdData() != null);
        EditAndViewSubProfileFragment edit = (EditAndViewSubProfileFragment) current(menu);
        edit.getViewDataBinding().secondDobField.inputField.setText("Ravi K Verma");
        Dialog added = ShadowDialog.getLatestDialog();
        edit.getViewDataBinding().layoutBottom.performClick();
        okOnNextDialog(added);
        waitFor(() -> current(menu) instanceof SideMenuFragment
                && listed((SideMenuFragment) current(menu), "Ravi K Verma") != null);
        assertEquals("", RepositoryProvider.storageRepository.getStringSharedPreference("PrefUserName", "")); // the main profile's name is untouched

        Dialog edited = ShadowDialog.getLatestDialog();
        ((SideMenuFragment) current(menu)).onSwitchProfileClicked(uid);
        okOnNextDialog(edited);
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(HomeDashboardActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ravi K Verma", RepositoryProvider.storageRepository.getStringSharedPreference("PrefUserName", ""));
    }
}
