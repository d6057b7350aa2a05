package in.gov.norbelix.negd.g2c.kotlin.utils.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import progress.CircularProgressAttributes;
import progress.CircularProgressView;
import app.ui.widgets.ProgressAnimationListener;

/**
 * An implementation of {@link CircularProgressView} and {@link AppCompatImageView} that draws the image
 * through a {@link BitmapShader} inside a background ring and a progress ring.
 */
public class ImageViewCircularProgress extends AppCompatImageView implements CircularProgressView {

    /**
     * Draws the image as a circle and the rings around it. The rings start at 130 degrees,
     * measured clockwise from the 3 o'clock position. ringBounds is set only in onSizeChanged, so
     * drawing and gradient setup need a size change to have happened first.
     */
    public Canvas bitmapCanvas;
    public float innerCircleWidth = 0;
    public final Paint innerCirclePaint;
    public int innerCircleColor = Color.WHITE;
    public int viewWidth;
    public int viewHeight;

    public float max = 100.0f;
    public float progress = 0.0f;
    public float currentProgress = 0.0f;
    public float sweepAngleMax = 360.0f;

    public float backgroundRingSize = 40.0f;

    public Paint backgroundPaint;

    public float progressRingSize = 40.0f;

    public int ringLeft;
    public int ringRight;
    public int ringCenterX;
    public int ringCenterY;

    public float ringRadius;

    public boolean progressRingOutline = false;
    private boolean outlinePaddingApplied = false;
    public int backgroundRingColor = -1434201911;
    public int progressRingColor = Color.BLACK;

    public Paint.Cap progressRingCorner = Paint.Cap.BUTT;

    public RectF ringBounds;

    public Paint progressPaint;

    public int progressGradient[];
    public boolean joinGradient;
    public float gradientFactor;

    public final ObjectAnimator animator;


    public Bitmap bitmap;
    public Paint bitmapPaint;

    /**
     * Instantiates a new animated image view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ImageViewCircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewCircularProgress(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);

        // The animator is created after the attributes are loaded, so both its endpoints are the
        // progress value from the attributes. The fixed progress of 100 is set only after that.
        final OvershootInterpolator interpolator = new OvershootInterpolator();
        viewHeight = 0;
        viewWidth = 0;
        CircularProgressAttributes loadFromAttributes = new CircularProgressAttributes(this);
        loadFromAttributes.loadFromAttributes(attrs, defStyleAttrs, 0);
        // The property name "progress" is matched to getProgress and setProgress by reflection, so
        // renaming either method stops the animation from updating.
        animator = ObjectAnimator.ofFloat(this, "progress", getProgress(), getProgress());
        animator.setDuration(1200);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(500);
        animator.addUpdateListener(new ProgressAnimationListener(this));
        progress = 100;
        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint.setColor(innerCircleColor);
        innerCirclePaint.setStyle(Paint.Style.STROKE);
        innerCirclePaint.setStrokeWidth(innerCircleWidth);

    }

    /**
     * @return the sweep angle to display on screen using a {@link Float}
     */
    private float getSweepAngle() {
        // With max 100 and sweepAngleMax 360, a progress of 25 gives 90 degrees. max must not be
        // zero.
        return sweepAngleMax / max * progress;
    }

    /**
     * Sets the maximum sweep angle of the rings.
     */
    @Override
    public void circleMax(float circleMax) {
        this.sweepAngleMax = circleMax;
    }

    /**
     * Gets the animator.
     *
     * @return the animator
     */
    public ObjectAnimator getAnimator() {
        return animator;
    }

    /**
     * Has no effect; the background ring color is set through {@link #setProgressColors(int, int)}.
     */
    @Override
    public void setBackgroundRingColor(int ColorToDraw) {
    }

    /**
     * @return the background ring color to display on screen using an {@link Integer}.
     */
    @Override
    public int getBackgroundRingColor() {
        return this.backgroundRingColor;
    }

    /**
     * @return the width of the outer ring on the screen as a float
     */
    @Override
    public float getBackgroundRingSize() {
        return this.backgroundRingSize;
    }

    /**
     * Sets the outer ring width to display on screen.
     */
    @Override
    public void setBackgroundRingSize(float ringWidthToDraw) {
        this.backgroundRingSize = ringWidthToDraw;
    }

    /**
     * Unknown values fall back to BUTT, the same as 0.
     */
    public Paint.Cap getCap(int capValue) {
        switch (capValue) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            case 2:
                return Paint.Cap.SQUARE;
            default:
                return Paint.Cap.BUTT;
        }
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    /**
     * @return the factor to display on screen as Float
     */
    public float getGradientFactor() {
        return gradientFactor;
    }

    @Override
    public void setGradientFactor(float progressRingGradientWidth) {
        gradientFactor = progressRingGradientWidth;
    }

    /**
     * @return the maximum progress that can be displayed with a {@link Float}
     */
    @Override
    public float getMax() {
        return max;
    }

