package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class IncludeABinding extends ViewDataBinding {
  @NonNull
  public final Toolbar l;

  @NonNull
  public final ImageView i;

  @NonNull
  public final View k;

  @NonNull
  public final TextView b;

  @NonNull
  public final View a;

  protected IncludeABinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar l,
      ImageView i,
      View k,
      TextView b,
      View a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.l = l;
    this.i = i;
    this.k = k;
    this.b = b;
    this.a = a;
  }

  @NonNull
  public static IncludeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_a, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeABinding>inflateInternal(inflater, R.layout.include_a, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_a, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeABinding>inflateInternal(inflater, R.layout.include_a, null, false, component);
  }

  public static IncludeABinding bind(@NonNull View view) {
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
  public static IncludeABinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeABinding)bind(component, view, R.layout.include_a);
  }
}
