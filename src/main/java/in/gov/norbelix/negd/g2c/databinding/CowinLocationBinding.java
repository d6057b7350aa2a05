package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewForgetMpin;

public abstract class CowinLocationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final ImageView n;

  @NonNull
  public final ImageView o;

  @NonNull
  public final CustomEditTextViewForgetMpin l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView k;

  @NonNull
  public final View s;

  @NonNull
  public final View r;

  @NonNull
  public final TabLayout t;

  @NonNull
  public final View i;

  @NonNull
  public final View b;

  protected CowinLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a,
      ImageView n,
      ImageView o,
      CustomEditTextViewForgetMpin l,
      TextView m,
      TextView k,
      View s,
      View r,
      TabLayout t,
      View i,
      View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
    this.n = n;
    this.o = o;
    this.l = l;
    this.m = m;
    this.k = k;
    this.s = s;
    this.r = r;
    this.t = t;
    this.i = i;
    this.b = b;
  }

  @NonNull
  public static CowinLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cowin_location, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CowinLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CowinLocationBinding>inflateInternal(inflater, R.layout.cowin_location, root, attachToRoot, component);
  }

  @NonNull
  public static CowinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cowin_location, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CowinLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CowinLocationBinding>inflateInternal(inflater, R.layout.cowin_location, null, false, component);
  }

  public static CowinLocationBinding bind(@NonNull View view) {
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
  public static CowinLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CowinLocationBinding)bind(component, view, R.layout.cowin_location);
  }
}