    /**
     * Sets the maximum progress as a {@link Float}.
     */
    @Override
    public void setMax(float progressToDisplay) {
        max = progressToDisplay;
    }

    /**
     * @return the progress that will be displayed as a {@link Float}
     */
    @Override
    public float getProgress() {
        return progress;
    }

    /**
     * Sets the progress to display as a {@link Float}, limited to the range 0 to 100.
     */
    @Override
    public void setProgress(float progressToDisplay) {
        // The limit is always 0 to 100, whatever max is set to.
        if (progressToDisplay < 0f) {
            progress = 0.0f;
        } else if (progressToDisplay > 100f) {
            progress = 100.0f;
        } else {
            progress = progressToDisplay;
        }
        invalidate();
    }

    /**
     * @return if the progress ring is an outline as a boolean
     */
    public boolean isProgressRingOutline() {
        return progressRingOutline;
    }

    /**
     * Sets the outline of the progress ring to display on screen as a boolean.
     * <p>Defaults to false.</p>
     */
    @Override
    public void setProgressRingOutline(boolean progressRingSize) {
        this.progressRingOutline = progressRingSize;
    }

    /**
     * @return the gradient colors of the progress ring as an array of {@link Integer}
     */
    public int[] getProgressGradient() {
        return progressGradient;
    }

    /**
     * Sets the progress gradient colors to display on screen as an array of {@link Integer}.
     */
    @Override
    public void setProgressGradient(int[] colors) {
        this.progressGradient = colors;
    }

    public boolean isJoinGradient() {
        return joinGradient;
    }

    @Override
    public void setJoinGradient(boolean joinGradient) {
        this.joinGradient = joinGradient;
    }

    /**
     * @return the progress ring color that will be displayed as an {@link Integer}
     */
    public int getProgressRingColor() {
        return progressRingColor;
    }

    public Paint.Cap getProgressRingCorner() {
        return progressRingCorner;
    }

    /**
     * @return the progress ring size that will be displayed as a {@link Float}
     */
    @Override
    public float getProgressRingSize() {
        return this.progressRingSize;
    }

    /**
     * Has no effect; the progress ring color is set through {@link #setProgressColors(int, int)}.
     */
    @Override
    public void setProgressRingColor(int ColorToDraw) {
    }

    @Override
    public void setProgressRingCorner(int style) {
        // The new cap is used only when the paints are rebuilt, which happens in setProgressColors
        // or onSizeChanged. The ring-size setters work the same way.
        progressRingCorner = getCap(style);
    }

    /**
     * Sets both the progress ring color and the outer ring color.
     */
    public void setProgressColors(int progressRingColor, int backgroundRingColor) {
        this.progressRingColor = progressRingColor;
        this.backgroundRingColor = backgroundRingColor;
        // Both paints are rebuilt because each one copies the colors when it is built. With a
        // gradient set, this needs ringBounds, so it must not run before the first size change.
        initBackgroundPaint();
        initProgressPaint();
        invalidate();
    }

    /**
     * Sets the size of the progress ring to display on screen as a {@link Float}.
     */
    @Override
    public void setProgressRingSize(float ringSizeToDraw) {
        this.progressRingSize = ringSizeToDraw;
    }

    /**
     * Sets Inner Circle Color
     */
    @Override
    public void setInnerCircleColor(int innerCircleColor) {
        this.innerCircleColor = innerCircleColor;
        if (innerCirclePaint != null) {
            innerCirclePaint.setColor(innerCircleColor);
        }
    }

    /**
     * Sets Inner Circle Width
     */
    @Override
    public void setInnerCircleWidth(float innerCircleWidth) {
        this.innerCircleWidth = innerCircleWidth;
        if (innerCirclePaint != null) {
            innerCirclePaint.setStrokeWidth(innerCircleWidth);
        }
    }



    @Override
    public void onDraw(Canvas canvas) {
        if (getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0 || ringBounds == null) {
            return;
        }
        // The bitmap is created on the first draw after each size change, at the size measured at that time.
        if (bitmapPaint == null) {
            bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setShader(shader);
        }
        if (bitmapCanvas == null) {
            bitmapCanvas = new Canvas(bitmap);
        }
        // the image is drawn into the bitmap and shown through the circle's shader
        super.onDraw(bitmapCanvas);
        // Example: bounds 200 wide and a background ring of 40 give a radius of 80, which reaches
        // the inner edge of the ring stroke.
        canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringBounds.width() / 2 - backgroundRingSize / 2, bitmapPaint);

