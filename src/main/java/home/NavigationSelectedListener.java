package home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

/**
 * The home screen's bottom navigation (kinds 0 with the bot button, 1 without): each item shows
 * its page — home 0, services 1, more 2, state 3 (through the state picker when no state is
 * chosen), schemes 4. Kind 2 is the update-info check on resume: a downloaded update asks to be
 * installed.
 */
public final class NavigationSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener,
        OnSuccessListener<AppUpdateInfo> {
    private final HomeNewActivity activity;
    private final int kind;

    public NavigationSelectedListener(HomeNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        int page;
        if (id == R.id.navigation_home) {
            page = 0;
        } else if (id == R.id.navigation_btn_services) {
            page = 1;
        } else if (id == R.id.navigation_btn_more) {
            page = 2;
        } else if (id == R.id.navigation_state) {
            activity.selectedMenuIndex = 3;
            activity.binding.swipeRefresh.setEnabled(false);
            activity.openStateSelection();
            return true;
        } else if (id == R.id.navigation_btn_scheme) {
            page = 4;
        } else {
            return false;
        }
        activity.selectedMenuIndex = page;
        // Pull-to-refresh reloads the home data, so it only works on the home page.
        activity.binding.swipeRefresh.setEnabled(page == 0);
        activity.binding.viewPager.setCurrentItem(page, false);
        return true;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (kind == 2 && appUpdateInfo != null && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showCompleteUpdate();
        }
    }
}
