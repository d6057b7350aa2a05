package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewForgetMpin;

public abstract class BbpsRaiseComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonText;

  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final CustomEditTextViewForgetMpin transactionIdInput;

  @NonNull
  public final CustomEditTextViewForgetMpin descriptionInput;

  @NonNull
  public final ImageView reasonArrow;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout reasonLayout;

  @Bindable
  protected Object mViewModel;

  protected BbpsRaiseComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reasonText,
      IncludeToolbarLayoutBinding toolbarLayout,
      CustomEditTextViewForgetMpin transactionIdInput,
      CustomEditTextViewForgetMpin descriptionInput,
      ImageView reasonArrow,
      Button submitButton,
      FrameLayout reasonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonText = reasonText;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.transactionIdInput = transactionIdInput;
    this.descriptionInput = descriptionInput;
    this.reasonArrow = reasonArrow;
    this.submitButton = submitButton;
    this.reasonLayout = reasonLayout;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbpsRaiseComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_raise_complaint, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BbpsRaiseComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsRaiseComplaintBinding>inflateInternal(inflater, R.layout.activity_bbps_raise_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsRaiseComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bbps_raise_complaint, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BbpsRaiseComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbpsRaiseComplaintBinding>inflateInternal(inflater, R.layout.activity_bbps_raise_complaint, null, false, component);
  }

  public static BbpsRaiseComplaintBinding bind(@NonNull View view) {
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
  public static BbpsRaiseComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbpsRaiseComplaintBinding)bind(component, view, R.layout.activity_bbps_raise_complaint);
  }
}
