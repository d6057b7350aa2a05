package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;

public abstract class ChangeMobileOtpBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final CustomTimerView k;

  @NonNull
  public final View b;

  @Bindable
  protected Object mViewModel;

  protected ChangeMobileOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      CustomTimerView k,
      View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.k = k;
    this.b = b;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangeMobileOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_mobile_otp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChangeMobileOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeMobileOtpBinding>inflateInternal(inflater, R.layout.change_mobile_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeMobileOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_mobile_otp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChangeMobileOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChangeMobileOtpBinding>inflateInternal(inflater, R.layout.change_mobile_otp, null, false, component);
  }

  public static ChangeMobileOtpBinding bind(@NonNull View view) {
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
  public static ChangeMobileOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeMobileOtpBinding)bind(component, view, R.layout.change_mobile_otp);
  }
}
