/*
 * Feeds each frame of a ValueAnimator into an ImageViewCircularProgress, storing the value as
 * current progress and then applying it with setProgress.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageViewCircularProgress progressView;

    public ProgressAnimationListener(ImageViewCircularProgress progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator it) {
        // The cast assumes a float animator; other value types throw ClassCastException.
        float floatValue = (Float) it.getAnimatedValue();
        ImageViewCircularProgress progressView = this.progressView;
        progressView.setCurrentProgress(floatValue);
        progressView.setProgress(progressView.getCurrentProgress());
    }
}
