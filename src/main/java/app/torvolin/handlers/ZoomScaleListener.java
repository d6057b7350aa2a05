/*
 * Turns pinch gestures into zooming of a ZoomableImageView. When a gesture starts, it sets the
 * view's mode to 2. On each scale step, it multiplies the view's saved scale by the gesture factor
 * and clamps the result to the view's minimum and maximum. It then applies the resulting factor to
 * the view's matrix and lets the view fix its translation afterwards.
 */
package app.torvolin.handlers;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ZoomableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomableImageView imageView;

    public ZoomScaleListener(ZoomableImageView zoomableImageView) {
        this.imageView = zoomableImageView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.imageView.setMode(2);
        // Returning true lets the detector go on to send onScale events for this gesture.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        float scaleFactor = detector.getScaleFactor();
        // The scale before this step, needed to work out the clamped factor.
        float mSaveScale = this.imageView.getMSaveScale();
        this.imageView.setMSaveScale(this.imageView.getMSaveScale() * scaleFactor);
        // Clamp the accumulated scale and reduce the factor to what is still allowed.
        if (this.imageView.getMSaveScale() > this.imageView.getMMaxScale()) {
            this.imageView.setMSaveScale(this.imageView.getMMaxScale());
            // Example: a saved scale of 2.5 with a factor of 1.6 gives 4.0. With a maximum of 3.0,
            // the scale becomes 3.0 and the factor 3.0 / 2.5 = 1.2, so the matrix grows only by
            // the allowed amount.
            scaleFactor = this.imageView.getMMaxScale() / mSaveScale;
        } else if (this.imageView.getMSaveScale() < this.imageView.getMMinScale()) {
            this.imageView.setMSaveScale(this.imageView.getMMinScale());
            scaleFactor = this.imageView.getMMinScale() / mSaveScale;
        }
        // While the image fits the view in either direction, scale around the view's center instead of the focus.
        if (this.imageView.getOrigWidth() * this.imageView.getMSaveScale() <= this.imageView.getViewWidth() || this.imageView.getOrigHeight() * this.imageView.getMSaveScale() <= this.imageView.getViewHeight()) {
            Matrix mMatrix = this.imageView.getMMatrix();
            Intrinsics.checkNotNull(mMatrix);
            float f = scaleFactor;
            mMatrix.postScale(f, f, this.imageView.getViewWidth() / 2.0f, this.imageView.getViewHeight() / 2.0f);
        } else {
            Matrix mMatrix2 = this.imageView.getMMatrix();
            Intrinsics.checkNotNull(mMatrix2);
            mMatrix2.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
        }
        this.imageView.fixTranslation();
        return true;
    }
}
