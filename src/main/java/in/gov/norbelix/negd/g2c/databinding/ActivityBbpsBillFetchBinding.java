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

public abstract class ActivityBbpsBillFetchBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final View k;

  @NonNull
  public final View q;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView n;

  @NonNull
  public final View p;

  @NonNull
  public final ViewGroup o;

  @NonNull
  public final View r;

  @NonNull
  public final View b;

  @Bindable
  protected Object mViewModel;

  protected ActivityBbpsBillFetchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a,
      View k,
      View q,
      TextView i,
      TextView m,
      TextView l,
      TextView s,
      TextView n,
      View p,
      ViewGroup o,
      View r,
      View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
    this.k = k;
    this.q = q;
    this.i = i;
    this.m = m;
    this.l = l;
    this.s = s;
    this.n = n;
    this.p = p;
    this.o = o;
    this.r = r;
    this.b = b;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBbpsBillFetchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_bill_fetch, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBbpsBillFetchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbpsBillFetchBinding>inflateInternal(inflater, R.layout.activity_bbps_bill_fetch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbpsBillFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_bill_fetch, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBbpsBillFetchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbpsBillFetchBinding>inflateInternal(inflater, R.layout.activity_bbps_bill_fetch, null, false, component);
  }

  public static ActivityBbpsBillFetchBinding bind(@NonNull View view) {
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
  public static ActivityBbpsBillFetchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBbpsBillFetchBinding)bind(component, view, R.layout.activity_bbps_bill_fetch);
  }
}
