package main.app.core.listeners;

import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.InfoHomeScreen;

import in.soldenex.umang.activities.TourScreen;

/**
 * Next: the following page; on the last page the tour ends on the home screen.
 */
public class NextClickListener4 implements View.OnClickListener {
    private final TourScreen screen;

    public NextClickListener4(TourScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        ViewPager pager = TourScreen.getViewPager(screen);
        if (pager.getCurrentItem() < TourScreen.getTitles(screen).size() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        } else {
            new PrefManager(screen).putString(PrefManager.KEY_TOUR_SHOWN, "true");
            screen.startActivity(new Intent(screen, InfoHomeScreen.class));
            screen.finish();
        }
    }
}
