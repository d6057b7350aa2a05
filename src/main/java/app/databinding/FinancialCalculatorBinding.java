/*
 * Abstract data binding for a financial calculator layout. It holds final references to a card, a
 * radio group with two radio options, a switch, three text views and ten fields typed as other
 * binding classes. It also holds a public FinancialCalculator model for the layout. The parent
 * LayoutFinancialCalculatorCalculationsBinding receives only the binding component, root view and
 * local field count. Every other reference is fixed once in the constructor, and changing the
 * model is left to a concrete subclass through setFinancialCalculatorData.
 */
package app.databinding;

import android.view.View;

public  abstract class FinancialCalculatorBinding extends in.gov.norbelix.negd.g2c.databinding.LayoutFinancialCalculatorCalculationsBinding {
  public final androidx.cardview.widget.CardView cardView;
  public final CalculatorInputBinding calculatorActions;
  public final AmountInputBinding2 page;
  public final com.google.android.material.radiobutton.MaterialRadioButton radioOption;
  public final android.widget.RadioButton radioOptionTwo;
  public final android.widget.RadioGroup radioOptionsContainer;
  public final AmountInputBinding2 interestRateContainer;
  public final AmountInputBinding2 loanTenureContainer;
  public final AmountInputBinding2 amountExtra;
  public final AmountInputBinding2 amountExtraOne;
  public final AmountInputBinding2 amountExtraFour;
  public final AmountInputBinding2 amountExtraFive;
  public final AmountInputBinding2 stepUpContainer;
  public final AmountInputBinding2 stepUpNSContainer;
  public final com.google.android.material.switchmaterial.SwitchMaterial switchSip;
  public final android.widget.TextView textView20;
  public final android.widget.TextView textView21;
  public final androidx.appcompat.widget.AppCompatTextView textView25;
  /**
   * Starts null, since nothing in this class assigns it; its value depends on the subclass's
   * setFinancialCalculatorData or on direct writes to this public field.
   */
  public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator mFinancialCalculatorData;

  public FinancialCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout8,
      CalculatorInputBinding calculatorActions,
      AmountInputBinding2 page,
      com.google.android.material.radiobutton.MaterialRadioButton radioOption,
      android.widget.RadioButton radioOptionTwo, android.widget.RadioGroup radioOptionsContainer,
      AmountInputBinding2 interestRateContainer,
      AmountInputBinding2 loanTenureContainer,
      AmountInputBinding2 amountExtra,
      AmountInputBinding2 amountExtraOne,
      AmountInputBinding2 amountExtraFour,
      AmountInputBinding2 amountExtraFive,
      AmountInputBinding2 stepUpContainer,
      AmountInputBinding2 stepUpNSContainer,
      com.google.android.material.switchmaterial.SwitchMaterial switchSip,
      android.widget.TextView textView20, android.widget.TextView textView21,
      androidx.appcompat.widget.AppCompatTextView textView25,
      androidx.appcompat.widget.AppCompatTextView extraTextView) {
    // The parent gets only the three standard arguments, so the views passed after them must be
    // stored here; the fields are final and cannot be assigned anywhere else.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.calculatorActions = calculatorActions;
    this.page = page;
    this.radioOption = radioOption;
    this.radioOptionTwo = radioOptionTwo;
    this.radioOptionsContainer = radioOptionsContainer;
    this.interestRateContainer = interestRateContainer;
    this.loanTenureContainer = loanTenureContainer;
    this.amountExtra = amountExtra;
    this.amountExtraOne = amountExtraOne;
    this.amountExtraFour = amountExtraFour;
    this.amountExtraFive = amountExtraFive;
    this.stepUpContainer = stepUpContainer;
    this.stepUpNSContainer = stepUpNSContainer;
    this.switchSip = switchSip;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView25 = textView25;
  }

  /**
   * Declared abstract, so each concrete binding decides how the new model is stored and when the
   * views are refreshed.
   */
  public abstract void setFinancialCalculatorData(
      in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator financialCalculatorData);
}
