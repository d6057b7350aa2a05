/*
 * Scroller whose startScroll always uses its stored duration and ignores the one the caller passes
 * in. The two-argument constructor leaves duration at 0 until the public field is assigned, so any
 * scroll started before then ends at once.
 */
package slider;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    public int duration;

    public FixedDurationScroller(Context context, int duration, Interpolator interpolator) {
        super(context, interpolator);
        this.duration = duration;
    }

    // The requested duration is ignored in favour of the fixed one
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int requestedDuration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
