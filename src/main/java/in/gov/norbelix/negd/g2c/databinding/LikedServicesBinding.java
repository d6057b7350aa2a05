package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class LikedServicesBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final FrameLayout noDataLayout;

  @NonNull
  public final FrameLayout contentLayout;

  protected LikedServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarLayoutBinding toolbarLayout,
      RecyclerView rvServices,
      RecyclerView rvBanners,
      FrameLayout noDataLayout,
      FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.rvServices = rvServices;
    this.rvBanners = rvBanners;
    this.noDataLayout = noDataLayout;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static LikedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.liked_services, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LikedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikedServicesBinding>inflateInternal(inflater, R.layout.liked_services, root, attachToRoot, component);
  }

  @NonNull
  public static LikedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.liked_services, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LikedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LikedServicesBinding>inflateInternal(inflater, R.layout.liked_services, null, false, component);
  }

  public static LikedServicesBinding bind(@NonNull View view) {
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
  public static LikedServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LikedServicesBinding)bind(component, view, R.layout.liked_services);
  }
}
