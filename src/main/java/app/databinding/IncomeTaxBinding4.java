package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

/**
 * Abstract base for an income tax input card with a result label, an info icon, an amount field
 * and the bound input model.
 */
public abstract class IncomeTaxBinding4 extends ViewDataBinding {

    /**
     * Views for binding
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView resultLabel;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatEditText amountInput;

    /**
     * Written through setTaxInput, which subclasses implement and which may receive null.
     */
    @Bindable
    public IncomeTaxModel.IncomeTaxInput taxInput;

    /**
     * @param root             The root view of the inflated XML file
     * @param cardView         cardView View for binding
     * @param resultLabel      resultLabel View for binding
     * @param infoIcon         infoIcon View for binding
     * @param amountInput      amountInput View for binding
     */
    public IncomeTaxBinding4(@NonNull Object bindingComponent, @NonNull View root,
                                int view, ConstraintLayout rootLayout, CardView cardView,
                                AppCompatTextView resultLabel, AppCompatImageView infoIcon,
                                AppCompatEditText amountInput) {
        // The view argument is passed to the parent as its local field count.
        super(bindingComponent, root, view);
        this.cardView = cardView;
        this.resultLabel = resultLabel;
        this.infoIcon = infoIcon;
        this.amountInput = amountInput;
    }

    public abstract void setTaxInput(@Nullable IncomeTaxModel.IncomeTaxInput taxInput);

}
