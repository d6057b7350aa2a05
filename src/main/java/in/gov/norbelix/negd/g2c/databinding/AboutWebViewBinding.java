package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class AboutWebViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHeaderContBinding headerCont;

  @NonNull
  public final WebView webview;

  @NonNull
  public final FrameLayout clickableLayout;

  @NonNull
  public final ProgressBar loader;

  protected AboutWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHeaderContBinding headerCont,
      WebView webview,
      FrameLayout clickableLayout,
      ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCont = headerCont;
    setContainedBinding(this.headerCont);
    this.webview = webview;
    this.clickableLayout = clickableLayout;
    this.loader = loader;
  }

  @NonNull
  public static AboutWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.webview_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AboutWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutWebViewBinding>inflateInternal(inflater, R.layout.webview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AboutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.webview_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AboutWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutWebViewBinding>inflateInternal(inflater, R.layout.webview_layout, null, false, component);
  }

  public static AboutWebViewBinding bind(@NonNull View view) {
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
  public static AboutWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutWebViewBinding)bind(component, view, R.layout.webview_layout);
  }
}
