package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class LayoutSelectStateDepartmentTagItemBinding extends ViewDataBinding {
  protected LayoutSelectStateDepartmentTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSelectStateDepartmentTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_select_state_department_tag_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectStateDepartmentTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectStateDepartmentTagItemBinding>inflateInternal(inflater, R.layout.layout_select_state_department_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectStateDepartmentTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_select_state_department_tag_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectStateDepartmentTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectStateDepartmentTagItemBinding>inflateInternal(inflater, R.layout.layout_select_state_department_tag_item, null, false, component);
  }

  public static LayoutSelectStateDepartmentTagItemBinding bind(@NonNull View view) {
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
  public static LayoutSelectStateDepartmentTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectStateDepartmentTagItemBinding)bind(component, view, R.layout.layout_select_state_department_tag_item);
  }
}
