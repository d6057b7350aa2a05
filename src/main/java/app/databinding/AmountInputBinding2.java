/*
 * Abstract data-binding base for an amount-entry card. It holds references to the card, title,
 * icon, two included TextBinding counters, a Material slider with its layout, and a fee label,
 * text view and edit field. A concrete subclass passes every view to the constructor and
 * implements setCalculatorInputData, which is the only declared way to supply the AmountDetails.
 * The Boolean login flag field has no setter here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails;

public abstract class AmountInputBinding2 extends ViewDataBinding {
    /**
     * Both variable fields start null. setCalculatorInputData is abstract, so the concrete
     * subclass decides whether it writes mAmountDetails and how the value reaches the views.
     */
    public AmountDetails mAmountDetails;
    public Boolean mIsUmangLoggedIn;
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextBinding counterFirst;
    @NonNull
    public final TextBinding counterSecond;
    @NonNull
    public final AppCompatEditText feeTextInput;
    @NonNull
    public final AppCompatTextView feeLabelView;
    @NonNull
    public final AppCompatTextView feeTextView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout layoutSlider;
    @NonNull
    public final Slider slider;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Parameters are positional, and several share a type: title2, feeTextView2 and feeTextInput2
     * are all AppCompatTextView, and the two counters share TextBinding. Swapping same-typed
     * arguments compiles but wires the wrong view. feeTextInput2 is stored as feeLabelView and
     * feeTextInput3 as feeTextInput.
     */
    public AmountInputBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container2, CardView card2, AppCompatTextView title2, AppCompatImageView icon2, TextBinding counterFirst2, TextBinding counterSecond2, ConstraintLayout layoutSlider2, Slider slider2, AppCompatTextView feeTextView2, AppCompatTextView feeTextInput2, AppCompatEditText feeTextInput3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.card = card2;
        this.title = title2;
        this.icon = icon2;
        this.counterFirst = counterFirst2;
        this.counterSecond = counterSecond2;
        this.layoutSlider = layoutSlider2;
        this.slider = slider2;
        this.feeTextView = feeTextView2;
        this.feeLabelView = feeTextInput2;
        this.feeTextInput = feeTextInput3;
    }

    public abstract void setCalculatorInputData(@Nullable AmountDetails amountDetails);
}
