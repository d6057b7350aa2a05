/*
 * Chart value formatter that puts the rupee sign in front of the amount as formatted by
 * formatAmountToIndianMoney.
 */
package app.helpers;

import app.util.StringHelpers;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class RupeeValueFormatter extends ValueFormatter {
    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public String getFormattedValue(float value) {
        return StringHelpers.concatTwoStrings("₹", TextUtilsKtKt.formatAmountToIndianMoney(value));
    }
}
