package home;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

/** After the home data loaded: the menu is usable and the state title is current. */
public final class UiThreadRunnable implements Runnable {
    private final HomeNewActivity activity;

    public UiThreadRunnable(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setMenuItemsEnabled(activity.schemeEnabled, true);
        activity.updateStateMenuTitle();
    }
}
