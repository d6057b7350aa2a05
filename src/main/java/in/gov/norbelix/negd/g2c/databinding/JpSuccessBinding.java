package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class JpSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final ImageView l;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView k;

  @NonNull
  public final View b;

  @NonNull
  public final View i;

  @Bindable
  protected Object mViewModel;

  protected JpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a,
      ImageView l,
      TextView o,
      TextView n,
      TextView m,
      TextView k,
      View b,
      View i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
    this.l = l;
    this.o = o;
    this.n = n;
    this.m = m;
    this.k = k;
    this.b = b;
    this.i = i;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.jp_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static JpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JpSuccessBinding>inflateInternal(inflater, R.layout.jp_success, root, attachToRoot, component);
  }

  @NonNull
  public static JpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.jp_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static JpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JpSuccessBinding>inflateInternal(inflater, R.layout.jp_success, null, false, component);
  }

  public static JpSuccessBinding bind(@NonNull View view) {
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
  public static JpSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (JpSuccessBinding)bind(component, view, R.layout.jp_success);
  }
}
