package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewForgetMpin;

public abstract class ActivityForgetMpinBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextViewForgetMpin mobileNumberInput;

  protected ActivityForgetMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextViewForgetMpin mobileNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNumberInput = mobileNumberInput;
  }

  @NonNull
  public static ActivityForgetMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forget_mpin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgetMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetMpinBinding>inflateInternal(inflater, R.layout.activity_forget_mpin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forget_mpin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgetMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetMpinBinding>inflateInternal(inflater, R.layout.activity_forget_mpin, null, false, component);
  }

  public static ActivityForgetMpinBinding bind(@NonNull View view) {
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
  public static ActivityForgetMpinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetMpinBinding)bind(component, view, R.layout.activity_forget_mpin);
  }
}
