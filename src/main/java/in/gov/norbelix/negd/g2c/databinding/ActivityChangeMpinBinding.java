package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewForgetMpin;

public abstract class ActivityChangeMpinBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CustomEditTextViewForgetMpin currentMpinView;

  @NonNull
  public final CustomEditTextViewForgetMpin newMpinView;

  @NonNull
  public final CustomEditTextViewForgetMpin confirmMpinView;

  @NonNull
  public final Button backButton;

  @Bindable
  protected Object mViewModel;

  protected ActivityChangeMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton,
      CustomEditTextViewForgetMpin currentMpinView,
      CustomEditTextViewForgetMpin newMpinView,
      CustomEditTextViewForgetMpin confirmMpinView,
      Button backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.currentMpinView = currentMpinView;
    this.newMpinView = newMpinView;
    this.confirmMpinView = confirmMpinView;
    this.backButton = backButton;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_mpin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeMpinBinding>inflateInternal(inflater, R.layout.activity_change_mpin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_mpin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeMpinBinding>inflateInternal(inflater, R.layout.activity_change_mpin, null, false, component);
  }

  public static ActivityChangeMpinBinding bind(@NonNull View view) {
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
  public static ActivityChangeMpinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeMpinBinding)bind(component, view, R.layout.activity_change_mpin);
  }
}
