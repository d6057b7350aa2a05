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

public abstract class FragmentDigilockerLoginSignupBinding extends ViewDataBinding {
  @Bindable
  protected Object mOnSignInClick;

  @Bindable
  protected Object mOnSignUpClick;

  protected FragmentDigilockerLoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnSignInClick(@Nullable Object onSignInClick);

  @Nullable
  public Object getOnSignInClick() {
    return mOnSignInClick;
  }

  public abstract void setOnSignUpClick(@Nullable Object onSignUpClick);

  @Nullable
  public Object getOnSignUpClick() {
    return mOnSignUpClick;
  }

  @NonNull
  public static FragmentDigilockerLoginSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_torvolin_login_signup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDigilockerLoginSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigilockerLoginSignupBinding>inflateInternal(inflater, R.layout.fragment_torvolin_login_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigilockerLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_torvolin_login_signup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDigilockerLoginSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigilockerLoginSignupBinding>inflateInternal(inflater, R.layout.fragment_torvolin_login_signup, null, false, component);
  }

  public static FragmentDigilockerLoginSignupBinding bind(@NonNull View view) {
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
  public static FragmentDigilockerLoginSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDigilockerLoginSignupBinding)bind(component, view, R.layout.fragment_torvolin_login_signup);
  }
}
