package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class IncludeInErrorProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView footerView;

  protected IncludeInErrorProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clError, ProgressBar progressBar, TextView valueView, TextView labelView,
      ImageView iconView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.progressBar = progressBar;
    this.valueView = valueView;
    this.labelView = labelView;
    this.iconView = iconView;
    this.footerView = footerView;
  }

  @NonNull
  public static IncludeInErrorProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_in_error_progress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeInErrorProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInErrorProgressBinding>inflateInternal(inflater, R.layout.include_in_error_progress, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeInErrorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_in_error_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeInErrorProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeInErrorProgressBinding>inflateInternal(inflater, R.layout.include_in_error_progress, null, false, component);
  }

  public static IncludeInErrorProgressBinding bind(@NonNull View view) {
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
  public static IncludeInErrorProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeInErrorProgressBinding)bind(component, view, R.layout.include_in_error_progress);
  }
}
