/*
 * Abstract binding base for one income tax input row: a card holding a label and a spinner, plus a
 * taxInput field paired with the abstract setTaxInput.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

public abstract class IncomeTaxInputBinding2 extends ViewDataBinding {
    /**
     * Not final and not annotated, so it stays null until assigned.
     */
    public IncomeTaxModel.IncomeTaxInput taxInput;

    // views
    public final CardView card;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public final AppCompatSpinner spinner;

    public abstract void setTaxInput(@Nullable IncomeTaxModel.IncomeTaxInput taxInput);

    public IncomeTaxInputBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView card, androidx.appcompat.widget.AppCompatTextView label, AppCompatSpinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.label = label;
        this.spinner = spinner;
    }
}
