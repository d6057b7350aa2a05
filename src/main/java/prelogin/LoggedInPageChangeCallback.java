package prelogin;

import androidx.viewpager2.widget.ViewPager2;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

/** Page changes of the pre-login pager with the bot (the bot button shows on the home page only): the page shown is remembered as the last tab. */
public final class LoggedInPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final PreLoginActivity activity;

    public LoggedInPageChangeCallback(PreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.lastTabIndex = position;
        activity.changeBotVisibility(position == 0);
    }
}
