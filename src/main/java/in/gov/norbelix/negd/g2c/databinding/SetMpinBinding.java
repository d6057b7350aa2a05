package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class SetMpinBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView30;

  @NonNull
  public final View forgotMpin;

  /** Found by id in the root (@id/closeImg): the dialog's cancel icon. */
  public final View closeImg;

  protected SetMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView30,
      View forgotMpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView30 = textView30;
    this.forgotMpin = forgotMpin;
    this.closeImg = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.closeImg);
  }

  @NonNull
  public static SetMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.set_mpin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SetMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetMpinBinding>inflateInternal(inflater, R.layout.set_mpin, root, attachToRoot, component);
  }

  @NonNull
  public static SetMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.set_mpin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SetMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SetMpinBinding>inflateInternal(inflater, R.layout.set_mpin, null, false, component);
  }

  public static SetMpinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SetMpinBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetMpinBinding)bind(component, view, R.layout.set_mpin);
  }
}
