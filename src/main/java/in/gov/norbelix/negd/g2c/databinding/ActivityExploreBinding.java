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

public abstract class ActivityExploreBinding extends ViewDataBinding {
  @NonNull
  public final View searchView;

  @NonNull
  public final View secondSearchView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Object mOnBackClick;

  protected ActivityExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View searchView,
      View secondSearchView,
      FrameLayout container,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.secondSearchView = secondSearchView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_explore, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreBinding>inflateInternal(inflater, R.layout.activity_explore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_explore, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreBinding>inflateInternal(inflater, R.layout.activity_explore, null, false, component);
  }

  public static ActivityExploreBinding bind(@NonNull View view) {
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
  public static ActivityExploreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExploreBinding)bind(component, view, R.layout.activity_explore);
  }
}
