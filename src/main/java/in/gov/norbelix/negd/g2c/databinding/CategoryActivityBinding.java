package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class CategoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView allCategoriesRecyclerView;

  @NonNull
  public final FrameLayout addedCategoriesLayout;

  @NonNull
  public final FrameLayout excludedCategoriesLayout;

  @NonNull
  public final RecyclerView addedCategoriesRecyclerView;

  @NonNull
  public final RecyclerView excludedCategoriesRecyclerView;

  @Bindable
  protected Object mViewModel;

  protected CategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarLayoutBinding toolbarLayout,
      RecyclerView allCategoriesRecyclerView,
      FrameLayout addedCategoriesLayout,
      FrameLayout excludedCategoriesLayout,
      RecyclerView addedCategoriesRecyclerView,
      RecyclerView excludedCategoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.allCategoriesRecyclerView = allCategoriesRecyclerView;
    this.addedCategoriesLayout = addedCategoriesLayout;
    this.excludedCategoriesLayout = excludedCategoriesLayout;
    this.addedCategoriesRecyclerView = addedCategoriesRecyclerView;
    this.excludedCategoriesRecyclerView = excludedCategoriesRecyclerView;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.category_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryActivityBinding>inflateInternal(inflater, R.layout.category_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.category_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategoryActivityBinding>inflateInternal(inflater, R.layout.category_activity, null, false, component);
  }

  public static CategoryActivityBinding bind(@NonNull View view) {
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
  public static CategoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryActivityBinding)bind(component, view, R.layout.category_activity);
  }
}
