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

public abstract class FragmentAccountRecoveryEmailOrPhoneBinding extends ViewDataBinding {
  @Bindable
  protected Object mMobileMessage;

  @Bindable
  protected Object mEmailMessage;

  @Bindable
  protected Object mOnNextClick;

  @Bindable
  protected Object mOnBackClick;

  @Bindable
  protected Object mOnContactClick;

  protected FragmentAccountRecoveryEmailOrPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMobileMessage(@Nullable Object mobileMessage);

  @Nullable
  public Object getMobileMessage() {
    return mMobileMessage;
  }

  public abstract void setEmailMessage(@Nullable Object emailMessage);

  @Nullable
  public Object getEmailMessage() {
    return mEmailMessage;
  }

  public abstract void setOnNextClick(@Nullable Object onNextClick);

  @Nullable
  public Object getOnNextClick() {
    return mOnNextClick;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnContactClick(@Nullable Object onContactClick);

  @Nullable
  public Object getOnContactClick() {
    return mOnContactClick;
  }

  @NonNull
  public static FragmentAccountRecoveryEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_recovery_email_or_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountRecoveryEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountRecoveryEmailOrPhoneBinding>inflateInternal(inflater, R.layout.fragment_account_recovery_email_or_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountRecoveryEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_recovery_email_or_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountRecoveryEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountRecoveryEmailOrPhoneBinding>inflateInternal(inflater, R.layout.fragment_account_recovery_email_or_phone, null, false, component);
  }

  public static FragmentAccountRecoveryEmailOrPhoneBinding bind(@NonNull View view) {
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
  public static FragmentAccountRecoveryEmailOrPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountRecoveryEmailOrPhoneBinding)bind(component, view, R.layout.fragment_account_recovery_email_or_phone);
  }
}
