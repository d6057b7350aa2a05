package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class AltMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView k;

  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @Bindable
  protected Object mViewModel;

  protected AltMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView k,
      View a,
      View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.k = k;
    this.a = a;
    this.b = b;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AltMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alt_mobile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AltMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AltMobileBinding>inflateInternal(inflater, R.layout.alt_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static AltMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alt_mobile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AltMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AltMobileBinding>inflateInternal(inflater, R.layout.alt_mobile, null, false, component);
  }

  public static AltMobileBinding bind(@NonNull View view) {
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
  public static AltMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (AltMobileBinding)bind(component, view, R.layout.alt_mobile);
  }
}
