package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class PhoneSupportBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final View s;

  @NonNull
  public final View n;

  @NonNull
  public final View o;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView k;

  @NonNull
  public final View q;

  @NonNull
  public final View r;

  @NonNull
  public final View p;

  @NonNull
  public final TextView u;

  @NonNull
  public final View l;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView m;

  protected PhoneSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a,
      View s,
      View n,
      View o,
      TextView w,
      TextView i,
      TextView v,
      TextView k,
      View q,
      View r,
      View p,
      TextView u,
      View l,
      TextView b,
      TextView m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
    this.s = s;
    this.n = n;
    this.o = o;
    this.w = w;
    this.i = i;
    this.v = v;
    this.k = k;
    this.q = q;
    this.r = r;
    this.p = p;
    this.u = u;
    this.l = l;
    this.b = b;
    this.m = m;
  }

  @NonNull
  public static PhoneSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.phone_support, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PhoneSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneSupportBinding>inflateInternal(inflater, R.layout.phone_support, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.phone_support, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PhoneSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneSupportBinding>inflateInternal(inflater, R.layout.phone_support, null, false, component);
  }

  public static PhoneSupportBinding bind(@NonNull View view) {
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
  public static PhoneSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneSupportBinding)bind(component, view, R.layout.phone_support);
  }
}
