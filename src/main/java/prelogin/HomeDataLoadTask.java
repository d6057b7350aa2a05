package prelogin;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

/** The home data is in: the bottom navigation is enabled and the state tab's title refreshed. */
public final class HomeDataLoadTask implements Runnable {
    private final PreLoginActivity activity;

    public HomeDataLoadTask(PreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.setMenuItemsEnabled(activity.bottomBadgeEnabled, true);
            activity.updateStateMenuTitle();
        }
    }
}
