/*
 * Slides a bottom navigation bar out of view while content scrolls down and back in while it
 * scrolls up, acting as a CoordinatorLayout behavior. The coordinator first asks
 * onStartNestedScroll whether to follow a nested scroll, which accepts only vertical ones. It then
 * passes each scroll step to onNestedPreScroll, which animates the bar's vertical translation.
 * layoutDependsOn marks any FrameLayout sibling as a dependency of the bar.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

// ====================================================
// BottomNavigationBehavior - Hides bottom nav on scroll
// ====================================================
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    public BottomNavigationBehavior () {
    }
    /**
     * This two-argument constructor is the one CoordinatorLayout calls when the behavior is named
     * in a layout attribute and created during inflation.
     */
    public BottomNavigationBehavior (Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean layoutDependsOn (@NonNull CoordinatorLayout parent, @NonNull BottomNavigationView child, @NonNull View dependency) {
        return dependency instanceof FrameLayout;
    }
    @Override
    public boolean onStartNestedScroll (@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View directTargetChild,
                                        @NonNull View target, int axes) {
        // axes is a bit mask, so a scroll that reports both axes fails this equality test and the
        // bar ignores it.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
    @Override
    public void onNestedPreScroll (@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Nothing is written to consumed, so the scrolling view still gets the full dy. A dy of
        // zero leaves the bar where it is. Translating by the bar's own height moves it exactly
        // one bar-height below its resting place.
        if (dy < 0) { // scrolling up → show
            child.animate().translationY(0);
        } else if (dy > 0) { // scrolling down → hide
            child.animate().translationY(child.getHeight());
        }
    }
}
