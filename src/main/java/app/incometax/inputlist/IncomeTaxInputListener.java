/*
 * Reports a date-picker click for an input row; the host passes the selected date string to the
 * given function.
 */
package app.incometax.inputlist;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IncomeTaxInputListener {
    void onDatePickerClicked(Function1<? super String, Unit> onDateSelected, IncomeTaxModel.IncomeTaxInput item);
}
