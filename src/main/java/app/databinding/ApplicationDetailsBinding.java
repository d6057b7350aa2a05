/*
 * Abstract binding for the application-details screen. It holds references to the toolbar, three
 * buttons, the header, a list, text views and an included error layout, plus the view model and a
 * back-click callback. The constructor receives views in slot order and stores them in public
 * final fields. A concrete subclass implements the two setters for mViewmodel and mOnBackClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ApplicationDetailsBinding extends ViewDataBinding {
  /**
   * Included toolbar layout, kept as its own binding rather than a plain view.
   */
  @NonNull
  public final ToolbarOptionsBinding appBar;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Included error layout; errorLayout below points to the same object.
   */
  @NonNull
  public final ProgressBinding4 error;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView titleView3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView serviceView;

  @NonNull
  public final TextView departmentView;

  @NonNull
  public final TextView stageView;

  @NonNull
  public final TextView remarksView;

  @NonNull
  public final TextView timeView;
  // The same included error layout under the name the loader observer reads.
  public final ProgressBinding4 errorLayout;

  /**
   * Paired with the abstract setViewmodel; the subclass decides how it reaches the views.
   */
  public ApplicationDetailsActivityViewModel mViewmodel;

  /**
   * Back-click callback paired with setOnBackClick.
   */
  public Function0<Unit> mOnBackClick;

  public ApplicationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarOptionsBinding appBar, AppBarLayout appBarLayout, AppCompatButton primaryButton,
      AppCompatButton secondaryButton, AppCompatButton tertiaryButton, ConstraintLayout body,
      ConstraintLayout content, ConstraintLayout header, ProgressBinding4 error, ImageView image,
      ImageView avatar, TextView titleView3, ImageView backImage,
      LinearLayoutCompat actions, RecyclerView list, Toolbar toolbar, TextView dateView,
      TextView titleView1, TextView statusView2, TextView hintView, TextView captionView,
      TextView amountView, TextView referenceView, TextView typeView, TextView serviceView,
      TextView departmentView, TextView stageView, TextView remarksView, TextView timeView) {
    // ViewDataBinding keeps the component, the root and the count of observed local fields a
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.content = content;
    this.header = header;
    this.error = error;
    this.image = image;
    this.avatar = avatar;
    this.titleView3 = titleView3;
    this.list = list;
    this.toolbar = toolbar;
    this.dateView = dateView;
    this.titleView1 = titleView1;
    this.hintView = hintView;
    this.captionView = captionView;
    this.typeView = typeView;
    this.serviceView = serviceView;
    this.departmentView = departmentView;
    this.stageView = stageView;
    this.remarksView = remarksView;
    this.timeView = timeView;
    // The same reference as error, so code using either name works on one binding.
    this.errorLayout = error;
  }

  public abstract void setViewmodel(@Nullable ApplicationDetailsActivityViewModel viewmodel);

  public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
}
