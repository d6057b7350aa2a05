package prelogin;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

/** The user logged in from the pre-login screen: the logged-in home opens in its place. */
public final class LoginResultTask implements Runnable {
    private final PreLoginActivity activity;

    public LoginResultTask(PreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoading();
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, HomeNewActivity.class));
        activity.finish();
    }
}
