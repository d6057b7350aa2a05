// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart drawn with its axes, fills and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float visibleXRangeMaximum = Float.NaN;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** At most this much of the x range is shown (the latest part). */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    @Override
    boolean hasData() {
        for (LineDataSet set : getData().getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    void collectLegend(List<String> labels, List<Integer> colors) {
        for (LineDataSet set : getData().getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor());
            }
        }
    }

    @Override
    void drawData(Canvas canvas, RectF area) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float[] xr = range(xAxis, xMin, xMax);
        if (!Float.isNaN(visibleXRangeMaximum) && xr[1] - xr[0] > visibleXRangeMaximum) {
            xr[0] = xr[1] - visibleXRangeMaximum;
        }
        float[] yr = range(axisLeft, yMin, yMax + (yMax - yMin) * 0.1f);

        float textSize = dp(xAxis.getTextSize());
        RectF plot = new RectF(area);
        paint.setTextSize(dp(axisLeft.getTextSize()));
        int yLabels = axisLeft.getLabelCount();
        if (axisLeft.isEnabled()) {
            float widest = 0f;
            for (int i = 0; i < yLabels; i++) {
                widest = Math.max(widest, paint.measureText(label(axisLeft, yr[0] + (yr[1] - yr[0]) * i / (yLabels - 1))));
            }
            plot.left += widest + dp(4);
        }
        if (xAxis.isEnabled()) {
            plot.bottom -= textSize * 1.5f;
        }
        plot.top += dp(8);
        paint.setTextSize(textSize);
        plot.right -= Math.max(dp(8), xAxis.isEnabled() ? paint.measureText(label(xAxis, xr[1])) / 2f : 0f);
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }

        paint.setStrokeWidth(dp(0.7f));
        if (axisLeft.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < yLabels; i++) {
                float v = yr[0] + (yr[1] - yr[0]) * i / (yLabels - 1);
                float y = mapY(v, yr, plot);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(plot.left, y, plot.right, y, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(label(axisLeft, v), plot.left - dp(4), y + paint.getTextSize() / 3f, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            int count = xAxis.getLabelCount();
            float step = Math.max(xAxis.getGranularity(), (xr[1] - xr[0]) / Math.max(1, count - 1));
            if (xAxis.getGranularity() > 0) {
                step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
            }
            for (float v = xr[0]; v <= xr[1] + step / 1000f; v += step) {
                float x = mapX(v, xr, plot);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, plot.top, x, plot.bottom, paint);
                }
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(label(xAxis, v), x, plot.bottom + textSize * 1.2f, paint);
            }
        }

        canvas.save();
        canvas.clipRect(plot);
        for (LineDataSet set : getData().getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            int n = set.getEntryCount();
            float[] px = new float[n];
            float[] py = new float[n];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                px[i] = mapX(e.getX(), xr, plot);
                py[i] = mapY(e.getY(), yr, plot);
            }
            Path line = new Path();
            line.moveTo(px[0], py[0]);
            for (int i = 1; i < n; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points follow the neighbours' slope (intensity 0.2), so the curve passes smoothly through each point.
                    int before = Math.max(0, i - 2);
                    int after = Math.min(n - 1, i + 1);
                    line.cubicTo(px[i - 1] + (px[i] - px[before]) * 0.2f, py[i - 1] + (py[i] - py[before]) * 0.2f,
                            px[i] - (px[after] - px[i - 1]) * 0.2f, py[i] - (py[after] - py[i - 1]) * 0.2f, px[i], py[i]);
                } else {
                    line.lineTo(px[i], py[i]);
                }
            }
            float firstX = px[0];
            float lastX = px[n - 1];
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(lastX, plot.bottom);
                fill.lineTo(firstX, plot.bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                    paint.setAlpha(255);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = mapX(e.getX(), xr, plot);
                float y = mapY(e.getY(), yr, plot);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor());
                    canvas.drawCircle(x, y, dp(4), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    ValueFormatter formatter = set.getValueFormatter();
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatter != null ? formatter.getFormattedValue(e.getY()) : String.valueOf(e.getY()),
                            x, y - dp(6), paint);
                }
            }
        }
        canvas.restore();
        paint.setStyle(Paint.Style.FILL);
    }

    private static float[] range(AxisBase axis, float dataMin, float dataMax) {
        float min = Float.isNaN(axis.getAxisMinimum()) ? dataMin : axis.getAxisMinimum();
        float max = Float.isNaN(axis.getAxisMaximum()) ? dataMax : axis.getAxisMaximum();
        return new float[]{min, max > min ? max : min + 1f};
    }

    private static String label(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value) : String.valueOf(Math.round(value));
    }

    private static float mapX(float v, float[] range, RectF plot) {
        return plot.left + (v - range[0]) / (range[1] - range[0]) * plot.width();
    }

    private static float mapY(float v, float[] range, RectF plot) {
        return plot.bottom - (v - range[0]) / (range[1] - range[0]) * plot.height();
    }

    private float visibleYRangeMaximum = Float.NaN;

    /** The stand-in always shows the latest part of the x range, so moving the view only redraws. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        invalidate();
    }

    public void setVisibleYRangeMaximum(float maxYRange, YAxis.AxisDependency axis) {
        visibleYRangeMaximum = maxYRange;
        invalidate();
    }
}
