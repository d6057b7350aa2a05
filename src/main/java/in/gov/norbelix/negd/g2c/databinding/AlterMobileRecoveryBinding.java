package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTimerView;

public abstract class AlterMobileRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final Button backButton;

  @NonNull
  public final CustomTimerView resendTimer;

  @NonNull
  public final Button actionButton;

  @Bindable
  protected Object mViewModel;

  protected AlterMobileRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText,
      TextView resendText,
      Button backButton,
      CustomTimerView resendTimer,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.resendText = resendText;
    this.backButton = backButton;
    this.resendTimer = resendTimer;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlterMobileRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alter_mobile_recovery, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlterMobileRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlterMobileRecoveryBinding>inflateInternal(inflater, R.layout.activity_alter_mobile_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static AlterMobileRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alter_mobile_recovery, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlterMobileRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlterMobileRecoveryBinding>inflateInternal(inflater, R.layout.activity_alter_mobile_recovery, null, false, component);
  }

  public static AlterMobileRecoveryBinding bind(@NonNull View view) {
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
  public static AlterMobileRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlterMobileRecoveryBinding)bind(component, view, R.layout.activity_alter_mobile_recovery);
  }
}
