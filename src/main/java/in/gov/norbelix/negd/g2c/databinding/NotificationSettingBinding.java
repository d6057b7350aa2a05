package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class NotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Object mOnBackClick;

  @Bindable
  protected Object mOnReceiveNotificationClick;

  @Bindable
  protected Object mOnMoreSettingsClick;

  @Bindable
  protected Object mNotificationsType;

  @Bindable
  protected Object mUserIsUmangLoggedIn;

  protected NotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnReceiveNotificationClick(@Nullable Object onReceiveNotificationClick);

  @Nullable
  public Object getOnReceiveNotificationClick() {
    return mOnReceiveNotificationClick;
  }

  public abstract void setOnMoreSettingsClick(@Nullable Object onMoreSettingsClick);

  @Nullable
  public Object getOnMoreSettingsClick() {
    return mOnMoreSettingsClick;
  }

  public abstract void setNotificationsType(@Nullable Object notificationsType);

  @Nullable
  public Object getNotificationsType() {
    return mNotificationsType;
  }

  public abstract void setUserIsUmangLoggedIn(@Nullable Object userIsUmangLoggedIn);

  @Nullable
  public Object getUserIsUmangLoggedIn() {
    return mUserIsUmangLoggedIn;
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingBinding>inflateInternal(inflater, R.layout.notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingBinding>inflateInternal(inflater, R.layout.notification_setting, null, false, component);
  }

  public static NotificationSettingBinding bind(@NonNull View view) {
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
  public static NotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationSettingBinding)bind(component, view, R.layout.notification_setting);
  }
}
