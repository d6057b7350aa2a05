package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentPhoneSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseDepartmentButton;

  @NonNull
  public final TextView nextButtonDepartmentSupport;

  @NonNull
  public final TextView callNotAvailable;

  @NonNull
  public final View nextButtonUmangSupport;

  @Bindable
  protected Object mOnItemClick;

  @Bindable
  protected Object mOnChooseDepartmentClick;

  @Bindable
  protected Object mOnNextUmangSupportClick;

  @Bindable
  protected Object mOnNextDepartmentSupportClick;

  protected FragmentPhoneSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseDepartmentButton,
      TextView nextButtonDepartmentSupport,
      TextView callNotAvailable,
      View nextButtonUmangSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDepartmentButton = chooseDepartmentButton;
    this.nextButtonDepartmentSupport = nextButtonDepartmentSupport;
    this.callNotAvailable = callNotAvailable;
    this.nextButtonUmangSupport = nextButtonUmangSupport;
  }

  public abstract void setOnItemClick(@Nullable Object onItemClick);

  @Nullable
  public Object getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setOnChooseDepartmentClick(@Nullable Object onChooseDepartmentClick);

  @Nullable
  public Object getOnChooseDepartmentClick() {
    return mOnChooseDepartmentClick;
  }

  public abstract void setOnNextUmangSupportClick(@Nullable Object onNextUmangSupportClick);

  @Nullable
  public Object getOnNextUmangSupportClick() {
    return mOnNextUmangSupportClick;
  }

  public abstract void setOnNextDepartmentSupportClick(@Nullable Object onNextDepartmentSupportClick);

  @Nullable
  public Object getOnNextDepartmentSupportClick() {
    return mOnNextDepartmentSupportClick;
  }

  @NonNull
  public static FragmentPhoneSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_phone_support, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneSupportBinding>inflateInternal(inflater, R.layout.fragment_phone_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_phone_support, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneSupportBinding>inflateInternal(inflater, R.layout.fragment_phone_support, null, false, component);
  }

  public static FragmentPhoneSupportBinding bind(@NonNull View view) {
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
  public static FragmentPhoneSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneSupportBinding)bind(component, view, R.layout.fragment_phone_support);
  }
}
