package rm;

import androidx.viewpager.widget.ViewPager;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;

/** The service directory's pager: switching pages closes the keyboard. */
public final class RatingDialog implements ViewPager.OnPageChangeListener {
    private final ServiceDirectoryActivity activity;

    public RatingDialog(ServiceDirectoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.hideKeyboard();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
