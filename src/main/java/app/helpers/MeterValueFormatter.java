/*
 * Chart value formatter that truncates a value toward zero and appends " M", so 12.9 shows as "12
 * M".
 */
package app.helpers;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class MeterValueFormatter extends ValueFormatter {
    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public String getFormattedValue(float value) {
        return ((int) value) + " M";
    }
}
