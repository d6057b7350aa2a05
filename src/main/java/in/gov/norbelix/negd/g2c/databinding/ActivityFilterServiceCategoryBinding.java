package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class ActivityFilterServiceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView b;

  @NonNull
  public final SearchView i;

  @NonNull
  public final IncludeABinding a;

  protected ActivityFilterServiceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView b,
      SearchView i,
      IncludeABinding a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.i = i;
    this.a = a;
    setContainedBinding(this.a);
  }

  @NonNull
  public static ActivityFilterServiceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter_service_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterServiceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterServiceCategoryBinding>inflateInternal(inflater, R.layout.activity_filter_service_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter_service_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterServiceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterServiceCategoryBinding>inflateInternal(inflater, R.layout.activity_filter_service_category, null, false, component);
  }

  public static ActivityFilterServiceCategoryBinding bind(@NonNull View view) {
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
  public static ActivityFilterServiceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterServiceCategoryBinding)bind(component, view, R.layout.activity_filter_service_category);
  }
}
