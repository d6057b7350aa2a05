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
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;

public abstract class CommonValidateOtpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView otpSmsExpTV;

  @NonNull
  public final CustomTextView otpSmsExpTVLarge;

  @NonNull
  public final TextView validateotpET;

  @NonNull
  public final CustomTimerView timerView;

  @NonNull
  public final TextView ivrButtonTV;

  protected CommonValidateOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView otpSmsExpTV,
      CustomTextView otpSmsExpTVLarge,
      TextView validateotpET,
      CustomTimerView timerView,
      TextView ivrButtonTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpSmsExpTV = otpSmsExpTV;
    this.otpSmsExpTVLarge = otpSmsExpTVLarge;
    this.validateotpET = validateotpET;
    this.timerView = timerView;
    this.ivrButtonTV = ivrButtonTV;
  }

  @NonNull
  public static CommonValidateOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_validate_otp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonValidateOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonValidateOtpBinding>inflateInternal(inflater, R.layout.common_validate_otp, root, attachToRoot, component);
  }

  @NonNull
  public static CommonValidateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_validate_otp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonValidateOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonValidateOtpBinding>inflateInternal(inflater, R.layout.common_validate_otp, null, false, component);
  }

  public static CommonValidateOtpBinding bind(@NonNull View view) {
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
  public static CommonValidateOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonValidateOtpBinding)bind(component, view, R.layout.common_validate_otp);
  }
}
