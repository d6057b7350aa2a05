package home;

import androidx.viewpager2.widget.ViewPager2;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

/** Keeps the selected tab index and pull-to-refresh (home page only) in step with the pager. */
public final class HomePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final HomeNewActivity activity;

    public HomePageChangeCallback(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.selectedMenuIndex = position;
        activity.binding.swipeRefresh.setEnabled(position == 0);
    }
}
