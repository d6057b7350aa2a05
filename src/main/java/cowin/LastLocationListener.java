package cowin;

import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.CowinActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.location.CowinLocationActivity;

/**
 * The device's last position for the CoWIN screen: stored as the user's position and turned into
 * the pin code, state and district the slots are searched by. Without a position the user picks
 * the place (result 121).
 */
public final class LastLocationListener implements OnCompleteListener<Location> {

    private final CowinActivity activity;

    public LastLocationListener(CowinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        Location location = task.isSuccessful() ? task.getResult() : null;
        if (location == null) {
            location = activity.getLastLocation(false);
        }
        if (location != null) {
            activity.viewModel.getDataManager().writeStringPreference("PrefUserLat", String.valueOf(location.getLatitude()));
            activity.viewModel.getDataManager().writeStringPreference("PrefUserLon", String.valueOf(location.getLongitude()));
            activity.showLoading();
            activity.viewModel.getUserState(activity);
        } else {
            Intent intent = new Intent(activity, CowinLocationActivity.class);
            intent.putExtra("cowin_token", activity.getIntent().getStringExtra("cowin_token"));
            activity.startActivityForResult(intent, 121);
        }
    }
}
