/*
 * Abstract binding for a profile screen built from chips, images, row layouts and included field
 * bindings (DropDownFieldBinding and InputFieldBinding) for name, email, phone, address, city and
 * pin. It also holds nine Kotlin callbacks. Seven take no arguments and serve button taps;
 * mNameChange and mEmailChange each take four Views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final Chip badgeChip;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Two addressRow names differ in kind: addressRow is a ConstraintLayout, while addressRowView is
   * an included InputFieldBinding.
   */
  @NonNull
  public final DropDownFieldBinding addressField;

  @NonNull
  public final ConstraintLayout addressRow;

  @NonNull
  public final InputFieldBinding addressRowView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final DropDownFieldBinding cityField;

  @NonNull
  public final DropDownFieldBinding emailField;

  @NonNull
  public final ConstraintLayout emailRow;

  @NonNull
  public final DropDownFieldBinding nameField;

  @NonNull
  public final InputFieldBinding nameRow;

  @NonNull
  public final DropDownFieldBinding phoneField;

  @NonNull
  public final InputFieldBinding phoneRow;

  @NonNull
  public final DropDownFieldBinding pinField;

  @NonNull
  public final Chip statusChip;

  public Function0<Unit> mDeleteClick;

  public Function0<Unit> mEditClick;

  public Function4<View, View, View, View, Unit> mEmailChange;

  public Function4<View, View, View, View, Unit> mNameChange;

  public Function0<Unit> mHelpClick;

  public Function0<Unit> mPrivacyClick;

  public Function0<Unit> mSaveClick;

  public Function0<Unit> mTermsClick;

  public Function0<Unit> mLogoutClick;

  /**
   * Parameter names do not match field names, so map by position: row1 becomes nameField,
   * addressRow becomes emailField, row becomes emailRow, address becomes addressRow, addressRow1
   * becomes addressRowView, phone becomes phoneField and tag1 becomes statusChip. nameRow and
   * phoneRow keep their names.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip tag,
      ConstraintLayout constraintLayout, InputFieldBinding nameRow, ImageView headerImage,
      CardView cardView, ConstraintLayout row, DropDownFieldBinding row1,
      DropDownFieldBinding addressRow, InputFieldBinding phoneRow, DropDownFieldBinding phone,
      Chip tag1, ConstraintLayout address, InputFieldBinding addressRow1,
      DropDownFieldBinding address1, DropDownFieldBinding city, DropDownFieldBinding pin,
      ImageViewCircularProgress progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeChip = tag;
    this.contentLayout = constraintLayout;
    this.nameRow = nameRow;
    this.avatar = headerImage;
    this.emailRow = row;
    this.nameField = row1;
    this.emailField = addressRow;
    this.phoneRow = phoneRow;
    this.phoneField = phone;
    this.statusChip = tag1;
    this.addressRow = address;
    this.addressRowView = addressRow1;
    this.addressField = address1;
    this.cityField = city;
    this.pinField = pin;
  }
}
