/*
 * Presents the slider pager to accessibility services as a SliderPager that counts as scrollable
 * only when its adapter has more than one item. The standard scroll-forward and scroll-backward
 * actions move the item by one in either direction. Both are offered in node info, and later
 * performed, only when canScrollHorizontally allows that direction, so the first and last items
 * expose one action each.
 */
package slider;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.smarteist.autoimageslider.SliderPager;

public final class SliderAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final SliderPager pager;

    public SliderAccessibilityDelegate(SliderPager sliderPager) {
        this.pager = sliderPager;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        w5.a_2 adapter;
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(SliderPager.class.getName());
        SliderPager sliderPager = this.pager;
        boolean scrollable = false;
        // A null adapter, or one with 0 or 1 items, leaves the event marked as not scrollable.
        if ((adapter = sliderPager.x) != null && adapter.getCount() > 1) {
            scrollable = true;
        }
        accessibilityEvent.setScrollable(scrollable);
        // 4096 is TYPE_VIEW_SCROLLED; only those events get an item count and a one-index range at
        // y, and x is read again here so a null adapter skips this step.
        if (accessibilityEvent.getEventType() == 4096 && (adapter = sliderPager.x) != null) {
            accessibilityEvent.setItemCount(adapter.getCount());
            accessibilityEvent.setFromIndex(sliderPager.y);
            accessibilityEvent.setToIndex(sliderPager.y);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.setClassName(SliderPager.class.getName());
        SliderPager sliderPager = this.pager;
        w5.a_2 adapter = sliderPager.x;
        boolean scrollable = false;
        if (adapter != null && adapter.getCount() > 1) {
            scrollable = true;
        }
        nodeInfo.setScrollable(scrollable);
        // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD, matched to the
        // positive and negative horizontal directions.
        if (sliderPager.canScrollHorizontally(1)) {
            nodeInfo.addAction(4096);
        }
        if (sliderPager.canScrollHorizontally(-1)) {
            nodeInfo.addAction(8192);
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // Actions the base delegate handles take priority; only unhandled ones reach the scroll
        // handling below.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        SliderPager sliderPager = this.pager;
        // Returns false, so the action counts as not performed, when the pager cannot move in that
        // direction; any other action id also returns false.
        if (action == 4096) {
            if (sliderPager.canScrollHorizontally(1)) {
                sliderPager.setCurrentItem(sliderPager.y + 1);
                return true;
            }
            return false;
        } else if (action != 8192) {
            return false;
        } else {
            if (sliderPager.canScrollHorizontally(-1)) {
                sliderPager.setCurrentItem(sliderPager.y - 1);
                return true;
            }
            return false;
        }
    }
}
