package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentChangeMobileBinding extends ViewDataBinding {
  @NonNull
  public final EditText mobileNumberEditText;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Object mOnNextClick;

  @Bindable
  protected Object mOnBackClick;

  protected FragmentChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mobileNumberEditText,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNumberEditText = mobileNumberEditText;
    this.container = container;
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
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_mobile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeMobileBinding>inflateInternal(inflater, R.layout.fragment_change_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_mobile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeMobileBinding>inflateInternal(inflater, R.layout.fragment_change_mobile, null, false, component);
  }

  public static FragmentChangeMobileBinding bind(@NonNull View view) {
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
  public static FragmentChangeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeMobileBinding)bind(component, view, R.layout.fragment_change_mobile);
  }
}
