package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class BbpsComplaintStatusDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView complaintIdText;

  @NonNull
  public final TextView complaintStatusText;

  @NonNull
  public final TextView complaintReasonText;

  @Bindable
  protected Object mViewModel;

  protected BbpsComplaintStatusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarLayoutBinding toolbarLayout,
      TextView complaintIdText,
      TextView complaintStatusText,
      TextView complaintReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.complaintIdText = complaintIdText;
    this.complaintStatusText = complaintStatusText;
    this.complaintReasonText = complaintReasonText;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbpsComplaintStatusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_complaint_status_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BbpsComplaintStatusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsComplaintStatusDetailBinding>inflateInternal(inflater, R.layout.bbps_complaint_status_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsComplaintStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_complaint_status_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BbpsComplaintStatusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbpsComplaintStatusDetailBinding>inflateInternal(inflater, R.layout.bbps_complaint_status_detail, null, false, component);
  }

  public static BbpsComplaintStatusDetailBinding bind(@NonNull View view) {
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
  public static BbpsComplaintStatusDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbpsComplaintStatusDetailBinding)bind(component, view, R.layout.bbps_complaint_status_detail);
  }
}
