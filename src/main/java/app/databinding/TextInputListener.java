/*
 * Two-way binding listener that, when the amount input's text changes, copies that text into the
 * bound income-tax input model, or does nothing when no model is bound.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

public final class TextInputListener implements InverseBindingListener {
    public final IncomeTaxBinding5 binding;

    public TextInputListener(IncomeTaxBinding5 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(this.binding.amountInput);

        IncomeTaxModel.IncomeTaxInput inputModel = this.binding.taxInput;
        if (inputModel != null) {
            inputModel.setValue(value);
        }
    }
}
