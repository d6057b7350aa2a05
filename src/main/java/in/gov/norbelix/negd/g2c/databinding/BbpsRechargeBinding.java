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

public abstract class BbpsRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextViewForgetMpin amountInput;

  @NonNull
  public final TextView planDescriptionText;

  @NonNull
  public final IncludeToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final CustomEditTextViewForgetMpin mobileNumberInput;

  @NonNull
  public final ImageView operatorArrowImage;

  @NonNull
  public final ImageView circleArrowImage;

  @NonNull
  public final FrameLayout operatorSelectLayout;

  @NonNull
  public final FrameLayout circleSelectLayout;

  @NonNull
  public final Button fetchButton;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final TextView operatorText;

  @NonNull
  public final FrameLayout rechargeLayout;

  @NonNull
  public final FrameLayout detailsLayout;

  @Bindable
  protected Object mViewModel;

  protected BbpsRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextViewForgetMpin amountInput,
      TextView planDescriptionText,
      IncludeToolbarLayoutBinding toolbarLayout,
      CustomEditTextViewForgetMpin mobileNumberInput,
      ImageView operatorArrowImage,
      ImageView circleArrowImage,
      FrameLayout operatorSelectLayout,
      FrameLayout circleSelectLayout,
      Button fetchButton,
      Button proceedButton,
      TextView circleText,
      TextView operatorText,
      FrameLayout rechargeLayout,
      FrameLayout detailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.planDescriptionText = planDescriptionText;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.mobileNumberInput = mobileNumberInput;
    this.operatorArrowImage = operatorArrowImage;
    this.circleArrowImage = circleArrowImage;
    this.operatorSelectLayout = operatorSelectLayout;
    this.circleSelectLayout = circleSelectLayout;
    this.fetchButton = fetchButton;
    this.proceedButton = proceedButton;
    this.circleText = circleText;
    this.operatorText = operatorText;
    this.rechargeLayout = rechargeLayout;
    this.detailsLayout = detailsLayout;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BbpsRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_recharge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BbpsRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsRechargeBinding>inflateInternal(inflater, R.layout.bbps_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_recharge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BbpsRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbpsRechargeBinding>inflateInternal(inflater, R.layout.bbps_recharge, null, false, component);
  }

  public static BbpsRechargeBinding bind(@NonNull View view) {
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
  public static BbpsRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbpsRechargeBinding)bind(component, view, R.layout.bbps_recharge);
  }
}
