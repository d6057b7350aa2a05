package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.PassCodeView;

public abstract class VerifyMpinBinding extends ViewDataBinding {
  @NonNull
  public final PassCodeView passCodeView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Object mOnBackClick;

  protected VerifyMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PassCodeView passCodeView,
      FrameLayout mainLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passCodeView = passCodeView;
    this.mainLayout = mainLayout;
    this.titleText = titleText;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static VerifyMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.verify_mpin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VerifyMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyMpinBinding>inflateInternal(inflater, R.layout.verify_mpin, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.verify_mpin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VerifyMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VerifyMpinBinding>inflateInternal(inflater, R.layout.verify_mpin, null, false, component);
  }

  public static VerifyMpinBinding bind(@NonNull View view) {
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
  public static VerifyMpinBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerifyMpinBinding)bind(component, view, R.layout.verify_mpin);
  }
}
