package home;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

/** Enables the bottom navigation once the first home data had time to load. */
public final class DelayedHomeRunnable implements Runnable {
    private final HomeNewActivity activity;

    public DelayedHomeRunnable(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.setMenuItemsEnabled(activity.schemeEnabled, true);
        }
    }
}
