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

public abstract class DeleteAccountDialogBinding extends ViewDataBinding {
  @Bindable
  protected Object mOnYesClick;

  @Bindable
  protected Object mOnNoClick;

  protected DeleteAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnYesClick(@Nullable Object onYesClick);

  @Nullable
  public Object getOnYesClick() {
    return mOnYesClick;
  }

  public abstract void setOnNoClick(@Nullable Object onNoClick);

  @Nullable
  public Object getOnNoClick() {
    return mOnNoClick;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delete_account_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountDialogBinding>inflateInternal(inflater, R.layout.delete_account_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delete_account_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountDialogBinding>inflateInternal(inflater, R.layout.delete_account_dialog, null, false, component);
  }

  public static DeleteAccountDialogBinding bind(@NonNull View view) {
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
  public static DeleteAccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeleteAccountDialogBinding)bind(component, view, R.layout.delete_account_dialog);
  }
}
