package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class AllServicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final FrameLayout stateFilterLayout;

  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final TextView filterTypeText;

  @NonNull
  public final TextView stateNameText;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final FrameLayout stateBannerLayout;

  @NonNull
  public final FrameLayout sortInfoLayout;

  @NonNull
  public final ImageView stateBannerImage;

  @NonNull
  public final View emptyView;

  protected AllServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView serviceRecyclerView,
      IncludeToolbarLayoutBinding toolbarLayout,
      RecyclerView categoryRecyclerView,
      FrameLayout bannerLayout,
      FrameLayout stateFilterLayout,
      FrameLayout filterLayout,
      TextView filterTypeText,
      TextView stateNameText,
      RecyclerView sectionRecyclerView,
      Button filterButton,
      FrameLayout stateBannerLayout,
      FrameLayout sortInfoLayout,
      ImageView stateBannerImage,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceRecyclerView = serviceRecyclerView;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.categoryRecyclerView = categoryRecyclerView;
    this.bannerLayout = bannerLayout;
    this.stateFilterLayout = stateFilterLayout;
    this.filterLayout = filterLayout;
    this.filterTypeText = filterTypeText;
    this.stateNameText = stateNameText;
    this.sectionRecyclerView = sectionRecyclerView;
    this.filterButton = filterButton;
    this.stateBannerLayout = stateBannerLayout;
    this.sortInfoLayout = sortInfoLayout;
    this.stateBannerImage = stateBannerImage;
    this.emptyView = emptyView;
  }

  @NonNull
  public static AllServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_services, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AllServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllServicesBinding>inflateInternal(inflater, R.layout.activity_all_services, root, attachToRoot, component);
  }

  @NonNull
  public static AllServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_services, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AllServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AllServicesBinding>inflateInternal(inflater, R.layout.activity_all_services, null, false, component);
  }

  public static AllServicesBinding bind(@NonNull View view) {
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
  public static AllServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllServicesBinding)bind(component, view, R.layout.activity_all_services);
  }
}
