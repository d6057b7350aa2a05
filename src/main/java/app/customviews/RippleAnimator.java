/*
 * Holds the animation state of one keypad key: its view, its bounds and its value. playRippleAnim
 * runs the callback's onStart, then starts a 400 ms float animation. setError runs a separate
 * integer animation from 0 to 5, shaped by a two-cycle CycleInterpolator.
 */
package app.customviews;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.CycleInterpolator;

public final class RippleAnimator{
    public final View view;
    public final Rect bounds;
    public  ValueAnimator rippleAnimator;
    public int offset=0;
    public int counter;
    public ValueUpdateListener valueUpdateListener;
    public boolean pending = false;
    public RippleCallback rippleCallback;
    public String value;

    public RippleAnimator(View target, Rect rect, final String value) {
        view = target;
        bounds = rect;
        new Rect(rect);
        this.value=value;
        // Example: bounds 200 wide give a multiplier of 50. The ripple then runs from 0 to 50, and
        // the update listener is built with 180/50, which integer division makes 3.
        final int multiplier = (rect.right - rect.left) / 4;
        try {
            rippleAnimator = ValueAnimator.ofFloat(0, multiplier);
            rippleAnimator.setDuration(400);
            rippleAnimator.addUpdateListener(new RippleUpdateListener(this,180/multiplier));
            rippleAnimator.addListener(new RippleAnimatorListener(this));
        } catch (Exception e) {
        }
    }

    public void playRippleAnim(RippleCallback rippleCallback){
        this.rippleCallback = rippleCallback;
        setOnValueUpdateListener(new RippleValueListener(this));
        ((PassCodeListener) this.rippleCallback).onStart();
        // onStart has already changed the input before the animation begins, so input changes take
        // effect at the tap, not when the ripple ends.
        rippleAnimator.start();
    }

    public void setError() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 5);
        valueAnimator.setInterpolator(new CycleInterpolator(2));
        valueAnimator.addUpdateListener(new ErrorShakeListener(this));
        valueAnimator.start();
    }

    public void setOnValueUpdateListener(ValueUpdateListener valueUpdateListener) {
        this.valueUpdateListener = valueUpdateListener;
    }

    public void setValue(String value){
        this.value=value;
    }
}
