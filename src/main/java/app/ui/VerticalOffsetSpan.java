/*
 * A replacement span that reports zero width for the text it covers and shifts the canvas
 * vertically by offset when drawn.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalOffsetSpan extends ReplacementSpan {
    public final float offset;

    public VerticalOffsetSpan(float offset) {
        this.offset = offset;
    }

    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // A positive offset moves later drawing down and a negative one moves it up, in pixels.
        canvas.translate(0.0f, this.offset);
    }

    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Zero width means the covered characters take no horizontal space, and fm is left
        // unchanged.
        return 0;
    }
}
