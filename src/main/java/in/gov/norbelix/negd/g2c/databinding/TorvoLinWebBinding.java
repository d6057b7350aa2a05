package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class TorvoLinWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView i;

  @NonNull
  public final IncludeABinding a;

  protected TorvoLinWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView i,
      IncludeABinding a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.i = i;
    this.a = a;
    setContainedBinding(this.a);
  }

  @NonNull
  public static TorvoLinWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.torvo_lin_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TorvoLinWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TorvoLinWebBinding>inflateInternal(inflater, R.layout.torvo_lin_web, root, attachToRoot, component);
  }

  @NonNull
  public static TorvoLinWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.torvo_lin_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TorvoLinWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TorvoLinWebBinding>inflateInternal(inflater, R.layout.torvo_lin_web, null, false, component);
  }

  public static TorvoLinWebBinding bind(@NonNull View view) {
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
  public static TorvoLinWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (TorvoLinWebBinding)bind(component, view, R.layout.torvo_lin_web);
  }
}
