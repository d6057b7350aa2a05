/*
 * Holds the views of a passcode screen: a back button image, the root layout, a passcode view and
 * an error text. It also holds a bindable back-click callback that subclasses apply through
 * setOnBackClick. The views arrive through the constructor after mapping and do not change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.PassCodeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PassCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PassCodeView passCodeView;

  @NonNull
  public final TextView errorText;

  /**
   * A Kotlin function type with no arguments that returns Unit.
   */
  @Bindable
  public Function0<Unit> backClickListener;

  public PassCodeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout rootLayout, ImageView imageView2,
      PassCodeView passCodeView, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.passCodeView = passCodeView;
    this.errorText = errorText;
  }

  public abstract void setOnBackClick(@Nullable Function0<Unit> backClickListener);
}
