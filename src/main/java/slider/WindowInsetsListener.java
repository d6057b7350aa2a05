package slider;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import c4.h3_2;
import c4.k0_2;
import c4.n1_2;

import com.smarteist.autoimageslider.SliderPager;

/**
 * Passes the system window insets to each child, then reports the smallest inset each side has
 * left after the children.
 */
public final class WindowInsetsListener implements k0_2 {
    public final Rect insets = new Rect();
    public final SliderPager pager;

    public WindowInsetsListener(SliderPager sliderPager) {
        this.pager = sliderPager;
    }

    @Override
    public h3_2 onApplyWindowInsets(View view, h3_2 windowInsets) {
        h3_2 onApplyWindowInsets = n1_2.onApplyWindowInsets(view, windowInsets);
        // If the pager itself consumed them, the children never see these insets.
        if (onApplyWindowInsets.isConsumed()) {
            return onApplyWindowInsets;
        }
        // The rect is reused across calls and starts from the pager's own insets, so the mins
        // below can only shrink it.
        Rect rect = this.insets;
        rect.left = onApplyWindowInsets.getSystemWindowInsetLeft();
        rect.top = onApplyWindowInsets.getSystemWindowInsetTop();
        rect.right = onApplyWindowInsets.getSystemWindowInsetRight();
        rect.bottom = onApplyWindowInsets.getSystemWindowInsetBottom();
        ViewGroup viewGroup = this.pager;
        int childCount = viewGroup.getChildCount();
        // Keep only the insets that no child has consumed
        for (int i = 0; i < childCount; i++) {
            // Every child gets the same incoming insets, not the previous child's result.
            h3_2 dispatchApplyWindowInsets = n1_2.dispatchApplyWindowInsets(viewGroup.getChildAt(i), onApplyWindowInsets);
            rect.left = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // Example: pager left 24, children return 24 and 0, result left 0.
        return onApplyWindowInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
