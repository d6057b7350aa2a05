package main.app.core.listeners;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.TourScreen;

/**
 * Page changes of the tour: the last page shows "Done" and no Skip.
 */
public class TourPageChangeListener implements ViewPager.OnPageChangeListener {
    private final TourScreen screen;

    public TourPageChangeListener(TourScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        boolean last = position == TourScreen.getTitles(screen).size() - 1;
        TourScreen.getNextText(screen).setText(last ? R.string.done : R.string.next);
        TourScreen.getSkipText(screen).setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
