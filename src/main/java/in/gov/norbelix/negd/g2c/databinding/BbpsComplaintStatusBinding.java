package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewForgetMpin;

public abstract class BbpsComplaintStatusBinding extends ViewDataBinding {
  @NonNull
  public final IncludeABinding a;

  @NonNull
  public final CustomEditTextViewForgetMpin i;

  @NonNull
  public final View b;

  @Bindable
  protected Object mViewModel;

  protected BbpsComplaintStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeABinding a,
      CustomEditTextViewForgetMpin i,
      View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    setContainedBinding(this.a);
    this.i = i;
    this.b = b;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbpsComplaintStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_complaint_status, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BbpsComplaintStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsComplaintStatusBinding>inflateInternal(inflater, R.layout.bbps_complaint_status, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_complaint_status, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BbpsComplaintStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbpsComplaintStatusBinding>inflateInternal(inflater, R.layout.bbps_complaint_status, null, false, component);
  }

  public static BbpsComplaintStatusBinding bind(@NonNull View view) {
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
  public static BbpsComplaintStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbpsComplaintStatusBinding)bind(component, view, R.layout.bbps_complaint_status);
  }
}
