package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Binding for a details form. The three click actions are set through the abstract setters, which
 * a concrete subclass supplies.
 */
public abstract class DetailsFormBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final TextView titleView;

  public final ConstraintLayout nameLayout;

  public final ConstraintLayout addressLayout;

  /**
   * This is a child binding of an included layout, not a plain view. The same type also backs
   * stateDropDown.
   */
  public final DropDownFieldBinding genderDropDown;

  public final ConstraintLayout stateLayout;

  public final ConstraintLayout footerLayout;

  /**
   * Child binding, so its views are reached through this object rather than directly.
   */
  public final FabProgressBinding submitButton;

  public final DropDownFieldBinding stateDropDown;

  public final TextInputBinding emailInput;

  public final TaxRadioBinding taxRadio;

  public final AppCompatTextView titleLabel;

  public Function0<Unit> mOnBackClick;

  public Function0<Unit> mOnRelationClick;

  public Function0<Unit> mOnDobClick;

  public DetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView titleView, Toolbar toolbar, ConstraintLayout nameLayout,
      ConstraintLayout addressLayout, DropDownFieldBinding genderDropDown,
      ConstraintLayout stateLayout, ConstraintLayout footerLayout, FabProgressBinding submitButton,
      DropDownFieldBinding stateDropDown, TextInputBinding emailInput, TextView titleSubtitle,
      TaxRadioBinding taxRadio, AppCompatTextView titleLabel) {
    // Java requires the super call first. It records the root and the local field count that later
    // binding passes rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleView = titleView;
    this.nameLayout = nameLayout;
    this.addressLayout = addressLayout;
    this.genderDropDown = genderDropDown;
    this.stateLayout = stateLayout;
    this.footerLayout = footerLayout;
    this.submitButton = submitButton;
    this.stateDropDown = stateDropDown;
    this.emailInput = emailInput;
    this.taxRadio = taxRadio;
    this.titleLabel = titleLabel;
  }

  public abstract void setOnBackClick(Function0<Unit> onBackClick);

  public abstract void setOnRelationClick(Function0<Unit> onRelationClick);

  public abstract void setOnDobClick(Function0<Unit> onDobClick);
}
