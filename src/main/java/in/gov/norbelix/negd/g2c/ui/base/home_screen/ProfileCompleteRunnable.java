package in.gov.norbelix.negd.g2c.ui.base.home_screen;

/** Shows or hides the profile-completeness bar, on the main thread. */
public final class ProfileCompleteRunnable implements Runnable {

    private final HomeActivity activity;

    public ProfileCompleteRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setProfileCompleteBar();
    }
}
