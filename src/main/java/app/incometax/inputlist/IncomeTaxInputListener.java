package app.incometax.inputlist;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnItemClickListener;

/**
 * Implemented by the host to open a date picker for an input row.
 */
public interface IncomeTaxInputListener {
    void onDatePickerClicked(OnItemClickListener editText, IncomeTaxModel.IncomeTaxInput item);
}
