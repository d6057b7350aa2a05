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
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.OtpEditText;

public abstract class UmangUpdateMpinBinding extends ViewDataBinding {
  @NonNull
  public final OtpEditText newMpinInput;

  @NonNull
  public final OtpEditText confirmMpinInput;

  @Bindable
  protected Object mOnNextClick;

  @Bindable
  protected Object mOnBackClick;

  protected UmangUpdateMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpEditText newMpinInput,
      OtpEditText confirmMpinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newMpinInput = newMpinInput;
    this.confirmMpinInput = confirmMpinInput;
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

  @NonNull
  public static UmangUpdateMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.umang_update_mpin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UmangUpdateMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UmangUpdateMpinBinding>inflateInternal(inflater, R.layout.umang_update_mpin, root, attachToRoot, component);
  }

  @NonNull
  public static UmangUpdateMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.umang_update_mpin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UmangUpdateMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UmangUpdateMpinBinding>inflateInternal(inflater, R.layout.umang_update_mpin, null, false, component);
  }

  public static UmangUpdateMpinBinding bind(@NonNull View view) {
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
  public static UmangUpdateMpinBinding bind(@NonNull View view, @Nullable Object component) {
    return (UmangUpdateMpinBinding)bind(component, view, R.layout.umang_update_mpin);
  }
}
