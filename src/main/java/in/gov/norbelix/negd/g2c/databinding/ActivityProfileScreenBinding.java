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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar m;

  @NonNull
  public final TextView a;

  @NonNull
  public final View i;

  @NonNull
  public final View b;

  @NonNull
  public final ImageView k;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TabLayout l;

  @NonNull
  public final ViewPager r;

  @NonNull
  public final View n;

  @NonNull
  public final View o;

  @Bindable
  protected Object mViewModel;

  protected ActivityProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar m,
      TextView a,
      View i,
      View b,
      ImageView k,
      TextView p,
      TextView q,
      TabLayout l,
      ViewPager r,
      View n,
      View o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m = m;
    this.a = a;
    this.i = i;
    this.b = b;
    this.k = k;
    this.p = p;
    this.q = q;
    this.l = l;
    this.r = r;
    this.n = n;
    this.o = o;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileScreenBinding>inflateInternal(inflater, R.layout.activity_profile_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileScreenBinding>inflateInternal(inflater, R.layout.activity_profile_screen, null, false, component);
  }

  public static ActivityProfileScreenBinding bind(@NonNull View view) {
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
  public static ActivityProfileScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileScreenBinding)bind(component, view, R.layout.activity_profile_screen);
  }
}
