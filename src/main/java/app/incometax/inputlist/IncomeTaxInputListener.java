package app.incometax.inputlist;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import on.OnItemClickListener;

/**
 * Implemented by the host to open a date picker for an input row.
 */
public interface IncomeTaxInputListener {
    void onDatePickerClicked(OnItemClickListener editText, IncomeTaxModel.IncomeTaxInput item);
}
