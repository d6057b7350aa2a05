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

public abstract class TorvoLinAsServiceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @Bindable
  protected Object mViewModel;

  protected TorvoLinAsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TorvoLinAsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.torvo_lin_as_service, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TorvoLinAsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TorvoLinAsServiceBinding>inflateInternal(inflater, R.layout.torvo_lin_as_service, root, attachToRoot, component);
  }

  @NonNull
  public static TorvoLinAsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.torvo_lin_as_service, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TorvoLinAsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TorvoLinAsServiceBinding>inflateInternal(inflater, R.layout.torvo_lin_as_service, null, false, component);
  }

  public static TorvoLinAsServiceBinding bind(@NonNull View view) {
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
  public static TorvoLinAsServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (TorvoLinAsServiceBinding)bind(component, view, R.layout.torvo_lin_as_service);
  }
}
