/*
 * Holds the views of a member form for data binding, passes the binding component, root and local
 * field count on to ViewDataBinding, and exposes most views under two or three field names that
 * point at the same objects. Seven click callbacks live in public fields whose setters are
 * abstract, and the getters below return those fields as they stand, null until something assigns
 * them. Because the aliases share objects, a change made through one name, such as hiding a
 * drop-down, shows through every other name for that view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AddMemberBinding extends ViewDataBinding {
  public final DropDownFieldBinding stateDropDown;

  public final DropDownFieldBinding districtDropDown;

  public final AppCompatTextView addButton;

  public final DropDownFieldBinding genderDropDown;

  public final ConstraintLayout rootLayout;

  public final ProgressCardBinding3 verifyCard;

  public final AppCompatImageView menuIcon;

  public final LinearLayout menuContainer;

  public final InputFieldBinding nameInput;

  public final TextView titleText;

  public final DropDownFieldBinding dobDropDown;

  public final TextView verifyLabel;

  public final AppCompatTextView errorText;

  public final TextView submitLabel;

  public Function0<Unit> mOnDobClick;

  public Function0<Unit> mOnStateClick;

  public Function0<Unit> mOnDistrictClick;

  public Function0<Unit> mOnGenderDropDownClick;

  public Function0<Unit> mVerifyClick;

  public Function1<View, Unit> mShowMenuClick;

  public Function0<Unit> mAddClick;

    // The same views under the names the screens use.
    public final InputFieldBinding layoutFullName;
    public final DropDownFieldBinding ddGenderProfile;
    public final DropDownFieldBinding ddDob;
    public final DropDownFieldBinding ddState;
    public final DropDownFieldBinding ddDistrict;
    public final LinearLayout llButtons;
    public final AppCompatTextView btAddEmail;
    public final TextView tvMobEmailDesc;
    public final AppCompatTextView errorName;
    public final AppCompatImageView showMenu;
    public final TextView btNext;
    public final TextView etProfileEmailAddressNew;

    // The same views under the names the screens use.
    public final DropDownFieldBinding genderLayout;
    public final DropDownFieldBinding stateLayout;
    public final DropDownFieldBinding districtLayout;
    public final DropDownFieldBinding dobLayout;
    public final TextView emailEditText;



  /**
   * Each view parameter is stored under a field of another name: yearDrop becomes stateDropDown,
   * monthDrop becomes districtDropDown, memberError becomes titleText and dobError becomes
   * errorText, among others.
   */
  public AddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, DropDownFieldBinding yearDrop, DropDownFieldBinding monthDrop,
      AppCompatTextView verifyButton, DropDownFieldBinding relationDrop,
      ConstraintLayout toolbarLayout, ProgressCardBinding3 progressCard, AppCompatImageView backIcon,
      TextView titleText, LinearLayout toolbarTitleWrapper, InputFieldBinding nameField,
      TextView memberError, DropDownFieldBinding dobField, TextView submitButton,
      AppCompatTextView dobError, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateDropDown = yearDrop;
    this.districtDropDown = monthDrop;
    this.addButton = verifyButton;
    this.genderDropDown = relationDrop;
    this.rootLayout = toolbarLayout;
    this.verifyCard = progressCard;
    this.menuIcon = backIcon;
    this.menuContainer = toolbarTitleWrapper;
    this.nameInput = nameField;
    this.titleText = memberError;
    this.dobDropDown = dobField;
    this.verifyLabel = submitButton;
    this.errorText = dobError;
    this.submitLabel = submitText;
        // These alias assignments read the fields set just above, so they must stay after that
        // block; the compiler rejects reading a final field before it is assigned.
        this.layoutFullName = nameInput;
        this.ddGenderProfile = genderDropDown;
        this.ddDob = dobDropDown;
        this.ddState = stateDropDown;
        this.ddDistrict = districtDropDown;
        this.llButtons = menuContainer;
        this.btAddEmail = addButton;
        this.tvMobEmailDesc = verifyLabel;
        this.errorName = errorText;
        this.showMenu = menuIcon;
        this.btNext = submitLabel;
        // The this. prefix is needed because the constructor also has a parameter named titleText;
        // a bare name would pick that parameter and alias a different view from the one passed as
        // memberError.
        this.etProfileEmailAddressNew = this.titleText;
        this.genderLayout = genderDropDown;
        this.stateLayout = stateDropDown;
        this.districtLayout = districtDropDown;
        this.dobLayout = dobDropDown;
        // emailEditText and etProfileEmailAddressNew end up as the same TextView object as
        // titleText.
        this.emailEditText = this.titleText;
  }

  public abstract void setOnDobClick(Function0<Unit> onDobClick);

  public abstract void setOnStateClick(Function0<Unit> onStateClick);

  public abstract void setOnDistrictClick(Function0<Unit> onDistrictClick);

  public abstract void setOnGenderDropDownClick(Function0<Unit> onGenderDropDownClick);

  public abstract void setVerifyClick(Function0<Unit> verifyClick);

  public abstract void setShowMenuClick(Function1<View, Unit> showMenuClick);

  public abstract void setAddClick(Function0<Unit> addClick);

    /**
     * The getters return the callback fields directly with no default, so a caller gets null for
     * any callback not yet set.
     */
    public Function0<Unit> getOnDobClick() {
        return mOnDobClick;
    }

    public Function0<Unit> getOnStateClick() {
        return mOnStateClick;
    }

    public Function0<Unit> getOnDistrictClick() {
        return mOnDistrictClick;
    }

    public Function0<Unit> getOnGenderDropDownClick() {
        return mOnGenderDropDownClick;
    }

    public Function0<Unit> getVerifyClick() {
        return mVerifyClick;
    }

    public Function1<View, Unit> getShowMenuClick() {
        return mShowMenuClick;
    }

    public Function0<Unit> getAddClick() {
        return mAddClick;
    }
}
