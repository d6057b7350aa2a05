package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class ChooseDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final View noData;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected Object mOnCutClick;

    // The same views under the names the screens use.
    public final ImageView ivSearchIcon;


  protected ChooseDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServices,
      ProgressBar progressbar,
      EditText etSearch,
      EditText ivSearchBoxClose,
      View noData,
      TextView noDataText,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServices = rvServices;
    this.progressbar = progressbar;
    this.etSearch = etSearch;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.noData = noData;
    this.noDataText = noDataText;
    this.icon = icon;
    this.title = title;
        this.ivSearchIcon = icon;
  }

  public abstract void setOnCutClick(@Nullable Object onCutClick);

  @Nullable
  public Object getOnCutClick() {
    return mOnCutClick;
  }

  @NonNull
  public static ChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_department, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseDepartmentBinding>inflateInternal(inflater, R.layout.choose_department, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_department, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChooseDepartmentBinding>inflateInternal(inflater, R.layout.choose_department, null, false, component);
  }

  public static ChooseDepartmentBinding bind(@NonNull View view) {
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
  public static ChooseDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseDepartmentBinding)bind(component, view, R.layout.choose_department);
  }
}
