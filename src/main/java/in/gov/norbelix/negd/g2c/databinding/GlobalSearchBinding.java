package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class GlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView p;

  @NonNull
  public final EditText b;

  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final View i;

  @NonNull
  public final RecyclerView t;

  @NonNull
  public final RecyclerView m;

  @NonNull
  public final RecyclerView q;

  @NonNull
  public final TabLayout r;

  @NonNull
  public final View v;

  @NonNull
  public final RecyclerView o;

  @NonNull
  public final RecyclerView n;

  @Bindable
  protected Object mViewModel;

  protected GlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView p,
      EditText b,
      IncludeABinding a,
      View i,
      RecyclerView t,
      RecyclerView m,
      RecyclerView q,
      TabLayout r,
      View v,
      RecyclerView o,
      RecyclerView n) {
    super(_bindingComponent, _root, _localFieldCount);
    this.p = p;
    this.b = b;
    this.a = a;
    setContainedBinding(this.a);
    this.i = i;
    this.t = t;
    this.m = m;
    this.q = q;
    this.r = r;
    this.v = v;
    this.o = o;
    this.n = n;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.global_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalSearchBinding>inflateInternal(inflater, R.layout.global_search, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.global_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GlobalSearchBinding>inflateInternal(inflater, R.layout.global_search, null, false, component);
  }

  public static GlobalSearchBinding bind(@NonNull View view) {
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
  public static GlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (GlobalSearchBinding)bind(component, view, R.layout.global_search);
  }
}
