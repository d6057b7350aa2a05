/*
 * Writes each animated int to one edge of the shared RectRange and then hands the range to the
 * owner's config. When the owner is expanded, the first tween (isStart false) moves the end and
 * the second moves the start. Otherwise the roles swap, so the start edge leads instead.
 */
package app.anim2;

import android.animation.ValueAnimator;

import app.anim.AnimationConfig;
import indicator.PageIndicatorController;
import shape.RectRange;

public final class RectUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RectAnimator owner;
    public final RectRange rect2;
    public final boolean isStart;

    public RectUpdateListener(RectAnimator owner, RectRange rect2, boolean isStart) {
        this.owner = owner;
        this.rect2 = rect2;
        this.isStart = isStart;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        final RectAnimator owner = this.owner;
        final int rectValue = (int) valueAnimator.getAnimatedValue();
        final RectRange rect2 = this.rect2;
        final boolean isStart = this.isStart;
        if(owner.expanded) {
            if(!isStart) {
                rect2.setRectEnd(rectValue);
            } else {
                rect2.setRectStart(rectValue);
            }
        } else {
            if(!isStart) {
                rect2.setRectStart(rectValue);
            } else {
                rect2.setRectEnd(rectValue);
            }
        }
        // If no config is set, the rect is still updated but no one is notified; a non-null config
        // must be a PageIndicatorController, or the cast throws ClassCastException.
        final AnimationConfig config = owner.config;
        if(config != null) {
            ((PageIndicatorController) config).onValueUpdated(rect2);
        }
    }
}
