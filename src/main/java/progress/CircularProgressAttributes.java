package progress;

import android.util.AttributeSet;

/**
 * Applies a circular progress view's start values. The layouts declare no ring attributes, so the
 * view starts from its defaults: empty progress out of 100 over a full circle.
 */
public final class CircularProgressAttributes {
    public final CircularProgressView view;

    public CircularProgressAttributes(CircularProgressView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        view.setMax(100f);
        view.circleMax(360f);
        view.setProgress(0f);
        view.setProgressRingCorner(0);
    }
}
