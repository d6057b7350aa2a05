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

public abstract class AccountRecoveryAlternateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView l;

  @NonNull
  public final View g;

  @NonNull
  public final TextView k;

  @NonNull
  public final View n;

  @NonNull
  public final View h;

  @NonNull
  public final View m;

  @NonNull
  public final View b;

  protected AccountRecoveryAlternateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView l,
      View g,
      TextView k,
      View n,
      View h,
      View m,
      View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.l = l;
    this.g = g;
    this.k = k;
    this.n = n;
    this.h = h;
    this.m = m;
    this.b = b;
  }

  @NonNull
  public static AccountRecoveryAlternateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.account_recovery_alternate_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AccountRecoveryAlternateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountRecoveryAlternateFragmentBinding>inflateInternal(inflater, R.layout.account_recovery_alternate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountRecoveryAlternateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.account_recovery_alternate_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AccountRecoveryAlternateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountRecoveryAlternateFragmentBinding>inflateInternal(inflater, R.layout.account_recovery_alternate_fragment, null, false, component);
  }

  public static AccountRecoveryAlternateFragmentBinding bind(@NonNull View view) {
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
  public static AccountRecoveryAlternateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountRecoveryAlternateFragmentBinding)bind(component, view, R.layout.account_recovery_alternate_fragment);
  }
}
