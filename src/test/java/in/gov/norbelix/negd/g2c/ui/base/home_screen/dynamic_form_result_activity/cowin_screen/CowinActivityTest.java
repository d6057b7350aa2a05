package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import in.gov.norbelix.negd.g2c.data.model.api.cowin.Center;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.location.CowinLocationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import slots.SlotListFragment;

/** Job 75: CoWIN vaccination slots, found for a district the user picks. */
@RunWith(RobolectricTestRunner.class)
public class CowinActivityTest extends JavaScreens {

    @Test
    public void listsTheSlotsOfThePickedDistrict() throws Exception {
        try (ActivityController<CowinActivity> slots = Robolectric.buildActivity(CowinActivity.class, new Intent()).setup()) {
            CowinActivity cowin = slots.get();
            // Location refused: the screen asks for the place instead.
            cowin.onRequestPermissionsResult(1102, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            IntentForResult ask = shadowOf(cowin).getNextStartedActivityForResult();
            assertEquals(CowinLocationActivity.class.getName(), ask.intent.getComponent().getClassName());

            // What the place picker hands back for a district (zk.FetchLocationClickListener); the picker itself
            // does not open yet (see the report: its literal string ids are missing from the resources).
            Intent picked = new Intent().putExtra("is_pin", false).putExtra("state1", "Maharashtra")
                    .putExtra("district1", "Pune").putExtra("district_selected_id", "363");
            shadowOf(cowin).receiveResult(ask.intent, Activity.RESULT_OK, picked);

            assertEquals("Centers at Pune Modify", cowin.binding.i.getText().toString());
            SlotListFragment today = (SlotListFragment) cowin.fragments.get(0);
            // The page's list (its pager shows no height yet: see the report on activity_cowin.xml).
            waitFor(() -> today.viewModel.observableArrayList.size() == 3);
            List<String> centres = new ArrayList<>();
            for (Center centre : today.viewModel.observableArrayList) {
                centres.add(centre.getName() + " / " + centre.getDistrictName());
            }
            assertEquals(List.of("Pune Health Centre 1 / Pune", "Pune Health Centre 2 / Pune", "Pune Health Centre 3 / Pune"), centres);
        }
    }
}
