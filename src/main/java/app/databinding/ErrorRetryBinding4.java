/*
 * Declares an error-and-retry view binding with a bindable retry callback and error message, which
 * subclasses apply through setOnRetryClick and setErrorMsg. Only the three base arguments go to
 * the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ErrorRetryBinding4 extends ViewDataBinding {
  /**
   * A Kotlin function type with no arguments that returns Unit.
   */
  @Bindable
  public Function0<Unit> retryClickListener;

  @Bindable
  public String errorMessage;

  public ErrorRetryBinding4(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView errorText, TextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnRetryClick(@Nullable Function0<Unit> retryClickListener);

  public abstract void setErrorMsg(@Nullable String errorMessage);
}
