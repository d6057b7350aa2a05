package prelogin;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

/**
 * The pre-login screen's bottom navigation (kind 1 with the bot, 2 without): home, all services,
 * explore and notifications switch the pager to pages 0, 1, 2 and 4; state opens the state picker
 * (or its page when a state is chosen). Kind 0 answers the Play update check: a pending update is
 * offered.
 */
public final class PreLoginMenuListener implements BottomNavigationView.OnNavigationItemSelectedListener,
        OnSuccessListener<AppUpdateInfo> {
    private final PreLoginActivity activity;
    private final int kind;

    public PreLoginMenuListener(PreLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        int page;
        if (id == R.id.menu_home) {
            page = 0;
        } else if (id == R.id.menu_allservice) {
            page = 1;
        } else if (id == R.id.menu_explore) {
            page = 2;
        } else if (id == R.id.menu_state) {
            activity.openStateSelector();
            return true;
        } else if (id == R.id.menu_notifications) {
            page = 4;
        } else {
            return false;
        }
        activity.lastTabIndex = page;
        activity.preLoginBinding.m.setCurrentItem(page, false);
        return true;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (kind == 0 && info != null && !activity.isFinishing()
                && (info.installStatus() == InstallStatus.DOWNLOADED
                || info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)) {
            activity.showCompleteUpdate();
        }
    }
}
