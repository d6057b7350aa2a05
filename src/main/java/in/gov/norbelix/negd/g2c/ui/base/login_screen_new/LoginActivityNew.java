/*
 * Runs the login screen: it binds the login_new layout, paints the status bar white, checks
 * location access on creation and attaches a text watcher to the input field. getLastLocation
 * needs both coarse and fine location permissions. If either is missing, it asks for them with
 * request code 1102, and onRequestPermissionsResult calls getLastLocation again once both are
 * granted. If both are granted but neither the GPS nor the network provider is enabled, a dialog
 * tagged "LOCATION" is shown. Every dialog goes through openDialog, which makes it non-cancelable
 * and reports its button clicks back to this activity.
 */
package in.gov.norbelix.negd.g2c.ui.base.login_screen_new;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import in.gov.norbelix.negd.g2c.databinding.LoginNewBinding;
import dialogs.InfoDialogFragment;
import utils.AnalyticsUtils;

import java.util.Objects;
import java.util.Timer;

public class LoginActivityNew extends BaseActivity<LoginNewBinding, LoginViewModelNew> {
    /**
     * Assigned in onCreate from the base class binding; viewModel and fragmentInjector are only
     * read in this class, never assigned.
     */
    public LoginNewBinding binding;

    public DispatchingAndroidInjector fragmentInjector;

    public LoginViewModelNew viewModel;

    /**
     * Created along with the activity and cancelled in onDestroy, which discards any task still
     * scheduled on it.
     */
    public Timer timer = new Timer();

    @Override
    public LoginViewModelNew getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    /**
     * Both permissions must be granted before the providers are checked; with only one of them,
     * the request for both is made again.
     */
    public void getLastLocation() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // A dialog appears only when both providers are off; if either one is enabled,
            // getAndSaveLocation runs.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                openDialog(getResources().getString(R.string.string_510)
                        , getResources().getString(R.string.string_519)
                        , getResources().getString(R.string.string_607)
                        , getResources().getString(R.string.string_287)
                        , "LOCATION");
            } else {
                getAndSaveLocation();
            }
        } else {
            String[] permissionRequest = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            // The code 1102 must match the check in onRequestPermissionsResult, or the result goes
            // to the superclass and location is never retried.
            ActivityCompat.requestPermissions(this, permissionRequest, 1102);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // Runs on every creation, including recreation, so the permission request fires again
        // whenever access is still missing.
        getLastLocation();


        // The watcher is given this activity so it can act on the screen while the user types.
        binding.inputView.getEditView().addTextChangedListener(new LoginTextWatcher(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled after super.onDestroy so the timer's thread and queued tasks do not outlive
        // the screen.
        timer.cancel();
        hideLoading();
    }

    @Override
    public void onOkClick(String tagOrPType) {
        // A null tag throws NullPointerException; for any other tag, nothing further happens here.
        Objects.requireNonNull(tagOrPType);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1102) {
            // The length check guards the two index reads. Results follow the request order
            // (coarse, then fine), and an interrupted request yields an empty array, which falls
            // through to the permission dialog.
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Re-enters getLastLocation so the provider check runs now that access is granted.
                getLastLocation();
            } else {
                // show permission alert
                openDialog(getResources().getString(R.string.string_591),
                        getResources().getString(R.string.string_771)
                        , getResources().getString(R.string.string_188)
                        , getResources().getString(R.string.string_253)
                        , "PERMISSION");
            }
        } else {
            // Request codes other than 1102 belong to the base class or fragments, so they are
            // passed up.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this,"Login Screen");
    }

    @Override
    public void openDialog(String title, String description, String positiveButtonText, String negativeButtonText, String tag) {
        // Any exception while building or showing the dialog ends the call quietly, with no dialog
        // shown.
        try {
            InfoDialogFragment infoDialogFragment =
                    InfoDialogFragment.newInstance(title, description, positiveButtonText, negativeButtonText, tag);
            infoDialogFragment.setDialogButtonClickListener(this);
            // Non-cancelable, so the user must press one of the two buttons to close it.
            infoDialogFragment.setCancelable(false);
            infoDialogFragment.show(getSupportFragmentManager());
        } catch (Exception e) {
        }
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }
}
