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

public abstract class SelectAccountRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final View securityQuestionOption;

  @NonNull
  public final View emailOption;

  @NonNull
  public final View alternateMobileOption;

  @NonNull
  public final TextView alternateMobileText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final View r;

  @NonNull
  public final View j;

  @NonNull
  public final View q;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView k;

  @NonNull
  public final View g;

  @Bindable
  protected Object mViewModel;

  @Bindable
  protected Object mOnBackClick;

  protected SelectAccountRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar,
      View securityQuestionOption,
      View emailOption,
      View alternateMobileOption,
      TextView alternateMobileText,
      TextView emailText,
      View r,
      View j,
      View q,
      TextView h,
      TextView k,
      View g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.securityQuestionOption = securityQuestionOption;
    this.emailOption = emailOption;
    this.alternateMobileOption = alternateMobileOption;
    this.alternateMobileText = alternateMobileText;
    this.emailText = emailText;
    this.r = r;
    this.j = j;
    this.q = q;
    this.h = h;
    this.k = k;
    this.g = g;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static SelectAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_account_recovery, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SelectAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectAccountRecoveryBinding>inflateInternal(inflater, R.layout.activity_select_account_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_account_recovery, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SelectAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectAccountRecoveryBinding>inflateInternal(inflater, R.layout.activity_select_account_recovery, null, false, component);
  }

  public static SelectAccountRecoveryBinding bind(@NonNull View view) {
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
  public static SelectAccountRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectAccountRecoveryBinding)bind(component, view, R.layout.activity_select_account_recovery);
  }
}
