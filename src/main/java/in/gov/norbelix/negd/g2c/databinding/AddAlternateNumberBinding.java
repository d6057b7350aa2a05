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

public abstract class AddAlternateNumberBinding extends ViewDataBinding {
  @NonNull
  public final View g;

  @NonNull
  public final TextView i;

  @Bindable
  protected Object mOnNextClick;

  protected AddAlternateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View g,
      TextView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.g = g;
    this.i = i;
  }

  public abstract void setOnNextClick(@Nullable Object onNextClick);

  @Nullable
  public Object getOnNextClick() {
    return mOnNextClick;
  }

  @NonNull
  public static AddAlternateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_alternate_number, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddAlternateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddAlternateNumberBinding>inflateInternal(inflater, R.layout.add_alternate_number, root, attachToRoot, component);
  }

  @NonNull
  public static AddAlternateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_alternate_number, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddAlternateNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddAlternateNumberBinding>inflateInternal(inflater, R.layout.add_alternate_number, null, false, component);
  }

  public static AddAlternateNumberBinding bind(@NonNull View view) {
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
  public static AddAlternateNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddAlternateNumberBinding)bind(component, view, R.layout.add_alternate_number);
  }
}
