package prelogin;

import androidx.viewpager2.widget.ViewPager2;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

/** Page changes of the pre-login pager without the bot: the page shown is remembered as the last tab. */
public final class GuestPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final PreLoginActivity activity;

    public GuestPageChangeCallback(PreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.lastTabIndex = position;

    }
}
