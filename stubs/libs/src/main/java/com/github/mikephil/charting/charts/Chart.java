// Stand-in for MPAndroidChart (com.github.mikephil.charting): the base of the chart views: data, legend, description and offsets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    private T data;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private boolean touchEnabled = true;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        description.setText("Description Label");
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(String text) {
        description.setText(text);
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Space (in dp) kept free around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    /** Removes the data; the chart shows its empty text. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    /** Draws the end state at once (no animation here). */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Labels and colours of the legend rows. */
    abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** Draws the data inside the given area. */
    abstract void drawData(Canvas canvas, RectF area);

    abstract boolean hasData();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        if (data == null || !hasData()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (legend.isEnabled()) {
            area.bottom -= drawLegend(canvas, area);
        }
        drawData(canvas, area);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(description.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(description.getYOffset()), paint);
        }
    }

    /** Draws the legend rows under the area (one row per entry) and returns the height they take. */
    private float drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new java.util.ArrayList<>();
        List<Integer> colors = new java.util.ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) {
            return 0f;
        }
        float textSize = dp(legend.getTextSize());
        float rowHeight = textSize * 1.3f + dp(legend.getYEntrySpace());
        float height = rowHeight * labels.size() + dp(legend.getYOffset());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float formSize = textSize * 0.8f;
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, paint.measureText(label));
        }
        float rowWidth = formSize + dp(legend.getXEntrySpace()) + widest;
        float left = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (area.left + area.right - rowWidth) / 2f : area.left + dp(legend.getXOffset());
        float y = area.bottom - height + textSize;
        for (int i = 0; i < labels.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            canvas.drawCircle(left + formSize / 2f, y - textSize / 2.6f, formSize / 2f, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), left + formSize + dp(legend.getXEntrySpace()), y, paint);
            y += rowHeight;
        }
        return height;
    }
}
