/*
 * Abstract data-binding base for an income tax input layout. It exposes the root layout, title,
 * list and spinner as public final fields, and leaves applying the bound IncomeTaxInput to
 * subclasses through the abstract setTaxInput.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTaxInputBinding extends ViewDataBinding {
    /**
     * Bound input value. It is public and not final, and it stays null until something assigns it.
     */
    public in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel.IncomeTaxInput mTaxInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner;

    public BaseTaxInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatSpinner spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }
    /**
     * Subclasses implement this to accept the input, which may be null as the annotation allows.
     */
    public abstract void setTaxInput(@Nullable in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel.IncomeTaxInput TaxInput);
}
