package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class CowinActivityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final TabLayout w;

  @NonNull
  public final ViewPager y;

  @NonNull
  public final View b;

  @NonNull
  public final ChipGroup m;

  @NonNull
  public final ChipGroup n;

  @NonNull
  public final ChipGroup r;

  @NonNull
  public final ChipGroup s;

  @NonNull
  public final ChipGroup q;

  @NonNull
  public final ChipGroup p;

  @NonNull
  public final ChipGroup t;

  @NonNull
  public final ChipGroup v;

  @NonNull
  public final View l;

  @NonNull
  public final TextView i;

  @NonNull
  public final View o;

  @NonNull
  public final ChipGroup k;

  protected CowinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a,
      TabLayout w,
      ViewPager y,
      View b,
      ChipGroup m,
      ChipGroup n,
      ChipGroup r,
      ChipGroup s,
      ChipGroup q,
      ChipGroup p,
      ChipGroup t,
      ChipGroup v,
      View l,
      TextView i,
      View o,
      ChipGroup k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
    this.w = w;
    this.y = y;
    this.b = b;
    this.m = m;
    this.n = n;
    this.r = r;
    this.s = s;
    this.q = q;
    this.p = p;
    this.t = t;
    this.v = v;
    this.l = l;
    this.i = i;
    this.o = o;
    this.k = k;
  }

  @NonNull
  public static CowinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cowin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CowinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CowinActivityBinding>inflateInternal(inflater, R.layout.activity_cowin, root, attachToRoot, component);
  }

  @NonNull
  public static CowinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cowin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CowinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CowinActivityBinding>inflateInternal(inflater, R.layout.activity_cowin, null, false, component);
  }

  public static CowinActivityBinding bind(@NonNull View view) {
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
  public static CowinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CowinActivityBinding)bind(component, view, R.layout.activity_cowin);
  }
}
