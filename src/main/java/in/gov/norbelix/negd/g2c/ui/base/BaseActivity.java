package in.gov.norbelix.negd.g2c.ui.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.files.NetworkUtils;

import com.androidnetworking.error.ANError;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the Java screens. Before the screen is created its injected fields are filled (its view
 * model first, see AppComponent); then the data-binding layout of getLayoutId() is set as content
 * and the view model is bound to getBindingVariable(). It also offers the loader, toasts, the
 * network check and the keyboard helpers the screens share, and the app's Remote Config values.
 *
 * @param <T> the binding of the screen's layout
 * @param <V> the screen's view model
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements app.ui.widgets.ConfirmDialogListener {

    /** Set by BaseActivityInjector where a screen hosts injected fragments. */
    public DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    /** The app's Remote Config (its defaults from res/xml); the screens read feature switches from it. */
    public FirebaseRemoteConfig remoteConfig;

    /** The Play in-app update manager; checkForUpdate makes it when a screen has not. */
    public AppUpdateManager appUpdateManager;

    /** Cleared by the screens that colour the status bar themselves (the web pages) before onCreate. */
    public boolean isStatusBarChange = true;

    /** The last location a screen read through its GPS tracker. */
    public Location baseLocation;

    private Dialog mProgressDialog;

    private ApiBearerListener mApiBearerListener;

    private DigiBearerListener mDigiBearerListener;

    private BaseConfigListener mBaseConfigListener;

    private T mViewDataBinding;

    private V mViewModel;

    /** The id of the binding variable the view model is bound to. */
    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        performDependencyInjection();
        super.onCreate(savedInstanceState);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(in.gov.norbelix.negd.g2c.R.xml.remote_config_defaults);
        performDataBinding();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // a screen sets its listener in its own onStart, after this one: the fetch's answer finds it there
        if (remoteConfig != null) {
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
                if (mBaseConfigListener != null) {
                    mBaseConfigListener.onRemoteConfigFetch();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    /** The injector of the fragments this screen hosts. */
    public AndroidInjector supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    public void performDependencyInjection() {
        AppComponent.get(this).inject(this);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    /** Shows a modal loader; it stays until hideLoading. A second call while it shows does nothing. */
    public void showLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        mProgressDialog = new Dialog(this);
        mProgressDialog.setContentView(new ProgressBar(this));
        if (mProgressDialog.getWindow() != null) {
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The user's session ends: the plain and secured preferences and the tables are cleared and the
     * app starts over from its launcher, with nothing left on the back stack.
     */
    public void logoutUser() {
        V viewModel = getViewModel();
        DataManager dataManager = viewModel != null ? viewModel.getDataManager() : AppComponent.get(this).dataManager();
        try {
            dataManager.deleteAllPreference();
            dataManager.deleteSecuredPreference();
            dataManager.deleteAllTables().subscribeOn(Schedulers.io()).subscribe(ignored -> {
            }, error -> {
            });
        } catch (Exception ignored) {
            // Nothing stored yet.
        }
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finishAffinity();
    }

    /**
     * The last known position of the device (GPS, else network), or null without the location
     * permission or a fix. With save it is stored as the user's position (PrefUserLat/PrefUserLon),
     * which the requests' common parameters carry.
     */
    @SuppressLint("MissingPermission")
    public Location getLastLocation(boolean save) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (Exception ignored) {
                // The provider is not there.
            }
        }
        if (best != null && save) {
            saveLocation(best);
        }
        return best;
    }

    /** Stores the device's last known position as the user's position, when there is one. */
    /** Reads the last known location and stores it for the requests (see getLastLocation(boolean)). */
    public void getLastLocation() {
        getLastLocation(true);
    }

    /**
     * An information dialog (title, text, positive and negative button texts; the tag comes back
     * to onOkClick/onCancelClick).
     */
    public void openDialog(String title, String description, String positiveButtonText, String negativeButtonText, String tag) {
        try {
            dialogs.InfoDialogFragment dialog = dialogs.InfoDialogFragment.newInstance(title, description, positiveButtonText, negativeButtonText, tag);
            dialog.setDialogButtonClickListener(this);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager());
        } catch (RuntimeException ignored) {
            // The screen is going away.
        }
    }

    public void getAndSaveLocation() {
        getAndSaveLocation(true);
    }

    public void getAndSaveLocation(boolean save) {
        getLastLocation(save);
    }

    private void saveLocation(Location location) {
        V viewModel = getViewModel();
        DataManager dataManager = viewModel != null ? viewModel.getDataManager() : AppComponent.get(this).dataManager();
        dataManager.writeStringPreference("PrefUserLat", String.valueOf(location.getLatitude()));
        dataManager.writeStringPreference("PrefUserLon", String.valueOf(location.getLongitude()));
    }

    /**
     * Asks Play whether a newer version is out; when one is, the user is offered to update from the
     * store. Without Play (or when the check fails) nothing happens.
     */
    public void checkForUpdate() {
        try {
            if (appUpdateManager == null) {
                appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
            }
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && !isFinishing()) {
                    showCompleteUpdate();
                }
            });
        } catch (Exception ignored) {
            // No Play services.
        }
    }

    /** A confirm or info dialog's positive button (from: the dialog's tag); screens that ask override it. */
    @Override
    public void onOkClick(String from) {
    }

    /** A confirm or info dialog's negative button (from: the dialog's tag). */
    @Override
    public void onCancelClick(String from) {
    }

    /** Offers the update: the store page of the app opens when the user accepts. */
    public void showCompleteUpdate() {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("A new version of the app is available.")
                .setPositiveButton("Update", (dialog, which) -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                android.net.Uri.parse("market://details?id=" + getPackageName())));
                    } catch (Exception e) {
                        showToast("Play Store is not available");
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    /** A small "new" dot on a bottom navigation item. */
    public void showBottomNavigationBadge(BottomNavigationItemView itemView, BottomNavigationView navigationView) {
        if (itemView == null || navigationView == null) {
            return;
        }
        try {
            navigationView.getOrCreateBadge(itemView.getId()).setVisible(true);
        } catch (Exception ignored) {
            // The item is not part of the menu.
        }
    }

    public void setApiBearerListener(ApiBearerListener listener) {
        mApiBearerListener = listener;
    }

    public void setApiDigiBearerListener(DigiBearerListener listener) {
        mDigiBearerListener = listener;
    }

    /** The listener is told in onStart once the Remote Config values are fetched. */
    public void setBaseConfigListener(BaseConfigListener listener) {
        mBaseConfigListener = listener;
    }

    /** Refreshes the API bearer; the listener set by setApiBearerListener gets the reply. */
    public void refreshBearer() {
        V viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }
        DataManager dataManager = viewModel.getDataManager();
        viewModel.getCompositeDisposable().add(dataManager.doRefreshBearer(CommonParams.getInstance(this, dataManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mApiBearerListener != null) {
                        mApiBearerListener.onBearerRefresh(response);
                    }
                }, error -> {
                    hideLoading();
                    showToast(getString(in.gov.norbelix.negd.g2c.R.string.please_try_again));
                }));
    }

    /**
     * A document-locker call failed. An expired bearer (HTTP 401) is refreshed and the screen told
     * to repeat the call (setApiDigiBearerListener); any other failure is shown.
     */
    public void handleTorvoLinApiError(ANError error, String apiName) {
        hideLoading();
        if (error != null && error.getErrorCode() == 401 && mDigiBearerListener != null) {
            V viewModel = getViewModel();
            if (viewModel != null) {
                DataManager dataManager = viewModel.getDataManager();
                viewModel.getCompositeDisposable().add(dataManager.doRefreshDigiBearer(CommonParams.getInstance(this, dataManager))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> mDigiBearerListener.onDigiBearerRefresh(apiName),
                                refreshError -> showToast(getString(in.gov.norbelix.negd.g2c.R.string.please_try_again))));
                return;
            }
        }
        String message = error != null ? error.getMessage() : null;
        showToast(message != null && !message.isEmpty() ? message : getString(in.gov.norbelix.negd.g2c.R.string.please_try_again));
    }

    /**
     * The document locker answered with an error code: a session that is over (a code ending in
     * "1010", or an "expired" message) logs the user out of the locker screens; any other message
     * is shown to the user.
     */
    public void handleTorvoLinResponse(String responseCode, String message, Activity activity) {
        hideLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean sessionOver = (responseCode != null && responseCode.endsWith("1010"))
                || (message != null && message.toLowerCase(java.util.Locale.ROOT).contains("expired"));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message != null && !message.isEmpty() ? message : getString(in.gov.norbelix.negd.g2c.R.string.please_try_again))
                .setCancelable(false);
        if (sessionOver) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish());
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
    }

    /** The session is over: the user is told so and logged out (logoutUser) on OK. */
    public void showSessionExpiredDialog(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Your session has expired. Please log in again.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> logoutUser())
                .show();
    }

    /** Asks for the permissions (from Android M on; earlier they are granted at install). */
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        if (mViewModel != null) {
            mViewModel.context = this;
        }
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }
}
