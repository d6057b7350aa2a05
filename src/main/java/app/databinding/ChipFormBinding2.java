/*
 * Holds the views of a short form with a back icon, a name field, a gender chip and a title, plus
 * back and next click callbacks whose setters are abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ChipFormBinding2 extends ViewDataBinding {
  public final ImageView backIcon;

  public final ConstraintLayout formLayout;

  public final EditText nameInput;

  public final Chip genderChip;

  public final TextView titleText;

  public Function0<Unit> mOnBackClick;

  public Function0<Unit> mOnNextClick;

  /**
   * Five of the ten view parameters are kept; nameInputEditText is stored as nameInput, while the
   * progress card, next icon and upload views are not stored.
   */
  public ChipFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, CardView progressCard, ConstraintLayout formLayout,
      EditText nameInputEditText, Chip genderChip, ImageView nextIcon, TextView uploadText,
      ConstraintLayout uploadButton, TextView submitLabel, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.formLayout = formLayout;
    this.nameInput = nameInputEditText;
    this.genderChip = genderChip;
    this.titleText = titleText;
  }

  public abstract void setOnBackClick(Function0<Unit> onBackClick);

  public abstract void setOnNextClick(Function0<Unit> onNextClick);
}
