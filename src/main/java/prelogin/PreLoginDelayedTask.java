package prelogin;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

/** Enables the bottom navigation a while after the pre-login screen opens. */
public final class PreLoginDelayedTask implements Runnable {
    private final PreLoginActivity activity;

    public PreLoginDelayedTask(PreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.setMenuItemsEnabled(activity.bottomBadgeEnabled, true);
        }
    }
}
