package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class BbpsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View q;

  @NonNull
  public final View r;

  @NonNull
  public final View s;

  @NonNull
  public final View t;

  @NonNull
  public final View u;

  @NonNull
  public final View v;

  @NonNull
  public final View w;

  @NonNull
  public final View x;

  @NonNull
  public final View y;

  @NonNull
  public final View z;

  @NonNull
  public final View A;

  @NonNull
  public final View B;

  @NonNull
  public final View C;

  @NonNull
  public final View D;

  @NonNull
  public final View E;

  @NonNull
  public final View F;

  @NonNull
  public final View G;

  @NonNull
  public final View H;

  @NonNull
  public final View J;

  @NonNull
  public final View K;

  @NonNull
  public final View o;

  @NonNull
  public final View n;

  @NonNull
  public final Toolbar L;

  @NonNull
  public final View m;

  @NonNull
  public final View b;

  @NonNull
  public final View a;

  @NonNull
  public final View i;

  @NonNull
  public final TextView k;

  @NonNull
  public final ImageView l;

  @Bindable
  protected Object mViewModel;

  protected BbpsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View q,
      View r,
      View s,
      View t,
      View u,
      View v,
      View w,
      View x,
      View y,
      View z,
      View A,
      View B,
      View C,
      View D,
      View E,
      View F,
      View G,
      View H,
      View J,
      View K,
      View o,
      View n,
      Toolbar L,
      View m,
      View b,
      View a,
      View i,
      TextView k,
      ImageView l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.J = J;
    this.K = K;
    this.o = o;
    this.n = n;
    this.L = L;
    this.m = m;
    this.b = b;
    this.a = a;
    this.i = i;
    this.k = k;
    this.l = l;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbpsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BbpsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsCategoryBinding>inflateInternal(inflater, R.layout.bbps_category, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BbpsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbpsCategoryBinding>inflateInternal(inflater, R.layout.bbps_category, null, false, component);
  }

  public static BbpsCategoryBinding bind(@NonNull View view) {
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
  public static BbpsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbpsCategoryBinding)bind(component, view, R.layout.bbps_category);
  }
}
