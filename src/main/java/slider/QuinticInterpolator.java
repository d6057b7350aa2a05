/*
 * Ease-out curve f(t) = (t−1)^5 + 1, which gives f(0)=0, f(0.5)=0.96875 and f(1)=1, so motion
 * starts fast and slows sharply near the end.
 */
package slider;

import android.view.animation.Interpolator;

public final class QuinticInterpolator implements Interpolator {
    public QuinticInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        float shifted = input - 1.0f;
        return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
    }
}
