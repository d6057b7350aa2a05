package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.OtpEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class PinInputFragmentBinding extends ViewDataBinding {
  @NonNull
  public final OtpEditText otpEditText;

  @Bindable
  protected Object mOnForgotMpinClick;

  protected PinInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpEditText otpEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpEditText = otpEditText;
  }

  public abstract void setOnForgotMpinClick(@Nullable Object onForgotMpinClick);

  @Nullable
  public Object getOnForgotMpinClick() {
    return mOnForgotMpinClick;
  }

  @NonNull
  public static PinInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pin_input_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PinInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinInputFragmentBinding>inflateInternal(inflater, R.layout.pin_input_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PinInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pin_input_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PinInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PinInputFragmentBinding>inflateInternal(inflater, R.layout.pin_input_fragment, null, false, component);
  }

  public static PinInputFragmentBinding bind(@NonNull View view) {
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
  public static PinInputFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinInputFragmentBinding)bind(component, view, R.layout.pin_input_fragment);
  }
}
