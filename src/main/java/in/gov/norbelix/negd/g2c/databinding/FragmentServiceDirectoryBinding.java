package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import in.gov.norbelix.negd.g2c.R;

public abstract class FragmentServiceDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final EditText etFilterSearch;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ImageView ivFilterApplied;

  @NonNull
  public final RecyclerView serviceDirectoryRecyclerview;

  @NonNull
  public final FrameLayout noDataContainer;

  @Bindable
  protected Object mOnCutClick;

  @Bindable
  protected Object mOnBackClick;

  @Bindable
  protected Object mOnFilterClick;

  protected FragmentServiceDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ivSearchBoxClose,
      ImageView ivSearchIcon,
      EditText etFilterSearch,
      ShimmerFrameLayout shimmer,
      ImageView ivFilterApplied,
      RecyclerView serviceDirectoryRecyclerview,
      FrameLayout noDataContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.ivSearchIcon = ivSearchIcon;
    this.etFilterSearch = etFilterSearch;
    this.shimmer = shimmer;
    this.ivFilterApplied = ivFilterApplied;
    this.serviceDirectoryRecyclerview = serviceDirectoryRecyclerview;
    this.noDataContainer = noDataContainer;
  }

  public abstract void setOnCutClick(@Nullable Object onCutClick);

  @Nullable
  public Object getOnCutClick() {
    return mOnCutClick;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnFilterClick(@Nullable Object onFilterClick);

  @Nullable
  public Object getOnFilterClick() {
    return mOnFilterClick;
  }

  @NonNull
  public static FragmentServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_directory, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDirectoryBinding>inflateInternal(inflater, R.layout.fragment_service_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_directory, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDirectoryBinding>inflateInternal(inflater, R.layout.fragment_service_directory, null, false, component);
  }

  public static FragmentServiceDirectoryBinding bind(@NonNull View view) {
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
  public static FragmentServiceDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceDirectoryBinding)bind(component, view, R.layout.fragment_service_directory);
  }
}
