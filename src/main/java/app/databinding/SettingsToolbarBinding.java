/*
 * Abstract binding base for a toolbar and results-list layout. It keeps fifteen views under field
 * names that differ from the constructor parameter names, and has three click callbacks that
 * subclasses set through abstract setters. The parameters bottomRighButtonLayout, bottomView,
 * inputLayoutCardView, filterImageView and rootView are accepted but not stored. To find the view
 * behind a field, go by the assignments, not the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public abstract class SettingsToolbarBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final ImageView barSettingsIcon;

  public final ImageView sortIcon;

  public final TextView countText;

  public final TextView emptyText;

  public final ImageView searchIcon;

  public final ImageView closeIcon;

  public final EditText searchEditText;

  /**
   * The three callback fields are not assigned in this class; they stay null until a subclass's
   * setter stores a value.
   */
  public Function1<View, Unit> onBackClickListener;

  public Function1<View, Unit> onBarSettingsClickListener;

  public final ImageView filterIcon;

  public final RelativeLayout footerLayout;

  public Function1<View, Unit> onSortSettingsClickListener;

  public final RelativeLayout headerLayout;

  public final RecyclerView resultsList;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public SettingsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomRighButtonLayout, ConstraintLayout bottomSettingsLayout,
      ConstraintLayout bottomView, CardView inputLayoutCardView, EditText searchEditText,
      ImageView barBackLinearLayout, ImageView barSettingLinearLayout, ImageView barSortLinearLayout,
      ImageView emptyListImageView, ImageView filterImageView,
      ImageView initiateGrievanceCloseImageView, ImageView initiateGrievanceCornerImage,
      RelativeLayout parentLayout, RelativeLayout relativeLayout1, RecyclerView resourceRecycler,
      TextView grievanceEmptyList, TextView headerTxt, TextView listCountTextview,
      TextView titletxt, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field names do not follow the parameter names: the back, settings and sort icons come
    // from the three bar layout parameters.
    this.backIcon = barBackLinearLayout;
    this.barSettingsIcon = barSettingLinearLayout;
    this.sortIcon = barSortLinearLayout;
    this.countText = listCountTextview;
    this.emptyText = grievanceEmptyList;
    // searchIcon takes the emptyListImageView argument, and closeIcon takes
    // initiateGrievanceCloseImageView.
    this.searchIcon = emptyListImageView;
    this.closeIcon = initiateGrievanceCloseImageView;
    this.searchEditText = searchEditText;
    // filterIcon takes initiateGrievanceCornerImage, not filterImageView, which is dropped.
    this.filterIcon = initiateGrievanceCornerImage;
    this.footerLayout = parentLayout;
    this.headerLayout = relativeLayout1;
    this.resultsList = resourceRecycler;
    // rootLayout is bottomSettingsLayout, not the rootView argument.
    this.rootLayout = bottomSettingsLayout;
    this.titleText = headerTxt;
    this.subtitleText = titletxt;
  }

  public abstract void setOnBackClick(Function1<View, Unit> onBackClickListener);

  public abstract void setOnBarSettingsClick(Function1<View, Unit> onBarSettingsClickListener);

  public abstract void setOnSortSettingsClicked(
      Function1<View, Unit> onSortSettingsClickListener);
}
