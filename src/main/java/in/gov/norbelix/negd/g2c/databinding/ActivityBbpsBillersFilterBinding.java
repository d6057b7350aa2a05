package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityBbpsBillersFilterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView billersRecyclerView;

  @NonNull
  public final FrameLayout emptyStateLayout;

  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final TextView billersCountText;

  @Bindable
  protected Object mViewModel;

  protected ActivityBbpsBillersFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarLayoutBinding toolbarLayout,
      RecyclerView billersRecyclerView,
      FrameLayout emptyStateLayout,
      FrameLayout filterLayout,
      TextView billersCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.billersRecyclerView = billersRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.filterLayout = filterLayout;
    this.billersCountText = billersCountText;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBbpsBillersFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_billers_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBbpsBillersFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbpsBillersFilterBinding>inflateInternal(inflater, R.layout.activity_bbps_billers_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbpsBillersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_billers_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBbpsBillersFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbpsBillersFilterBinding>inflateInternal(inflater, R.layout.activity_bbps_billers_filter, null, false, component);
  }

  public static ActivityBbpsBillersFilterBinding bind(@NonNull View view) {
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
  public static ActivityBbpsBillersFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBbpsBillersFilterBinding)bind(component, view, R.layout.activity_bbps_billers_filter);
  }
}
