package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityTorvoLinMainBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final View forgotUserNameView;

  @NonNull
  public final View forgotPasswordView;

  protected ActivityTorvoLinMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar,
      View forgotUserNameView,
      View forgotPasswordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.forgotUserNameView = forgotUserNameView;
    this.forgotPasswordView = forgotPasswordView;
  }

  @NonNull
  public static ActivityTorvoLinMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_torvo_lin_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTorvoLinMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTorvoLinMainBinding>inflateInternal(inflater, R.layout.activity_torvo_lin_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTorvoLinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_torvo_lin_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTorvoLinMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTorvoLinMainBinding>inflateInternal(inflater, R.layout.activity_torvo_lin_main, null, false, component);
  }

  public static ActivityTorvoLinMainBinding bind(@NonNull View view) {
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
  public static ActivityTorvoLinMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTorvoLinMainBinding)bind(component, view, R.layout.activity_torvo_lin_main);
  }
}
