package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;
import tableview.TableView;

public abstract class ActivityDynamicFormResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final LinearLayout headerListLayout;

  @NonNull
  public final LinearLayout normalResponseLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TableView tableView;

  protected ActivityDynamicFormResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar,
      LinearLayout headerListLayout,
      LinearLayout normalResponseLayout,
      RecyclerView listRecyclerView,
      TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.headerListLayout = headerListLayout;
    this.normalResponseLayout = normalResponseLayout;
    this.listRecyclerView = listRecyclerView;
    this.tableView = tableView;
  }

  @NonNull
  public static ActivityDynamicFormResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_form_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicFormResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicFormResultBinding>inflateInternal(inflater, R.layout.activity_dynamic_form_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicFormResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_form_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicFormResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicFormResultBinding>inflateInternal(inflater, R.layout.activity_dynamic_form_result, null, false, component);
  }

  public static ActivityDynamicFormResultBinding bind(@NonNull View view) {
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
  public static ActivityDynamicFormResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicFormResultBinding)bind(component, view, R.layout.activity_dynamic_form_result);
  }
}
