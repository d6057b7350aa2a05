package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentChangeMpinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeMpinHeaderBinding mpinHeader;

  @NonNull
  public final View forgotMpin;

  @NonNull
  public final TextView confirmMpinHint;

  @NonNull
  public final EditText oldMpinEdittext;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView errorOldMpin;

  @NonNull
  public final EditText newMpinEdittext;

  @NonNull
  public final TextView errorNewMpin;

  @NonNull
  public final EditText confirmMpinEdittext;

  @NonNull
  public final TextView errorConfirmMpin;

  @Bindable
  protected Object mVm;

  @Bindable
  protected Object mOnSubmitButtonClick;

  protected FragmentChangeMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      IncludeMpinHeaderBinding mpinHeader,
      View forgotMpin,
      TextView confirmMpinHint,
      EditText oldMpinEdittext,
      TextView message,
      TextView errorOldMpin,
      EditText newMpinEdittext,
      TextView errorNewMpin,
      EditText confirmMpinEdittext,
      TextView errorConfirmMpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mpinHeader = mpinHeader;
    setContainedBinding(this.mpinHeader);
    this.forgotMpin = forgotMpin;
    this.confirmMpinHint = confirmMpinHint;
    this.oldMpinEdittext = oldMpinEdittext;
    this.message = message;
    this.errorOldMpin = errorOldMpin;
    this.newMpinEdittext = newMpinEdittext;
    this.errorNewMpin = errorNewMpin;
    this.confirmMpinEdittext = confirmMpinEdittext;
    this.errorConfirmMpin = errorConfirmMpin;
  }

  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  public abstract void setOnSubmitButtonClick(@Nullable Object onSubmitButtonClick);

  @Nullable
  public Object getOnSubmitButtonClick() {
    return mOnSubmitButtonClick;
  }

  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_mpin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeMpinBinding>inflateInternal(inflater, R.layout.fragment_change_mpin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_mpin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeMpinBinding>inflateInternal(inflater, R.layout.fragment_change_mpin, null, false, component);
  }

  public static FragmentChangeMpinBinding bind(@NonNull View view) {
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
  public static FragmentChangeMpinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeMpinBinding)bind(component, view, R.layout.fragment_change_mpin);
  }
}
