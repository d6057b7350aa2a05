/*
 * Shows a maintenance or offline message and lets the user retry the init API through the view
 * model. When the init call succeeds, it moves on to the launcher screen. A failed retry brings
 * back the retry button. Each time the screen resumes, it also checks for a downloaded in-app
 * update that is waiting to be completed.
 */
package in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.androidnetworking.error.ANError;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import undermaintenance.UnderMaintenanceNavigator;

import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import utils.AnalyticsUtils;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.UnderMaintenanceBinding;
public class UnderMaintenanceActivity extends BaseActivity<UnderMaintenanceBinding, UnderMaintenanceViewModel> implements UnderMaintenanceNavigator {

    public static final int DEFAULT_STATE = 0;
    public UnderMaintenanceViewModel viewModel;
    public UnderMaintenanceBinding binding;

    @Override
    public UnderMaintenanceViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558577;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The navigator has to be set before any retry click can lead to onSuccess or onError.
        viewModel.setNavigator(this);
        checkForUpdate();
        binding.retryButton.setOnClickListener(view -> viewModel.initApi());
        binding.closeButton.setOnClickListener(view -> finish());
        if (!isNetworkConnected()) {

            binding.messageText.setText(getString(R.string.no_internet_connection));
        } else {
            try {
                // The downtime_dialog remote config value is parsed as JSON; a value that is not
                // valid JSON throws, the exception is swallowed, and the layout's default message
                // stays.
                JSONObject json = new JSONObject(remoteConfig.getString("downtime_dialog"));
                if (json.has("maintenance_force_android")) {
                    // The flag is compared as text, so both a JSON boolean true and the string
                    // TRUE pass; only then does the custom message replace the default.
                    if ((json.get("maintenance_force_android").toString().equalsIgnoreCase("true"))) {
                        binding.messageText.setText(json.get("maintenance_force_message_android").toString());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onError(ANError anError) {
        // A failed retry hides the progress view and shows the retry button again, so the user can
        // try once more.
        binding.progressView.setVisibility(View.GONE);
        binding.retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Under Maintenance Screen");
        try {
            ((AppUpdateManager) appUpdateManager).getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                // The completion prompt appears only when the update is fully downloaded and an
                // update started through the app's own update flow is still in progress.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED && (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
                    showCompleteUpdate();
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void onSuccess() {

        // Init succeeded, so the launcher takes over and finish removes this screen from the back
        // stack.
        startActivity(new Intent(this, UmangLauncherActivity.class));
        finish();
    }
}
