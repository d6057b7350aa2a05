package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;

public abstract class ValidateOtpActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final CustomTimerView otpTimerView;

  @NonNull
  public final TextView callMeText;

  protected ValidateOtpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText otpEditText,
      CustomTimerView otpTimerView,
      TextView callMeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpEditText = otpEditText;
    this.otpTimerView = otpTimerView;
    this.callMeText = callMeText;
  }

  @NonNull
  public static ValidateOtpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.validate_otp_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ValidateOtpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ValidateOtpActivityBinding>inflateInternal(inflater, R.layout.validate_otp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ValidateOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.validate_otp_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ValidateOtpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ValidateOtpActivityBinding>inflateInternal(inflater, R.layout.validate_otp_activity, null, false, component);
  }

  public static ValidateOtpActivityBinding bind(@NonNull View view) {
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
  public static ValidateOtpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ValidateOtpActivityBinding)bind(component, view, R.layout.validate_otp_activity);
  }
}
