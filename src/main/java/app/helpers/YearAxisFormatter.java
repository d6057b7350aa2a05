/*
 * Labels chart axis values as years such as "12Yr", showing only every labelInterval-th year;
 * fractional values are truncated, so 5.9 is treated as 5.
 */
package app.helpers;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class YearAxisFormatter extends ValueFormatter {
    public final int labelInterval;


    public YearAxisFormatter(int maxYear) {
        // For example, maxYear 30 gives an interval of 6, so 0, 6, 12 and so on are labelled and
        // the other values are left blank.
        this.labelInterval = (maxYear <= 10) ? 1 : (maxYear <= 20) ? 4 : (maxYear <= 40) ? 6 : (maxYear <= 80) ? 8 : 10;
    }

    @Override
    public String getFormattedValue(float value) {
        int year = (int) value;
        return (year % labelInterval == 0) ? year + "Yr" : "";
    }
}
