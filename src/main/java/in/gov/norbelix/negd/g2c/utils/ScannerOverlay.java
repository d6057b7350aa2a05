package in.gov.norbelix.negd.g2c.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens the camera preview around a square scan window, draws the window's border and moves a
 * scan line down it while the line animation runs.
 */
public class ScannerOverlay extends View {
    public final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF window = new RectF();
    public ValueAnimator lineAnimator;
    public float lineFraction = 0f;

    public ScannerOverlay(Context context) {
        this(context, null);
    }

    public ScannerOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        linePaint.setColor(Color.parseColor("#007AFF"));
        linePaint.setStrokeWidth(3f);
    }

    public void startLineAnimation() {
        stopLineAnimation();
        lineAnimator = ValueAnimator.ofFloat(0f, 1f);
        lineAnimator.setDuration(2000);
        lineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lineAnimator.setRepeatMode(ValueAnimator.REVERSE);
        lineAnimator.addUpdateListener(animation -> {
            lineFraction = (Float) animation.getAnimatedValue();
            invalidate();
        });
        lineAnimator.start();
    }

    public void stopLineAnimation() {
        if (lineAnimator != null) {
            lineAnimator.cancel();
            lineAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLineAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The window is a square of two thirds of the shorter side, centred.
        float side = Math.min(width, height) * 2f / 3f;
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        window.set(left, top, left + side, top + side);
        canvas.drawRect(0, 0, width, window.top, shadePaint);
        canvas.drawRect(0, window.bottom, width, height, shadePaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, width, window.bottom, shadePaint);
        canvas.drawRect(window, borderPaint);
        if (lineAnimator != null) {
            float y = window.top + window.height() * lineFraction;
            canvas.drawLine(window.left, y, window.right, y, linePaint);
        }
    }
}
