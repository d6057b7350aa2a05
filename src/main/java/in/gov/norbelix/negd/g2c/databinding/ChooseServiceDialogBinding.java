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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import in.gov.norbelix.negd.g2c.R;

public abstract class ChooseServiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final EditText ivSearchBoxClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final View noData;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final ProgressBar progressbar;

  protected ChooseServiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvServiceName,
      EditText ivSearchBoxClose,
      EditText etSearch,
      ImageView ivSearchIcon,
      View noData,
      TextView noDataText,
      RecyclerView rvServices,
      ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceName = tvServiceName;
    this.ivSearchBoxClose = ivSearchBoxClose;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.noData = noData;
    this.noDataText = noDataText;
    this.rvServices = rvServices;
    this.progressbar = progressbar;
  }

  @NonNull
  public static ChooseServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_service_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChooseServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseServiceDialogBinding>inflateInternal(inflater, R.layout.choose_service_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_service_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChooseServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChooseServiceDialogBinding>inflateInternal(inflater, R.layout.choose_service_dialog, null, false, component);
  }

  public static ChooseServiceDialogBinding bind(@NonNull View view) {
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
  public static ChooseServiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseServiceDialogBinding)bind(component, view, R.layout.choose_service_dialog);
  }
}
