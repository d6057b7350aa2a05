package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class BottomNotificationTabBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton all;

  @NonNull
  public final AppCompatRadioButton rbOthers;

  @NonNull
  public final AppCompatRadioButton rbTransgender;

  @NonNull
  public final AppCompatRadioButton none;

  protected BottomNotificationTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background,
      TextView title,
      RadioGroup radioGroup,
      AppCompatRadioButton all,
      AppCompatRadioButton rbOthers,
      AppCompatRadioButton rbTransgender,
      AppCompatRadioButton none) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.title = title;
    this.radioGroup = radioGroup;
    this.all = all;
    this.rbOthers = rbOthers;
    this.rbTransgender = rbTransgender;
    this.none = none;
  }

  @NonNull
  public static BottomNotificationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_notification_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomNotificationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNotificationTabBinding>inflateInternal(inflater, R.layout.bottom_notification_tab, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_notification_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomNotificationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomNotificationTabBinding>inflateInternal(inflater, R.layout.bottom_notification_tab, null, false, component);
  }

  public static BottomNotificationTabBinding bind(@NonNull View view) {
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
  public static BottomNotificationTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomNotificationTabBinding)bind(component, view, R.layout.bottom_notification_tab);
  }
}
