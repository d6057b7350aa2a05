/*
 * Abstract data-binding base for a calculator input row. The row is a card holding a label text, a
 * value text and a unit spinner, plus three nullable values the layout can bind. Subclasses
 * implement the two setters; the constructor only stores the four views after ViewDataBinding's
 * own setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails;

public abstract class CalculatorInputBinding extends ViewDataBinding {
    @NonNull
    public final CardView inputCard;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatSpinner unitSpinner;

    @NonNull
    public final AppCompatTextView labelText;

    @Nullable
    public String labelValue;

    @Nullable
    public String textValue;

    /**
     * Holds the AmountDetails the row is built from; it is the same type setCalculatorInputData
     * accepts, and it stays null until something assigns it.
     */
    @Nullable
    public AmountDetails calculatorInputData;

    public CalculatorInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView inputCard, AppCompatTextView valueText, AppCompatSpinner unitSpinner,
            AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputCard = inputCard;
        this.valueText = valueText;
        this.unitSpinner = unitSpinner;
        this.labelText = labelText;
    }

    public abstract void setLabel(@Nullable String value);

    public abstract void setCalculatorInputData(@Nullable AmountDetails value);
}