        if (backgroundRingSize > 0) {
            canvas.drawArc(ringBounds, 130, sweepAngleMax, false, backgroundPaint);
        }
        if (progressRingSize > 0) {
            canvas.drawArc(ringBounds, 130, getSweepAngle(), false, progressPaint);
        }
        // The circle is inset by innerCircleWidth / 1.5 on each side. For example, a width of 6
        // insets it by 4 pixels.
        canvas.drawArc(ringBounds.left + innerCircleWidth / (float) 1.5, ringBounds.top + innerCircleWidth / (float) 1.5, ringBounds.right - innerCircleWidth / (float) 1.5, ringBounds.bottom - innerCircleWidth / (float) 1.5, 0, 360f, false, innerCirclePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Makes the content area square using its shorter side. Example: a 300x200 view with
        // padding 10 on every side has 280x180 of content, which becomes 180, so the view is
        // 200x200.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int chosenDimension = Math.min(width, height);
        setMeasuredDimension(chosenDimension + getPaddingLeft() + getPaddingRight(), chosenDimension + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        bitmapPaint = null;
        bitmapCanvas = null;
        // As an outline, each padding grows by the ring width, so the image shrinks inside the
        // ring.
        if (isProgressRingOutline() && !outlinePaddingApplied) {
            outlinePaddingApplied = true;
            setPadding(Float.valueOf(
                            getBackgroundRingSize() + (float) getPaddingLeft()).intValue(),
                    Float.valueOf(getBackgroundRingSize() + (float) getPaddingTop()).intValue(),
                    Float.valueOf(getBackgroundRingSize() + (float) getPaddingRight()).intValue(),
                    Float.valueOf(getBackgroundRingSize() + (float) getPaddingBottom()).intValue());
        }

        int dimension = Math.min(viewWidth, viewHeight);
        int remainingWidth = viewWidth - dimension;
        int remainingHeight = viewHeight - dimension;
        int translate = 0;
        if (isProgressRingOutline()) {
            // A negative shift moves the ring back out over the padding that was just added.
            translate = Float.valueOf(-getBackgroundRingSize()).intValue();
        }
        ringCenterX = translate + getPaddingTop() + (remainingHeight / 2);
        ringCenterY = translate + getPaddingBottom() + (remainingHeight / 2);
        ringLeft = translate + getPaddingLeft() + (remainingWidth / 2);
        ringRight = translate + getPaddingRight() + (remainingWidth / 2);
        // The bounds are inset by half of the thicker stroke, so that stroke stays inside the
        // view. For example, a 40-pixel ring is inset by 20.
        float strokeWidth = getBackgroundRingSize() > getProgressRingSize() ? getBackgroundRingSize() : getProgressRingSize();
        ringRadius = strokeWidth / 2;
        RectF rectF = new RectF(ringLeft + ringRadius, ringCenterX + ringRadius, getWidth() - ringRight - ringRadius, getHeight() - ringCenterY - ringRadius);
        ringBounds = rectF;
        // The paints are rebuilt here because the gradient centre depends on the new ringBounds.
        initBackgroundPaint();
        initProgressPaint();
        requestLayout();
        invalidate();
    }

    public final void initBackgroundPaint() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundRingColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(progressRingCorner);
        backgroundPaint.setStrokeWidth(backgroundRingSize);
    }

    public final void initProgressPaint() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(progressRingCorner);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressRingSize);
        progressPaint.setColor(progressRingColor);
        if (progressGradient != null && ringBounds != null) {
            int[] mColorsFinal;
            if (isJoinGradient()) {
                // One extra slot repeats the first color at the end, so the sweep wraps round to
                // where it started without a seam.
                mColorsFinal = new int[progressGradient.length + 1];
                // the positions are computed but not passed to the gradient
                float[] mPositionsFinal = new float[progressGradient.length + 1];
                mPositionsFinal[0] = 0;
                int k = 0;
                for (int i : progressGradient) {
                    mColorsFinal[k] = i;
                    if (k == progressGradient.length - 1) {
                        mPositionsFinal[k] = (360 - getGradientFactor() * progressRingSize) / 360;
                    } else if (k > 0) {
                        mPositionsFinal[k] = k / ((float) mColorsFinal.length);
                    }
                    k++;
                }
                mColorsFinal[k] = mColorsFinal[0];
                mPositionsFinal[k] = 1;
            } else {
                mColorsFinal = progressGradient;

            }
            // Passing null positions spreads the colors evenly around the circle.
            SweepGradient mShader = new SweepGradient(ringBounds.centerX(), ringBounds.centerY(), mColorsFinal, null);
            progressPaint.setShader(mShader);
            Matrix mShaderMatrix = new Matrix();
            progressPaint.getShader().setLocalMatrix(mShaderMatrix);
            // SweepGradient starts at 3 o'clock. Rotating by -90 degrees about the centre moves
            // the start to 12 o'clock.
            mShaderMatrix.postTranslate(-ringBounds.centerX(), -ringBounds.centerY());
            mShaderMatrix.postRotate(-90);
            mShaderMatrix.postTranslate(ringBounds.centerX(), ringBounds.centerY());
            progressPaint.getShader().setLocalMatrix(mShaderMatrix);
            // The colour is the first gradient colour, and with the shader set its alpha still
            // applies.
            progressPaint.setColor(progressGradient[0]);
        }

    }

}
