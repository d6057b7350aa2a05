/*
 * Holds the views of a calculator screen: reset and save buttons, an input section bound through
 * CalculatorInputBinding, a results list, and a result label and value. Three click callbacks and
 * the AmountDetails input data sit in public fields whose setters are abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.AmountDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CalculatorBinding2 extends ViewDataBinding {
  public final MaterialButton resetButton;

  public final MaterialButton saveButton;

  public final RelativeLayout contentLayout;

  public final CalculatorInputBinding calculatorInput;

  public final ImageView backIcon;

  public final RecyclerView resultsList;

  public final TextView resultLabel;

  public final TextView resultValue;

  public Function0<Unit> mOnBackClick;

  public Function0<Unit> mOnResetClick;

  public Function0<Unit> mOnSaveClick;

  /**
   * Input data for the calculator; it has no initializer, so it is null until assigned.
   */
  public AmountDetails mCalculatorInputData;

  /**
   * Keeps eight of the thirteen view parameters as fields under the same names as the parameters;
   * the layouts and the card passed in are not stored.
   */
  public CalculatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton resetButton, MaterialButton saveButton, ConstraintLayout formLayout,
      ConstraintLayout resultLayout, RelativeLayout contentLayout, CardView resultCard,
      ConstraintLayout buttonLayout, CalculatorInputBinding calculatorInput, ImageView backIcon,
      LinearLayout resultContainer, RecyclerView resultsList, TextView resultLabel,
      TextView resultValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.calculatorInput = calculatorInput;
    this.backIcon = backIcon;
    this.resultsList = resultsList;
    this.resultLabel = resultLabel;
    this.resultValue = resultValue;
  }

  /**
   * The three callback setters and setCalculatorInputData are abstract, so writing mOnBackClick or
   * the other public fields directly does not go through them.
   */
  public abstract void setOnBackClick(Function0<Unit> onBackClick);

  public abstract void setOnResetClick(Function0<Unit> onResetClick);

  public abstract void setOnSaveClick(Function0<Unit> onSaveClick);

  public abstract void setCalculatorInputData(AmountDetails calculatorInputData);
}
