/*
 * Applies system window insets to a SliderPager and then passes the same insets to each child,
 * reporting back the smallest inset left on each side across all children. The pager's own
 * handling runs first; if it consumes the insets, they are returned as they are and no child sees
 * them. With no children, the pager's own insets come back unchanged.
 */
package slider;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import com.smarteist.autoimageslider.SliderPager;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Scratch rectangle that every call overwrites, so its contents only matter within one call.
     */
    public final Rect insets = new Rect();
    public final SliderPager pager;

    public WindowInsetsListener(SliderPager sliderPager) {
        this.pager = sliderPager;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat onApplyWindowInsets = ViewCompat.onApplyWindowInsets(view, windowInsets);
        // Consumed insets stop here, before any child dispatch.
        if (onApplyWindowInsets.isConsumed()) {
            return onApplyWindowInsets;
        }
        Rect rect = this.insets;
        rect.left = onApplyWindowInsets.getSystemWindowInsetLeft();
        rect.top = onApplyWindowInsets.getSystemWindowInsetTop();
        rect.right = onApplyWindowInsets.getSystemWindowInsetRight();
        rect.bottom = onApplyWindowInsets.getSystemWindowInsetBottom();
        ViewGroup viewGroup = this.pager;
        int childCount = viewGroup.getChildCount();
        // Keep only the insets that no child has consumed
        for (int i = 0; i < childCount; i++) {
            // Every child gets the insets as the pager left them, not what earlier children
            // returned, so children cannot affect one another.
            WindowInsetsCompat dispatchApplyWindowInsets = ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), onApplyWindowInsets);
            rect.left = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // Example: with a pager top inset of 24 and children returning 24 and 0, top becomes
        // min(24, 24, 0) = 0, so nothing is reported left on that side.
        return onApplyWindowInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
