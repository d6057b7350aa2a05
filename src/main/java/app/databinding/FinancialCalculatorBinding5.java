/*
 * Abstract binding base for a calculator form inside a card and a NestedScrollView. The form has a
 * header and text, seventeen included label bindings, an included CalculatorInputBinding and two
 * MaterialButtons. Four variables are declared, each with an abstract setter: the
 * FinancialCalculator data, the AmountDetails input and two no-argument click callbacks. A
 * concrete subclass decides how each value reaches the views. All view references are final and
 * are set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class FinancialCalculatorBinding5 extends ViewDataBinding {
    @NonNull
    public final CalculatorInputBinding calculatorInput;
    @NonNull
    public final MaterialButton calculateButton;
    @NonNull
    public final CardView card;
    @NonNull
    public final LabelEditBinding eighthLabel;
    @NonNull
    public final LabelEditBinding eleventhLabel;
    @NonNull
    public final LabelBinding fifteenthLabel;
    @NonNull
    public final LabelEditBinding fifthLabel;
    /**
     * Label fields use three binding types. LabelBinding2 is used for the first, sixth, thirteenth
     * and seventeenth, LabelBinding for the fifteenth and sixteenth, and LabelEditBinding for the
     * other eleven. Moving a label to another position means changing its declared type as well.
     */
    @NonNull
    public final LabelBinding2 firstLabel;
    @NonNull
    public final LabelEditBinding fourteenthLabel;
    @NonNull
    public final LabelEditBinding fourthLabel;
    @NonNull
    public final LabelEditBinding ninthLabel;
    @NonNull
    public final LabelBinding2 seventeenthLabel;
    @NonNull
    public final LabelEditBinding seventhLabel;
    @NonNull
    public final LabelBinding sixteenthLabel;
    @NonNull
    public final LabelBinding2 sixthLabel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final LabelEditBinding secondLabel;
    @NonNull
    public final LabelEditBinding tenthLabel;
    @NonNull
    public final LabelEditBinding thirdLabel;
    @NonNull
    public final LabelBinding2 thirteenthLabel;
    @NonNull
    public final LabelEditBinding twelfthLabel;
    @NonNull
    public final TextView viewHeader;
    @NonNull
    public final TextView viewText;
    /**
     * The four variable fields start null and have no getters here. Their abstract setters are the
     * declared way to supply them.
     */
    public FinancialCalculator mFinancialCalculatorData;
    /**
     * Both click callbacks take no arguments and return Unit. A caller passes a Kotlin lambda, or
     * a Function0 whose invoke returns Unit.INSTANCE.
     */
    public Function0<Unit> mOnCalculateClick;
    public Function0<Unit> mOnResetClick;
    public AmountDetails mCalculatorInputData;

    /**
     * Parameters are positional, and eleven share the LabelEditBinding type, so an out-of-order
     * argument compiles and binds the wrong included label. calculatorInput2 sits between the
     * fourth and fifth labels in the list. twelvethLabel is stored as twelfthLabel.
     */
    public FinancialCalculatorBinding5(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton calculateButton2, MaterialButton secondButton2, CardView cardView, ConstraintLayout contentRoot2, LabelBinding2 firstLabel, LabelEditBinding secondLabel, LabelEditBinding thirdLabel2, LabelEditBinding fourthLabel2, CalculatorInputBinding calculatorInput2, LabelEditBinding fifthLabel2, LabelBinding2 sixthLabel2, LabelEditBinding seventhLabel2, LabelEditBinding eighthLabel2, LabelEditBinding ninthLabel2, LabelEditBinding tenthLabel2, LabelEditBinding eleventhLabel2, LabelEditBinding twelvethLabel, LabelBinding2 thirteenthLabel2, LabelEditBinding fourteenthLabel2, LabelBinding fifteenthLabel2, LabelBinding sixteenthLabel2, LabelBinding2 seventeenthLabel2, NestedScrollView scrollView2, TextView viewHeader2, TextView viewText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calculateButton = calculateButton2;
        this.secondButton = secondButton2;
        this.card = cardView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel2;
        this.fourthLabel = fourthLabel2;
        this.calculatorInput = calculatorInput2;
        this.fifthLabel = fifthLabel2;
        this.sixthLabel = sixthLabel2;
        this.seventhLabel = seventhLabel2;
        this.eighthLabel = eighthLabel2;
        this.ninthLabel = ninthLabel2;
        this.tenthLabel = tenthLabel2;
        this.eleventhLabel = eleventhLabel2;
        this.twelfthLabel = twelvethLabel;
        this.thirteenthLabel = thirteenthLabel2;
        this.fourteenthLabel = fourteenthLabel2;
        this.fifteenthLabel = fifteenthLabel2;
        this.sixteenthLabel = sixteenthLabel2;
        this.seventeenthLabel = seventeenthLabel2;
        this.scrollView = scrollView2;
        this.viewHeader = viewHeader2;
        this.viewText = viewText2;
    }

    /**
     * Nothing here stores the value, because the method is abstract. The annotation allows null.
     */
    public abstract void setCalculatorInputData(@Nullable AmountDetails amountDetails);

    public abstract void setFinancialCalculatorData(@Nullable FinancialCalculator financialCalculator);

    public abstract void setOnCalculateClick(@Nullable Function0<Unit> onCalculateClick);

    public abstract void setOnResetClick(@Nullable Function0<Unit> onResetClick);
}
