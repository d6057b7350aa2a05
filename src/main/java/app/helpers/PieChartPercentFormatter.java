/*
 * Formats pie slice labels as each slice's share of the chart's total, with one decimal place and
 * a percent sign.
 */
package app.helpers;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PieChartPercentFormatter extends ValueFormatter {
    public final PieChart chart;


    public PieChartPercentFormatter(PieChart chart) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        this.chart = chart;
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        if (pieEntry == null) {
            return "";
        } PieData data = chart.getData(); float totalSum = 0.0f;
        if (data != null) totalSum = data.getYValueSum();
        // A missing data set or a total of zero or less gives 0.0% and avoids division by zero;
        // for example, a value of 25 out of a total of 200 gives 12.5 and the label "12.5%".
        // String.format uses the default locale, so the decimal separator can vary.
        float percentage = (totalSum > 0.0f) ? (value / totalSum) * 100.0f : 0.0f;
        TextUtilsKtKt.formatIndianAmount((double) value);
        String format = String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(percentage)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
