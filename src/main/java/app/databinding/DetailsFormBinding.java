/*
 * Holds the views of a details form and gives several of them second and third names: the e-mail
 * input binding also serves as nameField and inName, the gender drop-down as relationField and
 * inRelation, the state drop-down as dobField and dobLayout, and taxRadio as radioField. Back,
 * relation and date-of-birth callbacks sit in public fields; their setters are abstract, and the
 * getters return the fields as they are, null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class DetailsFormBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final TextView titleView;

  public final ConstraintLayout nameLayout;

  public final ConstraintLayout addressLayout;

  public final DropDownFieldBinding genderDropDown;

  public final ConstraintLayout stateLayout;

  public final ConstraintLayout footerLayout;

  public final FabProgressBinding inProfileImage;

  public final DropDownFieldBinding stateDropDown;

  public final TextInputBinding emailInput;

  public final TaxRadioBinding taxRadio;

  public final AppCompatTextView titleLabel;

  // The form's views under the names the add-member screen uses: the name field, the relation and
  // date-of-birth drop-downs, the gender tabs, the optional mobile and e-mail fields and the add
  // button.
  public final TextInputBinding nameField;
  public final TextInputBinding inName;
  public final DropDownFieldBinding relationField;
  public final DropDownFieldBinding inRelation;
  public final DropDownFieldBinding dobField;
  public final DropDownFieldBinding dobLayout;
  public final TaxRadioBinding radioField;
  public final EditText mobileInput;
  public final EditText emailIdInput;
  public final View submitButton;
  public Function0<Unit> mOnBackClick;

  public Function0<Unit> mOnRelationClick;

  public Function0<Unit> mOnDobClick;

  /**
   * Fifteen of the seventeen view parameters are stored; toolbar and titleSubtitle are not. The
   * alias assignments at the end use the same parameters, so each alias holds the same object as
   * the field set first.
   */
  public DetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView titleView, Toolbar toolbar, ConstraintLayout nameLayout,
      ConstraintLayout addressLayout, DropDownFieldBinding genderDropDown,
      ConstraintLayout stateLayout, ConstraintLayout footerLayout, FabProgressBinding inProfileImage,
      DropDownFieldBinding stateDropDown, TextInputBinding emailInput, TextView titleSubtitle,
      TaxRadioBinding taxRadio, AppCompatTextView titleLabel, View submitButton, EditText mobileInput,
      EditText emailIdInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleView = titleView;
    this.nameLayout = nameLayout;
    this.addressLayout = addressLayout;
    this.genderDropDown = genderDropDown;
    this.stateLayout = stateLayout;
    this.footerLayout = footerLayout;
    this.inProfileImage = inProfileImage;
    this.stateDropDown = stateDropDown;
    this.emailInput = emailInput;
    this.taxRadio = taxRadio;
    this.titleLabel = titleLabel;
    this.submitButton = submitButton;
    this.mobileInput = mobileInput;
    this.emailIdInput = emailIdInput;
    // Because nameField and inName are the very object stored in emailInput, text or errors set
    // through either name show on that one input; the other aliases work the same way.
    this.nameField = emailInput;
    this.inName = emailInput;
    this.relationField = genderDropDown;
    this.inRelation = genderDropDown;
    this.dobField = stateDropDown;
    this.dobLayout = stateDropDown;
    this.radioField = taxRadio;
  }

  public abstract void setOnBackClick(Function0<Unit> onBackClick);

  public abstract void setOnRelationClick(Function0<Unit> onRelationClick);

  public abstract void setOnDobClick(Function0<Unit> onDobClick);

  /**
   * The getters read the public fields directly, so a value written to mOnBackClick without going
   * through its setter is what they return.
   */
  public Function0<Unit> getOnBackClick() {
    return mOnBackClick;
  }

  public Function0<Unit> getOnRelationClick() {
    return mOnRelationClick;
  }

  public Function0<Unit> getOnDobClick() {
    return mOnDobClick;
  }

  /** The form, which carries the loader while the member is added. */
  public android.view.ViewGroup getContainer() {
    // getRoot returns the inflated root View; the cast throws ClassCastException if that root is
    // not a ViewGroup.
    return (android.view.ViewGroup) getRoot();
  }
}
