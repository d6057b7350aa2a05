package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class DeleteSubProfileConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText suggestionInput;

  @NonNull
  public final FrameLayout parentLayout;

  protected DeleteSubProfileConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText suggestionInput,
      FrameLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionInput = suggestionInput;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static DeleteSubProfileConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delete_sub_profile_confirmation_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeleteSubProfileConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteSubProfileConfirmationDialogBinding>inflateInternal(inflater, R.layout.delete_sub_profile_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteSubProfileConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delete_sub_profile_confirmation_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeleteSubProfileConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeleteSubProfileConfirmationDialogBinding>inflateInternal(inflater, R.layout.delete_sub_profile_confirmation_dialog, null, false, component);
  }

  public static DeleteSubProfileConfirmationDialogBinding bind(@NonNull View view) {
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
  public static DeleteSubProfileConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeleteSubProfileConfirmationDialogBinding)bind(component, view, R.layout.delete_sub_profile_confirmation_dialog);
  }
}
