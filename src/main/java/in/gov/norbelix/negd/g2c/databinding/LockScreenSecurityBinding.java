package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class LockScreenSecurityBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView screenLockToggle;

  @NonNull
  public final CheckedTextView mpinLockToggle;

  @NonNull
  public final CheckedTextView noLockToggle;

  @Bindable
  protected Object mOnBackClick;

  protected LockScreenSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView screenLockToggle,
      CheckedTextView mpinLockToggle,
      CheckedTextView noLockToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenLockToggle = screenLockToggle;
    this.mpinLockToggle = mpinLockToggle;
    this.noLockToggle = noLockToggle;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static LockScreenSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lock_screen_security, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LockScreenSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockScreenSecurityBinding>inflateInternal(inflater, R.layout.lock_screen_security, root, attachToRoot, component);
  }

  @NonNull
  public static LockScreenSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lock_screen_security, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LockScreenSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LockScreenSecurityBinding>inflateInternal(inflater, R.layout.lock_screen_security, null, false, component);
  }

  public static LockScreenSecurityBinding bind(@NonNull View view) {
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
  public static LockScreenSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LockScreenSecurityBinding)bind(component, view, R.layout.lock_screen_security);
  }
}
