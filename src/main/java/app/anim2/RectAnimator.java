/*
 * Builds a two-step animation that moves the edges of a RectRange from an origin span toward an
 * extent span, one edge at a time, and lets a caller scrub it by a fraction. with() rebuilds the
 * AnimatorSet only when its inputs change. It seeds the shared rect and chains two ValueAnimators
 * whose endpoints come from computeRects(), and each child reports into rect through a
 * RectUpdateListener. progress() then spreads factor times duration over those children in play
 * order. Set the duration before with(), because the child durations are read there.
 */
package app.anim2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.List;

import app.anim.AnimationConfig;
import shape.RectRange;

public class RectAnimator extends AnimatorBase {
    /**
     * Inputs from the last with() call that rebuilt the set; with() compares new arguments against
     * them to decide whether to rebuild.
     */
    public int origin;
    public int extent;
    public int margin;

    /**
     * Set by with() to origin + margin, the end edge the rect is seeded with.
     */
    public int limit;
    public boolean expanded;
    /**
     * One instance shared by both child animators, so every update edits the same range.
     */
    public final RectRange rect = new RectRange();

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    @Override
    public RectAnimator progress(final float factor) {
        final AnimatorSet animatorSet = (AnimatorSet)this.animatorSet;
        if(animatorSet != null) {
            // Worked example: duration 400 and factor 0.75 give 300. A first child of 200 is set
            // to its end, and the second gets the remaining 100. Factor 0 puts every child at its
            // start, and a factor above 1 leaves every child at its end.
            long remaining =  (long) (factor * this.duration);
            final List<Animator> anyList = animatorSet.getChildAnimations();
            for (Animator next : anyList) {
                // The cast holds for sets built by with(), which adds only ValueAnimators.
                ValueAnimator anim = (ValueAnimator) next;
                long playTime = anim.getDuration();
                anim.setCurrentPlayTime(playTime = (remaining <= playTime ? remaining : playTime));
                remaining -= playTime;
            }
        }
        return this;
    }

    public RectAnimator(AnimationConfig config) {
        super(config);
    }

    public final BaseSingleton computeRects(final boolean mode) {
        int mFrom1, mTo1, mFrom2, mTo2;
        // With origin 10, extent 50 and margin 4, mode true yields a first tween of 14 to 54 and a
        // second of 6 to 46; mode false swaps them, giving 6 to 46 and then 14 to 54.
        if(mode) {
            mFrom1 = (int) (this.origin + this.margin);
            mTo1 = (int) (this.extent + this.margin);
            mFrom2 = (int) (this.origin - this.margin);
            mTo2 = (int) (this.extent - this.margin);
        } else {
            mFrom1 = (int) (this.origin - this.margin) ;
            mTo1 = (int) (this.extent - this.margin);
            mFrom2 = (int) (this.origin + this.margin);
            mTo2 = (int) (this.extent + this.margin);
        }
        return new BaseSingleton(
                mFrom1,
                mTo1,
                mFrom2,
                mTo2
        );
    }

    public final ValueAnimator createRectAnimator(final int mFrom, final int mTo, final long duration, final boolean isStart, final RectRange rect2) {
        final ValueAnimator mVA = ValueAnimator.ofInt(mFrom, mTo);
        mVA.setInterpolator(new AccelerateDecelerateInterpolator());
        mVA.setDuration(duration);
        mVA.addUpdateListener(new RectUpdateListener(this, rect2, isStart));
        return mVA;
    }

    public RectAnimator duration_2(final long mValue) {
        duration(mValue);
        return this;
    }

    public RectAnimator with(final int origin, final int extent, final int margin, final boolean expanded) {
        // condition ends true only when all four arguments equal the stored ones; then the
        // existing set is kept untouched.
        boolean condition = false;
        if (this.origin == origin) {
            if (this.extent == extent) {
                if((this.margin == margin)) {
                    condition = expanded == this.expanded;
                }
            }
        }
        // A new set replaces the previous one, so its earlier child animators are no longer driven
        // by progress().
        if(!condition) {
            this.animatorSet = this.createAnimator();
            this.origin = origin;
            this.extent = extent;
            this.margin = margin;
            this.expanded = expanded;
            this.limit = (origin + margin);

            final RectRange rect2 = this.rect;
            // The rect is seeded as origin - margin to origin + margin, for example 6 to 14 with
            // the numbers above.
            rect2.setRectStart((origin - margin));
            rect2.setRectEnd(limit);

            final BaseSingleton rectTween = this.computeRects(expanded);
            // Each child runs half of the duration as it stands now; calling duration_2()
            // afterwards does not change the children already built.
            final long mValue2 = (this.duration / 2);
            // The first tween is flagged isStart false and the second true; RectUpdateListener
            // combines that flag with expanded to pick which edge each one moves.
            final ValueAnimator mVA1 = this.createRectAnimator(rectTween.mFrom1, rectTween.mTo1, mValue2, false, rect2);
            final ValueAnimator mVA2 = this.createRectAnimator(rectTween.mFrom2, rectTween.mTo2, mValue2, true, rect2);
            ((AnimatorSet)this.animatorSet).playSequentially(mVA1, mVA2);
        }
        return this;
    }
}
