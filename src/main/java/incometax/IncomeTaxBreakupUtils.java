/*
 * Builds rows for an income tax breakup; each helper appends a ComponentsBreakup that pairs a
 * component name with a display string. Numeric amounts go through amountFormatToIndianCurrency.
 * It formats the number with formatIndianAmount and inserts the result into the str_currency
 * string resource, read through the application's static context. addStringItem stores its text as
 * given.
 */
package incometax;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.ArrayList;

import app.helpers.TextUtilsKtKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class IncomeTaxBreakupUtils {
    public static final void addItem(ArrayList<IncomeTaxModel.ComponentsBreakup> list, String componentName, double amount) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        list.add(new IncomeTaxModel.ComponentsBreakup(componentName, amountFormatToIndianCurrency(amount)));
    }

    public static final void addItem(ArrayList<IncomeTaxModel.ComponentsBreakup> list, String componentName, double amount, int position) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // Inserts at position instead of appending; ArrayList throws IndexOutOfBoundsException
        // when position is negative or greater than the list size.
        list.add(position, new IncomeTaxModel.ComponentsBreakup(componentName, amountFormatToIndianCurrency(amount)));
    }

    public static final void addItem(ArrayList<IncomeTaxModel.ComponentsBreakup> list, String componentName, String amount) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // Null and empty amounts both become "0" and show as a zero amount. Other text must parse
        // as a double: "1250.50" gives 1250.5, while "1,250" throws NumberFormatException.
        if (amount == null) {
            amount = "0";
        }
        if (amount.length() == 0) {
            amount = "0";
        }
        list.add(new IncomeTaxModel.ComponentsBreakup(componentName, amountFormatToIndianCurrency(Double.parseDouble(amount))));
    }

    public static final void addStringItem(ArrayList<IncomeTaxModel.ComponentsBreakup> list, String componentName, String data) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // A null value is shown as an empty string, and no currency formatting is applied.
        if (data == null) {
            data = "";
        }
        list.add(new IncomeTaxModel.ComponentsBreakup(componentName, data));
    }

    public static final String amountFormatToIndianCurrency(double amount) {
        String formattedAmount = TextUtilsKtKt.formatIndianAmount(amount);
        String string = UmangApplication.applicationContext.getResources().getString(R.string.str_currency, formattedAmount);
        Intrinsics.checkNotNullExpressionValue(string, "applicationContext.resou…urrency, formattedAmount)");
        return string;
    }
}
