/*
 * Draws a dial bitmap with a needle bitmap rotated over it, and animates the needle towards the
 * angle for a given speed. The needle angle is a static field that every instance shares.
 * animateToSpeed turns the speed into an angle with speedToAngle and runs a ValueAnimator. Each
 * frame writes the animated value into that field and invalidates the view held in the static
 * instance field, whose onDraw then rotates the needle by the stored angle. Both bitmaps are
 * decoded in init, which every constructor calls, and onDraw needs both to be present.
 */
package com.ixnebex.myspeed.model;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ixnebex.myspeed.R;

public class SpeedometerView extends View {
    public static SpeedometerView instance;
    /**
     * Starts at the angle speedToAngle returns for a speed of 0, so an idle needle and a zero
     * reading match.
     */
    public static float needleAngle = 238.5f;

    public Bitmap needleBitmap = null;
    public Bitmap dialBitmap = null;
    public Matrix matrix;

    public SpeedometerView(Context context) {
        super(context);
        init(context);
    }

    public SpeedometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpeedometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // animateToSpeed redraws only this field, so the most recently constructed or attached view
        // is the one that gets redrawn.
        instance = this;
        recycleBitmaps();
        dialBitmap = loadBitmap(R.drawable.new_dial2);
        needleBitmap = loadBitmap(R.drawable.needle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        instance = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared only while this view is still the registered one, so detaching an older view
        // does not disconnect a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    public Bitmap loadBitmap(int resourceId) {
        return BitmapFactory.decodeResource(getResources(), resourceId);
    }

    /**
     * Only drops the references; init calls it just before decoding fresh copies into both fields.
     */
    public void recycleBitmaps() {
        if (dialBitmap != null) {
            dialBitmap = null;
        }
        if (needleBitmap != null) {
            needleBitmap = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int dialX = 0, dialY = 0;
        int scrWidth = canvas.getWidth();
        int scrHeight = canvas.getHeight();

        // The dial is centred horizontally and placed vertically by a third of its height against
        // a third of the canvas height; a 1080x1920 canvas with a 900x900 dial gives (90, 340).
        dialX = (scrWidth / 2) - (dialBitmap.getWidth() / 2);
        dialY = (scrHeight / 3) - (dialBitmap.getHeight() / 3);
        canvas.drawBitmap(dialBitmap, dialX, dialY, null);

        matrix = new Matrix();

        int needleX = 0, needleY = 0;
        needleX = (canvas.getWidth() / 2) - (needleBitmap.getWidth() / 2);
        needleY = (canvas.getHeight() / 3) - (needleBitmap.getHeight() / 2) + 18;
        // Translate first and postRotate second, so the needle turns about a pivot given in canvas
        // coordinates rather than the bitmap's own; the pivot's y moves down 60 pixels when the
        // canvas is wider than it is tall.
        matrix.setTranslate(needleX, needleY);

        int pivotX = (canvas.getWidth() / 2) - 5;
        int pivotY = (canvas.getHeight() / 2) + (scrWidth > scrHeight ? 60 : 0);
        matrix.postRotate(needleAngle, pivotX, pivotY);
        canvas.drawBitmap(this.needleBitmap, this.matrix, null);

    }

    // Maps a speed onto the dial's piecewise needle angle scale.
    public float speedToAngle(float speed) {
        // Each segment starts at the angle where the previous one ends (238.5 + 0.75/0.024 =
        // 269.75), so the needle never jumps at a boundary; a speed of 1 gives 269.75 + 0.25/0.039
        // ≈ 276.16, and 0 keeps 238.5.
        float angle = 238.5F;

        if (speed != 0F) {
            if (speed > 0F && speed <= 0.75F) {
                angle += speed / 0.024F;
            } else if (speed > 0.75F && speed <= 2F) {
                angle = 269.75F + ((speed - 0.75F) / 0.039F);
            } else if (speed > 2F && speed <= 5F) {
                angle = 301.80127F + ((speed - 2F) / 0.115F);
            } else if (speed > 5F && speed <= 10F) {
                angle = 327.8882F + ((speed - 5F) / 0.15F);
            } else if (speed > 10F && speed <= 17.5F) {
                angle = 361.22156F + ((speed - 10F) / 0.245F);
            } else if (speed > 17.5F && speed <= 30F) {
                angle = 391.8338F + ((speed - 17.5F) / 0.47F);
            } else if (speed > 30F && speed <= 50F) {
                angle = 418.42953F + ((speed - 30F) / 0.67F);
            } else {
                // Every speed above 50 uses this last slope; the clamped maximum of 100 gives
                // about 478.58.
                angle = 448.28027F + ((speed - 50F) / 1.65F);
            }
        }

        return angle;
    }

    @TargetApi(11)
    public ValueAnimator animateToSpeed(float speed, long duration, long startDelay) {
        if (speed < 0) {
            throw new IllegalArgumentException("Negative value specified as a speed.");
        } else if (speed > 100) {
            speed = 100F;
        }

        float fromAngle = needleAngle;
        float toAngle = speedToAngle(speed);

        // No animator is created when the needle already sits at the target angle, so callers must
        // accept a null result.
        if (fromAngle == toAngle)
            return null;

        ValueAnimator valueAnimator =
                ValueAnimator.ofObject(
                        new TypeEvaluator<Double>() {
                            @Override
                            public Double evaluate(float fraction, Double startValue, Double endValue) {
                                // Plain linear interpolation between the two angles; the easing
                                // comes from the interpolator, which reshapes fraction before it
                                // reaches this method.
                                return startValue + fraction * (endValue - startValue);
                            }
                        },
                        (double) fromAngle,
                        (double) toAngle);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Double value = (Double) valueAnimator.getAnimatedValue();
                if (value != null) {
                    // Each frame moves the shared angle and asks the current instance to redraw;
                    // with no attached view the angle still advances and is used by the next draw.
                    needleAngle = value.floatValue();
                    if (instance != null) {
                        instance.invalidate();
                    }
                }
            }
        });
        valueAnimator.start();

        return valueAnimator;
    }
}
