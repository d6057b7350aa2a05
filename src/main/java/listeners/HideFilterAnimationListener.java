package listeners;

import android.view.View;
import android.view.animation.Animation;

import in.soldenex.umang.activities.TransHistorySearchScreen;

/** The filter button slid away: it is gone. */
public class HideFilterAnimationListener implements Animation.AnimationListener {
    private final TransHistorySearchScreen screen;

    public HideFilterAnimationListener(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TransHistorySearchScreen.getFilterButton(screen).setVisibility(View.GONE);
    }
}
