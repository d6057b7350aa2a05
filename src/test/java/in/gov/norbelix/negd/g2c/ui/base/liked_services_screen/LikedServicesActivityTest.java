package in.gov.norbelix.negd.g2c.ui.base.liked_services_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.testing.JavaUser;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 78: a logged-in user likes and unlikes a service on the liked-services screen, and rates a department. */
@RunWith(RobolectricTestRunner.class)
public class LikedServicesActivityTest extends JavaScreens {

    @Test
    public void likeAndUnlikeAServiceThenRateItsDepartment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JavaUser.register(app, "9876500078");

        ServiceData passbook = new ServiceData();
        passbook.setServiceId("10101");
        passbook.setServiceName("View Passbook");
        passbook.setServiceIsFav(false);
        ArrayList<ServiceData> services = new ArrayList<>();
        services.add(passbook);
        Intent list = new Intent(app, LikedServicesActivity.class).putExtra("data_list", services);
        try (ActivityController<LikedServicesActivity> controller = Robolectric.buildActivity(LikedServicesActivity.class, list).setup()) {
            LikedServicesActivity screen = controller.get();
            assertTrue(screen.isLoggedIn);
            // The heart of the first row, as the list's adapter reports it.
            screen.onLikeUnlikeService(screen.serviceAdapter.getData(0), 0, "");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("View Passbook Service add liked", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.serviceAdapter.getData(0).getServiceIsFav());

            ShadowToast.reset();
            screen.onLikeUnlikeService(screen.serviceAdapter.getData(0), 0, "");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("View Passbook Service unlike", ShadowToast.getTextOfLatestToast());
        }

        // The department's page: four stars with a comment, as its rating sheet submits them; the page then shows the
        // department's counts again.
        Intent department = new Intent(app, ServiceDirectoryDetailActiivty.class).putExtra("service_id", "101");
        try (ActivityController<ServiceDirectoryDetailActiivty> controller = Robolectric.buildActivity(ServiceDirectoryDetailActiivty.class, department).setup()) {
            ServiceDirectoryDetailActiivty screen = controller.get();
            screen.viewModel.doSubmitRating("4", "101", "Helpful");
            waitFor(() -> "1".contentEquals(screen.binding.ratingCount4.getText()));
            assertEquals("0", screen.binding.ratingCount5.getText().toString());
        }
    }
}
